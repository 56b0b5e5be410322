/*
 * Binds each row of a list of string-keyed maps to a video-item layout: two nested entries are
 * turned into maps through the shared Gson instance, a thumbnail is loaded into the image view
 * with a 300 ms cross-fade, and three text views are filled from those maps. Every map key is
 * produced at bind time by the static stringDecrypt helper. It turns character pairs into bytes
 * and undoes a chained XOR over them.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.request.target.Target;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemSniffVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class DouyinAdapter extends BaseAdapter<HashMap<String, Object>> {

               public DouyinAdapter(ArrayList<HashMap<String, Object>> data) {
                              super(data);
               }
               
               @Override
               public int getItemViewType(int position, HashMap<String, Object> item) {
                              // Returning the position gives each row its own view type, so no two
                              // positions share a type.
                              return position;
               }
               
               @SuppressLint("CheckResult")
               @Override
               public void onBindView(ViewBinding viewBinding, HashMap<String, Object> item, int position, int viewType, ArrayList<HashMap<String, Object>> data) {
                              // The cast holds only because onCreateView returns
                              // ItemSniffVideoBinding; changing one without the other throws
                              // ClassCastException here.
                              ItemSniffVideoBinding binding = (ItemSniffVideoBinding) viewBinding;
                              
                              // convert the item's nested values to hash maps
                              HashMap<String, Object> storageItem = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(item.get(stringDecrypt("", 104))), new TypeToken<HashMap<String, Object>>(){}.getType());
                              // Serialising the nested value to JSON and parsing it back yields a
                              // HashMap whatever map type Gson produced earlier; a missing entry
                              // serialises as "null" and parses back to null.
                              HashMap<String, Object> contentItem = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(item.get(stringDecrypt("", 104))), new TypeToken<HashMap<String, Object>>(){}.getType());
                              
                              // setting item thumbnail
                              com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true,
                                             Glide
                                                            .with(context)
                                                            .load(
                                                                           String.valueOf(storageItem.get(stringDecrypt("", 104))))
                                                            .centerCrop()
                                                            .override(Target.SIZE_ORIGINAL, Target.SIZE_ORIGINAL)
                                                            .priority(Priority.IMMEDIATE))
                                             .into(binding.image);
                              
                              // setting item data
                              binding.name.setText(String.valueOf(storageItem.get(stringDecrypt("", 104))));
                              // String.valueOf prints "null" when the key is absent rather than
                              // throwing.
                              binding.size.setText(String.valueOf(storageItem.get(stringDecrypt("", 104))));
                              binding.content.setText(String.valueOf(contentItem.get(stringDecrypt("", 104))));
               }
               
               @Override
               public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
                              // Every view type maps to the same binding class, and onBindView
                              // casts to it.
                              return ItemSniffVideoBinding.class;
               }
               
               /**
                * Decodes in two stages: pairs of characters become bytes, then the first byte is
                * XORed with a fixed key and each later byte with its already-decoded predecessor
                * and a key mixed from moduloKey. The bytes are read with the named charset; any
                * exception gives an empty string.
                */
               public static String stringDecrypt(String stringDecrypt, int moduloKey) {
                              try {
                                             byte masterKey = (byte) (44);
                              
                                             byte complexKey = (byte) (82);
                              
                                             // Integer division drops a trailing odd character, so
                                             // a 7-character input yields 3 bytes.
                                             int divStringDecrypt = stringDecrypt.length() / 2;
                              
                                             // character array of passed value
                                             char[] stringDecryptChar = stringDecrypt.toCharArray();
                              
                                             // two characters make up one byte
                                             byte[] byteStringDecrypt = new byte[divStringDecrypt];
                                             for (int i = 0; i < divStringDecrypt; i++) {
                                                            int index = i * 2;
                                                            // The first character's position is the high nibble
                                                            // and the second's the low one, so positions 3 and
                                                            // 10 give 0x3A, 58.
                                                            int dval = "".indexOf(stringDecryptChar[index]) << 4 | "".indexOf(stringDecryptChar[index + 1]);
                                                            byteStringDecrypt[i] = (byte) (dval);
                                             }
                              
                                             // modloKey xor complexKey
                                             moduloKey = moduloKey ^ complexKey;
                              
                                             // first round of decrypt
                                             byteStringDecrypt[0] = (byte) ((byteStringDecrypt[0] ^ masterKey));
                              
                                             // second round of decrypt
                                             for (int i = 1; i < divStringDecrypt; i++) {
                                                            // Byte i uses the decoded byte i-1, so this loop
                                                            // must run in ascending order; the int result is cut
                                                            // back to its low 8 bits by the byte cast.
                                                            byteStringDecrypt[i] = (byte) (byteStringDecrypt[i] ^ byteStringDecrypt[i - 1] ^ moduloKey);
                                             }
                              
                                             // An unsupported charset name throws
                                             // UnsupportedEncodingException, which the catch below
                                             // handles.
                                             return new String(byteStringDecrypt, "");
                              } catch (Exception e) {
                                             e.printStackTrace();
                                             // Failures do not propagate, so onBindView keeps
                                             // running and uses the empty string as its map key.
                                             return "";
                              }
               }
}
