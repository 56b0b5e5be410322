/*
 * Runs a start screen that styles the system bars and a rounded bottom panel, then requests remote
 * configuration from urls[0] and hands the response to StartConfigLoader. If building or queuing
 * the request throws, the failure is counted in tries; at maxTries the app opens DebugActivity,
 * and below it switchUrl shows a non-cancelable single-choice dialog for picking a source to
 * retry. The dialog's buttons are rewired after it shows, and the companion's static bridges let
 * callback classes read and change tries, duration and the timer and call the click handlers.
 * Every text literal passes through stringDecrypt when it is used.
 */
package com.simple.tools

import android.annotation.SuppressLint
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.res.ColorStateList
import android.net.Uri
import android.os.Bundle
import android.view.View
import android.webkit.WebSettings
import android.widget.AdapterView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.view.ViewCompat
import com.google.android.material.card.MaterialCardView
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.google.android.material.shape.CornerFamily
import com.google.android.material.shape.MaterialShapeDrawable
import com.gyf.immersionbar.ImmersionBar
import com.simple.lanzou.fragment.DialogButtonListener
import com.simple.tools.activity.DebugActivity
import com.simple.tools.base.BaseActivity
import com.simple.tools.databinding.ActivityStartBinding
import com.simple.tools.utils.ImageSaver
import httprequest.HttpRequest
import theme.ThemeColors
import java.io.UnsupportedEncodingException
import java.util.HashMap
import java.util.Timer
import java.util.TimerTask

class StartActivity : BaseActivity<ActivityStartBinding>() {

    /**
     * Starts at 5 and is read and changed through the companion's getDuration and setDuration; the
     * shown code gives it no unit.
     */
    var duration = 5
    /**
     * One timer per instance, cancelled in onDestroy; a cancelled java.util.Timer accepts no new
     * tasks.
     */
    val timer: Timer = Timer()
    /**
     * Created with the activity, before initActivity; a TimerTask can be scheduled only once.
     */
    val timerTask: TimerTask = TickTask(this, 0)
    /**
     * Only urls[0] is requested at start and offered in the switch dialog.
     */
    private var urls: Array<String> = arrayOf(
        stringDecrypt("", 99),
        stringDecrypt("", 99),
        stringDecrypt("", 99),
        stringDecrypt("", 99),
        stringDecrypt("", 99)
    )
    private var titles: Array<String> = arrayOf(
        stringDecrypt("", 99),
        stringDecrypt("", 99),
        stringDecrypt("", 99),
        stringDecrypt("", 99)
    )

    /**
     * tries counts failed attempts and also takes the chosen list index in onDialogPositiveClick;
     * reaching maxTries opens DebugActivity.
     */
    private val maxTries: Int = 1
    var tries: Int = 0

    @SuppressLint("ResourceAsColor")
    override fun initActivity(savedInstanceState: Bundle?) {
        val immersionBar = ImmersionBar.with(this)
        val barParams = immersionBar.getBarParams()
        // Color 0 is fully transparent.
        barParams.navigationBarColor = 0
        val skip: MaterialCardView? = binding!!.skip
        // binding.skip is typed nullable, so the card becomes ImmersionBar's title bar view only
        // when present.
        if (skip != null) {
            immersionBar.titleBar(skip)
        }

        val color = ThemeColors.resolveColor(
            context,
            android.R.attr.colorBackground,
            R.color.background_material_light
        )

        immersionBar.getBarParams().statusBarColor = color
        // Dark status text and navigation icons are used unless uiMode is exactly 33.
        immersionBar.statusBarDarkFont(resources.configuration.uiMode != 33)
        immersionBar.navigationBarDarkIcon(resources.configuration.uiMode != 33)
        // None of the bar settings above take effect until init() runs, so it comes last.
        immersionBar.init()

        val context: Context = context

        val bottomLayout: LinearLayoutCompat = binding!!.bottomLayout
        val fillColor = ThemeColors.resolveColor(
            context,
            android.R.attr.colorBackground,
            R.color.background_material_light
        )
        // Zero elevation and shadow color 0 leave no visible shadow; the fill uses the theme
        // background.
        val drawable = MaterialShapeDrawable()
        drawable.setElevation(ImageSaver.dpToPx(context, 0f))
        drawable.setShadowColor(0)
        drawable.setFillColor(ColorStateList.valueOf(fillColor))
        drawable.setShadowCompatRotation(0)
        drawable.setShadowCompatibilityMode(0)
        // The elevation overlay scales with elevation, so at 0 it adds no tint.
        drawable.initializeElevationOverlay(context)
        // Rounded top corners, square bottom corners
        drawable.setShapeAppearanceModel(
            drawable.getShapeAppearanceModel().toBuilder()
                .setTopLeftCorner(CornerFamily.ROUNDED, ImageSaver.dpToPx(context, 30f))
                .setTopRightCorner(CornerFamily.ROUNDED, ImageSaver.dpToPx(context, 30f))
                .setBottomRightCorner(CornerFamily.ROUNDED, ImageSaver.dpToPx(context, 0f))
                .setBottomLeftCorner(CornerFamily.ROUNDED, ImageSaver.dpToPx(context, 0f))
                .build()
        )
        ViewCompat.setBackground(bottomLayout, drawable)
        // The first request always uses the first URL and starts only after the views are styled.
        makeHttpRequest(urls[0])
    }

