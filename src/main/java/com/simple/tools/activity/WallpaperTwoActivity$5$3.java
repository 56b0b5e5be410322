/*
 * Gson type token that captures ArrayList<HashMap<String, Object>>, so a JSON array deserializes
 * into a list of maps.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

class WallpaperTwoActivity$5$3 extends TypeToken<ArrayList<HashMap<String, Object>>> {
		public WallpaperTwoActivity$5$3() {
		}
	}
