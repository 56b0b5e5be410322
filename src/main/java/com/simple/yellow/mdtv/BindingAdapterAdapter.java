package com.simple.yellow.mdtv;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.simple.tools.databinding.ItemVideoBinding;

import java.util.ArrayList;
import java.util.HashMap;

/** Video list built by MdtvItemData: rows inflated with the given inflater, the list replaced whole. */
public final class BindingAdapterAdapter extends MdtvOneListAdapter {
    private final LayoutInflater inflater;

    public BindingAdapterAdapter(ArrayList<HashMap<String, Object>> data, LayoutInflater inflater) {
        super(data);
        this.inflater = inflater;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return new ViewHolder(ItemVideoBinding.inflate(inflater, parent, false));
    }

    /** Shows the list; with refresh set, every row is bound again. */
    public void submitList(ArrayList<HashMap<String, Object>> list, boolean refresh) {
        data = list;
        if (refresh) {
            notifyDataSetChanged();
        }
    }
}
