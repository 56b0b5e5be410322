/*
 * Handles the response to a playlist load-more request. The JSON is parsed two levels deep with
 * the same decoded key at both levels, and the resulting page is stored in listmap1. That page is
 * appended to listmap, and the recycler's cache size and inserted range are updated. A request
 * failure undoes the page step in PlayListFragment before ending the load-more as failed.
 */
package com.simple.music.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.FragmentPlaylistBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class PlayListLoadMoreCallback extends BodyReader {
   /**
    * The binding passed in at construction, used for the recycler and refresh layout instead of
    * the fragment's own field.
    */
   public final FragmentPlaylistBinding binding;
   public final PlayListFragment playListFragment;

   /**
    * Decodes eight table characters into four bytes, each pair giving a high and low nibble
    * through a lookup alphabet.
    */
   public static String decryptKey() {
      try {
         char[] keyChars = "".toCharArray();
         byte[] keyBytes = new byte[4];

         for (int idx = 0; idx < keyBytes.length; idx += 1) {
            int byteIndex = idx * 2;

            int char1Index = "".indexOf(keyChars[byteIndex]);
            int highNibble = char1Index << 4;
            int char2Index = "".indexOf(keyChars[byteIndex + 1]);

            int fullByte = highNibble | char2Index;

            keyBytes[idx] = (byte) (fullByte);
         }

         // Seed 0x7c and key 78. For example, 0x10 and 0x20 become 0x6C and 0x6C^0x20^0x4E = 0x02.
         byte xorKey = 78;
         byte currentByte = 124; // 0x7c
         byte firstByte = (byte) (keyBytes[0] ^ currentByte);
         keyBytes[0] = firstByte;
         currentByte = firstByte;

         for (int idx = 1; idx < keyBytes.length; idx += 1) {
            byte xorInner = (byte) (currentByte ^ keyBytes[idx]);
            byte finalXor = (byte) (xorInner ^ xorKey);

            keyBytes[idx] = finalXor;
            currentByte = finalXor;
         }

         return new String(keyBytes, "");

      } catch (Exception keyDecryptionError) {
         keyDecryptionError.printStackTrace();
         return "";
      }

   }

   @Override
   public final void onSuccess(int statusCode, Object data) {
      String response = (String) data;
      FragmentPlaylistBinding binding = this.binding;
      try {
         // 解析响应数据
         HashMap<String, Object> topLevel = (HashMap) GsonFactory.getSingletonGson()
                 .fromJson(response, new PlayListFragment$2$1().getType());
         // decryptKey runs once for each level, and both calls produce the same key name.
         HashMap<String, Object> dataContainer = (HashMap) GsonFactory.getSingletonGson().fromJson(
                 GsonFactory.getSingletonGson().toJson(topLevel.get(decryptKey())),
                 new PlayListFragment$2$2().getType()
         );
         ArrayList<HashMap<String, Object>> playlistDetails = (ArrayList) GsonFactory.getSingletonGson().fromJson(
                 GsonFactory.getSingletonGson().toJson(dataContainer.get(decryptKey())),
                 new PlayListFragment$2$3().getType()
         );

         PlayListFragment fragment = this.playListFragment;
         // listmap1 is replaced by the new page before being appended, so the size used in the
         // notification below is this page's size.
         PlayListFragment.setListmap1(fragment, playlistDetails);

         AutoTransition transition = new AutoTransition();
         TransitionManager.beginDelayedTransition(binding.rv, transition);


         // 添加数据到列表
         PlayListFragment.getListmap(fragment).addAll(PlayListFragment.getListmap1(fragment));
         // Raising the cache size to the row count keeps every loaded row's view cached instead of
         // recycled.
         binding.rv.setItemViewCacheSize(PlayListFragment.getListmap(fragment).size());

         // 更新 Adapter 新添加的部分
         RecyclerView.Adapter adapter = binding.rv.getAdapter();
         Objects.requireNonNull(adapter);
         // Start is the total minus the new page. With 30 rows and a page of 30, rows 30 to 59 are
         // announced.
         adapter.notifyItemRangeInserted(
                 PlayListFragment.getListmap(fragment).size() - PlayListFragment.getListmap1(fragment).size(),
                 PlayListFragment.getListmap1(fragment).size()
         );
         binding.srl.finishLoadMore(true);
      } catch (JsonSyntaxException | NullPointerException parseError) {
         parseError.printStackTrace();
         binding.srl.finishLoadMore(false);
      }
   }

   /**
    * Steps the page back by 30, for example from 31 to 1, so that the next load-more asks for the
    * same page again.
    */
   @Override
   public final void onFailure(Exception ex) {
      PlayListFragment.pageBack(this.playListFragment);
      this.binding.srl.finishLoadMore(false);
   }

   public PlayListLoadMoreCallback(PlayListFragment fragment, FragmentPlaylistBinding binding) {
      super(2);
      this.playListFragment = fragment;
      this.binding = binding;
   }
}
