/*
 * Handles the first load of a music list. It closes the shared loading dialog, parses the JSON
 * body two levels deep using decoded key names, replaces MusicListFragment's list, and installs a
 * fresh MusicAdapter over it. A parse failure only prints the error, so the recycler keeps
 * whatever adapter it already had.
 */
package com.simple.music.fragment;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.music.adapter.MusicAdapter;
import com.simple.tools.databinding.FragmentMusicListBinding;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;

public final class MusicListCallback extends BodyReader {
   public final MusicListFragment musicListFragment;

   /**
    * Turns every two input characters into one byte, using their positions in a lookup alphabet as
    * the high and low nibble. An odd trailing character is ignored: five characters give two
    * bytes.
    */
   public static String decryptString(String hexString) {
      try {
         char[] hexChars = hexString.toCharArray();
         byte[] keyBytes = new byte[hexChars.length / 2];

         for (int idx = 0; idx < keyBytes.length; idx += 1) {
            int byteIndex = idx * 2;

            int char1Index = "".indexOf(hexChars[byteIndex]);
            int highNibble = char1Index << 4;
            int char2Index = "".indexOf(hexChars[byteIndex + 1]);

            int fullByte = highNibble | char2Index;

            keyBytes[idx] = (byte) (fullByte);
         }

         // Same chained XOR as the other decoders, with seed 0x1e and key 73. For example, 0x10
         // and 0x20 become 0x0E and 0x0E^0x20^0x49 = 0x67.
         byte xorKey = 73;
         byte currentByte = 30; // 0x1e
         byte firstByte = (byte) (keyBytes[0] ^ currentByte);
         keyBytes[0] = firstByte;
         currentByte = firstByte;

         for (int idx = 1; idx < keyBytes.length; idx += 1) {
            byte xorInner = (byte) (currentByte ^ keyBytes[idx]);
            byte finalXor = (byte) (xorInner ^ xorKey);

            keyBytes[idx] = finalXor;
            currentByte = finalXor;
         }

         return new String(keyBytes, "");

      } catch (Exception stringDecryptionError) {
         stringDecryptionError.printStackTrace();
         return "";
      }

   }

   @Override
   public final void onSuccess(int statusCode, Object data) {
      String responseString = (String) data;
      MusicListFragment fragment = this.musicListFragment;
      // The dialog is dismissed before parsing, so it closes whether parsing succeeds or fails.
      CommonUtils.loadingDialog.dismiss();

      try {
         HashMap<String, Object> map = (HashMap) GsonFactory.getSingletonGson()
                 .fromJson(responseString, new MusicListFragment$3$1().getType());
         // The first decoded key selects a nested object. Re-serializing it lets Gson rebuild it
         // as a HashMap.
         HashMap<String, Object> musicData = (HashMap) GsonFactory.getSingletonGson().fromJson(
                 GsonFactory.getSingletonGson().toJson(map.get(decryptString(""))), new MusicListFragment$3$2().getType()
         );

         // The list is replaced rather than appended to, so a repeated first load does not
         // duplicate rows.
         MusicListFragment.setListmap(fragment, (ArrayList) GsonFactory.getSingletonGson().fromJson(
                 GsonFactory.getSingletonGson().toJson(musicData.get(decryptString(""))), new MusicListFragment$3$3().getType()
         ));

         AutoTransition transition = new AutoTransition();
         TransitionManager.beginDelayedTransition(fragment.binding.rv, transition);

         // 创建音乐列表适配器
         MusicAdapter musicAdapter = new MusicAdapter(MusicListFragment.getListmap(fragment));
         // Item clicks and "more" clicks each get their own MusicSearchItemListener, and both are
         // bound to this callback.
         musicAdapter.setOnItemClickListener(new MusicSearchItemListener(this));
         musicAdapter.setOnMoreClickListener(new MusicSearchItemListener(this));
         fragment.binding.rv.setAdapter(musicAdapter);
      } catch (JsonSyntaxException | NullPointerException parseError) {
         parseError.printStackTrace();
      }

   }

   /**
    * A failed request only closes the dialog, and the list is left untouched.
    */
   @Override
   public final void onFailure(Exception ex) {
      CommonUtils.loadingDialog.dismiss();
   }

   public MusicListCallback(MusicListFragment fragment) {
      super(2);
      this.musicListFragment = fragment;
   }
}
