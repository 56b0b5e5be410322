/*
 * A fragment that shows a pull-to-refresh list filled from an HTTP request to the URL held in str.
 * A refresh clears the three lists, seeds listmap with the app_top entries and sends a request;
 * load-more bumps page and sends the same request. Both hand the reply to ResponseHandler, with
 * mode 0 for a refresh and 1 for the next page. Static accessors read and write the private paging
 * and folder state on a given instance. stringDecrypt supplies the request header name.
 */
package com.simple.tools.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import httprequest.HttpRequest;

public class AppListLanzouFragment extends BaseFragment<FragmentAppListBinding> {
    
    /**
     * Request URL for both refresh and load-more; set by the one-argument constructor or restored
     * from arguments in onCreate.
     */
    private String str;
    public HashMap<String, Object> map = new HashMap<>();
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    
    private String uid, fid, page, key, token;
    
    private String parentFolder, replyText, shareType;
    
    private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    
    public HashMap<String, Object> map1 = new HashMap<>();
    
    public ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private int position;
    
    
    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity activity) {
        // A cache this large keeps nearly every row's view alive instead of recycling it.
        binding.rv.setItemViewCacheSize(9999);
        binding.srl.setOnRefreshListener(refreshLayout -> refreshList(binding, refreshLayout));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadNextPage(binding, refreshLayout));
        // Tapping sx hides the layout and starts a refresh through the same listener as a
        // pull-down.
        binding.sx.setOnClickListener(view -> hideLayoutAndRefresh(binding));
    }
    
    public AppListLanzouFragment() {
    }
    
    public AppListLanzouFragment(String str) {
        this.str = str;
        // a page the system makes again comes through the no-arg constructor and reads these back in onCreate
        Bundle args = new Bundle();
        args.putString("str", str);
        setArguments(args);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A value set by the constructor wins; the arguments are read only when the field is still
        // null.
        if (str == null && getArguments() != null) {
            str = getArguments().getString("str");
        }
    }
    
    private static void hideLayoutAndRefresh(FragmentAppListBinding binding) {
        binding.layout.setVisibility(View.GONE);
        binding.srl.autoRefresh();
    }
    
    @Override
    public void lazyLoad() {
        // A zero-delay autoRefresh fires the refresh listener, so the first load goes through
        // refreshList.
        binding.srl.autoRefresh(0);
    }
    
    
    void refreshList(FragmentAppListBinding binding, RefreshLayout refreshLayout) {
        // All three lists are emptied before the request, so a refresh never appends to stale
        // rows.
        listmap.clear();
        list.clear();
        folder.clear();
        // app_top entries are re-added first, so they head the list after every refresh.
        listmap.addAll(app_top);
        try {
            HttpRequest request = new HttpRequest();
            request.url = str;
            
            // The header value is the device's default WebView user agent.
            request.addHeader(stringDecrypt("", 126), 
                WebSettings.getDefaultUserAgent(context));
            request.getCall().execute(new ResponseHandler(this, binding, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    
    }
    
    
    void loadNextPage(FragmentAppListBinding binding, RefreshLayout refreshLayout) { 
        try {
            // page must already hold a decimal integer, for example "2" becomes "3". In the shown
            // code, setPage is its only other writer.
            page = String.valueOf(Integer.parseInt(page) + 1);
            HttpRequest request = new HttpRequest();
            request.url = str;
            request.addHeader(stringDecrypt("", 126), WebSettings.getDefaultUserAgent(
                requireContext()));
            request.getCall().execute(new ResponseHandler(this, binding, 1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            refreshLayout.finishLoadMore(false);
        }
    }
    
    /**
     * Overload with a View parameter so it fits a click-callback signature; the view is ignored.
     */
    public static void hideLayoutAndRefresh(FragmentAppListBinding binding, View view) {
        hideLayoutAndRefresh(binding);
    }

    public static String getStr(AppListLanzouFragment fragment) {
        return fragment.str;
    }

    /**
     * Returns the fragment's own list rather than a copy, so callers' changes show up in the
     * adapter data.
     */
    public static ArrayList getListmap(AppListLanzouFragment fragment) {
        return fragment.listmap;
    }

    public static ArrayList getList(AppListLanzouFragment fragment) {
        return fragment.list;
    }

    public static int getPosition(AppListLanzouFragment fragment) {
        return fragment.position;
    }

    public static ArrayList getFolder(AppListLanzouFragment fragment) {
        return fragment.folder;
    }

    public static String getShareType(AppListLanzouFragment fragment) {
        return fragment.shareType;
    }

    public static void setShareType(AppListLanzouFragment fragment, String shareType) {
        fragment.shareType = shareType;
    }

    public static String getFid(AppListLanzouFragment fragment) {
        return fragment.fid;
    }

    public static void setFid(AppListLanzouFragment fragment, String fid) {
        fragment.fid = fid;
    }

    public static String getUid(AppListLanzouFragment fragment) {
        return fragment.uid;
    }

    public static void setUid(AppListLanzouFragment fragment, String uid) {
        fragment.uid = uid;
    }

    public static String getPage(AppListLanzouFragment fragment) {
        return fragment.page;
    }

    public static void setPage(AppListLanzouFragment fragment, String page) {
        fragment.page = page;
    }

    public static String getReplyText(AppListLanzouFragment fragment) {
        return fragment.replyText;
    }

    public static void setReplyText(AppListLanzouFragment fragment, String replyText) {
        fragment.replyText = replyText;
    }

    public static String getToken(AppListLanzouFragment fragment) {
        return fragment.token;
    }

    public static void setToken(AppListLanzouFragment fragment, String token) {
        fragment.token = token;
    }

    public static String getKey(AppListLanzouFragment fragment) {
        return fragment.key;
    }

    public static void setKey(AppListLanzouFragment fragment, String key) {
        fragment.key = key;
    }

    public static String getParentFolder(AppListLanzouFragment fragment) {
        return fragment.parentFolder;
    }

    public static void setParentFolder(AppListLanzouFragment fragment, String parentFolder) {
        fragment.parentFolder = parentFolder;
    }

    // Decodes an obfuscated string literal; returns an empty string on failure.
    public static String stringDecrypt(String encoded, int key) {
        try {
            // Two input characters make one byte, so an odd trailing character is dropped.
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int offset = index * 2;
                // A character's index in the lookup string is its 4-bit value. For example,
                // indices 3 and 10 give (3 << 4) | 10 = 58. A character that is not found gives
                // -1, which sets every bit of the byte.
                int high = "".indexOf(chars[offset]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[offset + 1]) | high);
            }
            // With key 126 the mask is 0x7E ^ 0x5D = 0x23. The first byte is XORed only with 0x39.
            byte mask = (byte) (key ^ 0x5d);
            byte current = (byte) (bytes[0] ^ 0x39);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                // Each byte is XORed with the byte decoded just before it and the mask, so the
                // bytes must be decoded in order.
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
    
}
