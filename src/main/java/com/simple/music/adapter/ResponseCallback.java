/*
 * Single-method callback that receives a successful result as a raw map.
 */
package com.simple.music.adapter;

import java.util.HashMap;

public interface ResponseCallback {
    // 回调成功
    void onSuccess(HashMap map);
}
