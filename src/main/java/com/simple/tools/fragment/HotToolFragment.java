/*
 * Sets up a group of tool shortcuts: onInitView gives each of six tiles a pair of labels through
 * CommonUtils.setLabel and then wires the tiles' clicks. Five tiles each open their own activity
 * with an explicit Intent built from the fragment's context.
 */
package com.simple.tools.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.simple.music.activity.MusicSearchActivity;
import com.simple.tools.activity.AvatarOneActivity;
import com.simple.tools.activity.MovieActivity;
import com.simple.tools.activity.ShortVideoActivity;
import com.simple.tools.activity.WallpaperOneActivity;
import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentHotToolBinding;
import com.simple.tools.utils.CommonUtils;

public class HotToolFragment extends BaseFragment<FragmentHotToolBinding> {

    /**
     * Takes a View so it matches View.OnClickListener and can be passed as a method reference; the
     * view itself is not used.
     */
    void startMusicSearchActivity(View v) {

        Intent intent = new Intent(context, MusicSearchActivity.class);
        context.startActivity(intent);
    }

    void startShortVideoActivity(View v) {

        Intent intent = new Intent(context, ShortVideoActivity.class);
        context.startActivity(intent);
    }

    void startWallpaperActivity(View v) {

        Intent intent = new Intent(context, WallpaperOneActivity.class);
        context.startActivity(intent);
    }

    void startAvatarActivity(View v) {

        Intent intent = new Intent(context, AvatarOneActivity.class);
        context.startActivity(intent);
    }

    void startMovieActivity(View v) {

        Intent intent = new Intent(context, MovieActivity.class);
        context.startActivity(intent);
    }


    @Override
    public void onInitView(Bundle savedInstanceState, FragmentHotToolBinding binding, FragmentActivity activity) {
        // Labels are set before listeners are attached; each call receives a tile's label view and
        // two strings decoded with key 31.
        CommonUtils.setLabel(binding.zyxtBack, stringDecrypt("", 31), stringDecrypt("", 31));
        CommonUtils.setLabel(binding.musicBack, stringDecrypt("", 31), stringDecrypt("", 31));
        CommonUtils.setLabel(binding.avatarBack, stringDecrypt("", 31), stringDecrypt("", 31));
        CommonUtils.setLabel(binding.videoBack, stringDecrypt("", 31), stringDecrypt("", 31));
        CommonUtils.setLabel(binding.wallBack, stringDecrypt("", 31), stringDecrypt("", 31));
        CommonUtils.setLabel(binding.movieBack, stringDecrypt("", 31), stringDecrypt("", 31));

        binding.zyxt.setOnClickListener(v -> {});
        // Method references keep one small method per destination, and each of the five start
        // methods follows the same pattern of building an explicit Intent and starting it.
        binding.music.setOnClickListener(this::startMusicSearchActivity);
        binding.video.setOnClickListener(this::startShortVideoActivity);
        binding.wall.setOnClickListener(this::startWallpaperActivity);
        binding.avatar.setOnClickListener(this::startAvatarActivity);
        binding.movie.setOnClickListener(this::startMovieActivity);

    }


    @Override
    public void lazyLoad() {

    }

    // Decodes a hex string whose bytes are XOR-chained with the given key.
    public static String stringDecrypt(String content, int key) {
        try {
            int length = content.length() / 2;
            char[] data = content.toCharArray();
            byte[] bytData = new byte[length];

            for (int i = 0; i < length; i++) {
                // Two characters make each byte, high bits first, and a trailing odd character is
                // ignored.
                bytData[i] = (byte) (("".indexOf(data[i * 2]) << 4) | "".indexOf(data[i * 2 + 1]));
            }

            // With key 31 (0x1F) the per-byte key is 0x1F ^ 0x46 = 0x59.
            byte realKey = (byte) (key ^ 0x46);
            bytData[0] ^= 0x65;

            for (int i = 1; i < length; i++) {
                // Each step XORs with the already decoded previous byte, so bytes must be restored
                // in order from index 1 upward.
                bytData[i] ^= bytData[i - 1] ^ realKey;
            }

            return new String(bytData, "");
        } catch (Exception e) {
            // Failures are printed and turned into an empty string rather than passed to the
            // caller.
            e.printStackTrace();
            return "";
        }
    }
}
