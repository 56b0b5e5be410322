/*
 * Routes each button of the JSON formatting screen to its static handler in JsonFormatActivity,
 * with one listener per button whose role is fixed by kind.
 */
package com.simple.tools.activity;

import android.view.View;

/**
 * The JSON screen's clicks by kind: 0 back, 1 clear, 2 format, 3 copy.
 */
public final class JsonClickListener implements View.OnClickListener {
    public final JsonFormatActivity activity;
    public final int kind;

    public JsonClickListener(JsonFormatActivity activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public final void onClick(View view) {
        switch (kind) {
            case 0:
                JsonFormatActivity.dispatchNavigationClick(activity, view);
                break;
            case 1:
                JsonFormatActivity.dispatchClearClick(activity, view);
                break;
            case 2:
                JsonFormatActivity.dispatchFormatClick(activity, view);
                break;
            // Default catches every kind other than 0 to 2, so 3 and any unexpected value both run
            // copy.
            default:
                JsonFormatActivity.dispatchCopyClick(activity, view);
                break;
        }
    }
}
