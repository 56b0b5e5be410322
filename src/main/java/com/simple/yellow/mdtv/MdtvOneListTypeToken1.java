/*
 * Named TypeToken subclass that carries the ArrayList<HashMap<String,Object>> generic type for
 * Gson.
 */
package com.simple.yellow.mdtv;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class MdtvOneListTypeToken1 extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
