/*
 * Named TypeToken subclass that carries the HashMap<String,Object> generic type for Gson.
 */
package com.simple.yellow.mdtv;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MdtvDetailHashMapTypeToken2 extends TypeToken<HashMap<String,Object>> {
}
