/*
 * Shows a paged list whose data is requested from the address in str. onInitView wires
 * AppListRefreshListener to pull-to-refresh and load-more, and lazyLoad starts a refresh at once.
 * The listeners reach the private fetch methods through loadFirstPage and loadNextPage: the first
 * page resets the lists and seeds them with app_top, the next page advances page, and both enqueue
 * the request with an AppListTask that gets the response. The static getters and setters hand the
 * fragment's fields, by reference, to code outside the class.
 */
package com.simple.tools.fragment;

import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentAppListBinding;

import java.util.ArrayList;
import java.util.HashMap;

import httprequest.HttpRequest;

public class AppListFragment extends BaseFragment<FragmentAppListBinding> {
    /**
     * Request address for every page; set by the three-argument constructor or read back from the
     * arguments in onCreate.
     */
    public String str;
    private int position;
    public HashMap<String, Object> map = new HashMap<>();

    /**
     * Rows for the list; emptied on each first-page load and refilled with the app_top entries
     * before the response arrives.
     */
    public ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> folder = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> list = new ArrayList<>();
    /**
     * Entries that fetchFirstPage puts at the head of listmap on every refresh.
     */
    private ArrayList<HashMap<String, Object>> app_top = new ArrayList<>();
    public String folderId;
    public String rep;
    public String startParams1;
    public String k;
    /**
     * Page number kept as a decimal string; fetchNextPage parses and increments it, so it must
     * hold an integer before a load-more.
     */
    public String page;
    public String up;
    public String lxs;
    public HashMap<String, Object> map1 = new HashMap<>();
    public String lx;

