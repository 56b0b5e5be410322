/*
 * Updates the splash screen from the peizhi map in two stages. Type 0 runs transitionToEnd on the
 * root with a type-1 updater passed as its callback, loads the configured image and wires the
 * image click. Type 1 fills the title and body texts, reads the countdown length, starts the
 * per-second timer, sets the progress ring and wires the skip button. Both stages read peizhi, so
 * it must be set before type 0 is posted.
 */
package com.simple.tools;

import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.simple.tools.databinding.ActivityStartBinding;

public final class StartUiUpdater implements Runnable {
    public final int type;
    public final StartConfigLoader loader;

    public StartUiUpdater(StartConfigLoader loader, int type) { this.type = type; this.loader = loader; }

    @Override public void run() {
        switch (type) {
            case 0:
                StartActivity currentActivity = loader.activity;
            currentActivity.binding.getRoot().transitionToEnd(new StartUiUpdater(loader, 1));
            // The image loads with a 300 ms cross-fade at immediate priority; String.valueOf turns
            // a missing key into the text "null", which is then used as the URL.
            android.support.v4.media.CommonHelpers.crossFade(300, true, Glide.with(currentActivity.context).load(String.valueOf(StartActivity.peizhi.get(StartConfigLoader.decodeString("c6387207226f003368")))).centerCrop().priority(Priority.IMMEDIATE)).into(currentActivity.binding.image);
            currentActivity.binding.image.setOnClickListener(new RequestCallbackB(loader, 0));
            break;
            default:
                StartActivity activity = loader.activity;
        TransitionManager.beginDelayedTransition(activity.binding.getRoot(), new AutoTransition());activity.binding.name.setText(String.valueOf(StartActivity.peizhi.get(StartConfigLoader.decodeString("c6387207226f0c05591e0b6a230677"))));
            activity.binding.content.setText(String.valueOf(StartActivity.peizhi.get(StartConfigLoader.decodeString("c6387207226f0c05591d216b040b6a230677"))));
            // The duration value must read as a plain integer string, or parseInt throws
            // NumberFormatException.
            StartActivity.setDuration(activity, Integer.parseInt(String.valueOf(StartActivity.peizhi.get(StartConfigLoader.decodeString("c6387207226f0c055910124916185c073c6c12336e")))));
            // The timer task first runs after one second and then once a second.
            StartActivity.getTimer(activity).schedule(StartActivity.getTimerTask(activity), (long)(1 * 1000), (long)(1 * 1000));
            activity.binding.progressCircular.setIndeterminate(false);
            // The ring starts full, with max and progress both set to the duration. Example: a
            // duration of 5 gives max 5, progress 5 and skip text "5".
            activity.binding.progressCircular.setMax(StartActivity.getDuration(activity));
            activity.binding.progressCircular.setProgress(StartActivity.getDuration(activity));
            activity.binding.skipText.setText(String.valueOf(StartActivity.getDuration(activity)));
            activity.binding.skip.setOnClickListener(new RequestCallbackB(loader, 1));
        }
    }
}
