/*
 * Binds a list of AppInfo entries to rows of the ItemAppManagerBinding layout, showing each app's
 * name, icon, version and the size of its package file read from disk. The text pieces used in the
 * size label come from stringDecrypt, a static helper that turns a hex string and an integer key
 * into text.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemAppManagerBinding;
import apps.AppInfo;

import java.io.File;
import java.util.ArrayList;

public class AppManagerAdapter extends BaseAdapter< AppInfo> {

    public AppManagerAdapter(ArrayList<AppInfo> _arr) {
        super(_arr);
    }

    @Override
    public int getItemViewType(int position, AppInfo data) {
        // Every entry uses the same layout, so all rows report view type 0.
        return 0;
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemAppManagerBinding.class;
    }

    @Override
    @SuppressLint("DefaultLocale")
    public void onBindView(ViewBinding _binding, AppInfo data, int position, int _viewType, ArrayList<AppInfo> _data) {
        ItemAppManagerBinding binding = (ItemAppManagerBinding) _binding;

        binding.name.setText(data.name);
        binding.imgIcon.setImageDrawable(data.icon);
        // File.length returns 0 when the path does not exist, so a missing package file shows as a
        // zero size.
        File file = new File(data.applicationInfo.sourceDir);
        // Integer division decides the unit: 5,000,000 bytes gives 5000, above 1024, so it shows
        // 5,000,000/1048576 ≈ 4.77 with a fraction; 500,000 bytes gives 500, so it shows
        // 500,000/1024 = 488 as a whole number.
        binding.size.setText((file.length() / 1000) > 1024 ? String.format(stringDecrypt("", 43), (double) file.length() / (1024 * 1024)) + stringDecrypt("", 43) : file.length() / 1024 + stringDecrypt("", 43));
        binding.versionName.setText(data.versionName);
    }



    // Decodes a hex-encoded string that was XOR-chained with the given key.
    public static String stringDecrypt(String encryptedData, int key) {
        try {
            int len = encryptedData.length() / 2;
            char[] hexChars = encryptedData.toCharArray();
            byte[] bytes = new byte[len];
            for (int i = 0; i < len; i++) {
                bytes[i] = (byte) ((("").indexOf(hexChars[i * 2]) << 4) | ("").indexOf(hexChars[i * 2 + 1]));
            }
            // Later bytes are decoded in a chain, each XORed with the previous already-decoded
            // byte and this key-derived byte, so the loop must run front to back.
            byte keyBytes = (byte) (key ^ 0x14);
            bytes[0] ^= 0x2E;
            for (int i = 1; i < len; i++) {
                bytes[i] = (byte) (bytes[i - 1] ^ bytes[i] ^ keyBytes);
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
