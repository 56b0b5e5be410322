/*
 * Builds the playlist-category screen from one response. It parses the JSON into a list of
 * category entries and creates one PlayListFragment per entry, passing it a one-string Bundle.
 * Each fragment goes into the PlayListAllFragment's fragment list, and a matching string goes into
 * its string list. After the last entry, a ViewPager2 gets the fragments and a ButtonAdapter over
 * the same entries gets a RecyclerView. Because both are built from playlistData in the same
 * order, button i and page i refer to the same entry.
 */
package com.simple.music.fragment;

import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.analytics.SharedCallback;
import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.adapter.ButtonAdapter;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.databinding.FragmentPlaylistAllBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class PlayListAllCallback extends BodyReader {
   public final PlayListAllFragment playListAllFragment;

   /**
    * Decodes input two characters per byte, each character's position in a lookup alphabet
    * supplying one nibble, and drops an odd trailing character.
    */
   public static String decryptString(String input) {
      try {
         char[] hexChars = input.toCharArray();
         byte[] outputBytes = new byte[hexChars.length / 2];

         for (int idx = 0; idx < outputBytes.length; idx += 1) {
            int byteIndex = idx * 2;

            int char1Index = "".indexOf(hexChars[byteIndex]);
            int highNibble = char1Index << 4;

            int char2Index = "".indexOf(hexChars[byteIndex + 1]);

            int fullByte = highNibble | char2Index;

            outputBytes[idx] = (byte) (fullByte);
         }

         // Chained XOR with seed 0x4c and key 88. For example, 0x10 and 0x20 become 0x5C and
         // 0x5C^0x20^0x58 = 0x24.
         byte xorKey = 88;
         byte initialByte = 76; // 0x4c
         byte firstByte = (byte) (outputBytes[0] ^ initialByte);
         outputBytes[0] = firstByte;

         byte currentByte = firstByte;

         for (int idx = 1; idx < outputBytes.length; idx += 1) {
            byte xorInner = (byte) (currentByte ^ outputBytes[idx]);
            byte finalXor = (byte) (xorInner ^ xorKey);

            outputBytes[idx] = finalXor;
            currentByte = finalXor;
         }

         return new String(outputBytes, "");

      } catch (Exception stringDecryptError) {
         stringDecryptError.printStackTrace();
         return "";
      }

   }

   @Override
   public final void onSuccess(int statusCode, Object data) {
      String response = (String) data;
      PlayListAllFragment fragment = this.playListAllFragment;
      // Closing the dialog first means it disappears even if parsing throws.
      CommonUtils.loadingDialog.dismiss();

      try {
         // 解析响应数据
         HashMap<String, Object> topLevel =
                 (HashMap)GsonFactory.getSingletonGson().fromJson(response, new PlayListAllFragment$1$1().getType());
         // The top-level field must hold a JSON array, which is re-parsed so its elements are
         // HashMaps.
         ArrayList<HashMap<String, Object>> contentList =
                 (ArrayList)GsonFactory.getSingletonGson().fromJson(
                         GsonFactory.getSingletonGson().toJson(topLevel.get(decryptString(""))),
                         new PlayListAllFragment$1$2().getType()
                 );
         // The category entries are read from the second element of contentList, which therefore
         // needs at least two elements. With fewer, get throws IndexOutOfBoundsException, which
         // this catch does not cover.
         ArrayList<HashMap<String, Object>> playlistData =
                 (ArrayList)GsonFactory.getSingletonGson().fromJson(
                         GsonFactory.getSingletonGson().toJson(contentList.get(1).get(decryptString(""))),
                         new PlayListAllFragment$1$3().getType()
                 );

         // 为每个播放列表创建PlayListFragment
         int count = 0;

         // The loop ends only through the return, once count reaches the entry count. With no
         // entries it exits at once, leaving an empty pager and an empty tag list.
         while (true) {
            int size = playlistData.size();
            PlayListAllFragment playlistFragment = fragment;
            if (count >= size) {
               ViewPager2Adapter viewPagerAdapter = new ViewPager2Adapter(fragment,
                       PlayListAllFragment.getFragments(fragment));
               // Keeps up to three pages on each side alive off screen.
               playlistFragment.binding.viewPager.setOffscreenPageLimit(3);
               playlistFragment.binding.viewPager.setAdapter(viewPagerAdapter);
               // Swiping is switched off, so pages change only through the tag list's click
               // listener.
               playlistFragment.binding.viewPager.setUserInputEnabled(false);
               // The tags use the same playlistData as the fragments, so positions match one for
               // one.
               ButtonAdapter tagAdapter = new ButtonAdapter(playlistData);
               tagAdapter.setOnItemClickListener(new SharedCallback(15, this, tagAdapter));
               // Marks the first tag as selected to match the pager's initial page 0.
               tagAdapter.setSelection(0);
               LinearLayoutManager layoutManager = new LinearLayoutManager(playlistFragment.context);
               AutoTransition transition = new AutoTransition();
               // Begun before the layout manager and adapter are set, so their first layout is
               // animated.
               TransitionManager.beginDelayedTransition(playlistFragment.binding.flRv, transition);
               playlistFragment.binding.flRv.setLayoutManager(layoutManager);
               playlistFragment.binding.flRv.setAdapter(tagAdapter);
               return;
            }

            // Each fragment receives a single string argument taken from its entry.
            // PlayListFragment's onInitView reads it as the playlist id.
            Bundle bundle = new Bundle();
            bundle.putString(decryptString(""), String.valueOf(playlistData.get(count).get(decryptString(""))));
            PlayListFragment singleFragment = new PlayListFragment();
            singleFragment.setArguments(bundle);
            // Fragments and strings are appended in step, so index count refers to the same entry
            // in both lists.
            PlayListAllFragment.getFragments(fragment).add(singleFragment);
            PlayListAllFragment.getStrings(fragment).add(String.valueOf(playlistData.get(count).get(decryptString(""))));
            count += 1;
         }
      } catch (JsonSyntaxException | NullPointerException parseException) {
         parseException.printStackTrace();
      }

   }

   @Override
   public final void onFailure(Exception ex) {
      CommonUtils.loadingDialog.dismiss();
   }

   public PlayListAllCallback(PlayListAllFragment fragment) {
      super(2);
      this.playListAllFragment = fragment;
   }
}
