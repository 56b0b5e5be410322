/*
 * Hosts a lyrics view. onInitView stores the bound LrcView in a public field for callers to drive
 * directly; setLrcView and lazyLoad do nothing, so lyrics must go through that field once the view
 * exists.
 */
package com.simple.music.fragment;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.simple.tools.base.BaseFragment;
import com.simple.tools.databinding.FragmentLrcBinding;

import me.wcy.lrcview.LrcView;

public class LrcFragment extends BaseFragment<FragmentLrcBinding> {
    public LrcView lrcView;
    @Override
    public void onInitView(@Nullable Bundle savedInstanceState, FragmentLrcBinding binding, @NonNull FragmentActivity activity) {
        lrcView=binding.lrcview;
    }

    @Override
    public void lazyLoad() {

    }


    public void setLrcView(String content) {


    }
}
