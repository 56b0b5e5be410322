/*
 * Hands a data URI from the launching intent to another activity. It grants read access on the
 * URI, then builds an intent whose action, category and MIME type all come from stringDecrypt,
 * starts it and calls finishAffinity. Any exception is printed and swallowed.
 */
package com.simple.tools.activity;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityApk1Binding;

public class Apk1Activity extends BaseActivity<ActivityApk1Binding> {
	
	@Override
	public void initActivity(Bundle savedInstanceState) {
		// Without a data URI nothing is started and the activity stays open.
		if (getIntent().getData() != null) {
			openFileNew(this, getIntent().getData());
		}
	}
	private void openFileNew(Context context, Uri fileUri) {
		try {
			context.grantUriPermission(context.getPackageName(), fileUri, Intent.FLAG_GRANT_READ_URI_PERMISSION);
			Intent myIntent = new Intent((stringDecrypt("", 93)));
			myIntent.addCategory(stringDecrypt("", 93));
			myIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
			myIntent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
			myIntent.setDataAndType((fileUri), stringDecrypt("", 93));
			context.startActivity(myIntent);
			// This is reached only if startActivity returned without throwing; it closes this
			// activity and those below it in the same task.
			finishAffinity();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
	// Decodes an obfuscated string constant
	public static String stringDecrypt(String encryptedHex, int key) {
        try {
            int len = encryptedHex.length() / 2;
            char[] charArray = encryptedHex.toCharArray();
            byte[] encryptedBytes = new byte[len];

            for (int i = 0; i < len; i++) {
                int firstNibble = "".indexOf(charArray[i * 2]);
                int secondNibble = "".indexOf(charArray[i * 2 + 1]);
                encryptedBytes[i] = (byte) (firstNibble << 4 | secondNibble);
            }

            // Each byte after the first becomes the previous decoded byte XOR the raw byte XOR the
            // step; for key 93 the step is 0x5D ^ 0x43 = 0x1E, and the first byte is only XORed
            // with 0x1B.
            byte step = (byte) (key ^ 0x43);
            byte nextChar = (byte) (encryptedBytes[0] ^ 0x1B);
            encryptedBytes[0] = nextChar;
            
            for (int i = 1; i < len; i++) {
                nextChar = (byte) (nextChar ^ encryptedBytes[i] ^ step);
                encryptedBytes[i] = nextChar;
            }

            return new String(encryptedBytes, "");
        } catch (Exception ex) {
            ex.printStackTrace();
            return "";
        }
    }
}