    /**
     * Cancelling first stops pending timer tasks from running against a destroyed activity.
     */
    override fun onDestroy() {
        timer.cancel()
        super.onDestroy()
    }

    companion object {

        /**
         * Lives in the companion, so one map is shared by every instance and outlasts the
         * activity.
         */
        @JvmField
        var peizhi: HashMap<String, Any> = HashMap()

        // The Java callbacks reach the activity's members through these static forms.
        @JvmStatic fun getTries(activity: StartActivity): Int = activity.tries
        @JvmStatic fun setTries(activity: StartActivity, value: Int) { activity.tries = value }
        @JvmStatic fun getDuration(activity: StartActivity): Int = activity.duration
        @JvmStatic fun setDuration(activity: StartActivity, value: Int) { activity.duration = value }
        @JvmStatic fun getTimer(activity: StartActivity): Timer = activity.timer
        @JvmStatic fun getTimerTask(activity: StartActivity): TimerTask = activity.timerTask
        @JvmStatic fun invokeSwitchUrl(activity: StartActivity, i: Int) = activity.switchUrl(i)
        @JvmStatic fun finishAppOnClick(activity: StartActivity, v: View) = activity.finishApp(v)
        @JvmStatic fun openLinkOnClick(activity: StartActivity, v: View) = activity.openLink(v)
        @JvmStatic fun invokeDialogShow(activity: StartActivity, dialog: AlertDialog, ss: Array<String>, di: DialogInterface) = activity.setupDialogButtons(dialog, ss, di)
        @JvmStatic fun invokeDialogPositiveClick(activity: StartActivity, dialog: AlertDialog, di: DialogInterface, ss: Array<String>, v: View) =
            activity.onDialogPositiveClick(dialog, di, ss, v)

        // Decodes a hex string, then undoes a rolling XOR derived from the key.
        @JvmStatic
        fun stringDecrypt(hexys: String, key: Int): String {
            try {
                // With an odd length, the last character is ignored.
                val my = hexys.length / 2
                val chars = hexys.toCharArray()
                val bytes = ByteArray(my)
                val enc = ""

                for (i in 0 until my) {
                    // A character missing from enc gives indexOf -1, whose set sign bits fill the
                    // whole byte.
                    bytes[i] = ((enc.indexOf(chars[i * 2]) shl 4 or enc.indexOf(chars[i * 2 + 1])).toByte())
                }
                val mk1 = 0x64.toByte()
                val mk2 = 0x79.toByte()
                val mk = (key xor mk2.toInt()).toByte()
                val jm = bytes[0].toInt() xor mk1.toInt()
                var k: Byte = jm.toByte()
                bytes[0] = k
                for (i in 1 until bytes.size) {
                    val next = bytes[i].toInt()
                    k = (k.toInt() xor next xor mk.toInt()).toByte()
                    bytes[i] = k
                }
                return String(bytes, charset(""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }

    fun makeHttpRequest(url: String) {

        try {

            val request = HttpRequest()
            request.url = com.bumptech.glide.LangHelpers.replace(url, stringDecrypt("", 99), stringDecrypt("", 99))
            // Sends the device's default WebView user agent as a header value.
            request.headers(stringDecrypt("", 99), WebSettings.getDefaultUserAgent(context))
            // StartConfigLoader handles the response; only exceptions thrown while building or
            // queuing the request reach the handlers below.
            request.enqueue()
                .callback(
                    StartConfigLoader(this)
                )
        } catch (e: java.lang.IllegalArgumentException) {
            e.printStackTrace()
            // With maxTries 1, a count starting at 0 reaches the limit on the first failure.
            tries++
            ImageSaver.notifyFailure()
            if (tries >= maxTries) {
                try {
                    // A failed launch is only printed, leaving the user on this screen.
                    startActivity(Intent(applicationContext, DebugActivity::class.java).apply {
                        putExtra(stringDecrypt("", 99), stringDecrypt("", 99))
                    })
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            } else {
                switchUrl(tries)
            }
        } catch (e: UnsupportedEncodingException) {
            // Same handling as the IllegalArgumentException branch.
            e.printStackTrace()
            tries++
            ImageSaver.notifyFailure()
            if (tries >= maxTries) {
                try {
                    startActivity(Intent(applicationContext, DebugActivity::class.java).apply {
                        putExtra(stringDecrypt("", 99), stringDecrypt("", 99))
                    })
                } catch (e1: Exception) {
                    e1.printStackTrace()
                }
            } else {
                switchUrl(tries)
            }
        }
    }

    fun onDialogPositiveClick(
        dialog: AlertDialog,
        di: DialogInterface,
        ss: Array<String>,
        v: View
    ) {
        // Dismissed first, so the dialog closes whether or not an item is checked.
        dialog.dismiss()
        // INVALID_POSITION means no item is checked; then no request is made.
        val selectedPosition: Int = (di as AlertDialog).listView.checkedItemPosition
        if (selectedPosition != AdapterView.INVALID_POSITION) {
            // tries becomes the chosen index, so later failures count from there: choosing 0 and
            // failing gives tries 1.
            tries = selectedPosition
            val selectedUrl = ss[selectedPosition]
            makeHttpRequest(selectedUrl)
        }
    }

    fun finishApp(v: View) {
        // Closes this activity and every activity below it in the task that shares its affinity.
        finishAffinity()
    }

    fun openLink(v: View) {
        try {
            val browserIntent = Intent().apply {
                // A missing handler for this intent throws, and the catch below only prints it.
                action = stringDecrypt("", 99)
                data = Uri.parse(stringDecrypt("", 99))
            }

            startActivity(browserIntent)
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * AlertDialog.getButton returns null until the dialog is shown, so this needs a shown dialog.
     * Replacing the click listeners bypasses the automatic dismiss, leaving each handler to close
     * the dialog itself.
     */
    fun setupDialogButtons(
        dialog: AlertDialog,
        ss: Array<String>,
        di: DialogInterface
    ) {

        val positiveButton = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        val negativeButton = dialog.getButton(DialogInterface.BUTTON_NEGATIVE)
        val neutralButton = dialog.getButton(DialogInterface.BUTTON_NEUTRAL)

        positiveButton.setOnClickListener(
            DialogButtonListener(
                this,
                dialog,
                di,
                ss,
                1
            )
        )

        negativeButton.setOnClickListener(StartClickListener(this, 0))

        neutralButton.setOnClickListener(StartClickListener(this, 1))
    }

    fun switchUrl(i: Int) {

        // ss and ss1 are parallel one-item arrays, so list position 0 maps to urls[0].
        val ss = arrayOf(
            titles[0]
        )
        val ss1 = arrayOf(
            urls[0]
        )
        val dialog: AlertDialog = MaterialAlertDialogBuilder(context)
            .setTitle(stringDecrypt("", 99))
            .setCancelable(false)
            .setPositiveButton(
                stringDecrypt("", 99),
                null
            )
            .setNegativeButton(
                stringDecrypt("", 99),
                null
            )
            .setNeutralButton(
                stringDecrypt("", 99),
                null
            )
            .setSingleChoiceItems(ss, i, null)
            .create()

        // The show listener runs once the buttons exist, the first point at which they can be
        // rewired.
        dialog.setOnShowListener(
            AppListCallback(
                this,
                dialog,
                ss1,
                0
            )
        )
        dialog.show()
    }

}
