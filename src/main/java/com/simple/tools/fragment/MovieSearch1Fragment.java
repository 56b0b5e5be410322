/*
 * Shows movie search results in a two-column staggered grid, starting from a JSON list passed in
 * the fragment arguments. Pull-to-refresh and load-more both go through RefreshLoadMoreListener
 * into the private onRefresh and onLoadMore, which build a paged request URL and hand the response
 * to SearchRefreshCallback or SearchMoreCallback. Those callbacks reach the list fields and the
 * page counter through the static accessors. Tapping an item opens MovieDetailsActivity with
 * fields copied from that item's map, and refresh(String) swaps the search term and starts a new
 * refresh.
 */
package com.simple.tools.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.webkit.WebSettings;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.hjq.gson.factory.GsonFactory;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.activity.MovieDetailsActivity;
import com.simple.tools.activity.IndexedFragmentAction;
import com.simple.tools.adapter.MovieOneAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentMovieBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;

import httprequest.HttpRequest;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class MovieSearch1Fragment extends BaseFragment<FragmentMovieBinding> {


    /**
     * Base address; each request URL is this plus a fixed piece, the search term, another fixed
     * piece and the page number.
     */
    private String url;
    /**
     * Backing list handed to the adapter. The callbacks may replace it through setListmap.
     */
    private ArrayList<HashMap<String,Object>> listmap =new ArrayList<>();

    private ArrayList<HashMap<String,Object>> morelistmap =new ArrayList<>();
    /**
     * Page counter. onRefresh resets it to 1, and onLoadMore increments it before building the
     * URL, so the first load-more asks for page 2.
     */
    private int ye =1;

    /**
     * Current search term placed in the request URL; refresh(String) replaces it.
     */
    private String string;

    @Override
    public void onInitView(Bundle savedInstanceState, FragmentMovieBinding binding, FragmentActivity activity) {

        // A very large cache size keeps nearly every item view cached instead of recycled.
        binding.rv.setItemViewCacheSize(9999);
        // Without arguments no layout manager or adapter is set, yet the refresh listeners below
        // are still registered.
        if (getArguments()!=null){
            url =getArguments().getString(stringDecrypt("", 46));
            string=getArguments().getString(stringDecrypt("", 46));
            // Parses the JSON list argument into maps using the generic type captured by the
            // anonymous subclass.
            listmap =(ArrayList) GsonFactory.getSingletonGson().fromJson(getArguments().getString(stringDecrypt("", 46)),new MovieSearch1Fragment$1().getType());
            binding.rv.setLayoutManager(new StaggeredGridLayoutManager(2,StaggeredGridLayoutManager.VERTICAL));
            BaseAdapter<HashMap<String,Object>> movieOneAdapter =new MovieOneAdapter(listmap);
            movieOneAdapter.setOnItemClickListener(new IndexedFragmentAction(19,this));
            binding.rv.setAdapter(movieOneAdapter);
        }
        binding.srl.setOnRefreshListener(new RefreshLoadMoreListener(this,binding));// 刷新和加载监听器
        binding.srl.setOnLoadMoreListener(new RefreshLoadMoreListener(this,binding));

    }

    /**
     * Copies several fields of the tapped item into the intent. String.valueOf turns a missing key
     * into the text "null" rather than failing.
     */
    private void onItemClick(View view, HashMap<String, Object> data, int p) {
        Intent intent=new Intent(requireContext(), MovieDetailsActivity.class);
        intent.putExtra(stringDecrypt("", 46),String.valueOf(data.get(stringDecrypt("", 46))));
        intent.putExtra(stringDecrypt("", 46),String.valueOf(data.get(stringDecrypt("", 46))));
        intent.putExtra(stringDecrypt("", 46),String.valueOf(data.get(stringDecrypt("", 46))));
        intent.putExtra(stringDecrypt("", 46),String.valueOf(data.get(stringDecrypt("", 46))));
        intent.putExtra(stringDecrypt("", 46),String.valueOf(data.get(stringDecrypt("", 46))));
        // This extra holds only the part of the field found between two markers, cut out by
        // AppUtils.substringBetween.
        intent.putExtra(stringDecrypt("", 46), AppUtils.substringBetween(String.valueOf(data.get(stringDecrypt("", 46))),stringDecrypt("", 46),""));
        startActivity(intent);
    }

    @Override
    public void lazyLoad() {

    }

    /**
     * Starts again from page 1 with no extra headers, and SearchRefreshCallback handles the reply.
     */
    private void onRefresh(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        ye =1;
        android.support.v4.media.CommonHelpers.getRequest(url+stringDecrypt("", 46)+string+stringDecrypt("", 46)+ ye, null,null).enqueue(new SearchRefreshCallback(this, binding));
    }

    private void onLoadMore(FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        ye ++;
        HttpRequest httpRequest=new HttpRequest();
        httpRequest.url = url+stringDecrypt("", 46)+string+stringDecrypt("", 46)+ ye;
        // Unlike onRefresh, the load-more request sends the device's default WebView user agent as
        // a header.
        httpRequest.addHeader(stringDecrypt("", 46), WebSettings.getDefaultUserAgent(context));
        httpRequest.execute().enqueue(new SearchMoreCallback(this, binding));
    }

    /**
     * These static bridges let the listener and callback classes call this fragment's private
     * methods and fields.
     */
    public static void dispatchLoadMore(MovieSearch1Fragment he, FragmentMovieBinding binding, RefreshLayout refreshLayout) {
        he.onLoadMore(binding, refreshLayout);
    }

    public static void dispatchItemClick(MovieSearch1Fragment he, View view, HashMap map, int i) {
        he.onItemClick(view, map, i);
    }

    public static void dispatchRefresh(MovieSearch1Fragment he, FragmentMovieBinding binding, RefreshLayout layout) {
        he.onRefresh(binding, layout);
    }

    public static ArrayList getListmap(MovieSearch1Fragment he) {
        return he.listmap;
    }

    public static void setMorelistmap(MovieSearch1Fragment he, ArrayList arrayList) {
        he.morelistmap=arrayList;
    }

    public static ArrayList getMorelistmap(MovieSearch1Fragment he) {
        return he.morelistmap;
    }

    public static int getYe(MovieSearch1Fragment he) {
        return he.ye;
    }

    public static void setListmap(MovieSearch1Fragment he, ArrayList arrayList) {
        he.listmap=arrayList;
    }

    public static void setYe(MovieSearch1Fragment he, int i) {
        he.ye =i;
    }

    /**
     * Reads the input two characters at a time as the high and low halves of one byte, so an odd
     * trailing character is ignored.
     */
    public static String stringDecrypt(String one, int two) {
        try {
            byte[] bytes;
            char[] chars;
            int l=one.length()/2;
            chars=one.toCharArray();
            bytes=new byte[l];
            for (int i=0;i<l;i++){
                bytes[i]=(byte)((""
                        .indexOf(chars[i*2])<<4)
                        |
                        ""
                                .indexOf(chars[i*2+1]));
            }
            // The first byte is XORed with 35. Each later byte is XORed with the already
            // transformed byte before it and with two XOR 62, so every output byte depends on all
            // the ones before it.
            byte t=(byte)(two^62);
            bytes[0]^=35;
            for (int i=1;i<l;i++){
                bytes[i]^=bytes[i-1]^t;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On any exception the stack trace is printed and an empty string is returned.
        return "";
    }


    public void refresh(String string) {
        this.string=string;
        // autoRefresh(0) fires the refresh listener with no delay, which runs onRefresh with the
        // new term from page 1.
        binding.srl.autoRefresh(0);
    }
}
