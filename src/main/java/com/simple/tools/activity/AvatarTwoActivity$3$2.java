/*
 * The subclass's generic superclass records HashMap<String, Object>, giving Gson a full
 * parameterized type.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class AvatarTwoActivity$3$2 extends TypeToken<HashMap<String, Object>> {
   public AvatarTwoActivity$3$2() {
      super();
   }
}
