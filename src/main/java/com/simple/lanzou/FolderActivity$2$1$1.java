/*
 * Records HashMap<String, Object> as a runtime type, since erasure drops generic arguments.
 */
package com.simple.lanzou;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class FolderActivity$2$1$1 extends TypeToken<HashMap<String, Object>> {
  public FolderActivity$2$1$1() {}
}
