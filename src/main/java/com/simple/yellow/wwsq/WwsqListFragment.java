/*
 * Shows a paged list for one id taken from the fragment arguments, driven by a SmartRefreshLayout.
 * Pull-to-refresh resets the page counter ye to 1 and calls getList, whose reply goes to
 * ListResponseCallback. Load-more raises ye first and calls getMoreList, whose reply goes to
 * WwsqListCallback, and pageBack undoes that raise. The private lists listmap and listmap1 are
 * stored and read by those callbacks through the static accessors.
 */
package com.simple.yellow.wwsq;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import okhttp3.MediaType;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import httprequest.HttpRequest;
public class WwsqListFragment extends BaseFragment<FragmentListBinding>{

    /**
     * ye is the last page requested. Refresh sets it to 1 and each load-more raises it before
     * sending, so a failed load-more must call pageBack to keep it in step.
     */
    int ye = 1;
    /**
     * Stays empty unless arguments exist; Bundle.getString gives null if they lack the key. The
     * value goes into every request body.
     */
    String id = "";
    private ArrayList<HashMap<String,Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String,Object>> listmap1 = new ArrayList<>();

    private void getList(int page){
        HashMap<String,Object> body = new HashMap<>();
        body.put(stringDecrypt("", 21),id);
        // The page number is sent alongside the id and a fixed 1.
        body.put(stringDecrypt("", 21),page);
        body.put(stringDecrypt("", 21),1);
        String url = stringDecrypt("", 21);
        String json = GsonFactory.getSingletonGson().toJson(body);
        String typeName = stringDecrypt("", 21);
        MediaType contentType = null;
        try {
            contentType = MediaType.get(typeName);
        } catch (IllegalArgumentException e) {
            // an unparsable type falls back to the default below
        }
        HttpRequest request = new HttpRequest(url, null, null);
        request.content = json;
        // When parsing failed, this holds the text "null" until the default replaces it below.
        request.contentType = String.valueOf(contentType);
        if (json == null) {
            throw new IllegalArgumentException("");
        }
        if (contentType == null) {
            request.contentType = HttpRequest.DEFAULT_CONTENT_TYPE;
        }
        request.build().execute(new ListResponseCallback(this));
    }

    /**
     * Builds the same body as getList and differs only in passing the reply to WwsqListCallback.
     */
    private void getMoreList(int page){
        HashMap<String,Object> body = new HashMap<>();
        body.put(stringDecrypt("", 21),id);
        body.put(stringDecrypt("", 21),page);
        body.put(stringDecrypt("", 21),1);
        String url = stringDecrypt("", 21);
        String json = GsonFactory.getSingletonGson().toJson(body);
        String typeName = stringDecrypt("", 21);
        MediaType contentType = null;
        try {
            contentType = MediaType.get(typeName);
        } catch (IllegalArgumentException e) {
            // an unparsable type falls back to the default below
        }
        HttpRequest request = new HttpRequest(url, null, null);
        request.content = json;
        request.contentType = String.valueOf(contentType);
        if (json == null) {
            throw new IllegalArgumentException("");
        }
        if (contentType == null) {
            request.contentType = HttpRequest.DEFAULT_CONTENT_TYPE;
        }
        request.build().execute(new WwsqListCallback(this));
    }

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentListBinding binding, FragmentActivity context) {
        // A cache of 9999 keeps nearly every row's views bound instead of recycled while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);
        if (getArguments() != null) {
            final Bundle fragmentArgs = getArguments();
            id = fragmentArgs.getString(stringDecrypt("", 21));
        }
        // Two separate listener instances are used, both forwarding to this fragment.
        binding.srl.setOnRefreshListener(new FragmentRefreshListener(this));
        binding.srl.setOnLoadMoreListener(new FragmentRefreshListener(this));
        // autoRefresh(0) starts a refresh with no delay, which fires onRefresh and loads page 1
        // once the view is set up.
        binding.srl.autoRefresh(0);
    }

    @Override
    public void lazyLoad() {

    }

    private void refreshList(RefreshLayout refreshLayout) {
        // Resetting before sending means a refresh after several load-mores starts again at the
        // first page.
        ye = 1;
        getList(ye);
    }

    private void loadMoreList(RefreshLayout refreshLayout) {
        // This is a pre-increment: with ye at 3, it asks for page 4 and leaves ye at 4.
        getMoreList(++ye);
    }

    public static ArrayList getListmap(WwsqListFragment fragment) {
        return fragment.listmap;
    }

    public static void setListmap(WwsqListFragment fragment, ArrayList listmap) {
        // The reference is replaced rather than the items copied, so the caller's list becomes the
        // fragment's list.
        fragment.listmap = listmap;
    }

    public static void setListmap1(WwsqListFragment fragment, ArrayList listmap1) {
        fragment.listmap1 = listmap1;
    }

    public static void callRefreshList(WwsqListFragment fragment, RefreshLayout refreshLayout) {
        fragment.refreshList(refreshLayout);
    }

    public static ArrayList getListmap1(WwsqListFragment fragment) {
        return fragment.listmap1;
    }

    public static void callLoadMoreList(WwsqListFragment fragment, RefreshLayout refreshLayout) {
        fragment.loadMoreList(refreshLayout);
    }

    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(WwsqListFragment fragment) {
        fragment.ye--;
    }

    // Decodes a hex string and undoes its chained XOR obfuscation.
    public static String stringDecrypt(String encrypted, int seed) {
        try {
            // Integer halving drops a trailing odd character, and each pair of characters forms
            // one byte.
            int length = encrypted.length() / 2;
            char[] chars = encrypted.toCharArray();
            byte[] bytes = new byte[length];
            for (int i = 0; i < length; i++) {
                int highNibble = "".indexOf(chars[i * 2]) << 4;
                int lowNibble = "".indexOf(chars[i * 2 + 1]);
                bytes[i] = (byte) (highNibble | lowNibble);
            }
            // Seed 21 (0x15) gives the key 0x15 ^ 0x77 = 0x62; every call in this class passes 21.
            byte key = (byte) (seed ^ 0x77);
            byte current = (byte) (bytes[0] ^ 0x65);
            bytes[0] = current;
            for (int i = 1; i < length; i++) {
                current = (byte) (current ^ bytes[i] ^ key);
                bytes[i] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            // Any failure prints the trace and returns an empty string.
            e.printStackTrace();
            return "";
        }
    }

}
