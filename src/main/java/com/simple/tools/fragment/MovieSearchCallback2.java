/*
 * Appends one more page of results on load-more. onSuccess parses the body and stores the page in
 * morelistmap, then appends it to listmap and tells the existing adapter which range was inserted.
 * Parse errors, a missing list or adapter, and network failures all finish load-more as failed and
 * decrement page.
 */
package com.simple.tools.fragment;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.FragmentMovieBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class MovieSearchCallback2 extends BodyReader {
    public final MovieSearchFragment fragment;
    public final FragmentMovieBinding maing;

    public MovieSearchCallback2(MovieSearchFragment movieSearchFragment, FragmentMovieBinding fragmentMovieBinding) {
        super(2);
        this.fragment = movieSearchFragment;
        this.maing = fragmentMovieBinding;
    }

    // Decodes a fixed hex string whose bytes are chained with XOR.
    public static String decodeHexXor() {
        // Two lowercase hex digits make one byte of a built-in constant, decoded with the same
        // chained XOR using this class's own key and first-byte mask.
        try {
            String hex = "2e0b1409";
            byte[] encrypted = new byte[hex.length() / 2];
            char[] hexChars = hex.toCharArray();
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = (byte) (("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[(i * 2) + 1]));
            }
            byte[] decrypted = new byte[encrypted.length];
            byte key = 14;
            byte previous = (byte) (encrypted[0] ^ 66);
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
        MovieSearchFragment movieSearchFragment = this.fragment;
        FragmentMovieBinding fragmentMovieBinding = this.maing;
        try {
            // Cleared before parsing, so after a failed parse the previous page buffer is already
            // empty.
            movieSearchFragment.morelistmap.clear();
            HashMap resultMap = (HashMap) GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
            // An absent entry under the decoded key parses to null, and addAll then throws the
            // NullPointerException caught below.
            movieSearchFragment.morelistmap = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(resultMap.get(MovieSearchCallback2.decodeHexXor())), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            movieSearchFragment.listmap.addAll(movieSearchFragment.morelistmap);
            // Relies on an adapter installed by an earlier load; without one requireNonNull throws
            // and the page counts as failed.
            RecyclerView.Adapter adapter = fragmentMovieBinding.rv.getAdapter();
            Objects.requireNonNull(adapter);
            // The insert starts at the old size: with 20 items and a 10-item page, listmap grows
            // to 30 and the range starts at 30 - 10 = 20 with 10 items.
            adapter.notifyItemRangeInserted(movieSearchFragment.listmap.size() - movieSearchFragment.morelistmap.size(), movieSearchFragment.morelistmap.size());
            // Load-more is closed as successful once the new page has been parsed and shown.
            fragmentMovieBinding.getRoot().finishLoadMore(true);
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
            fragmentMovieBinding.getRoot().finishLoadMore(false);
            // Lowering page here matches onFailure, so both failure paths leave the counter one
            // lower than before the callback.
            movieSearchFragment.page--;
        }
    }

    @Override
    public final void onFailure(Exception e) {
        this.maing.getRoot().finishLoadMore(false);
        MovieSearchFragment movieSearchFragment = this.fragment;
        movieSearchFragment.page--;
    }
}
