/*
 * Records ArrayList<HashMap<String, Object>> as a runtime type, so Gson can build a list of maps.
 */
package com.simple.lanzou;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class FolderActivity$2$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
  public FolderActivity$2$1$2() {}
}
