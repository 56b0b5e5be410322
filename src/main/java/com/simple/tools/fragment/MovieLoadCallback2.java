/*
 * Rebuilds a grid from a response. onSuccess ends the refresh animation, parses the body and
 * replaces the fragment's listmap with the list under a key from decodeHexXor6. It then installs a
 * new adapter on a three-column staggered grid. onFailure ends the refresh as failed.
 */
package com.simple.tools.fragment;

import androidx.recyclerview.widget.StaggeredGridLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.adapter.MovieItemAdapter;
import com.simple.tools.databinding.FragmentMovieBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;

public final class MovieLoadCallback2 extends BodyReader {
    public final MovieFragment fragment;
    public final FragmentMovieBinding maing;

    public MovieLoadCallback2(MovieFragment movieFragment, FragmentMovieBinding fragmentMovieBinding) {
        super(2);
        this.fragment = movieFragment;
        this.maing = fragmentMovieBinding;
    }

    // Decodes a hex string whose bytes are chained with XOR.
    public static String decodeHexXor6(String hex) {
        try {
            byte[] encrypted = new byte[hex.length() / 2];
            char[] hexChars = hex.toCharArray();
            for (int i = 0; i < encrypted.length; i++) {
                encrypted[i] = (byte) (("0123456789abcdef".indexOf(hexChars[i * 2]) << 4) | "0123456789abcdef".indexOf(hexChars[(i * 2) + 1]));
            }
            byte[] decrypted = new byte[encrypted.length];
            byte key = 113;
            // This is the same chained XOR as the other decoders, with its own key and first-byte
            // mask. Empty input fails on index 0 and yields an empty string.
            byte previous = (byte) (encrypted[0] ^ 59);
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
        MovieFragment movieFragment = this.fragment;
        FragmentMovieBinding fragmentMovieBinding = this.maing;
        // Refresh is reported as successful before parsing, so a malformed body still stops the
        // animation with the old adapter left in place.
        fragmentMovieBinding.srl.finishRefresh(true);
        try {
            HashMap resultMap = (HashMap) GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>() {}.getType());
            // Gson returns null for an empty or JSON-null body; listmap and the adapter then stay
            // as they were.
            if (resultMap == null) {
                return;
            }
            ArrayList listMap = (ArrayList) GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(resultMap.get(MovieLoadCallback2.decodeHexXor6("487766797e776676"))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            // Assignment replaces rather than appends, so after a refresh only this response's
            // items are shown.
            movieFragment.listmap = listMap;
            TransitionManager.beginDelayedTransition(fragmentMovieBinding.rv, new AutoTransition());
            // Three spans with orientation 1, which is StaggeredGridLayoutManager.VERTICAL, so
            // items fill three columns and scroll vertically.
            fragmentMovieBinding.rv.setLayoutManager(new StaggeredGridLayoutManager(3, 1));
            // A new adapter wraps the list just assigned, so the shown items and listmap stay in
            // step after the replacement.
            MovieItemAdapter movieItemAdapter = new MovieItemAdapter(movieFragment.listmap);
            movieItemAdapter.setOnItemClickListener(new ViewActionDispatcher(21, this));
            fragmentMovieBinding.rv.setAdapter(movieItemAdapter);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
    }

    @Override
    public final void onFailure(Exception e) {
        this.maing.srl.finishRefresh(false);
    }
}
