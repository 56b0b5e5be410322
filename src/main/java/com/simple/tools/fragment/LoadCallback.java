package com.simple.tools.fragment;

/** Receives the file list of one share folder that HomeFourFragment asked for (the reply as text). */
public interface LoadCallback {
    void onLoad(String body);
}
