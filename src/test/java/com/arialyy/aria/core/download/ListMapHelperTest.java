package com.arialyy.aria.core.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.HashMap;

import org.junit.Test;

public class ListMapHelperTest {

    @Test
    public void addsTheFilledMapAndStartsANewOne() {
        ArrayList<HashMap<String, Object>> list = new ArrayList<>();
        HashMap<String, Object> map = new HashMap<>();
        map.put("name", "red");
        HashMap<String, Object> next = ufeddu628u640u642_2.غﻝزث(list, map);
        assertEquals(1, list.size());
        assertSame(map, list.get(0));
        assertNotSame(map, next);
        assertTrue(next.isEmpty());
    }
}
