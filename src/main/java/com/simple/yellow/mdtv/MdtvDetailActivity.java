/*
 * Shows a paged list for one id passed in the launching intent, with pull-to-refresh and load-more
 * on the refresh layout. A refresh sets page to 1, clears listmap and calls getList, which
 * replaces listmap with the first page. A load-more increments page and calls getMoreList, which
 * appends the new batch to listmap. Both build the same ordered, signed parameter map, encrypt it
 * as JSON with a key taken from the current time, and post it. On success each pushes the whole
 * listmap to the RecyclerView adapter, creating the adapter on first use.
 */
package com.simple.yellow.mdtv;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMdtvDetailBinding;
import com.simple.tools.utils.AppUtils;

import java.io.UnsupportedEncodingException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import javax.crypto.BadPaddingException;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import NetClientHolder.HttpClientProvider;
import httprequest.HttpRequest;
import theme.ThemeColors;

/**
 * binding, used throughout, is the ActivityMdtvDetailBinding given by the BaseActivity type
 * argument, and initActivity is where the screen is set up.
 */
public class MdtvDetailActivity extends BaseActivity<ActivityMdtvDetailBinding> {

    /**
     * Read from an int intent extra, with -1 when the extra is absent; it is sent with each
     * request as is.
     */
    private int id;

    /**
     * Current 1-based page: refreshList sets it to 1, and loadMoreList increments it before each
     * request.
     */
    private int page;

    /**
     * All items shown: refreshList clears it, getList replaces it with a new list, and getMoreList
     * appends to it.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    /**
     * Holds only the latest load-more batch until it is appended to listmap.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int backgroundColor = ThemeColors.getColorFromAttr(context, android.R.attr.colorBackground, R.color.colorPrimary);
        immersionBar.getBarParams().statusBarColor = backgroundColor;
        // Configuration.uiMode 33 is UI_MODE_TYPE_NORMAL with UI_MODE_NIGHT_YES, so dark
        // status-bar text and nav icons are used in every other mode combination.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(getIntent().getStringExtra(stringDecrypt("", 122)));
        binding.ctl.setSubtitle(getIntent().getStringExtra(stringDecrypt("", 122)));
        binding.toolbar.setNavigationOnClickListener(this::onBackClick);
        id = getIntent().getIntExtra(stringDecrypt("", 122), -1);
        // Keeps up to 999 off-screen item views cached, so scrolling back does not rebind them.
        binding.rv.setItemViewCacheSize(999);
        binding.srl.setOnRefreshListener(this::onRefresh);
        binding.srl.setOnLoadMoreListener(this::onLoadMore);
        // autoRefresh fires onRefresh, so the first page loads by the same path as a pull.
        binding.srl.autoRefresh();
    }

    private void getList(int id, int page) {
        try {
            // t is the request time in milliseconds as digits, and k is its first six characters.
            // For example, 1234567890123 gives 123456, so k changes only every 10^7 ms, about 2.8
            // hours.
            String t = String.valueOf(System.currentTimeMillis());
            String k = t.substring(0, 6);
            LinkedHashMap<String, String> params = buildRequestParams(id, page, t);
            // The same k that goes into the encryption secret is also sent below as a header, next
            // to the data encrypted with it.
            String data = encryptParams(params, k);
            HttpRequest request = HttpClientProvider.post();
            request.url = stringDecrypt("", 122);
            request.addParam(stringDecrypt("", 122), data);
            request.addHeader(stringDecrypt("", 122), k);
            request.build().enqueue(new HashMapCallback(this) {
                        @Override
                        protected void onSuccess(HashMap<String, Object> data) {
                            TypeToken token = new MdtvDetailHashMapTypeToken1();
                            // Round-trips the map through Gson so its values take the types Gson
                            // gives for HashMap<String,Object>.
                            data = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(data), token.getType());

                            // Only code 0 counts as success; any other code shows the message and
                            // fails the load.
                            int code = AppUtils.toInt(data.get("code"), 0);
                            if (code == 0) {
                                TypeToken token1 = new MdtvDetailListTypeToken1();

                                // Assigns a new list object instead of filling the one refreshList
                                // cleared.
                                listmap = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson((ArrayList) data.get("data")), token1.getType());

                                // 加载更多完成
                                binding.srl.finishLoadMore();
                            } else {
                                // 加载更多完成
                                binding.srl.finishLoadMore(false);

                                ToastUtils.showShort(AppUtils.str((String) data.get("message")));
                            }

                            BindingAdapterAdapter adapter = (BindingAdapterAdapter) binding.rv.getAdapter();

                            if (adapter == null) {
                                LayoutInflater inflater = LayoutInflater.from(context);

                                adapter = new MdtvItemData.Builder()
                                        .itemCallback()
                                        .layoutInflater(inflater)
                                        .build()
                                        .adapter();

                                binding.rv.setAdapter(adapter);
                            }

                            // Runs after an error code too; listmap is then still the list
                            // refreshList cleared, so the view becomes empty.
                            adapter.submitList(listmap, true);

                            // 刷新完成
                            binding.srl.finishRefresh();
                        }

                        @Override
                        protected void onError() {
                            // 加载更多完成
                            binding.srl.finishLoadMore(false);

                            // 刷新完成
                            binding.srl.finishRefresh(false);
                        }
                    });
        } catch (Exception e) {
            // Failures while building or encrypting the request are only logged, and no request is
            // sent.
            e.printStackTrace();
        }
    }

    private void getMoreList(int id, int page) {
        try {
            String t = String.valueOf(System.currentTimeMillis());
            String k = t.substring(0, 6);
            LinkedHashMap<String, String> params = buildRequestParams(id, page, t);
            String data = encryptParams(params, k);
            HttpRequest request = HttpClientProvider.post();
            request.url = stringDecrypt("", 122);
            request.addParam(stringDecrypt("", 122), data);
            request.addHeader(stringDecrypt("", 122), k);
            request.build().enqueue(new HashMapCallback(this) {
                        @Override
                        protected void onSuccess(HashMap<String, Object> data) {
                            TypeToken token = new MdtvDetailHashMapTypeToken3();
                            data = (HashMap<String, Object>) new Gson().fromJson(new Gson().toJson(data), token.getType());

                            int code = AppUtils.toInt(data.get("code"), 0);
                            if (code == 0) {
                                TypeToken token1 = new MdtvDetailListTypeToken2();

                                listmap1 = (ArrayList<HashMap<String, Object>>) new Gson().fromJson(new Gson().toJson((ArrayList) data.get("data")), token1.getType());
                                // Appends the batch, so listmap grows page by page and is
                                // submitted whole each time.
                                listmap.addAll(listmap1);

                                // 加载更多完成
                                binding.srl.finishLoadMore();
                            } else {
                                // 加载更多完成
                                binding.srl.finishLoadMore(false);

                                ToastUtils.showShort(AppUtils.str((String) data.get("message")));
                                // Returning here skips submitList and finishRefresh, so the shown
                                // list stays as it was.
                                return;
                            }

                            BindingAdapterAdapter adapter = (BindingAdapterAdapter) binding.rv.getAdapter();

                            if (adapter == null) {
                                LayoutInflater inflater = LayoutInflater.from(context);

                                adapter = new MdtvItemData.Builder()
                                        .itemCallback()
                                        .layoutInflater(inflater)
                                        .build()
                                        .adapter();

                                binding.rv.setAdapter(adapter);
                            }

                            adapter.submitList(listmap, true);

                            // 刷新完成
                            binding.srl.finishRefresh();
                        }

                        @Override
                        protected void onError() {
                            // 加载更多完成; it gives its page back, so the next one asks for it again
                            MdtvDetailActivity.this.page--;
                            binding.srl.finishLoadMore(false);

                            // 刷新完成
                            binding.srl.finishRefresh(false);
                        }
                    });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void onBackClick(View view) {
        onBackPressed();

    }

    private void onRefresh(RefreshLayout refreshLayout) {
        refreshList();

    }

    private void onLoadMore(RefreshLayout refreshLayout) {
        loadMoreList();

    }

    private void loadMoreList() {
        // Increments before the call, so getMoreList asks for the next page.
        page++;

        getMoreList(id, page);

    }

    private void refreshList() {
        // Resets paging and drops old items before the first-page request, so getList starts from
        // an empty list.
        page = 1;
        listmap.clear();

        getList(id, page);

    }

    /**
     * 构建请求参数
     */
    private LinkedHashMap<String, String> buildRequestParams(int id, int page, String t) {
        // LinkedHashMap keeps insertion order, so the JSON field order is the same on every
        // request.
        LinkedHashMap<String, String> params = new LinkedHashMap<>();
        params.put(stringDecrypt("", 122), String.valueOf(id));
        params.put(stringDecrypt("", 122), stringDecrypt("", 122));
        params.put(stringDecrypt("", 122), String.valueOf(page));
        params.put(stringDecrypt("", 122), t);
        params.put(stringDecrypt("", 122), stringDecrypt("", 122));
        // The signed string puts fixed strings between id, page and t. It uses the same t as the
        // timestamp parameter, so the two agree.
        String temp = stringDecrypt("", 122)
                + id
                + stringDecrypt("", 122)
                + page
                + stringDecrypt("", 122)
                + t
                + stringDecrypt("", 122);
        String s = MdtvCryptoUtils.sign(temp);
        // The signature goes in last, after the fields it covers.
        params.put(stringDecrypt("", 122), s);
        return params;
    }

