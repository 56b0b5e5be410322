/*
 * Type token holding HashMap<String, Object> so Gson can parse a JSON object generically.
 */
package com.simple.yellow.zbhz;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class ZbhzDetailActivity$1$1 extends TypeToken<HashMap<String, Object>> {
  public ZbhzDetailActivity$1$1() {
  }
}
