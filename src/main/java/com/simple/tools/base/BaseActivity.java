/*
 * Base activity that inflates the subclass's view binding from its runtime class through
 * Preconditions.inflateBinding. It makes the binding root the content view and only then calls
 * initActivity, so binding and context are set by the time the subclass runs its setup.
 */
package com.simple.tools.base;

import android.app.Instrumentation;
import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

import common.Preconditions;

/**
 * Activity基类
 *
 * @param <T> viewBinding
 */
public abstract class BaseActivity<T extends ViewBinding> extends AppCompatActivity {

    public T binding;
    public Context context;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflated with no parent view group.
        binding = (T) Preconditions.inflateBinding(getClass(), LayoutInflater.from(this), null);
        setContentView(binding.getRoot());
        context = this;
        // 初始化界面组件
        initActivity(savedInstanceState);
    }

    public abstract void initActivity(Bundle savedInstanceState);

    @Override
    public void onStop() {
        // On API 29+, and only when the activity is not finishing, runs a save-instance-state pass
        // into a new throwaway Bundle before stopping.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q && !isFinishing()) {
            new Instrumentation().callActivityOnSaveInstanceState(this, new Bundle());
        }
        super.onStop();
    }

}
