/*
 * Second Gson type token for the same HashMap<String, Object> type.
 */
package com.simple.lanzou;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class FolderActivityMapTypeTokenB extends TypeToken<HashMap<String, Object>> {
}
