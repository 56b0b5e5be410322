/*
 * Carries ArrayList<String> as a runtime Type that Gson reads from its superclass.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.ArrayList;

class AbbreviationListToken extends TypeToken<ArrayList<String>> {
    public AbbreviationListToken() {}
}