    /**
     * 加密请求参数
     */
    private String encryptParams(LinkedHashMap<String, String> params, String k) throws UnsupportedEncodingException, InvalidAlgorithmParameterException, InvalidKeyException, NoSuchAlgorithmException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        // params is turned into JSON in insertion order, so the signature stays last.
        String json = AppUtils.toJson(params);
        String iv = MdtvCryptoUtils.KEY;
        // MdtvCryptoUtils.KEY is passed as encrypt's second argument and IV_PREFIX plus k as its
        // third, so the third argument changes with request time.
        String secret = MdtvCryptoUtils.IV_PREFIX + k;
        String data = MdtvCryptoUtils.encrypt(json, iv, secret);
        return data;
    }

    /**
     * 解码十六进制字符串并做滚动异或解密
     */
    public static String stringDecrypt(String enstrs,int kky){
        try {
            int idx=0;
            // Each pair of characters becomes one byte: the first character's position in the
            // lookup string gives the high nibble and the second's gives the low.
            byte bytes[]=new byte[enstrs.length()/2];
            char ss[]=enstrs.toCharArray();
            while(idx<bytes.length){
                bytes[idx]=(byte)(((("").indexOf(ss[idx<<1])<<4)|(("").indexOf(ss[(idx<<1)+1])))&0xff);
                idx++;
            }
            // kk is kky XOR 0x35; for kky 122 that is 0x4F.
            byte kk=(byte)(kky^0x35);
            bytes[0]=(byte)(bytes[0]^0x19);
            idx=1;
            while(idx<bytes.length){
                // Each byte is XORed with kk and with the previous byte after that byte was itself
                // decoded, so decoding must run left to right.
                bytes[idx]=(byte)(bytes[idx]^kk^bytes[idx-1]);
                idx++;
            }
            return new String(bytes,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Any exception gives an empty string.
        return "";

    }
}
