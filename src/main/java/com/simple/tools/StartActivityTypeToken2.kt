/*
 * Gson type token capturing HashMap<String?, Any?> despite type erasure.
 */
package com.simple.tools

import com.google.gson.reflect.TypeToken
import java.util.HashMap

internal class StartActivityTypeToken2  : TypeToken<HashMap<String?, Any?>?>()
