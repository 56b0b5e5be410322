/*
 * Gives BaseAdapter the ItemWebCollectionBinding class for every row and view type 0 for every
 * position. onBindView only casts the binding and sets nothing on it from the row's map, so each
 * row shows the layout as inflated.
 */
package com.simple.tools.adapter;

import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemWebCollectionBinding;

import java.util.ArrayList;
import java.util.HashMap;

public class WebCollectionAdapter extends BaseAdapter<HashMap<String, Object>> {

    public WebCollectionAdapter(ArrayList<HashMap<String, Object>> data) {
        super(data);
    }

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemWebCollectionBinding.class;
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> object) {
        return 0;
    }

    @Override
    public void onBindView(ViewBinding binding, final HashMap<String, Object> data, final int pos, final int viewType, final ArrayList<HashMap<String, Object>> items) {
        ItemWebCollectionBinding bind = (ItemWebCollectionBinding) binding;

    }

}
