package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;
import java.util.HashMap;

// Gson type for a list of sticker result maps.
class RefreshResultTypeToken extends TypeToken<ArrayList<HashMap<String, Object>>> {
}
