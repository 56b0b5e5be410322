/*
 * Second Gson type token for the same ArrayList<HashMap<String, Object>> type.
 */
package com.simple.lanzou;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class FolderActivityListTypeTokenB extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
