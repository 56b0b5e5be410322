/*
 * Subclassing TypeToken keeps HashMap<String, Object> as a runtime type that Gson can deserialize
 * into.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarTwoActivity$2$1 extends TypeToken<HashMap<String, Object>> {
   public AvatarTwoActivity$2$1() {
      super();
   }
}
