/*
 * Binds list rows, each a map keyed by strings, to one item layout with two text fields and an
 * image loaded through Glide. Map keys come from stringDecrypt, which turns hex pairs into bytes
 * and undoes a chained XOR.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemWarehouseBinding;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Values are shown with String.valueOf, so a missing key shows as the text "null" instead of
 * failing.
 */
public class WarehouseAdapter extends BaseAdapter<HashMap<String, Object>> {

	public WarehouseAdapter(ArrayList<HashMap<String, Object>> _arr) {
		super(_arr);
	}

	@Override
	public int getItemViewType(int position, HashMap<String, Object> item) {
		// Every row shares one layout, so the view type is always 0.
		return 0;
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
		return ItemWarehouseBinding.class;
	}

	@Override
	public void onBindView(ViewBinding holder, HashMap<String, Object> item, int position, int viewType,
						   ArrayList<HashMap<String, Object>> list) {
		// This cast holds because onCreateView only ever returns this binding class.
		ItemWarehouseBinding binding = (ItemWarehouseBinding) holder;
		binding.name.setText(String.valueOf(item.get(stringDecrypt("", 42))));
		binding.content.setText(String.valueOf(item.get(stringDecrypt("", 42))));
		com.arialyy.aria.core.download.ViewHelpers.crossFade(300, true,
			Glide.with(context)
				.load(String.valueOf(item.get(stringDecrypt("", 42))))
				.centerCrop()
				.override(Integer.MIN_VALUE, Integer.MIN_VALUE)
				.priority(Priority.IMMEDIATE))
			.into(binding.imageview1);

	}

	// Decodes a hex string and undoes its rolling XOR.
	public static String stringDecrypt(String text, int key) {
		try {
			// Two hex characters make one byte, so an odd trailing character is dropped.
			final int len = text.length() / 2;
			final char[] hexChars = text.toCharArray();
			final byte[] data = new byte[len];
			for (int i = 0; i < len; ++i)
				data[i] = (byte) (("".indexOf(hexChars[i * 2]) << 4) | "".indexOf(hexChars[i * 2 + 1]));

			// With key 42, keyBytes is 0x2A ^ 0x18 = 0x32.
			final byte keyBytes = (byte) (key ^ 0x18);
			data[0] ^= 0x23;
			// Each byte is XORed with the byte before it, already decoded, and keyBytes, so the
			// bytes must be decoded in order.
			for (int i = 1; i < len; ++i)
				data[i] ^= data[i - 1] ^ keyBytes;

			return new String(data, "");
		} catch (Exception e) {
			e.printStackTrace();
			// Any failure is printed and then turned into an empty string.
			return "";
		}
	}

}