    public ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    public ArrayList<HashMap<String, Object>> morelistmap = new ArrayList<>();


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentAppListBinding binding, FragmentActivity activity) {
        // Keeps up to 9999 off-screen item views bound instead of recycling them.
        binding.rv.setItemViewCacheSize(9999);

        // Refresh and load-more get separate instances of the same listener class, each holding
        // this fragment and the binding.
        binding.srl.setOnRefreshListener(new AppListRefreshListener(this, binding));
        binding.srl.setOnLoadMoreListener(new AppListRefreshListener(this, binding));

        binding.sx.setOnClickListener(new AppListClickListener(binding, 0));

    }

    @Override
    public void lazyLoad() {
        // A delay of 0 ms starts the refresh at once, which runs the refresh listener and so the
        // first-page request.
        binding.srl.autoRefresh(0);
    }

    /**
     * The system uses this constructor when it rebuilds the fragment, and onCreate then restores
     * the fields from the arguments.
     */
    public AppListFragment() {
    }

    /**
     * Sets the fields directly and also copies them into the arguments Bundle.
     */
    public AppListFragment(String str, int position, ArrayList< HashMap< String, Object >> list) {
        this.str = str;
        this.position = position;
        this.app_top = list;
        // a page the system makes again comes through the no-arg constructor and reads these back in onCreate
        Bundle args = new Bundle();
        args.putString("str", str);
        args.putInt("position", position);
        // The list goes in as Serializable, so every value inside its maps must also be
        // serializable when the Bundle is saved.
        args.putSerializable("list", list);
        setArguments(args);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // str is null only after the no-arg constructor, so fields already set by the other
        // constructor are not overwritten.
        if (str == null && getArguments() != null) {
            str = getArguments().getString("str");
            position = getArguments().getInt("position");
            app_top = (ArrayList<HashMap<String, Object>>) getArguments().getSerializable("list");
        }
    }

    /**
     * Clears listmap, list and folder before refilling, so a refresh never mixes in rows from
     * earlier pages.
     */
    private void fetchFirstPage(FragmentAppListBinding binding,com.scwang.smart.refresh.layout.api.RefreshLayout loadMoreResult) {
        listmap.clear();
        list.clear();
        folder.clear();
        listmap.addAll(app_top);

        try {
            HttpRequest request = new HttpRequest();
            request.url = str;
            // The header name comes from stringDecrypt with key 44, and its value is the device's
            // default WebView user agent.
            request.addHeader(
                    AppListFragment.stringDecrypt("", 44),
                    WebSettings.getDefaultUserAgent(context)
            );
            // The request runs asynchronously; flag 0 here and 1 in fetchNextPage tell AppListTask
            // which load started it.
            request.execute().enqueue(new AppListTask(this, binding, 0));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void fetchNextPage(FragmentAppListBinding binding,com.scwang.smart.refresh.layout.api.RefreshLayout loadMoreResult) {
        try {
            // For example, "3" becomes "4"; a null or non-numeric page throws
            // NumberFormatException, which ends the load-more as failed.
            page=String.valueOf(Integer.parseInt(page)+1);
            
            HttpRequest request = new HttpRequest();
            request.url = str;
            request.addHeader(
                    AppListFragment.stringDecrypt("", 44),
                    WebSettings.getDefaultUserAgent(requireContext())
            );
            request.execute().enqueue(new AppListTask(this, binding, 1));
        } catch (NumberFormatException e) {
            e.printStackTrace();
            loadMoreResult.finishLoadMore(false);
        }
    }

    /**
     * Hides binding.layout and starts a refresh, which comes back to fetchFirstPage through the
     * refresh listener.
     */
    private static void hideEmptyAndRefresh(FragmentAppListBinding binding,View view) {
        binding.layout.setVisibility(View.GONE);
        binding.srl.autoRefresh();
    }

    public static void onEmptyViewClick(FragmentAppListBinding binding,View view) {
        AppListFragment.hideEmptyAndRefresh(binding,view);
    }



    /**
     * Static entry points that let the listener classes call the private fetch methods on a given
     * fragment.
     */
    public static void loadFirstPage(AppListFragment parent,FragmentAppListBinding binding,com.scwang.smart.refresh.layout.api.RefreshLayout layout) {
        parent.fetchFirstPage(binding, layout);
    }

    public static void loadNextPage(AppListFragment parent,FragmentAppListBinding binding,com.scwang.smart.refresh.layout.api.RefreshLayout loadMoreResult) {
        parent.fetchNextPage(binding, loadMoreResult);
    }



    /**
     * Uses the same scheme as AllToolFragment.stringDecrypt but with different constants: key 44
     * gives key1 = 44 ^ 0x78 = 84 (0x54), and the first byte is XORed with 0x20. Each later byte
     * is XORed with the decoded byte before it and key1, so the loop must run front to back. Any
     * exception is printed and yields an empty result.
     */
    public static String stringDecrypt(String string, int key) {
        try {
            //String字符串转byte[]+解密
            byte[] data = new byte[string.length() / 2];
            char[] chars = string.toCharArray();
            for (int i = 0; i < data.length; i++) {
                int hight = "".indexOf(chars[i * 2]) << 4;
                data[i] = (byte) ("".indexOf(chars[i * 2 + 1]) | hight);
            }
            //解密
            byte key1 = (byte) (key ^ 0x78);
            data[0] = (byte) (data[0] ^ 0x20);
            for (int i = 1; i < data.length; i++) {
                data[i] = (byte) (data[i - 1] ^ data[i] ^ key1);
            }
            return new String(data, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Returns the fragment's own list, so changes made by the caller show up in the fragment.
     */
    public static ArrayList getFolder(AppListFragment fragment) {
        return fragment.folder;
    }

    public static void setFolderId(AppListFragment fragment, String folderId) {
        fragment.folderId = folderId;
    }

    public static void setK(AppListFragment fragment, String key) {
        fragment.k = key;
    }

    /**
     * The value is stored in startParams1 and read back by getT.
     */
    public static void setT(AppListFragment fragment, String title) {
        fragment.startParams1 = title;
    }

    public static void setRep(AppListFragment fragment, String reply) {
        fragment.rep = reply;
    }

    public static String getFolderId(AppListFragment fragment) {
        return fragment.folderId;
    }

    public static HashMap getMap(AppListFragment fragment) {
        return fragment.map;
    }

    public static ArrayList getList(AppListFragment fragment) {
        return fragment.list;
    }

    public static String getRep(AppListFragment fragment) {
        return fragment.rep;
    }

    public static HashMap getMap1(AppListFragment fragment) {
        return fragment.map1;
    }

    public static void setMap1(AppListFragment fragment, HashMap map1) {
        fragment.map1 = map1;
    }

    public static String getLx(AppListFragment fragment) {
        return fragment.lx;
    }

    /**
     * The value is stored in lxs and read back by getUserId.
     */
    public static void setU(AppListFragment fragment, String uid) {
        fragment.lxs = uid;
    }

    public static String getK(AppListFragment fragment) {
        return fragment.k;
    }

    public static String getT(AppListFragment fragment) {
        return fragment.startParams1;
    }

    public static String getUserId(AppListFragment fragment) {
        return fragment.lxs;
    }

    public static String getStr(AppListFragment fragment) {
        return fragment.str;
    }

    public static int getPosition(AppListFragment fragment) {
        return fragment.position;
    }

    public static ArrayList getListmap1(AppListFragment fragment) {
        return fragment.listmap1;
    }

    public static String getUp(AppListFragment fragment) {
        return fragment.up;
    }

    public static String getPage(AppListFragment fragment) {
        return fragment.page;
    }

    /**
     * Replaces the list reference, so the next fetchFirstPage clears the list passed in here.
     */
    public static void setList(AppListFragment fragment, ArrayList list) {
        fragment.list = list;
    }

    public static ArrayList getListmap(AppListFragment fragment) {
        return fragment.listmap;
    }

    public static void setLx(AppListFragment fragment, String type) {
        fragment.lx = type;
    }

    public static void setListmap1(AppListFragment fragment, ArrayList listmap1) {
        fragment.listmap1 = listmap1;
    }

    public static void setMap(AppListFragment fragment, HashMap map) {
        fragment.map = map;
    }

    /**
     * The string must parse as an integer, or the next fetchNextPage fails with
     * NumberFormatException.
     */
    public static void setP(AppListFragment fragment, String page) {
        fragment.page = page;
    }

    public static void setUp(AppListFragment fragment, String up) {
        fragment.up = up;
    }


}
