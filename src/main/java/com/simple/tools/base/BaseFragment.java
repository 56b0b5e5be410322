/*
 * Base fragment that inflates its binding once per fragment instance and keeps the root view. When
 * the view is created again, the same root is returned and onInitView is not called again.
 * lazyLoad runs on the first onResume only, and later resumes skip it.
 */
package com.simple.tools.base;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBinding;

import common.Preconditions;

/**
 * Fragment基类
 *
 * @param <T> viewBinding
 */
public abstract class BaseFragment<T extends ViewBinding> extends Fragment {

    public T binding;
    public FragmentActivity context;
    protected View mRootView;
    private boolean isFirstLoad = true;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // 初始化布局
        if (mRootView == null) {
            binding = (T) Preconditions.inflateBinding(getClass(), inflater, container);
            mRootView = binding.getRoot();
            context = requireActivity();
            onInitView(savedInstanceState, binding, context);
        }
        // Reassigned on every call, including calls that return the kept view.
        context = requireActivity();
        return mRootView;
    }

    public abstract void onInitView(@Nullable Bundle savedInstanceState, T binding, FragmentActivity context);

    public abstract void lazyLoad();

    @Override
    public void onResume() {
        // isFirstLoad belongs to the instance, so only a new fragment object calls lazyLoad again.
        super.onResume();
        // 每次加载页面都会调用该方法，通过变量控制只有首次打开页面才会调用
        if (isFirstLoad) {
            // 延迟加载
            lazyLoad();
            // 修改变量值
            isFirstLoad = false;
        }
    }

}
