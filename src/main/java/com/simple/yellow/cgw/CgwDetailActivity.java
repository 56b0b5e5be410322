/*
 * Shows one item's rich-text detail. The item arrives as JSON in an intent extra and is parsed
 * into a map. One field of the map is cut down to markup, which RichText renders into the text
 * view while images load in the background. Image cache directories and the image downloader are
 * process-wide static state, held in BitmapPool fields and RichText shared args; the first use
 * sets them up and later screens reuse them. onDestroy cancels this context's image tasks,
 * detaches drawables and evicts the shared caches. A toolbar action, shown only when a field is
 * non-empty, opens VerticalPlayerActivity with values from the same map.
 */
package com.simple.yellow.cgw;

import com.simple.tools.R;
import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.collection.LruCache;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.activity.SwitchClickListener;
import com.simple.tools.activity.VerticalPlayerActivity;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityCgwDetailBinding;
import com.simple.tools.utils.CommonUtils;

import java.io.File;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.regex.Pattern;

import javax.net.ssl.SSLContext;

import bitmapcache.BitmapPool;
import bitmapcache.BitmapPoolHolder;
import drawable.ImageDrawable;
import imageloader.DefaultDownloader;
import imageloader.ImageLoadTarget;
import imageloader.ImageTask;
import imageloader.ResponseHandler;
import imageloader.TargetKey;
import imageloader.TaskRunnable;
import logging.DebugLog;
import pool.InstanceCache;
import richtext.RichText;
import richtext.RichTextBuilder;
import richtext.RichTextConfig;
import richtext.RichTextPool;
import richtext.RichTextTask;
import theme.ThemeColors;

public class CgwDetailActivity extends BaseActivity<ActivityCgwDetailBinding> {

    /**
     * initActivity replaces this with the nested map from the intent; the menu callbacks read it.
     */
    HashMap<String, Object> data = new HashMap<>();

    @SuppressLint("ResourceAsColor")
    @Override
    public void initActivity(Bundle _savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        int color = ThemeColors.resolveColor(this.context, android.R.attr.colorBackground, R.color.colorBackground);
        immersionBar.getBarParams().statusBarColor = color;
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        
        // The extra is parsed into a map. Then one entry is serialised back to JSON and parsed
        // again, so data becomes that nested object as a HashMap<String, Object>.
        data = GsonFactory.getSingletonGson().fromJson(getIntent().getStringExtra(stringDecrypt("", 51)), new TypeToken<HashMap<String, Object>>(){}.getType());
        data = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(data.get(stringDecrypt("", 51))), new TypeToken<HashMap<String, Object>>(){}.getType());
        
        setSupportActionBar(binding.toolbar);
        // String.valueOf turns a missing title into the text "null" rather than throwing.
        binding.ctl.setTitle(String.valueOf(data.get(stringDecrypt("", 51))));
        binding.ctl.setSubtitle(stringDecrypt("", 51));
        binding.toolbar.setNavigationOnClickListener(new SwitchClickListener(8, this));
        
        Context context = this.context;
        Pattern pattern = RichText.TAG_PATTERN;
        // Prepare the image cache directories once
        File externalCacheDir = context.getExternalCacheDir();
        // Falls back to internal cache storage when external storage is unavailable. If both are
        // null, the block below is skipped and the BitmapPool directories stay unset.
        if (externalCacheDir == null) {
            externalCacheDir = context.getCacheDir();
        }
        // BitmapPool.cacheDir is static, so only the first screen in the process to get here
        // creates the directories. Both subdirectories go inside one parent folder under the cache
        // directory.
        if (BitmapPool.cacheDir == null && externalCacheDir != null) {
            BitmapPool.cacheDir = externalCacheDir;
            File file = new File(externalCacheDir, "");
            if (!file.exists()) {
                file.mkdir();
            }
            if (!(BitmapPool.sizeDir = new File(file, "")).exists()) {
                BitmapPool.sizeDir.mkdir();
            }
            if (!(BitmapPool.bitmapDir = new File(file, "")).exists()) {
                BitmapPool.bitmapDir.mkdir();
            }
        }
        
