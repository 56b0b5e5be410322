/*
 * Shows one image. It does no setup or lazy loading; callers push a bitmap through setImage, which
 * needs the view binding to be created first.
 */
package com.simple.music.fragment;

import android.graphics.Bitmap;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentImageBinding;

public class ImageFragment extends BaseFragment<FragmentImageBinding> {
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentImageBinding binding, @NonNull FragmentActivity activity) {

    }

    @Override
    public void lazyLoad() {

    }


    public void setImage(Bitmap bitmap) {
        binding.image.setImageBitmap(bitmap);
    }
}
