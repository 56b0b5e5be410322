/*
 * Carries the full ArrayList-of-String type past erasure for Gson deserialization.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class MovieSearch1StringListTypeToken extends TypeToken<ArrayList<String>> {}
