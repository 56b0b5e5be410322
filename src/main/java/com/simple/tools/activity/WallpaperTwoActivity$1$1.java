/*
 * Gson type token that captures HashMap<String, Object> for generic deserialization.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class WallpaperTwoActivity$1$1 extends TypeToken<HashMap<String, Object>> {
		public WallpaperTwoActivity$1$1() {
		}
	}
