/*
 * Handles the response to a music-list load-more request. The JSON body is parsed, the array under
 * a key from decryptKey is appended to MusicListFragment's list, and the recycler is told which
 * rows were added. decryptKey runs again on every success. A parse error ends the
 * SmartRefreshLayout load-more as failed, while a request failure first calls the fragment's
 * pageBack.
 */
package com.simple.music.fragment;

import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.databinding.FragmentMusicListBinding;
import com.simple.tools.utils.BodyReader;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Objects;

public final class LoadMoreMusicCallback extends BodyReader {
   public final MusicListFragment musicListFragment;

   /**
    * Builds the key from a fixed table. Each pair of input characters gives one byte, with their
    * positions in a lookup alphabet forming the high and low nibble, so seven bytes need fourteen
    * characters.
    */
   public static String decryptKey() {
      try {
         char[] encryptedKeyChars = "".toCharArray();
         byte[] keyBytes = new byte[7];

         for (int idx = 0; idx < keyBytes.length; idx += 1) {
            int byteIndex = idx * 2;

            int char1Index = "".indexOf(encryptedKeyChars[byteIndex]);
            int highNibble = char1Index << 4;
            int char2Index = "".indexOf(encryptedKeyChars[byteIndex + 1]);

            int fullByte = highNibble | char2Index;

            keyBytes[idx] = (byte) (fullByte);
         }

         // Unchains the bytes front to back, because each one depends on the byte decoded before
         // it. The first is XORed with 0x44 and each later one with the previous result and 111.
         // For example, 0x10 and 0x20 become 0x54 and 0x54^0x20^0x6F = 0x1B.
         byte xorKey = 111;
         byte currentByte = 68; // 0x44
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

      } catch (Exception keyDecryptError) {
         keyDecryptError.printStackTrace();
         return "";
      }

   }

   @Override
   public final void onSuccess(int statusCode, Object data) {
      String responseString = (String) data;
      MusicListFragment fragment = this.musicListFragment;
      try {
         HashMap<String, Object> map = (HashMap) GsonFactory.getSingletonGson()
                 .fromJson(responseString, new MusicListFragment$2$1().getType());
         // The chosen field is serialized and parsed again so that Gson builds HashMap elements,
         // as the type token declares.
         ArrayList<HashMap<String, Object>> newData = (ArrayList) GsonFactory.getSingletonGson().fromJson(
                 GsonFactory.getSingletonGson().toJson(map.get(decryptKey())), new MusicListFragment$2$2().getType());
         AutoTransition transition = new AutoTransition();
         // Starting the transition before the list changes lets the recycler animate the new rows.
         TransitionManager.beginDelayedTransition(fragment.binding.rv, transition);

         MusicListFragment.getListmap(fragment).addAll(newData);
         // 更新 Adapter
         RecyclerView.Adapter adapter = fragment.binding.rv.getAdapter();
         Objects.requireNonNull(adapter);
         // New rows start at the old size. With 30 rows held and 30 received, the list reaches 60,
         // and positions 30 to 59 are announced.
         adapter.notifyItemRangeInserted(MusicListFragment.getListmap(fragment).size() - newData.size(), newData.size());
         fragment.binding.srl.finishLoadMore(true);
      } catch (JsonSyntaxException | NullPointerException parseError) {
         parseError.printStackTrace();
         fragment.binding.srl.finishLoadMore(false);
      }

   }

   /**
    * Only a request failure calls pageBack. A parse failure in onSuccess leaves the fragment's
    * page unchanged.
    */
   @Override
   public final void onFailure(Exception ex) {
      MusicListFragment.pageBack(this.musicListFragment);
      this.musicListFragment.binding.srl.finishLoadMore(false);
   }

   public LoadMoreMusicCallback(MusicListFragment fragment) {
      super(2);
      this.musicListFragment = fragment;
   }
}
