/*
 * Handles the body of a start-up config request: turns it into the shared StartActivity.peizhi
 * map, then posts the first splash-screen UI stage to the main thread. fetchConfig passes the body
 * and this loader to a ResponseStep task on a single-thread executor, while applyConfig does the
 * parsing. A body containing the first encoded marker is treated as an envelope whose nested
 * payload is decrypted with ConfigCipher; any other body is decrypted whole. Failures raise the
 * activity's try counter, then either open DebugActivity or call invokeSwitchUrl with the new
 * count.
 */
package com.simple.tools;

import android.content.Intent;

import com.google.gson.JsonSyntaxException;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.ConfigCipher;
import com.simple.tools.activity.DebugActivity;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;
import java.util.concurrent.Executors;

public final class StartConfigLoader extends com.simple.tools.utils.BodyReader {

	/**
	 * Writes peizhi before posting StartUiUpdater type 0, which reads that map, so the post has to
	 * stay last.
	 */
	public static void applyConfig(StartConfigLoader loader, String response) {
		StartActivity activity = loader.activity;

		// Two encoded markers are checked: the first picks envelope versus raw ciphertext, and the
		// second, only when the first is present, picks parsing versus the retry path.
		if (response.contains(decodeString("455e544d6c655b4d5f4b4f"))) {
			
			if (response.contains(decodeString("124a4b4f46424e494a4e"))) {
				
				// The envelope is unwrapped in three hops, each turning the inner value back into
				// JSON and parsing it again as a HashMap, because Gson gives nested objects as its
				// own map type rather than HashMap.
				HashMap<String, Object> rootMone = GsonFactory.getSingletonGson().fromJson(response, new TypeToken<HashMap<String, Object>>(){}.getType());
				HashMap<String, Object> qwertyuiopasdfghjklzxcvbnmm = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(rootMone.get(decodeString("47485858"))), new TypeToken<HashMap<String, Object>>(){}.getType());
				HashMap<String, Object> qqqqqqqqqqqqqq = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(qwertyuiopasdfghjklzxcvbnmm.get(decodeString("45424844"))), new TypeToken<HashMap<String, Object>>(){}.getType());
				StartActivity.peizhi = GsonFactory.getSingletonGson().fromJson(ConfigCipher.decrypt(String.valueOf(qqqqqqqqqqqqqq.get(decodeString("47485858")))), new TypeToken<HashMap<String, Object>>(){}.getType());
				
			} else {
				
				// The counter is raised before it is read back, so the value tested already
				// includes this attempt.
				StartActivity.setTries(activity, StartActivity.getTries(activity) + 1);
				int tries = StartActivity.getTries(activity);
				CommonUtils.prepare();
				// At a count of one or more, DebugActivity is opened with an encoded extra;
				// otherwise invokeSwitchUrl gets the current count.
				if (tries >= 1) {
					try {
						Intent intent2 = new Intent(activity.getApplicationContext(), DebugActivity.class);
						intent2.putExtra(decodeString("465a4d5050"), decodeString("c521761a06692b1e7d263e681813792a214527175e053d5c2c0a4f062b741f27543230403c0a4d0d1e7d24075e19227e1e026e23127827387207226f000c5814115c071e7d25117e2e184d153461183550221e6bbf514d494e04584d154d560f0f40425958574f1400414f0f001f45474a0b56161b"));
						activity.startActivity(intent2);
						
					} catch (Exception e) {
						
						e.printStackTrace();
					}
				} else {
					StartActivity.invokeSwitchUrl(activity, StartActivity.getTries(activity));

				}
				// Returning here skips the UI post, since peizhi was not set on this path.
				return;
				
			}
		} else {
			
			// Without the first marker, the whole body is taken as ciphertext.
			StartActivity.peizhi = GsonFactory.getSingletonGson().fromJson(ConfigCipher.decrypt(response), new TypeToken<HashMap<String, Object>>(){}.getType());
		}

		activity.runOnUiThread(new StartUiUpdater(loader, 0));

	}

	/**
	 * Activity whose try counter and peizhi map this loader updates; StartUiUpdater also reads it
	 * through the loader.
	 */
	public final StartActivity activity;
	public StartConfigLoader(StartActivity activity) {
		super(2);
		this.activity = activity;
	}

	// Decodes a hex string whose bytes are chained with XOR
	public static String decodeString(String encoded) {
		try {
			// Two lowercase hex digits make one byte, and an odd trailing character is ignored; an
			// empty input fails at bytes[0], and the catch turns that into an empty string.
			int len = encoded.length() / 2;
			byte[] bytes = new byte[len];
			char[] chars = encoded.toCharArray();
			for (int i = 0; i < len; i++) {
				int high = "0123456789abcdef".indexOf(chars[i * 2]) << 4;
				bytes[i] = (byte) (high | "0123456789abcdef".indexOf(chars[i * 2 + 1]));
			}
			byte KEY = (byte) 0x4d;
			byte currentKey = (byte) 0x23; // Initial key (xor with first byte only)
			// Only the first byte is XORed with 0x23; each later byte becomes previous plain byte
			// ^ current byte ^ 0x4d. Example: hex bytes 0x10 0x20 give 0x33, then 0x33 ^ 0x20 ^
			// 0x4d = 0x5e.
			bytes[0] = (byte) (bytes[0] ^ currentKey);
			for (int i = 1; i < len; i++) {
				currentKey = (byte) (bytes[i - 1] ^ bytes[i] ^ KEY); // Update key
				bytes[i] = currentKey;
			}
			return new String(bytes, java.nio.charset.StandardCharsets.UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}


	// Decodes a hex string whose bytes are chained with XOR
	public static String decryptString(String encoded) {
		try {
			int len = encoded.length() / 2;
			byte[] bytes = new byte[len];
			char[] chars = encoded.toCharArray();
			for (int i = 0; i < len; i++) {
				bytes[i] = (byte) ("".indexOf(chars[i * 2]) << 4 | "".indexOf(chars[i * 2 + 1]));
			}
			byte currentKey = (byte) (bytes[0] ^ 0x23);
			bytes[0] = currentKey;
			for (int i = 1; i < len; i++) {
				currentKey = (byte) (currentKey ^ bytes[i] ^ 0x4d);
				bytes[i] = currentKey;
			}
			return new String(bytes, "");
		} catch (Exception e) {
			e.printStackTrace();
			return "";
		}
	}

	@Override
	public void fetchConfig(int id, Object blob) {
		// The body arrives as Object and is cast to String, so any other type throws
		// ClassCastException here.
		String response = (String) blob;
		CommonUtils.prepare();
		try {
			// A new single-thread executor is made per response; shutdown right after submission
			// lets its thread end once the ResponseStep task completes.
			java.util.concurrent.ExecutorService executor = Executors.newSingleThreadExecutor();
			executor.execute(new androidx.constraintlayout.motion.widget.ResponseStep(11, this, response));
			executor.shutdown();
		} catch (NumberFormatException | JsonSyntaxException | NullPointerException e) {
			e.printStackTrace();
			StartActivity.setTries(activity, StartActivity.getTries(activity) + 1);
			int tries = StartActivity.getTries(activity);
			CommonUtils.prepare();
			if (tries >= 1) {
				try {
					Intent intent2 = new Intent(activity.getApplicationContext(), DebugActivity.class);
					intent2.putExtra(decodeString("465a4d5050"), decodeString("c521761a06692b1e7d263e681813792a214527175e053d5c2c0a4f062b741f27543230403c0a4d0d1e7d24075e19227e1e026e23127827387207226f000c5814115c071e7d25117e2e184d153461183550221e6bbf514d494e04584d154d4d140f40425958574f1400414f0f001f4c1b4d1d4e124944"));
					activity.startActivity(intent2);
					
				} catch (Exception e1) {
					
					e1.printStackTrace();
				}
			} else {
				StartActivity.invokeSwitchUrl(activity, StartActivity.getTries(activity));
			}
							
		}
	}


	@Override
	public void onFailure(Exception e) {
		// A request failure follows the same counter rule as a failed envelope: raise the count,
		// open DebugActivity at one or more, otherwise switch URL.
		StartActivity.setTries(activity, StartActivity.getTries(activity) + 1);
		int tries = StartActivity.getTries(activity);
		CommonUtils.prepare();
		if (tries >= 1) {
			try {
				Intent intent2 = new Intent(activity.getApplicationContext(), DebugActivity.class);
				intent2.putExtra(decodeString("465a4d5050"), decodeString("c521761a06692b1e7d263e681813792a214527175e053d5c2c0a4f062b741f27543230403c0a4d0d1e7d24075e19227e1e026e23127827387207226f000c5814115c071e7d25117e2e184d153461183550221e6bbf514d494e04584d154d4d140f40425958574f1400414f0f001f4c1b4d1d4e124944"));
				activity.startActivity(intent2);
			} catch (Exception e1) {
				e1.printStackTrace();
			}
		} else {
			StartActivity.invokeSwitchUrl(activity, StartActivity.getTries(activity));
		}
	}


}
