package com.simple.tools.utils;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

/**
 * Gson token for HashMap<String, Object>; ChoiceDialogCallback parses the innermost map.
 */
class UtilsTypeToken3 extends TypeToken<HashMap<String, Object>> {
}
