/*
 * Handles a click in one of two ways, chosen by the action value. Action 0 puts the text, prefixed
 * and passed through LinkHelpers.firstLink, on the clipboard and shows a toast. Any other value
 * turns the text, built the same way, into an Aria download task saved under FileUtils.storageDir
 * and then offers a follow-up action in a snackbar. Both paths reach the screen through
 * owner.target, which must be a ShortVideoCallback.
 */
package com.simple.tools.activity

import com.simple.tools.R
import android.content.ClipData
import android.content.ClipboardManager
import android.view.View
import android.widget.Toast

import com.arialyy.aria.core.Aria
import com.simple.tools.databinding.ActivityShortvideoBinding
import com.google.android.material.snackbar.Snackbar
import fileutils.FileUtils

import java.text.SimpleDateFormat
import java.util.Date

class ActionClickListener(val owner: ResultCallback, val text: String, val action: Int) : View.OnClickListener {

    override fun onClick(v: View) {
        when (action) {
            0 -> {
                try {
                    (v.context.getSystemService(ResultCallback.decodeLabel("333a302c27383b2623")) as ClipboardManager).setPrimaryClip(
                        ClipData.newPlainText(ResultCallback.decodeLabel("333a302c27383b2623"),
                            kotlin.jvm.internal.LinkHelpers.firstLink(ResultCallback.decodeLabel("38293531") + text)))
                    // Only this branch catches exceptions: a failed service lookup or cast is
                    // printed, and the click then does nothing more.
                    Toast.makeText((owner.target as ShortVideoCallback).activity.context, ResultCallback.decodeLabel("b5741c5d580b655b2d405a20"), Toast.LENGTH_SHORT).show()
                } catch (e: Exception) { e.printStackTrace() }
            }
            else -> {
                val callback = owner.target as ShortVideoCallback
                // Nothing in this branch catches exceptions, so a failed cast of owner.target
                // propagates out of onClick.
                val task = Aria.download(callback.activity.context)
                    .load(kotlin.jvm.internal.LinkHelpers.firstLink(ResultCallback.decodeLabel("38293531") + text.replace(ResultCallback.decodeLabel("0c"), "")))
                    .ignoreCheckPermissions()
                    .ignoreFilePathOccupy()
                    .setExtendField(ResultCallback.decodeLabel("b87a145a7e06"))
                    .setFilePath(
                        FileUtils.storageDir() + ResultCallback.decodeLabel("7f") + callback.activity.getString(R.string.app_name) +
                                ResultCallback.decodeLabel("7ff27a145a7e068b4c0a38343f77") +
                                SimpleDateFormat(ResultCallback.decodeLabel("1835507535756b35")).format(Date()) +
                                ResultCallback.decodeLabel("7e762871")
                    )
                task.create()
                // Duration 0 is Snackbar.LENGTH_LONG; the action hands owner to a ClickDispatcher
                // built with the number 28.
                val snack = Snackbar.make((callback.activity.binding as ActivityShortvideoBinding).root,
                    ResultCallback.decodeLabel("b567306164396b5a1f70580d6169065660356d582a4a7c3c"), 0)
                snack.setAction(ResultCallback.decodeLabel("b559315d6e0b"), com.google.android.material.datepicker.ClickDispatcher(28, owner))
                snack.show()
            }
        }
    }
}
