package com.simple.tools.utils;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class MorseCodeTest {

    @Test
    public void tableFilledByTheChainEncodesAndDecodes() {
        assertEquals(".-/.../---/", new MorseCode().encode("aso"));
        assertEquals("SOS@", new MorseCode().decode(".../---/.../.--.-./"));
    }
}
