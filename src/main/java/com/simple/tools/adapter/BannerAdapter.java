/*
 * Fills banner pages from TextHolder items. bindData finds the card, image, title and subtitle
 * views in item_banner and loads text4 as the image with a 300 ms cross-fade. It puts text2 and
 * text1 into the text views and passes card clicks to SwitchClickListener with the item.
 * openBannerLink separately opens text3 as a URI through an intent whose action comes from
 * stringDecrypt.
 */
package com.simple.tools.adapter;

import com.simple.tools.R;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.ArrayMap;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.RequestManager;
import com.bumptech.glide.manager.RequestManagerRetriever;
import com.google.android.material.card.MaterialCardView;
import com.simple.tools.activity.SwitchClickListener;
import com.simple.tools.utils.TextHolder;
import com.zhpan.bannerview.BaseBannerAdapter;
import com.zhpan.bannerview.BaseViewHolder;

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory;
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions;

public class BannerAdapter extends BaseBannerAdapter<TextHolder> {
    /**
     * TextUtils.isEmpty covers null and empty text3, so no intent is sent then; otherwise the
     * activity is started from the view's context.
     */
    private static void lambda$bindData$0(TextHolder model, View view)  {
        if (!TextUtils.isEmpty(model.text3)) {
            Intent intent = new Intent();
            intent.setAction(stringDecrypt("", 18));
            intent.setData(Uri.parse(model.text3));
            view.getContext().startActivity(intent);
        }
    }
    @Override
    public void bindData(BaseViewHolder<TextHolder> holder, TextHolder data, int offsetY, int map) {
        MaterialCardView mc = (MaterialCardView) holder.findViewById(R.id.card);
        AppCompatImageView imageView = (AppCompatImageView) holder.findViewById(R.id.image);
        TextView textView = (AppCompatTextView) holder.findViewById(R.id.title);
        TextView t = (AppCompatTextView) holder.findViewById(R.id.subtitle);

        // Integer.MIN_VALUE in override below is Glide's original-size marker, and the enabled
        // cross-fade blends the new image over the old one.
        RequestManager requestManager = Glide.with(imageView);

        ((RequestBuilder) requestManager.load(data.text4)
                .override(Integer.MIN_VALUE, Integer.MIN_VALUE))
                .transition(DrawableTransitionOptions.withCrossFade(new DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
                .into(imageView);

        textView.setText(data.text2);
        t.setText(data.text1);
        // Set the click listener on an element of the ItemView

        mc.setOnClickListener(new SwitchClickListener(4, data));

    }

    @Override
    public int getLayoutId(int map) {
        // Every page uses item_banner whatever map is, so the ids looked up in bindData must exist
        // in that layout.
        return R.layout.item_banner;
    }

    public static String stringDecrypt(String data, int key) {
        try {
            int dataLen = data.length() / 2;
            char[] hex = data.toCharArray();
            byte[] bytes = new byte[dataLen];
            for (int e = 0; e < dataLen; e++) {
                int position = e * 2;
                bytes[e] = (byte) ("".indexOf(hex[position]) << 4 | "".indexOf(hex[position + 1]));
            }
            // For key 18 the mask is 0x12 ^ 0x18 = 0x0A; the first byte is XORed with ',' and the
            // result is decoded as UTF-8.
            byte iv = (byte) (key ^ 0x18);
            // Undo the chained XOR with the key
            byte previousByte = (byte) (bytes[0] ^ ',');
            bytes[0] = previousByte;
            for (int i = 1; i < dataLen; i++) {
                previousByte = (byte) (previousByte ^ bytes[i] ^ iv);
                bytes[i] = previousByte;
            }
            return new String(bytes, "UTF-8");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    /**
     * Public entry to the same link-opening logic for callers outside this adapter.
     */
    public static void openBannerLink(TextHolder tx, View v) {
        BannerAdapter.lambda$bindData$0(tx, v);
    }
}
