/*
 * Runs a paged search whose query is the current text of the search field, built into a request
 * URL with a configured base, a path and the page number. A search starts from the keyboard search
 * action or the toolbar menu item, both of which trigger the refresh layout; its refresh and
 * load-more listeners reset or advance ye and enqueue a request, and separate callback classes
 * handle the answers. Callbacks reach listmap, listmap1 and ye through the static helpers. Nothing
 * is requested on opening; the first request waits for a search or a pull-to-refresh.
 */
package com.simple.yellow.cgw;

import com.simple.tools.R;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;
import android.widget.Toast;

import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.StartActivity;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityCgwSearchBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

import theme.ThemeColors;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

public class CgwSearchActivity extends BaseActivity<ActivityCgwSearchBinding> {

    /**
     * Page counter; reset to 1 by refreshList, incremented by loadMoreList and decremented by
     * pageBack.
     */
    int ye = 1;
    /**
     * Set to the query on each keyboard search, but the requests read the search field directly,
     * so this field does not change what is sent.
     */
    String name = stringDecrypt("", 29);
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    private void getList(int page) {
        // The field text is read when each request is built, so editing it between pages changes
        // the query of the next load-more.
        android.support.v4.media.CommonHelpers.getRequest(StartActivity.peizhi.get(stringDecrypt("", 29)) + stringDecrypt("", 29) + page + stringDecrypt("", 29) + binding.searchEdit.getText(), null, null)
                .enqueue(new CgwSearchResultCallback(CgwSearchActivity.this));
    }

    /**
     * Same URL as getList; only the enqueued callback differs.
     */
    private void getMoreList(int page) {
        android.support.v4.media.CommonHelpers.getRequest(StartActivity.peizhi.get(stringDecrypt("", 29)) + stringDecrypt("", 29) + page + stringDecrypt("", 29) + binding.searchEdit.getText(), null, null)
                .enqueue(new CgwSearchLoadMoreCallback(CgwSearchActivity.this));
    }

    void refreshList(RefreshLayout refreshLayout) {
        ye = 1;
        getList(ye);
    }

    void loadMoreList(RefreshLayout refreshLayout) {
        // Incremented first, so after a refresh ye goes from 1 to 2 and page 2 is requested.
        ye = ye + 1;
        getMoreList(ye);
    }

    // 供网络回调读写字段
    // A load-more that failed gives its page back, so the next one asks for it again
    public static void pageBack(CgwSearchActivity activity) {
        activity.ye--;
    }

    public static void setListmap(CgwSearchActivity activity, ArrayList listmap) {
        activity.listmap = listmap;
    }

    public static ArrayList getListmap(CgwSearchActivity activity) {
        return activity.listmap;
    }

    public static void setListmap1(CgwSearchActivity activity, ArrayList listmap1) {
        activity.listmap1 = listmap1;
    }

    public static ArrayList getListmap1(CgwSearchActivity activity) {
        return activity.listmap1;
    }

    /**
     * Returns the same list as getListmap.
     */
    public static ArrayList getResults(CgwSearchActivity activity) {
        return activity.listmap;
    }

    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 设置沉浸式状态栏
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.color_background);
        // 33 is UI_MODE_TYPE_NORMAL (1) plus UI_MODE_NIGHT_YES (32); any other exact value, such
        // as normal day mode (17), gets dark status bar text.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();

        binding.toolbar.setTitle("");
        setSupportActionBar(binding.toolbar);//使用Toolbar
        // setSupportActionBar just above installs the toolbar, so the action bar is present when
        // this check runs.
        Objects.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeButtonEnabled(true); //设置返回键可用
        binding.toolbar.setNavigationOnClickListener(v -> navigateBack(v));
        // Keeps up to 9999 off-screen item views cached, trading memory for fewer rebinds while
        // scrolling.
        binding.rv.setItemViewCacheSize(9999);
        // 添加自动刷新接口
        binding.srl.setOnRefreshListener(refreshLayout -> refreshList(refreshLayout));
        // 添加加载更多接口
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadMoreList(refreshLayout));
        // The keyboard search action is the main way to start a search; see onEditorAction.
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> onEditorAction(v, actionId, event));
    }

    private boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
        // Returning true consumes the search action, whether or not a request starts.
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(String.valueOf(binding.searchEdit.getText()))) {
                AppUtils.hideKeyboard(context);
                name = String.valueOf(binding.searchEdit.getText());
                binding.srl.autoRefresh(0);
            } else {
                // Empty text shows a short message and starts no request.
                Toast.makeText(context, stringDecrypt("", 29), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        // Other editor actions return false so the default handling still runs.
        return false;
    }

    /**
     * 解密字符串常量
     */
    public static String stringDecrypt(String data, int key) {
        try {
            int len = data.length() / 2;
            char[] dataChars = data.toCharArray();
            byte[] dataBytes = new byte[len];
            for (int i = 0; i < len; i++) {
                int pos = i * 2;
                dataBytes[i] = (byte) (("".indexOf(dataChars[pos]) << 4) | "".indexOf(dataChars[pos + 1]));
            }

            // Example: key 29 (0x1D) XOR 0x6F gives 0x72, the value mixed into every byte after
            // the first.
            key ^= 0x6F;
            // Chained like the list fragment's decoder, but with different constants, so strings
            // from one class cannot be decoded by the other.
            dataBytes[0] ^= 0x73;
            for (int i = 1; i < len; i++) {
                dataBytes[i] = (byte) (dataBytes[i - 1] ^ dataBytes[i] ^ (byte) key);
            }

            // Any exception, such as input under two characters or an unknown charset name, is
            // printed and falls through to the empty-string return.
            return new String(dataBytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    private void navigateBack(View v) {
        onBackPressed();
    }

    /**
     * Lets outside code trigger the same back navigation as the toolbar arrow.
     */
    public static void handleClick(CgwSearchActivity activity, View v) {
        activity.navigateBack(v);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is the one onOptionsItemSelected checks; it is always shown in the toolbar as
        // an icon.
        menu.add(0, 0, 0, stringDecrypt("", 29)).setIcon(R.drawable.ic_search_action).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // With empty text nothing happens, with no message, and unlike the keyboard path name is
        // not updated.
        if (item.getItemId() == 0) {
            if (!TextUtils.isEmpty(binding.searchEdit.getText())) {
                AppUtils.hideKeyboard(context);
                binding.srl.autoRefresh(0);
            }
        }
        return super.onOptionsItemSelected(item);
    }
}
