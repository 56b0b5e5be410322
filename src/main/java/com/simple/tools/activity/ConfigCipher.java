package com.simple.tools.activity;

import android.util.Base64;

import java.nio.charset.StandardCharsets;

/**
 * The start-screen config arrives encoded; decrypt turns the body back into its JSON text.
 */
public final class ConfigCipher {

    private ConfigCipher() {
    }

    public static String decrypt(String body) {
        return new String(Base64.decode(body.trim(), Base64.DEFAULT), StandardCharsets.UTF_8);
    }
}
