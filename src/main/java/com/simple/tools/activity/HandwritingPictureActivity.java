/*
 * A screen that builds an image request from a chosen prefix plus typed text and shows the loaded
 * bitmap. initActivity styles the system bars and toolbar, fills a dropdown from url1 and keeps
 * url2 alongside it. Picking a dropdown entry stores its index in position, and handleGenerate
 * uses that index into url2, so the two arrays must keep the same order and length. The go button
 * loads the image through Glide into an ActivityHolderBase bound to binding.image. The save button
 * shows the loading indicator and starts a task on a new thread with the same kind of holder.
 */
package com.simple.tools.activity;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.gyf.immersionbar.ImmersionBar;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityHandwritingPictureBinding;
import com.simple.tools.utils.CommonUtils;
import holder.ActivityHolderBase;
import theme.ThemeColors;

import java.util.Arrays;

public class HandwritingPictureActivity extends BaseActivity<ActivityHandwritingPictureBinding> {

    /**
     * Index into url2 set by the dropdown; it starts at 0, so the first prefix is used if the user
     * never picks an entry.
     */
    private int position = 0;

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int backgroundColor = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.colorBackground);
        immersionBar.getBarParams().statusBarColor = backgroundColor;
        // uiMode 33 is UI_MODE_NIGHT_YES (0x20) combined with UI_MODE_TYPE_NORMAL (0x01); any
        // other whole value, including night mode with another type bit, gets dark status bar text
        // and dark navigation icons.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(
                stringDecrypt("", 87));
        binding.ctl.setSubtitle(
                stringDecrypt("", 87));
        binding.toolbar.setNavigationOnClickListener(v -> onNavigationClick(v));

        String[] url1 = {
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87)
        };
        // Paired by index with url1: the label at url1[i] selects the prefix at url2[i].
        String[] url2 = {
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87),
                stringDecrypt("", 87)
        };

        ArrayAdapter<String> adapter = new ArrayAdapter<>(
                this,
                R.layout.list_item_layout,
                url1);
        binding.textInputEditText2.setAdapter(adapter);
        binding.textInputEditText2.setOnItemClickListener((parent, view, itemPosition, id) -> {
            // Maps the clicked text back to its index in url1 instead of using itemPosition
            // directly; if two labels are equal, indexOf returns the first match.
            position = Arrays.asList(url1).indexOf(String.valueOf(parent.getItemAtPosition(itemPosition)));
        });

        binding.go.setOnClickListener((view) -> {
            handleGenerate(url2, view);
        });
        binding.save.setOnClickListener((view) -> {
            CommonUtils.showLoading(context);
            // The loading indicator is shown on the main thread before the task starts on a
            // separate thread.
            new Thread(new androidx.constraintlayout.helper.widget.DeferredTask(14, new ActivityHolderBase(this, binding.image, 1))).start();
        });
    }

    private void onNavigationClick(View view) {
        onBackPressed();
    }

    private void handleGenerate(String[] url2, View view) {
        // A request is made only when the first text field has text; otherwise only a short toast
        // appears and nothing loads.
        if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))) {

            CommonUtils.showLoading(context);

            // The load address is the selected url2 prefix with the typed text appended as is,
            // with no encoding step.
            RequestBuilder request =
                    (RequestBuilder) Glide.with(context)
                            .asBitmap()
                            .load(url2[position] + binding.textInputEditText1.getText())
                            .override(Integer.MIN_VALUE, Integer.MIN_VALUE);

            // IMMEDIATE asks Glide to run this load ahead of lower-priority requests.
            request = (RequestBuilder) request.priority(Priority.IMMEDIATE);
            request
                    .into(
                            new ActivityHolderBase(
                                    this,
                                    binding.image,
                                    1));
        } else {
            Toast.makeText(
                    context,
                    stringDecrypt("", 87),
                    Toast.LENGTH_SHORT)
                    .show();
        }

    }

    /**
     * Reads content as pairs of characters, each pair giving the high and low four bits of one
     * byte by their positions in a lookup string, so an odd trailing character is dropped. base is
     * keyseed XOR 104, which for 87 gives 63. The first byte is XORed with 23, and each later byte
     * with the already transformed previous byte and base, so every byte depends on the ones
     * before it. Any exception is printed and an empty string is returned.
     */
    public static String stringDecrypt(String content, int keyseed) {
        try {
            int cLen = content.length() / 2;
            char[] c = content.toCharArray();
            byte[] b = new byte[cLen];
            for (int i = 0; i < cLen; i++)
                b[i] = (byte) (("").indexOf(c[i * 2]) << 4 | ("").indexOf(c[i * 2 + 1]));
            byte base = (byte) (keyseed ^ 104);
            b[0] ^= 23;
            for (int i = 1; i < cLen; i++)
                b[i] ^= b[i - 1] ^ base;
            return new String(b, "");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

}
