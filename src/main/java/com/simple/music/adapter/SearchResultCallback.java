/*
 * Marker interface in the adapter package that declares no methods.
 */
package com.simple.music.adapter;

public interface SearchResultCallback {
}
