package com.bumptech.glide;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class Rc4Test {

    @Test
    public void encryptsTheKnownVectorAndDecryptsItBack() throws Exception {
        byte[] out = ufeb5ufeb1ufeedu639.بﺙذن("Key", "Plaintext".getBytes("UTF-8"));
        StringBuilder hex = new StringBuilder();
        for (byte b : out) {
            hex.append(String.format("%02x", b & 0xff));
        }
        assertEquals("bbf316e8d940af0ad3", hex.toString());
        assertEquals("Plaintext", ufeb5ufeb1ufeedu639.ﺯكعض(hex.toString(), "Key", "UTF-8"));
    }
}
