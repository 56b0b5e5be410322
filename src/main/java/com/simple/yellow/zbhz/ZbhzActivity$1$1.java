/*
 * Gson type token that keeps the HashMap<String, Object> generic type at runtime.
 */
package com.simple.yellow.zbhz;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ZbhzActivity$1$1 extends TypeToken<HashMap<String, Object>> {
  public ZbhzActivity$1$1() {
  }
}
