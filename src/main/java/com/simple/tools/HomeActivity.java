package com.simple.tools;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.core.text.HtmlCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityHomeBinding;
import com.simple.tools.databinding.DialogLottieBinding;
import com.simple.tools.databinding.DialogShixinBinding;
import com.simple.tools.databinding.DialogTextBinding;
import com.simple.tools.fragment.AllToolFragment;
import com.simple.tools.fragment.HomeAboutFragment;
import com.simple.tools.fragment.HomeOneFragment;
import com.simple.tools.fragment.HomeThreeFragment;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import fileutils.FileUtils;
import permissions.PermissionRequester;

/**
 * HomeActivity 是主页面，它采用了底部导航结构。
 * HomeActivity is the main page.
 * It displays the actual content for each tab using a ViewPager2 that holds four different Fragments.
 */

public class HomeActivity extends BaseActivity<ActivityHomeBinding> {

    private ArrayList<Fragment> fragments = new ArrayList<>(); // 用于存储底部导航的四个 Fragment。
    // Holds the four Fragments for the bottom navigation bar.

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        // 配置沉浸式状态栏，参数取决于是否处于夜间模式（uiMode 33）。
        // Configures the immersion bar; the flags depend on whether night mode (uiMode 33) is active.
        ImmersionBar mImmersionBar = ImmersionBar.with(this);
        mImmersionBar.transparentStatusBar();
        mImmersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        mImmersionBar.init();

        // 1. 收集四个功能模块的 Fragment，准备在底部导航中切换。
        // Collects the four Fragments for the bottom navigation bar.
        fragments = new ArrayList<>();
        fragments.add(new HomeOneFragment());
        fragments.add(new AllToolFragment());
        fragments.add(new HomeThreeFragment());
        fragments.add(new HomeAboutFragment());

        // 2. 创建 ViewPager2 的适配器，将 Fragment 列表与适配器关联。
        // Creates an adapter for ViewPager2 and associates the Fragment list with it.
        ViewPager2Adapter adapter = new ViewPager2Adapter((FragmentActivity) context, fragments);
        // 3. 为 ViewPager2 配置适配器，并开启预加载。
        // Configures the ViewPager2 adapter and enables pre-loading for smoother navigation.
        binding.viewpager.setOffscreenPageLimit(fragments.size());
        binding.viewpager.setAdapter(adapter);
        binding.viewpager.setUserInputEnabled(false); // 禁用用户滑动切换页面，只允许通过底部导航栏点击切换。
        // Disables swiping between pages, only allowing navigation via the bottom nav bar.

        // 4. 为底部导航栏设置点击事件监听器。
        // Sets up a listener for bottom navigation item clicks.
        binding.bottomNavigation.setOnItemSelectedListener(item -> {
            int id = item.getItemId();
            if (id == R.id.bnv1) {
                binding.viewpager.setCurrentItem(0); // 切换到首页
            }
            if (id == R.id.bnv2) {
                binding.viewpager.setCurrentItem(1); // 切换到“全部”页面
            }
            if (id == R.id.bnv3) {
                binding.viewpager.setCurrentItem(2); // 切换到第三个页面
            }
            if (id == R.id.bnv4) {
                binding.viewpager.setCurrentItem(3); // 切换到“关于”页面
            }
            // 注释：这里的代码目的是通过底部导航栏切换 ViewPager2 的当前页面。
            // Note: This block is intended to switch the current page of the ViewPager2 using the bottom navigation bar.
            return true; // 返回 true 表示事件已处理。
        });

