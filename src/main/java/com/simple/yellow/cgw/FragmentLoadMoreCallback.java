/*
 * Handles the answer to a load-more request for a category list. The JSON body is parsed into a
 * map, one nested object is taken from it, and a list inside that becomes the page's items. Those
 * items are stored as the fragment's page list, appended to its full list and announced to the
 * adapter as an insert at the end. On a failed request, the fragment's pageBack runs before the
 * load is finished as failed.
 */
package com.simple.yellow.cgw;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.FragmentListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Next page of a category tab: read like the first page (CgwListFragmentCallback) and appended to
 * the tab's list.
 */
public final class FragmentLoadMoreCallback extends BodyReader {
  public final CgwListFragment fragment;

  public FragmentLoadMoreCallback(CgwListFragment fragment) {
    super(2);
    this.fragment = fragment;
  }

  @Override
  public final void onSuccess(int code, Object value) {
    try {
      final HashMap<String, Object> map1 = GsonFactory.getSingletonGson().fromJson((String) value, new TypeToken<HashMap<String, Object>>() {
      }.getType());
      // The nested value is written back to JSON and parsed again so it comes out as a HashMap
      // rather than Gson's generic map.
      final HashMap<String, Object> map2 = GsonFactory.getSingletonGson().fromJson(
          GsonFactory.getSingletonGson().toJson(map1.get(CgwListFragmentCallback.decode("51405050"))),
          new TypeToken<HashMap<String, Object>>() {
          }.getType());
      CgwListFragment.setListmap1(fragment, GsonFactory.getSingletonGson().fromJson(
          GsonFactory.getSingletonGson().toJson(map2.get(CgwListFragmentCallback.decode("5649445f544e5f"))),
          new TypeToken<ArrayList<HashMap<String, Object>>>() {
          }.getType()));
      CgwListFragment.getListmap(fragment).addAll(CgwListFragment.getListmap1(fragment));
      // The insert starts at the old size: 20 items plus 10 new gives 30, inserted from position
      // 20 with a count of 10.
      fragment.binding.rv.getAdapter().notifyItemRangeInserted(
          CgwListFragment.getListmap(fragment).size() - CgwListFragment.getListmap1(fragment).size(),
          CgwListFragment.getListmap1(fragment).size());
      fragment.binding.srl.finishLoadMore(true);
    } catch (JsonSyntaxException | NullPointerException e) {
      e.printStackTrace();
      fragment.binding.srl.finishLoadMore(false);
    }
  }

  @Override
  public final void onFailure(Exception e) {
    CgwListFragment.pageBack(fragment);
    fragment.binding.srl.finishLoadMore(false);
  }
}
