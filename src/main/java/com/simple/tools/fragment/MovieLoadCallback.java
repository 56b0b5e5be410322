/*
 * Handles the reply to a movie list load-more request. The body is parsed into a fresh morelistmap
 * on the fragment, those rows are appended to listmap, and the adapter is notified of the inserted
 * range. A transport error asks the fragment to step its page back and reports load-more as
 * failed.
 */
package com.simple.tools.fragment;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.FragmentMovieBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class MovieLoadCallback extends BodyReader {

    public MovieLoadCallback(MovieFragment fragment, FragmentMovieBinding binding) {
        super(2);
        this.fragment = fragment;
        this.binding = binding;
    }

    public final MovieFragment fragment;

    public final FragmentMovieBinding binding;

    @Override
    public final void onError(Exception error) {
        // This undoes the page advance made for the request, so the next load-more asks for the
        // same page again.
        MovieFragment.pageBack(fragment);
        binding.getRoot().finishLoadMore(false); /*加载更多失败*/
    }
    @Override
    public final void onResult(int action,Object result) {
        String content = (String) result;
        // Load-more is marked successful before parsing, so the indicator shows success even when
        // the parse below fails and nothing is appended.
        binding.getRoot().finishLoadMore(true); /*加载更多完成*/
        try {
            // This empties the previous batch list before it is replaced. listmap keeps its rows,
            // because addAll copied the element references into it.
            fragment.morelistmap.clear();
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson(content, new TypeToken<HashMap<String, Object>>() {}.getType());
            // If the decoded key is missing, morelistmap becomes null and the next line throws the
            // caught NullPointerException.
            fragment.morelistmap = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(decodeKey())), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
            fragment.listmap.addAll(fragment.morelistmap);
            // The start index is the size before appending; 30 old plus 10 new rows gives 40 - 10
            // = 30.
            Objects.requireNonNull(binding.rv.getAdapter()).notifyItemRangeInserted(fragment.listmap.size()- fragment.morelistmap.size(), fragment.morelistmap.size());
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

        /**
         * Decodes a fixed hex string the same way as the other callbacks: a byte from each pair of
         * hex digits, and a constant XORed into the first byte. Each later byte is chained through
         * the previous byte and mappingByte, and the bytes are read as UTF-8. Errors give an empty
         * string.
         */
        public static String decodeKey() {
        try {
            String encodedKey = "6715041b1c150414";
            int mappingByte = 0x13;
            byte[] keyBytes = new byte[encodedKey.length()/2];
            for (int i = 0; i < keyBytes.length; i++) {
                keyBytes[i] = (byte)(
                        (Integer.parseInt(encodedKey.substring(2*i, 2*i+1), 16) << 4) |
                                (Integer.parseInt(encodedKey.substring(2*i+1, 2*i+2), 16)));
            }
            keyBytes[0] = (byte)(keyBytes[0] ^ 0x14);
            for (int i = 1; i < keyBytes.length; i++) {
                keyBytes[i] = (byte)(keyBytes[i-1] ^ keyBytes[i] ^ mappingByte);
            }
            return new String(keyBytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }
}
