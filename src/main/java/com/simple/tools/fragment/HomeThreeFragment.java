/*
 * Builds two lists of row maps on background threads, then gives each list to its RecyclerView
 * adapter on the UI thread. onInitView sets the toolbar title and starts both loaders. Each loader
 * fills its own list and then posts a setup method that animates the list in and attaches the
 * adapter. Tapping a row in the first list opens MovieParseBrowserActivity with a value from that
 * row.
 */
package com.simple.tools.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.simple.tools.activity.MovieParseBrowserActivity;
import com.simple.tools.adapter.VideoParseAdapter;
import com.simple.tools.adapter.WebCollectionAdapter;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentHomeThreeBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.Executors;

public class HomeThreeFragment extends BaseFragment<FragmentHomeThreeBinding> {
    /**
     * Rows for the movie parse list, written by fillMovieParseItems on a worker thread and read by
     * the adapter only once setupMovieParseAdapter runs.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();
    private ArrayList<HashMap<String, Object>> listmap1 = new ArrayList<>();

    private void initMovieParseList() {
        Executors.newSingleThreadExecutor().execute(() -> fillMovieParseItems());
    }


    private void initWebCollectionList() {
        Executors.newSingleThreadExecutor().execute(() -> fillWebCollectionItems());
    }


    /**
     * Static entry point that forwards a row click to the given fragment, for callers that hold
     * the fragment rather than a listener.
     */
    public static void onMovieParseItemClick(HomeThreeFragment fragment, View view, HashMap map, int position) { fragment.openMovieParseBrowser(view, map, position); }

    private void openMovieParseBrowser(View view, HashMap map, int position) {
        // The row's value is read and sent on under the same decoded key; String.valueOf turns a
        // missing value into the text "null" instead of throwing.
        startActivity(new Intent(context, MovieParseBrowserActivity.class).putExtra(stringDecrypt("", 30), String.valueOf(map.get(stringDecrypt("", 30)))));
    }


    private void setupMovieParseAdapter() {
        // Starting the delayed transition before setAdapter lets the list's first layout animate
        // in.
        TransitionManager.beginDelayedTransition(binding.movieParseRv, new AutoTransition());
        VideoParseAdapter adapter = new VideoParseAdapter(listmap);
        adapter.setOnItemClickListener((view, map, position) -> openMovieParseBrowser(view, map, position));
        binding.movieParseRv.setAdapter(adapter);
    }


    private void fillMovieParseItems() {
        // Each block creates a fresh map before adding it, so the rows are distinct objects rather
        // than one map added repeatedly.
        HashMap<String, Object> map = new HashMap<>();
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        listmap.add(map);

        map = new HashMap<>();
                map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        listmap.add(map);

        map = new HashMap<>();
                map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        listmap.add(map);

        map = new HashMap<>();
                map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        listmap.add(map);

        // The adapter is created only after every row is added, and views may only be touched on
        // the UI thread, so setup is posted there last.
        context.runOnUiThread(() -> setupMovieParseAdapter());
    }

    private void setupWebCollectionAdapter() {
        TransitionManager.beginDelayedTransition(binding.webCollectionRv, new AutoTransition());
        WebCollectionAdapter adapter = new WebCollectionAdapter(listmap1);
        adapter.setOnItemClickListener((view, map, position) -> {});
        binding.webCollectionRv.setAdapter(adapter);
    }

    private void fillWebCollectionItems() {
        HashMap<String, Object> map;
        map = new HashMap<>();
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        listmap1.add(map);

        map = new HashMap<>();
                map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        listmap1.add(map);

        map = new HashMap<>();
                map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        listmap1.add(map);

        map = new HashMap<>();
                map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        listmap1.add(map);

        map = new HashMap<>();
                map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        map.put(stringDecrypt("", 30), stringDecrypt("", 30));
        listmap1.add(map);

        context.runOnUiThread(() -> setupWebCollectionAdapter());
    }

    @Override
    public void lazyLoad() {

    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHomeThreeBinding binding, FragmentActivity activity) {
        binding.toolbar.setTitle(stringDecrypt("", 30));

        // The two loaders run in parallel on separate threads and write separate lists, so either
        // list may appear first.
        initMovieParseList();
        initWebCollectionList();
    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String content, int key) {
        try {
            int length = content.length() / 2;
            char[] data = content.toCharArray();
            byte[] bytData = new byte[length];

            for (int i = 0; i < length; i++) {
                // Each pair of characters becomes one byte, the first giving the high four bits
                // and the second the low four; an odd trailing character is dropped because length
                // is content.length() / 2.
                bytData[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
            }

            // With key 30 (0x1E) the per-byte key is 0x1E ^ 0x39 = 0x27.
            byte realKey = (byte) (key ^ 0x39);
            bytData[0] ^= 0x73;

            for (int i = 1; i < length; i++) {
                // bytData[i - 1] has already been decoded when byte i is processed, so each byte
                // depends on the restored previous byte and decoding must run left to right.
                bytData[i] ^= bytData[i - 1] ^ realKey;
            }

            return new String(bytData, "");
        } catch (Exception e) {
            // Any exception during decoding is printed and an empty string is returned, so callers
            // never receive null.
            e.printStackTrace();
            return "";
        }
    }
}
