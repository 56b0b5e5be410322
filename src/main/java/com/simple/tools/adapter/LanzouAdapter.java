/*
 * Binds each map to a card that has a title, a subtitle and a nested RecyclerView. The nested rows
 * come from a JSON array stored in the same map. The shared Gson from GsonFactory parses that
 * array into a list of maps, and each bind feeds it to a new AppListAdapter. The nested list gets
 * a StartSnapHelper only once per view, even when holders are recycled. Map keys come from
 * stringDecrypt.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ItemLanzouBinding;
import com.simple.tools.utils.StartSnapHelper;

import java.util.ArrayList;
import java.util.HashMap;

public class LanzouAdapter extends BaseAdapter<HashMap<String, Object>>{

    @Override
    public Class<? extends ViewBinding> onCreateView(ViewGroup parent, int viewType) {
        return ItemLanzouBinding.class;
    }

    @SuppressLint("ResourceAsColor")
    @Override
    public void onBindView(ViewBinding binding, HashMap<String, Object> data, int position, int holderPosition, ArrayList<HashMap<String, Object>> holderList) {
        ItemLanzouBinding ItemLanzouBinding = (ItemLanzouBinding) binding;
        ItemLanzouBinding.title.setText(String.valueOf(data.get(stringDecrypt("", 84))));
        ItemLanzouBinding.subtitle.setText(String.valueOf(data.get(stringDecrypt("", 84))));
        // A SnapHelper throws IllegalStateException if the RecyclerView already has an
        // OnFlingListener, so a recycled holder whose list was already set up is skipped here.
        if (ItemLanzouBinding.rv.getOnFlingListener() == null)
            new StartSnapHelper().attachToRecyclerView(ItemLanzouBinding.rv);
        // Up to 999 off-screen nested rows are kept bound in this view's cache instead of going to
        // the recycled pool.
        ItemLanzouBinding.rv.setItemViewCacheSize(999);
        // The anonymous TypeToken subclass keeps the generic list type at runtime, so Gson yields
        // a list of HashMaps. Replacing the adapter on every bind drops the nested data of the row
        // this holder showed before.
        AppListAdapter AppListAdapter = new AppListAdapter(GsonFactory.getSingletonGson().fromJson(String.valueOf(data.get(stringDecrypt("", 84))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType()));
        ItemLanzouBinding.rv.setAdapter(AppListAdapter);
    }

    public LanzouAdapter(ArrayList<HashMap<String, Object>> holderList) {
        super(holderList);
    }

    @Override
    public int getItemViewType(int position, HashMap<String, Object> data) {
        return 0;
    }

    // Decodes an obfuscated string constant.
    public static String stringDecrypt(String str, int key) {
        try {
            // Each pair of characters becomes one byte, high nibble first.
            byte[] tmp=new byte[str.length()/2];
            char[] cs=str.toCharArray();
            for(int i=0;i < tmp.length;i++){
                int index=i * 2;
                tmp[i]=(byte)(("".indexOf(cs[index]) << 4) | "".indexOf(cs[index + 1]));
            }
            byte keyTmp=(byte)(key ^ 0x23);
            // The first byte uses a fixed constant. Each later byte depends on its decoded
            // predecessor and on keyTmp.
            byte t=(byte)(tmp[0] ^ 0x4d);
            tmp[0]=t;
            for(int i=1;i < tmp.length;i++){
                t=(byte)(tmp[i] ^ t ^ keyTmp);
                tmp[i]=t;
            }

            return new String(tmp,"");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }
}
