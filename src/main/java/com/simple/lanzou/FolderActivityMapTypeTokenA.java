/*
 * Gson type token for parsing a JSON object into HashMap<String, Object>.
 */
package com.simple.lanzou;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class FolderActivityMapTypeTokenA extends TypeToken<HashMap<String, Object>> {

}
