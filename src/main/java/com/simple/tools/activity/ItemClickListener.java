/*
 * One listener type serves two sorts of list: AdapterView rows for the translation screen's left
 * and right lists, and BaseAdapter rows for the material colour list. kind picks the static
 * handler, and a kind the invoked method does not handle does nothing.
 */
package com.simple.tools.activity;

import android.view.View;
import android.widget.AdapterView;

import com.simple.tools.base.BaseAdapter;

import java.util.HashMap;

/**
 * 列表项点击（合并的 lambda），按 kind 转给调用方的静态入口
 */
public final class ItemClickListener implements AdapterView.OnItemClickListener, BaseAdapter.OnItemClickListener<HashMap> {

    public final int kind;
    public final Object target;

    /**
     * Used for the translation screen; the activity comes first here, the reverse of the general
     * constructor's order.
     */
    public ItemClickListener(TranslationActivity activity, int kind) {
        this.kind = kind;
        this.target = activity;
    }

    public ItemClickListener(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    // Kind 13: a material colour row copies its value
    @Override
    public void onItemClick(View view, HashMap item, int position) {
        if (kind == 13) {
            MaterialColorActivity.copyColorValue((MaterialColorActivity) target, view, item, position);
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // Kind 13 arriving here is ignored, and so are kinds 0 and 1 arriving through the
        // BaseAdapter method.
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
