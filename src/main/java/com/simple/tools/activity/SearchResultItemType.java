/*
 * Subclass that captures HashMap<String, Object> as a Gson TypeToken for one result item.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class SearchResultItemType extends TypeToken<HashMap<String, Object>> {
    public SearchResultItemType() {
    }
}