        // The field goes through two replace calls and is then cut between two markers, giving the
        // markup that RichTextBuilder renders.
        String path = CommonUtils.substringBetween(String.valueOf(data.get(stringDecrypt("", 51))).replace(stringDecrypt("", 51), stringDecrypt("", 51)).replace(stringDecrypt("", 51), stringDecrypt("", 51)), "", stringDecrypt("", 51));
        RichTextBuilder builder = new RichTextBuilder(path);
        builder.type = 1;
        builder.autoFix = false;
        builder.resetSize = true;
        builder.imageGetter = new ResponseHandler();
        builder.cacheType = 5;
        builder.width = Integer.MAX_VALUE;
        builder.height = Integer.MIN_VALUE;
        // Image corners are rounded by 16 dp, converted to pixels for this screen's density.
        // CgwBasePage is attached below as the image fix callback.
        builder.borderHolder.radius = CommonUtils.dp2px(this.context, 16f);
        builder.singleLoad = true;
        builder.clickable = -1;
        builder.imageFixCallback = new CgwBasePage();
        AppCompatTextView text = binding.text;
        if (builder.imageGetter == null) {
            builder.imageGetter = new ResponseHandler();
        }
        // Pick the image downloader: the one loaded by class name, or the default one
        if (builder.imageGetter instanceof ResponseHandler && builder.imageDownloader == null) {
            try {
                Class<?> downloaderClass = Class.forName("");
                HashMap args = RichText.sharedArgs;
                Object cached;
                // sharedArgs is shared across screens, so the read is done under its lock. putArgs
                // stores a new instance so that later screens reuse one downloader.
                synchronized (args) {
                    cached = args.get("");
                }
                TaskRunnable downloader = (TaskRunnable) cached;
                if (downloader == null) {
                    // Created by reflection only when no instance is cached. If the class is not a
                    // TaskRunnable, the cast throws and control moves to the fallback below.
                    downloader = (TaskRunnable) downloaderClass.newInstance();
                    RichText.putArgs(downloader, "");
                }
                builder.imageDownloader = downloader;
            } catch (Exception e) {
                // Any failure above, whether the class is missing, cannot be instantiated or has
                // the wrong type, falls back to a single DefaultDownloader cached in the same
                // shared args.
                SSLContext sslContext = DefaultDownloader.sslContext;
                DefaultDownloader defaultDownloader = (DefaultDownloader) RichText.getArgs("");
                if (defaultDownloader == null) {
                    defaultDownloader = new DefaultDownloader();
                    RichText.putArgs(defaultDownloader, "");
                }
                builder.imageDownloader = defaultDownloader;
            }
        }
        RichTextConfig config = new RichTextConfig(builder);
        RichText richText = new RichText(config, text);
        // The view is held weakly and may already be gone. In that case only a log entry is
        // written and nothing renders.
        TextView view = richText.textViewRef.get();
        if (view == null) {
            DebugLog.log("", "");
        } else if (config.sync) {
            view.setText(richText.buildText());
        } else {
            new RichTextTask(richText, view).execute(new Void[0]);
        }
    }
    
    @Override
    public void onDestroy() {
        // Cleanup runs after the superclass teardown. It uses this activity's context as the key
        // under which RichText instances were registered.
        super.onDestroy();
        Context context = this.context;
        Pattern pattern = RichText.TAG_PATTERN;
        InstanceCache instanceCache = RichTextPool.pool;
        // Release the rich text instances bound to this context
        HashSet set = (HashSet) ((WeakHashMap) instanceCache.instances).get(context);
        // No set means no RichText was registered for this context, and only the removal and cache
        // eviction below run.
        if (set != null) {
            for (WeakReference reference : (HashSet<WeakReference>) set) {
                RichText richText = (RichText) reference.get();
                if (richText != null) {
                    TextView view = richText.textViewRef.get();
                    if (view != null) {
                        // Clearing the text drops the spans that hold image drawables.
                        view.setText(null);
                    }
                    ResponseHandler imageGetter = richText.config.imageGetter;
                    // The class-wide lock guards the task and callback collections. Tasks are
                    // cancelled before the set is emptied, so none keep running untracked.
                    synchronized (ResponseHandler.class) {
                        for (ImageTask task : (HashSet<ImageTask>) imageGetter.tasks) {
                            task.cancel();
                        }
                        imageGetter.tasks.clear();
                        for (Map.Entry entry : (Set<Map.Entry>) imageGetter.callbacks.entrySet()) {
                            Reference targetRef = ((TargetKey) entry.getKey()).targetRef;
                            if (targetRef != null) {
                                ImageLoadTarget target = (ImageLoadTarget) targetRef.get();
                                if (target != null) {
                                    // Each live drawable is detached and loses its placeholder and
                                    // image, so a target still held elsewhere no longer references
                                    // the bitmaps.
                                    ImageDrawable drawable = target.drawable;
                                    if (drawable != null) {
                                        drawable.attached = false;
                                        drawable.placeholder = null;
                                        drawable.image = null;
                                    }
                                }
                            }
                        }
                        imageGetter.callbacks.clear();
                    }
                }
            }
        }
        ((WeakHashMap) instanceCache.instances).remove(context);
        int version = BitmapPool.cacheVersion;
        BitmapPool bitmapPool = BitmapPoolHolder.instance;
        // The bitmap pool and RichTextPool caches are process-wide, so leaving this screen empties
        // them for every other screen as well.
        bitmapPool.sizeCache.evictAll();
        bitmapPool.bitmapCache.evictAll();
        ((LruCache) RichTextPool.pool.cache).evictAll();
    }
    
    // Decodes the hex string and reverses the chained XOR
    public static String stringDecrypt(String data, int key) {
        try {
            int length = data.length() / 2;
            char[] hexChars = data.toCharArray();
            byte[] encryptedData = new byte[length];
            for (int i = 0; i < length; i++) {
                int pos = i * 2;
                encryptedData[i] = (byte) (("".indexOf(hexChars[pos]) << 4) | "".indexOf(hexChars[pos + 1]));
            }
            // Same scheme as in CgwActivity, but with seed 0x4D and key mask 0x23. Key 51 gives
            // keyByte 0x33 ^ 0x23 = 0x10, so encoded 0x0C, 0x25 decode to 0x0C ^ 0x4D = 0x41, then
            // 0x25 ^ 0x41 ^ 0x10 = 0x74.
            byte prev = 0x4d;
            byte keyByte = (byte) (key ^ 0x23);
            for (int i = 0; i < encryptedData.length; i++) {
                if (i == 0) {
                    encryptedData[i] ^= prev;
                    prev = encryptedData[i];
                } else {
                    encryptedData[i] ^= prev ^ keyByte;
                    prev = encryptedData[i];
                }
            }
            return new String(encryptedData, "");
        } catch (Exception e) {
            // A failure is printed and gives an empty string, so the titles, map lookups and
            // extras that use the result get a String rather than an exception.
            e.printStackTrace();
            return "";
        }
    }
    
    private void onBackClick(View v) {
        onBackPressed();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu _menu) {
        // String.valueOf on a missing entry gives "null", which is not empty, so the download item
        // shows unless the stored value is itself empty.
        if (!TextUtils.isEmpty(String.valueOf(data.get(stringDecrypt("", 51))))) {
            _menu.add(Menu.NONE, 0, Menu.NONE, stringDecrypt("", 51)).setIcon(R.drawable.ic_detail_download).setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        }
        return super.onCreateOptionsMenu(_menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem _item) {
        int _id = _item.getItemId();
        switch (_id) {
            case 0 : {
                Intent intent = new Intent();
                // The player gets three extras: one value with a piece removed, another value
                // unchanged, and false as a flag. Every key comes from stringDecrypt.
                intent.putExtra(stringDecrypt("", 51), String.valueOf(data.get(stringDecrypt("", 51))).replace(stringDecrypt("", 51), ""));
                intent.putExtra(stringDecrypt("", 51), String.valueOf(data.get(stringDecrypt("", 51))));
                intent.putExtra(stringDecrypt("", 51), false);
                intent.setClass(context, VerticalPlayerActivity.class);
                startActivity(intent);
                break;
            }
        }
        return super.onOptionsItemSelected(_item);
    }
    
    /**
     * Static entry for outside listeners. It routes to the private handler, which calls
     * onBackPressed.
     */
    public static void handleClick(final CgwDetailActivity activity, View v) {
        activity.onBackClick(v);
    }
    
}
