/*
 * Tests the wallpaper category list, the category grid with load-more, and search. Paths that need
 * the network run against a local ServerSocket that answers every request with 503 and records
 * each request line. This lets a failed load-more be checked to ask for the same page again.
 * Success paths call the screens' callbacks directly with bodies built from nested maps through
 * Gson. clickFirst fires the first item's click and reports which activity class was started.
 */
package com.simple.tools.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import com.google.gson.Gson;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.CommonUtils;

import NetClientHolder.HttpClientProvider;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Wallpapers: categories, a category's grid with load-more and search. Bodies are made
 * by the test; items open the next screen.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class WallpaperScreensTest {

    /**
     * Gives a one-entry map; nesting these through Gson builds bodies such as {"k":{"k2":[...]}}.
     */
    private static Map<String, Object> map(String key, Object value) {
        return Collections.singletonMap(key, value);
    }

    /**
     * Fires the adapter's click for position 0 without laying out the RecyclerView. If no activity
     * was started, reading the component throws.
     */
    private static String clickFirst(android.app.Activity a, androidx.recyclerview.widget.RecyclerView rv) {
        BaseAdapter<?> adapter = (BaseAdapter<?>) rv.getAdapter();
        BaseAdapter.dispatchItemClick(adapter, adapter.data.get(0), 0, rv);
        return shadowOf(a).getNextStartedActivity().getComponent().getClassName();
    }

    /** A server on this machine that answers each request with 503 and keeps its request line. */
    static List<String> failingServer(ServerSocket server) {
        // The list is synchronized because the answering thread appends while the test thread
        // reads its size and entries.
        List<String> asked = Collections.synchronizedList(new ArrayList<>());
        Thread answer = new Thread(() -> {
            try {
                // With a 10 s accept timeout, the thread ends through SocketTimeoutException, an
                // IOException, when fewer requests arrive.
                server.setSoTimeout(10000);
                // At most 8 requests are answered. The test sends 5: two search load-mores, the
                // grid's first page and two grid load-mores.
                for (int i = 0; i < 8; i++) {
                    try (Socket s = server.accept()) {
                        // Only the request line is kept, which holds the method and full path with
                        // query. Equal lines mean the same page was asked for.
                        asked.add(new BufferedReader(new InputStreamReader(s.getInputStream())).readLine());
                        // Content-Length 0 with Connection: close lets the client finish the
                        // response at once without reusing the socket.
                        s.getOutputStream().write("HTTP/1.1 503 Unavailable\r\nContent-Length: 0\r\nConnection: close\r\n\r\n".getBytes());
                    }
                }
            } catch (IOException closed) {
                // the test is over
            }
        });
        // A daemon thread still blocked in accept cannot keep the JVM alive after the tests.
        answer.setDaemon(true);
        answer.start();
        return asked;
    }

    /** Runs a request and waits until its failure has reached its callback. */
    static void failed(Runnable request, List<String> asked) throws InterruptedException {
        // The size is read before the request, so only a line added by this request satisfies the
        // wait.
        int before = asked.size();
        request.run();
        // The test waits both for the server to record the request and for the shared client's
        // dispatcher to have no running calls, so the failure has been delivered; the idle then
        // runs what the callback posted to the main thread.
        FileToolsTest.await(() -> asked.size() > before && HttpClientProvider.getClient().dispatcher().runningCallsCount() == 0);
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Pulls the list up to load more, as a finger would (a test with a plain Application has no footer of the app's). */
    public static void pullUp(SmartRefreshLayout srl) {
        // Advancing the main looper clock one second before and after autoLoadMore lets delayed
        // work posted by the refresh layout run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A footer is added only when none is set, so one already in place is kept.
        if (srl.getRefreshFooter() == null) srl.setRefreshFooter(new ClassicsFooter(srl.getContext()));
        srl.autoLoadMore();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
    }

    @Test
    public void aFailedLoadMoreAsksForTheSamePageAgain() throws Exception {
        // Port 0 picks a free port; the socket listens on loopback only, with a backlog of 8.
        try (ServerSocket server = new ServerSocket(0, 8, InetAddress.getLoopbackAddress())) {
            List<String> asked = failingServer(server);
            String address = "http://127.0.0.1:" + server.getLocalPort() + "/page";
            WallpaperSearchActivity search = Robolectric.buildActivity(WallpaperSearchActivity.class).setup().get();
            // The search field holds the local server's address, and loadMore's requests arrive
            // there, as the recorded lines show.
            search.binding.textInputEditText1.setText(address);
            failed(() -> WallpaperSearchActivity.loadMore(search, search.binding.srl), asked);
            failed(() -> WallpaperSearchActivity.loadMore(search, search.binding.srl), asked);
            // Entries 0 and 1 come from the two failed search load-mores; equal lines show the
            // page given up by the first failure was asked for again.
            assertEquals(asked.get(0), asked.get(1));

            // the category grid asks for its first page on start (the category's extra key is hidden, "")
            WallpaperTwoActivity[] grid = new WallpaperTwoActivity[1];
            // The one-element array lets the lambda hand the built activity out. Its start-up
            // request is the grid's first page, recorded at index 2.
            failed(() -> grid[0] = Robolectric.buildActivity(WallpaperTwoActivity.class, new Intent().putExtra("", address)).setup().get(), asked);
            failed(() -> WallpaperTwoActivity.applyPlaylistItem(grid[0], grid[0].binding.srl), asked);
            failed(() -> WallpaperTwoActivity.applyPlaylistItem(grid[0], grid[0].binding.srl), asked);
            // Indices 3 and 4 are the grid's two failed load-mores, so they must ask for the same
            // page.
            assertEquals(asked.get(3), asked.get(4));
        }
    }

    @Test
    public void categoriesOpenTheirWallpaperGrid() {
        WallpaperOneActivity a = Robolectric.buildActivity(WallpaperOneActivity.class).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Once start-up work has run, the shared static loading dialog must no longer be showing.
        assertFalse(CommonUtils.loadingDialog.isShowing());
        Object[] categories = {map("", "a")};
        // The body has the shape {outer:{inner:[category]}}, with both key names from decryptHex.
        // A single category gives clickFirst a position 0 to tap.
        new WallpaperOneCallback(a).onSuccess(0, new Gson().toJson(map(WallpaperOneCallback.decryptHex("456362"), map(WallpaperOneCallback.decryptHex("54766165767c697f"), categories))));
        assertEquals(WallpaperTwoActivity.class.getName(), clickFirst(a, a.binding.rv));
    }

    @Test
    public void gridLoadsMoreAndOpensThePictureViewer() {
        WallpaperTwoActivity a = Robolectric.buildActivity(WallpaperTwoActivity.class, new Intent()).setup().get();
        Object[] page = {map("", "a"), map("", "b")};
        new WallpaperTwoCallback(a).onSuccess(0, new Gson().toJson(map(WallpaperTwoCallback.decodeHexXor3("434b4a"), map(WallpaperTwoCallback.decodeHexXor3("474f4b5a41565e51"), page))));
        // The first page holds two items and the load-more page appends the same two, giving the
        // count of 4 checked next.
        new WallpaperTwoLoadMoreCallback(a).onSuccess(0, new Gson().toJson(map(WallpaperTwoLoadMoreCallback.decodeXorHex("091c1d"), map(WallpaperTwoLoadMoreCallback.decodeXorHex("0d181c0d16010906"), page))));
        assertEquals(4, a.binding.rv.getAdapter().getItemCount());
        assertEquals(PhotoViewActivity.class.getName(), clickFirst(a, a.binding.rv));
    }

    @Test
    public void searchResultsOpenThePictureViewer() {
        WallpaperSearchActivity a = Robolectric.buildActivity(WallpaperSearchActivity.class).setup().get();
        Object[] page = {map("", "a")};
        // The body has the same two-level shape as the grid's, with key names from decodeHex; one
        // result is enough to tap.
        new WallpaperSearchResponseCallback(a).onSuccess(0, new Gson().toJson(map(WallpaperSearchResponseCallback.decodeHex("656a6b"), map(WallpaperSearchResponseCallback.decodeHex("616e6a7b60777f70"), page))));
        assertEquals(PhotoViewActivity.class.getName(), clickFirst(a, a.binding.rv));
    }
}
