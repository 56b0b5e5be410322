/*
 * Another string-to-object map type token, identical in type to PhoneAttributionMapTypeToken.
 */
package com.simple.tools.activity;

import com.google.gson.reflect.TypeToken;

import java.util.HashMap;

class PhoneAttributionMapTypeToken2 extends TypeToken<HashMap<String, Object>> {}