        // 5. 配置中的版本号与当前版本号一致时，不显示提示对话框。
        // The text dialog is skipped only when the configured version matches the installed one.
        boolean upToDate = false;
        if (String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))).equals(stringDecrypt("", 76))) {
            String configVersion = String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76)));
            PackageManager packageManager = context.getPackageManager();
            String versionName;
            try {
                versionName = packageManager.getPackageInfo(context.getPackageName(), 0).versionName;
            } catch (PackageManager.NameNotFoundException e) {
                e.printStackTrace();
                versionName = null;
            }
            upToDate = configVersion.equals(versionName);
        }
        if (!upToDate) {
            // Create the bottom sheet dialog
            DialogTextBinding dialogBinding = DialogTextBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTypeDialog);
            bottomSheetDialog.setContentView(dialogBinding.getRoot());

            dialogBinding.title.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))));

            dialogBinding.content.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))));

            // Set up button click listeners
            dialogBinding.button1.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))));
            dialogBinding.button2.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))));
            dialogBinding.button1.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent();
                    intent.setAction(stringDecrypt("", 76));
                    intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76)))));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    bottomSheetDialog.dismiss();
                }
            });
            dialogBinding.button2.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent();
                    intent.setAction(stringDecrypt("", 76));
                    intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76)))));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                    bottomSheetDialog.dismiss();
                }
            });

            bottomSheetDialog.setCancelable(!String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))).equals(stringDecrypt("", 76))); // Closable unless the configuration makes it mandatory
            bottomSheetDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))).equals(stringDecrypt("", 76)) && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Mandatory dialog: the back key is consumed
                    return true;
                }
                return false;
            });
            bottomSheetDialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                com.arialyy.aria.core.download.ViewHelpers.setSheetState(bottomSheet, bottomSheet, 3);
            });
            bottomSheetDialog.show();
            Objects.requireNonNull(bottomSheetDialog.getWindow()).setWindowAnimations(R.style.BottomSheetAnim);
        }

        // 6. 标记文件不存在且配置要求时，显示输入验证对话框。
        // Shows the input dialog when the marker file is missing and the configuration asks for it.
        if (!FileUtils.fileExists(context.getFilesDir() + stringDecrypt("", 76) + StartActivity.peizhi.get(stringDecrypt("", 76))) && String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))).equals(stringDecrypt("", 76))) {

            // Create the bottom sheet dialog
            DialogShixinBinding dialogBinding = DialogShixinBinding.inflate(LayoutInflater.from(context));
            BottomSheetDialog bottomSheetDialog = new BottomSheetDialog(context, R.style.BottomSheetTypeDialog);
            bottomSheetDialog.setContentView(dialogBinding.getRoot());

            dialogBinding.title.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))));

            dialogBinding.subTitle.setText(HtmlCompat.fromHtml(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))), HtmlCompat.FROM_HTML_MODE_COMPACT));

            dialogBinding.textInputEditText1.setHint(stringDecrypt("", 76));
            dialogBinding.textInputEditText1.setInputType(InputType.TYPE_CLASS_TEXT);
            dialogBinding.textInputEditText1.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                    dialogBinding.textInputLayout1.setErrorEnabled(false);
                    dialogBinding.textInputLayout1.setError(null);
                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            }); // 输入框文本变化监听器，用于清除错误提示。
            // Listener for text changes in the input field to clear error messages.

            // Set up button click listeners
            dialogBinding.button1.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))));
            dialogBinding.button2.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))));
            dialogBinding.button3.setText(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))));
            dialogBinding.button3.setOnClickListener(view -> {
                // 判断输入内容

                if (TextUtils.isEmpty(dialogBinding.textInputEditText1.getText())) {
                    dialogBinding.textInputLayout1.setError(stringDecrypt("", 76));
                    dialogBinding.textInputLayout1.setErrorEnabled(true);
                    return;
                } // 验证输入框是否为空。
                // Validate if the input field is empty.

                if (!String.valueOf(dialogBinding.textInputEditText1.getText()).equals(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))))) {
                    Toast.makeText(context, stringDecrypt("", 76), Toast.LENGTH_SHORT).show();

                    return;
                } // 验证输入内容是否正确。
                // Validate if the input content is correct.

                if (AppUtils.verify(context, String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))))) {
                    FileUtils.createFile(getFilesDir() + stringDecrypt("", 76) + StartActivity.peizhi.get(stringDecrypt("", 76)));

                    Toast.makeText(context, stringDecrypt("", 76), Toast.LENGTH_SHORT).show();
                    bottomSheetDialog.dismiss(); // 成功后关闭对话框。
                    // Dismiss the dialog on success.
                } else {
                    Toast.makeText(context, stringDecrypt("", 76), Toast.LENGTH_SHORT).show();
                }

            });
            dialogBinding.button2.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent();
                    intent.setAction(stringDecrypt("", 76));
                    intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76)))));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            dialogBinding.button1.setOnClickListener(view -> {
                try {
                    Intent intent = new Intent();
                    intent.setAction(stringDecrypt("", 76));
                    intent.setData(Uri.parse(String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76)))));
                    startActivity(intent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });
            bottomSheetDialog.setCancelable(!String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))).equals(stringDecrypt("", 76))); // Closable unless the configuration makes it mandatory
            bottomSheetDialog.setOnKeyListener((dialog, keyCode, event) -> {
                if (String.valueOf(StartActivity.peizhi.get(stringDecrypt("", 76))).equals(stringDecrypt("", 76)) && keyCode == KeyEvent.KEYCODE_BACK) {
                    // Mandatory dialog: the back key is consumed
                    return true;
                }
                return false;
            });
            bottomSheetDialog.setOnShowListener(dialogInterface -> {
                FrameLayout bottomSheet = bottomSheetDialog.findViewById(R.id.design_bottom_sheet);
                com.arialyy.aria.core.download.ViewHelpers.setSheetState(bottomSheet, bottomSheet, 3);
            });
            bottomSheetDialog.show();
            Objects.requireNonNull(bottomSheetDialog.getWindow()).setWindowAnimations(R.style.BottomSheetAnim);
        }

        android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("", 76), null, null)
                .enqueue(new HomeActivityCallback(this, 1));

        if (!PermissionRequester.isGranted(this, stringDecrypt("", 76))) {
            //没有获得权限
            getPermission();
        }
        // 如果已经获得权限，就创建所需的目录
        if (PermissionRequester.isGranted(this, stringDecrypt("", 76))) {
            FileUtils.createDirs(FileUtils.getStoragePath() + stringDecrypt("", 76) + getString(R.string.app_name) + stringDecrypt("", 76));
            FileUtils.createDirs(FileUtils.getStoragePath() + stringDecrypt("", 76) + getString(R.string.app_name) + stringDecrypt("", 76));
            FileUtils.createDirs(FileUtils.getStoragePath() + stringDecrypt("", 76) + getString(R.string.app_name) + stringDecrypt("", 76));
            FileUtils.createDirs(FileUtils.getStoragePath() + stringDecrypt("", 76) + getString(R.string.app_name) + stringDecrypt("", 76));

        }
    }


    @Override
    @SuppressLint("MissingSuperCall")
    public void onBackPressed() {
        finishAffinity();
    }

    /**
     * 自定义对话框，用于提示用户授权。
     * Custom dialog to prompt the user for a permission.
     */
    @SuppressLint("ResourceAsColor")
    private void getPermission() {
        // 显示一个对话框，向用户说明为什么需要权限。
        // Displays a dialog explaining the need for the permission.
        DialogLottieBinding dialogBinding = DialogLottieBinding.inflate(LayoutInflater.from(context));
        AlertDialog dialog = new MaterialAlertDialogBuilder(context)
                .setView(dialogBinding.getRoot())
                .create();
        dialogBinding.title.setText(stringDecrypt("", 76));
        dialogBinding.subTitle.setText(HtmlCompat.fromHtml(stringDecrypt("", 76), HtmlCompat.FROM_HTML_MODE_COMPACT));
        dialogBinding.button1.setText(stringDecrypt("", 76));
        dialogBinding.button2.setText(stringDecrypt("", 76));
        dialogBinding.button2.setBackgroundColor(theme.ThemeColors.resolveColor(context, R.attr.colorErrorContainer, R.color.color_container));
        dialogBinding.lottie.setAnimation(stringDecrypt("", 76));
        // 第一个按钮：关闭对话框。
        // The first button dismisses the dialog.
        dialogBinding.button1.setOnClickListener(v -> dialog.dismiss());
        // 第二个按钮：申请权限。
        // The second button requests the permission.
        dialogBinding.button2.setOnClickListener(v -> requestPermissionFromDialog(dialog, v));
        dialog.show();
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = context.getResources().getDisplayMetrics().widthPixels / 10 * 8;
        dialog.getWindow().setAttributes(params);
    }

    /**
     * 申请权限，结果交给 onPermissionResult 处理。
     * Requests the permission; the result is handled by onPermissionResult.
     * @param dialog 用于在权限授予后关闭对话框。
     * @param v 被点击的按钮，未使用。
     */
    private void requestPermissionFromDialog(AlertDialog dialog, View v) {
        PermissionRequester requester = PermissionRequester.with(context);
        requester.checkMode = Boolean.FALSE;
        requester.permission(stringDecrypt("", 76));
        requester.request((perms, granted) -> onPermissionResult(dialog, perms, granted));
    }

    /**
     * 权限申请的回调方法，在用户做出选择后被调用。
     * Callback method for permission request, called after the user makes a choice.
     * @param dialog 要关闭的对话框。
     * @param perms 请求的权限列表。
     * @param granted 权限是否被授予。
     */
    private void onPermissionResult(AlertDialog dialog, List perms, boolean granted) {
        // 权限被授予，执行以下操作：
        // If permission is granted, perform the following actions:
        if (granted) {
            dialog.dismiss(); // 关闭权限申请对话框。
            Toast.makeText(context, stringDecrypt("", 76), Toast.LENGTH_SHORT).show();
            FileUtils.createDirs(FileUtils.getStoragePath() + stringDecrypt("", 76) + getString(R.string.app_name) + stringDecrypt("", 76));
            FileUtils.createDirs(FileUtils.getStoragePath() + stringDecrypt("", 76) + getString(R.string.app_name) + stringDecrypt("", 76));
            FileUtils.createDirs(FileUtils.getStoragePath() + stringDecrypt("", 76) + getString(R.string.app_name) + stringDecrypt("", 76));
            FileUtils.createDirs(FileUtils.getStoragePath() + stringDecrypt("", 76) + getString(R.string.app_name) + stringDecrypt("", 76));
        } else { // 权限未被授予，显示提示信息。
            Toast.makeText(context, stringDecrypt("", 76), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * 解码字符串：先两两字符还原成字节，再做链式异或。
     * Decodes a string: character pairs become bytes, then a chained XOR is applied.
     */
    public static String stringDecrypt(String encoded, int key) {
        try {
            int length = encoded.length() / 2;
            char[] chars = encoded.toCharArray();
            byte[] bytes = new byte[length];
            for (int index = 0; index < length; index++) {
                int pos = index * 2;
                int high = "".indexOf(chars[pos]) << 4;
                bytes[index] = (byte) ("".indexOf(chars[pos + 1]) | high);
            }
            byte mask = (byte) (key ^ 0x53);
            byte current = (byte) (bytes[0] ^ 0x77);
            bytes[0] = current;
            for (int index = 1; index < length; index++) {
                current = (byte) (current ^ bytes[index] ^ mask);
                bytes[index] = current;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

}
