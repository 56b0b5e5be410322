package com.simple.tools.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.adapter.AppListAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.FragmentAppListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Callback for one page of the app list. Parsing runs on a worker thread, and every view change is
 * posted back to the UI thread.
 */
public final class AppListLoadCallback2 extends BodyReader {
    public final AppListTask holder;
    public final FragmentAppListBinding maing;

    public AppListLoadCallback2(AppListTask appListTask, FragmentAppListBinding fragmentAppListBinding) {
        super(2);
        this.holder = appListTask;
        this.maing = fragmentAppListBinding;
    }

    // Parses the response on a worker thread and appends the new items to the fragment's list.
    public static void parseAppList(AppListLoadCallback2 callback, FragmentAppListBinding binding, String response) {
        AppListTask appListTask = callback.holder;
        // This UI task is posted before parsing starts, so it has already been queued even if the
        // parse below throws; a page that is not the list then shows the failure after it.
        appListTask.fragment.context.runOnUiThread(new RefreshStateRunnable(binding, 2));
        try {
            HashMap resultMap = (HashMap) GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
            AppListFragment appListFragment = appListTask.fragment;
            // The new page replaces morelistmap, and listmap is then appended to, so listmap grows
            // with each successful call.
            appListFragment.map = resultMap;
            appListFragment.morelistmap = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(appListFragment.map.get(decodeHexXor5("466b6776"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // A page without the list gives null here
            ArrayList<HashMap<String, Object>> page = Objects.requireNonNull(appListFragment.morelistmap);
            // The list the shown adapter holds grows on the main thread, before the list is shown again.
            appListFragment.context.runOnUiThread(() -> appListFragment.listmap.addAll(page));
            appListFragment.context.runOnUiThread(new androidx.constraintlayout.motion.widget.ResponseStep(18, callback, binding));
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            appListTask.fragment.context.runOnUiThread(new RefreshStateRunnable(binding, 1));
        }
    }

    // Shows the fragment's list after a page was parsed; a tap opens the item (ViewActionDispatcher 13).
    public static void showList(AppListLoadCallback2 callback, FragmentAppListBinding binding) {
        TransitionManager.beginDelayedTransition(binding.rv, new AutoTransition());
        BaseAdapter<HashMap<String, Object>> adapter = new AppListAdapter(callback.holder.fragment.listmap);
        adapter.setOnItemClickListener(new ViewActionDispatcher(13, callback));
        binding.rv.setAdapter(adapter);
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeHexXor5(String hex) {
        try {
            // An odd trailing character is dropped. Characters that are not lowercase hex get -1
            // from indexOf, which corrupts the byte.
            byte[] encrypted = new byte[hex.length() / 2];
            char[] hexChars = hex.toCharArray();
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = (byte) (("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[(i * 2) + 1]));
            }
            byte[] decrypted = new byte[encrypted.length];
            byte key = 122;
            // For two bytes e1 and e2, the result is d1 = e1^50 and d2 = d1^e2^122. Empty input
            // fails at encrypted[0] and returns "".
            byte previous = (byte) (encrypted[0] ^ 50);
            decrypted[0] = previous;
            for (int i = 1; i < encrypted.length; i++) {
                previous = (byte) ((previous ^ encrypted[i]) ^ key);
                decrypted[i] = previous;
            }
            return new String(decrypted, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public final void onSuccess(int i, Object obj) {
        String response = (String) obj;
        try {
            // The catch only covers submitting the task. Exceptions thrown while parsing happen on
            // the worker thread.
            ExecutorService executor = Executors.newSingleThreadExecutor();
            FragmentAppListBinding binding = this.maing;
            executor.execute(new com.google.android.exoplayer2.audio.DeferredCall(this, binding, response, 7));
            executor.shutdown();
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        AppListTask appListTask = this.holder;
        // Action code 1 is the failure path, while parseAppList posts code 2.
        appListTask.fragment.context.runOnUiThread(new RefreshStateRunnable(this.maing, 1));
    }
}
