package com.hjq.gson.factory;

import com.google.gson.Gson;

/**
 * Stand-in for GsonFactory, which no registry serves here: the code only asks it for one shared Gson.
 */
public final class GsonFactory {

    private static volatile Gson sGson;

    private GsonFactory() {}

    public static Gson getSingletonGson() {
        if (sGson == null) {
            synchronized (GsonFactory.class) {
                if (sGson == null) {
                    sGson = new Gson();
                }
            }
        }
        return sGson;
    }
}
