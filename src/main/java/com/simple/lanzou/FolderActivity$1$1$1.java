/*
 * Subclassing TypeToken keeps the HashMap<String, Object> type argument despite erasure.
 */
package com.simple.lanzou;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class FolderActivity$1$1$1 extends TypeToken<HashMap<String, Object>> {
  public FolderActivity$1$1$1() {}
}
