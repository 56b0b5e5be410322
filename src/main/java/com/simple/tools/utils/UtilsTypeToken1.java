package com.simple.tools.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson token for HashMap<String, Object>; ChoiceDialogCallback parses the body with it.
 */
class UtilsTypeToken1 extends TypeToken<HashMap<String, Object>> {
}
