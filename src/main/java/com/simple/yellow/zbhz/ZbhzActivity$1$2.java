/*
 * Gson type token capturing ArrayList<HashMap<String, Object>> for parsing lists of maps.
 */
package com.simple.yellow.zbhz;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ZbhzActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
  public ZbhzActivity$1$2() {
  }
}
