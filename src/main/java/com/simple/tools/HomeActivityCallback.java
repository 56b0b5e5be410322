package com.simple.tools;

import com.simple.tools.utils.BodyReader;

/**
 * The older main screen's request made when it opens (HomeActivity, kind 1). The screen reads
 * nothing from the answer, so the body is read as text and left there.
 */
public final class HomeActivityCallback extends BodyReader {
    public final HomeActivity activity;

    public HomeActivityCallback(HomeActivity activity, int kind) {
        super(kind);
        this.activity = activity;
    }
}
