/*
 * Subclassing keeps the HashMap type arguments at runtime for Gson's getType().
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class MovieSearch1MapTypeToken extends TypeToken<HashMap<String, Object>> {}
