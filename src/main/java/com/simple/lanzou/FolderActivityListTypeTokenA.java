/*
 * Gson type token for parsing JSON into an ArrayList of String-to-Object HashMaps.
 */
package com.simple.lanzou;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class FolderActivityListTypeTokenA extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
