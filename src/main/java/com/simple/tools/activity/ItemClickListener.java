package com.simple.tools.activity;

import android.view.View;
import android.widget.AdapterView;

/**
 * 列表项点击（合并的 lambda），按 kind 转给调用方的静态入口
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener {

    public final int kind;
    public final Object target;

    public ItemClickListener(TranslationActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        switch (kind) {
            case 0:
                TranslationActivity.callLeftItemSelected((TranslationActivity) target, parent, view, position, id);
                break;
            case 1:
                TranslationActivity.callRightItemSelected((TranslationActivity) target, parent, view, position, id);
                break;
            default:
                break;
        }
    }
}
