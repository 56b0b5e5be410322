/*
 * Type token holding ArrayList<HashMap<String, Object>> so Gson can parse a JSON array of objects.
 */
package com.simple.yellow.zbhz;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class ZbhzDetailActivity$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
  public ZbhzDetailActivity$1$2() {
  }
}
