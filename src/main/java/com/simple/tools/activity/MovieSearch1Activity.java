/*
 * Search screen that sends a query to every configured source and shows the results in two linked
 * lists: one of sources (listmap1, shown by a ButtonAdapter) and one of movies (data, shown by a
 * MovieDataAdapter). initActivity builds both adapters and loads the source list before it runs
 * the first search with the query from the launching intent, and that order must hold. Each search
 * clears both lists, then queues one HTTP request per source on a single-thread executor, and each
 * request gets a SearchCallback. Picking a source replaces the movie list with that source's
 * stored JSON, and picking a movie opens MovieDetailsActivity.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.webkit.WebSettings;
import android.widget.TextView;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.adapter.ButtonAdapter;
import com.simple.tools.adapter.MovieDataAdapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityMovieSearch1Binding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import httprequest.HttpRequest;
import theme.ThemeColors;

public class MovieSearch1Activity extends BaseActivity<ActivityMovieSearch1Binding> {

    /**
     * Source entries, one request per entry on each search; initActivity replaces this with the
     * configured list.
     */
    private ArrayList<String> list0 = new ArrayList<>();
    /**
     * Backing list of the source buttons; it is cleared on each search and indexed by the button
     * adapter's selection in showDetails.
     */
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> data = new ArrayList<>();
    /**
     * Page number appended to every request URL; the shown code keeps it at 1.
     */
    private int ye = 1;
    private ButtonAdapter adapter;
    private MovieDataAdapter movieOneAdapter;

    /**
     * Static accessors let code that holds an instance reach the source list and both adapters.
     */
    public static ArrayList<HashMap<String, Object>> getListmap1(MovieSearch1Activity activity) {
        return activity.listmap1;
    }

    public static MovieDataAdapter getMovieOneAdapter(MovieSearch1Activity activity) {
        return activity.movieOneAdapter;
    }

    public static ButtonAdapter getButtonAdapter(MovieSearch1Activity activity) {
        return activity.adapter;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle BundleS) {
        ImmersionBar statusBarConfig = ImmersionBar.with(this);
        statusBarConfig.titleBar(binding.toolbar);
        int color = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.background);
        statusBarConfig.getBarParams().statusBarColor = color;
        // 33: night mode combined with the normal UI type
        boolean light = getResources().getConfiguration().uiMode != 33;
        statusBarConfig.statusBarDarkFont(light);
        statusBarConfig.navigationBarDarkIcon(light);
        statusBarConfig.init();
        setSupportActionBar(binding.toolbar);
        binding.toolbar.setNavigationOnClickListener(view -> navigateBack(view));
        // The adapters wrap the fields' lists, so they must exist before the search at the end of
        // this method calls removeDataAll on them.
        movieOneAdapter = new MovieDataAdapter(data);
        movieOneAdapter.setOnItemClickListener((view, hashMap, position) -> showDetails(view, hashMap, position));
        binding.dataRv.setAdapter(movieOneAdapter);
        adapter = new ButtonAdapter(listmap1);
        adapter.setOnItemClickListener((view, hashMap, position) -> refreshMovieList(view, hashMap, position));
        adapter.setSelection(0);
        binding.flRv.setAdapter(adapter);
        // Serializes the config value and parses it back to turn whatever object it holds into a
        // list of strings; search iterates list0, so this must run first.
        list0 = (ArrayList<String>) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 63))), new TypeToken<ArrayList<String>>() {
        }.getType());
        binding.searchEdit.setOnEditorActionListener((v, actionId, event) -> handleEditorSearch(v, actionId, event));
        // The same intent extra fills the box and starts the first search; if it is absent, search
        // does nothing because TextUtils.isEmpty treats null as empty.
        binding.searchEdit.setText(getIntent().getStringExtra(stringDecrypt("", 63)));
        search(getIntent().getStringExtra(stringDecrypt("", 63)));
    }

    private void navigateBack(View view) {
        onBackPressed();
    }

    private void showDetails(View view, HashMap<String, Object> hashMap, int position) {
        Intent intent = new Intent(context, MovieDetailsActivity.class);
        // Each extra copies one field of the tapped movie as text; a missing field becomes "null"
        // through String.valueOf.
        intent.putExtra(stringDecrypt("", 63), String.valueOf(hashMap.get(stringDecrypt("", 63))));
        intent.putExtra(stringDecrypt("", 63), String.valueOf(hashMap.get(stringDecrypt("", 63))));
        intent.putExtra(stringDecrypt("", 63), String.valueOf(hashMap.get(stringDecrypt("", 63))));
        intent.putExtra(stringDecrypt("", 63), String.valueOf(hashMap.get(stringDecrypt("", 63))));
        intent.putExtra(stringDecrypt("", 63), String.valueOf(hashMap.get(stringDecrypt("", 63))));
        intent.putExtra(stringDecrypt("", 63), String.valueOf(hashMap.get(stringDecrypt("", 63))));
        // This value comes from the source button currently selected, not from the movie's map or
        // the position argument.
        intent.putExtra(stringDecrypt("", 63), String.valueOf(listmap1.get(adapter.getSelected()).get(stringDecrypt("", 63))));
        intent.putExtra(stringDecrypt("", 63), AppUtils.substringBetween(String.valueOf(hashMap.get(stringDecrypt("", 63))), stringDecrypt("", 63), ""));
        startActivity(intent);
    }

    /**
     * Marks the clicked source and replaces the movie list with the JSON array stored in that
     * source's map, parsed as a list of string-keyed maps.
     */
    private void refreshMovieList(View view, HashMap<String, Object> hashMap, int position) {
        adapter.setSelection(position);
        movieOneAdapter.refreshData((List) GsonFactory.getSingletonGson().fromJson(String.valueOf(hashMap.get(stringDecrypt("", 63))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType()));
    }

    /**
     * Only the IME search action is handled and consumed (true); other actions return false so the
     * editor's default handling still runs. An empty box shows a toast instead of searching.
     */
    private boolean handleEditorSearch(TextView v, int actionId, KeyEvent event) {
        if (actionId == EditorInfo.IME_ACTION_SEARCH) {
            if (!TextUtils.isEmpty(String.valueOf(binding.searchEdit.getText()))) {
                search(String.valueOf(binding.searchEdit.getText()));
            } else {
                Toast.makeText(context, stringDecrypt("", 63), Toast.LENGTH_SHORT).show();
            }
            return true;
        }
        return false;
    }

    /**
     * Blank or null names are ignored. Otherwise the loading indicator shows, both lists reset,
     * and one task per source runs in list order on one new thread; each task only enqueues an
     * asynchronous request, so responses can arrive in any order.
     */
    private void search(String name) {
        if (!TextUtils.isEmpty(name)) {
            AppUtils.showSearchLoading(context);
            listmap1.clear();
            adapter.setSelection(0);
            adapter.removeDataAll();
            movieOneAdapter.removeDataAll();
            ExecutorService executorService = Executors.newSingleThreadExecutor();
            for (int i = 0; i < list0.size(); i++) {
                int finalI = i;
                // finalI copies the loop index because a lambda can capture only effectively final
                // locals.
                executorService.execute(() -> searchSource(finalI, name, executorService));
            }
        }
    }

    /**
     * Builds the URL from the part of the source entry picked out by substringBetween, the query
     * and page ye, sends the WebView default user agent as a header, and passes the executor and
     * raw entry to the callback.
     */
    private void searchSource(int pos, String name, ExecutorService executorService) {
        String link = list0.get(pos);
        HttpRequest httpRequest = new HttpRequest();
        httpRequest.url = AppUtils.substringBetween(link, stringDecrypt("", 63), "") + stringDecrypt("", 63) + name + stringDecrypt("", 63) + ye;
        httpRequest.addHeader(stringDecrypt("", 63), WebSettings.getDefaultUserAgent(context));
        httpRequest.getCall().enqueue(new SearchCallback(this, executorService, link));
    }

    /**
     * Decodes a hex-encoded, XOR-chained string.
     */
    public static String stringDecrypt(String encoded, int seed) {
        // Each pair of characters gives one byte, the first as the high nibble and the second as
        // the low; an odd final character is ignored.
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            // The key is seed XOR 0x62, so seed 63 (0x3F) gives 0x5D; the first byte is only XORed
            // with 0x7a, and each later byte XORs the previous decoded byte, its input byte and
            // the key, so one wrong input byte corrupts every byte after it.
            byte key = (byte) (seed ^ 0x62);
            byte previous = (byte) (bytes[0] ^ 0x7a);
            bytes[0] = previous;
            for (int index = 1; index < length; index++) {
                previous = (byte) (previous ^ bytes[index] ^ key);
                bytes[index] = previous;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Adds one always-visible search action with item id 0, which onOptionsItemSelected
        // matches.
        menu.add(0, 0, 0, stringDecrypt("", 63)).setIcon(R.drawable.ic_baseline_search_24).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Unlike the keyboard action, an empty box here shows no toast, because search ignores
        // empty names.
        if (item.getItemId() == 0) {
            search(String.valueOf(binding.searchEdit.getText()));
        }
        return super.onOptionsItemSelected(item);
    }
}
