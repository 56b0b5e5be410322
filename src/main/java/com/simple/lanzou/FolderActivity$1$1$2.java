/*
 * Subclassing TypeToken keeps the full ArrayList<HashMap<String, Object>> type available at
 * runtime.
 */
package com.simple.lanzou;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class FolderActivity$1$1$2 extends TypeToken<ArrayList<HashMap<String, Object>>> {
  public FolderActivity$1$1$2() {}
}
