/*
 * Gson type token preserving the generic HashMap<String, Object> type past erasure.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class DouyinActivity$1$2 extends TypeToken<HashMap<String, Object>> {
    public DouyinActivity$1$2() {
    }
}
