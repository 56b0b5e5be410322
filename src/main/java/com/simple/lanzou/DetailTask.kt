/*
 * Reacts to a fetched page body according to kind. Kind 0 loads a URL cut from the body into the
 * details screen's web view, and kind 1 fills that screen's description, picture and click
 * handlers. Kind 2 hands an audio source to the shared player, kinds 3 and 4 open
 * CgwDetailActivity with the body, and any other kind shows the body in a dialog. onResult passes
 * the body to handleResult, while onError only deals with the loading dialog. What owner must be
 * depends on kind, and each branch casts it without checking. Markers, intent keys and dialog text
 * come from three companion decoders that share one chained-XOR scheme, and two inline copies of
 * that scheme.
 */
package com.simple.lanzou

import com.simple.tools.R
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View

import androidx.core.text.HtmlCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.simple.music.notification.MediaService
import com.simple.tools.activity.PhotoViewActivity
import com.simple.tools.databinding.ActivityAppDetailsBinding
import com.simple.tools.databinding.DialogTextBinding
import com.simple.tools.utils.BodyReader
import com.simple.tools.utils.CommonUtils
import com.simple.yellow.cgw.CgwDetailActivity
import com.simple.yellow.cgw.CgwListFragmentCallback
import com.simple.yellow.cgw.CgwSearchResultCallback
import com.simple.yellow.xjsp.XjspActivity

import java.io.IOException

import listener.ChipClickListener

import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import com.bumptech.glide.request.transition.DrawableCrossFadeFactory

/**
 * Handles a fetched page body; [kind] selects what is done with it for [owner].
 */
class DetailTask(@JvmField val kind: Int, @JvmField val owner: Any?) : BodyReader(2) {

    /**
     * The three decodeHexXor helpers share one scheme: lowercase hex pairs become bytes, the first
     * byte is XORed with a fixed constant, and each later byte is XORed with the already decoded
     * byte before it and with a key; only the key and the constant differ.
     */
    companion object {
        @JvmStatic
        fun decodeHexXorC(hex: String): String {
            // Any exception is printed and turns into an empty result; input shorter than two
            // characters leaves data empty, so the first-byte step throws and lands in the catch.
            return try {
                // An odd trailing character is dropped by the integer division.
                val len = hex.length / 2
                val chars = hex.toCharArray()
                val data = ByteArray(len)
                val alpha = "0123456789abcdef"
                for (k in 0 until len) {
                    // Only lowercase hex digits are found in alpha; any other character gives
                    // indexOf -1, which does not throw but yields a wrong byte, so callers must
                    // pass lowercase hex.
                    data[k] = ((alpha.indexOf(chars[k * 2]) shl 4) or alpha.indexOf(chars[k * 2 + 1])).toByte()
                }
                val key = 2
                data[0] = (data[0].toInt() xor 0x65).toByte()
                // data[k-1] is already decoded when step k runs, so the chain works on output
                // bytes, not input bytes. Example with key 2 and constant 0x65: hex 6a41 gives
                // 0x6a, 0x41; byte 0 becomes 0x6a xor 0x65 = 0x0f, and byte 1 becomes 0x41 xor
                // 0x0f xor 0x02 = 0x4c.
                for (k in 1 until len) data[k] = (data[k].toInt() xor data[k - 1].toInt() xor key).toByte()
                // The bytes are read as UTF-8, and malformed sequences are replaced rather than
                // thrown.
                String(data, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * Same scheme as decodeHexXorC, with key 37 and first-byte constant 0x6d. Java calls it
         * decodeHexXorA, since BodyReader has a static decodeHexXor of its own.
         */
        @JvmStatic @JvmName("decodeHexXorA")
        fun decodeHexXor(hex: String): String {
            return try {
                val len = hex.length / 2
                val chars = hex.toCharArray()
                val data = ByteArray(len)
                val alpha = "0123456789abcdef"
                for (k in 0 until len) {
                    data[k] = ((alpha.indexOf(chars[k * 2]) shl 4) or alpha.indexOf(chars[k * 2 + 1])).toByte()
                }
                val key = 37
                data[0] = (data[0].toInt() xor 0x6d).toByte()
                for (k in 1 until len) data[k] = (data[k].toInt() xor data[k - 1].toInt() xor key).toByte()
                String(data, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        /**
         * The download button of the details screen: a sheet that opens the share page in the
         * browser (button 1) or loads the file's download page below (button 2).
         */
        @JvmStatic
        fun onDownloadClick(task: DetailTask, view: View) {
            // owner must be an AppDetailsActivity; any other owner makes this cast throw
            // ClassCastException before the sheet is built.
            val owner = task.owner as AppDetailsActivity
            val binding = DialogTextBinding.inflate(LayoutInflater.from(owner))
            val dialog = BottomSheetDialog(owner, R.style.BottomSheet_StyleS)
            dialog.setContentView(binding.root)
            // Title and body text come from decodeHexXorC, so a failed decode shows empty text
            // instead of throwing.
            binding.title.text = decodeHexXorC("")
            binding.content.text = decodeHexXorC("")
            // The last argument selects the listener's action, 0 for button1 and 1 for button2;
            // both listeners also get the task and the dialog.
            binding.button1.setOnClickListener(AppDetailsActionListener(task, dialog, 0))
            binding.button2.setOnClickListener(AppDetailsActionListener(task, dialog, 1))
            dialog.show()
        }

        /** The picture of the details page, shown full size. */
        @JvmStatic
        fun onImageClick(task: DetailTask, html: String, view: View) {
            val owner = task.owner as AppDetailsActivity
            val intent = Intent(owner, PhotoViewActivity::class.java)
            // The extra's key comes from PhotoViewActivity.stringDecrypt, and its value is the
            // link that LinkHelpers.firstLink picks from html.
            intent.putExtra(PhotoViewActivity.stringDecrypt("", 40), kotlin.jvm.internal.LinkHelpers.firstLink(html))
            owner.startActivity(intent)
        }

        /**
         * Same scheme as decodeHexXorC, with key 66 and first-byte constant 0x6b; kind 2 uses it
         * for the markers around the audio source.
         */
        @JvmStatic
        fun decodeHexXorB(hex: String): String {
            return try {
                val len = hex.length / 2
                val chars = hex.toCharArray()
                val data = ByteArray(len)
                val alpha = "0123456789abcdef"
                for (k in 0 until len) {
                    data[k] = ((alpha.indexOf(chars[k * 2]) shl 4) or alpha.indexOf(chars[k * 2 + 1])).toByte()
                }
                val key = 66
                data[0] = (data[0].toInt() xor 0x6b).toByte()
                for (k in 1 until len) data[k] = (data[k].toInt() xor data[k - 1].toInt() xor key).toByte()
                String(data, Charsets.UTF_8)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

    }

    /**
     * what is ignored; result must be a String, or the cast throws ClassCastException.
     */
    override fun onResult(what: Int, result: Any) {
        handleResult(result as String)
    }

    override fun onError(e: Exception) {
        // Only the loading dialog is touched on failure: kinds 1 and 2 leave it alone and every
        // other kind dismisses it. The exception itself is not logged here.
        when (kind) {
            0 -> CommonUtils.loadingDialog.dismiss()
            1, 2 -> {}
            3 -> CommonUtils.loadingDialog.dismiss()
            4 -> CommonUtils.loadingDialog.dismiss()
            else -> CommonUtils.loadingDialog.dismiss()
        }
    }

    fun handleResult(result: String) {
        when (kind) {
            // In kind 0, owner is another DetailTask whose own owner is the details activity, so
            // two casts are needed to reach the screen.
            0 -> {
                try {
                    // The URL is the text between the first pair of decoded markers followed by
                    // the text between the second pair, joined with no separator.
                    val owner = (owner as DetailTask).owner as AppDetailsActivity
                    (owner.binding as ActivityAppDetailsBinding).webview.loadUrl(
                        CommonUtils.substringBetween(
                            result,
                            decodeHexXorC("13151150541f0310160a461f1f05"),
                            decodeHexXorC("421e")
                        )
                                + CommonUtils.substringBetween(
                            result,
                            decodeHexXorC("131511504a131c020c0f461f1f05"),
                            decodeHexXorC("421e")
                        )
                    )
                } catch (e: Exception) {
                    // If extracting or loading throws, an Intent is started instead, with a
                    // decoded action and a URI taken from the activity's launching intent extra.
                    e.printStackTrace()
                    val owner = (owner as DetailTask).owner as AppDetailsActivity
                    val uri = Uri.parse(owner.intent.getStringExtra(decodeHexXorC("10051c")).toString())
                    val intent = Intent()
                    intent.action = decodeHexXorC("040d08141f040f48450518130918584d00151f0403427a1d0e10")
                    intent.data = uri
                    owner.startActivity(intent)
                }
            }

            1 -> {
                val owner = owner as AppDetailsActivity
                // The delayed transition is begun before any view changes, so AutoTransition
                // animates the changes made below.
                TransitionManager.beginDelayedTransition((owner.binding as ActivityAppDetailsBinding).root, AutoTransition())
                try {
                    // html is the fragment between two decoded markers; both the image link and
                    // the description are taken from it.
                    val html = CommonUtils.substringBetween(
                        result,
                        decodeHexXor("51742d3430646b2a292d7d3a63243335343e3c2138232469276629243f342e3f6c3a"),
                        decodeHexXor("4f272a34")
                    )
                    // The first link is removed and the rest trimmed before the text after the
                    // decoded start marker is taken, which keeps the link out of the description.
                    val text = CommonUtils.substringBetween(
                        html.replace(kotlin.jvm.internal.LinkHelpers.firstLink(html), "").trim(),
                        decodeHexXor("11"),
                        ""
                    )
                    (owner.binding as ActivityAppDetailsBinding).appInfo.text = HtmlCompat.fromHtml(
                        text,
                        HtmlCompat.FROM_HTML_MODE_COMPACT
                    )
                    // The same first link feeds the image, which is center-cropped and loaded at
                    // IMMEDIATE priority with a 300 ms cross-fade.
                    Glide.with(owner)
                            .load(kotlin.jvm.internal.LinkHelpers.firstLink(html))
                            .centerCrop()
                            .priority(Priority.IMMEDIATE)
                            .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
                            .into((owner.binding as ActivityAppDetailsBinding).appImage)
                    (owner.binding as ActivityAppDetailsBinding).imageCard.setOnClickListener(ChipClickListener(2, this, html))
                    (owner.binding as ActivityAppDetailsBinding).download.setOnClickListener(com.google.android.material.datepicker.ClickDispatcher(6, this))
                } catch (e: Exception) {
                    // A failure at any step is only printed; updates made before it stay on screen
                    // and later ones are skipped.
                    e.printStackTrace()
                }
            }

            // Kind 2 sets the text between two decoded markers as the player's source, then calls
            // prepareAsync on the same player.
            2 -> try {
                MediaService.getPlayer().setDataSource(
                    CommonUtils.substringBetween(result, decodeHexXorB("1e455c13"), decodeHexXorB("61"))
                )
                MediaService.getPlayer().prepareAsync()
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            } catch (e: IOException) {
                e.printStackTrace()
            }

            // Kinds 3 and 4 dismiss the loading dialog, then open CgwDetailActivity with the whole
            // body as an extra; they differ only in the owner's callback type and the decoded
            // extra key.
            3 -> {
                CommonUtils.loadingDialog.dismiss()
                val callback = owner as CgwListFragmentCallback
                val intent = Intent(callback.fragment.context, CgwDetailActivity::class.java)
                var extraKey = ""
                try {
                    // This is the same chained-XOR decoding as the companion helpers, inlined for
                    // four fixed bytes with key 0 and first-byte constant 0x2b; with key 0, each
                    // byte is XORed only with the decoded byte before it.
                    val chars = "4f051515".toCharArray()
                    val data = ByteArray(4)
                    for (k in 0 until 4) {
                        data[k] = (("0123456789abcdef".indexOf(chars[k * 2]) shl 4) or "0123456789abcdef".indexOf(chars[k * 2 + 1])).toByte()
                    }
                    val key = 0
                    // prev always holds the last decoded byte, taking the role data[k-1] plays in
                    // the helpers.
                    var prev = (data[0].toInt() xor 0x2b).toByte()
                    data[0] = prev
                    for (k in 1 until 4) {
                        prev = (data[k].toInt() xor prev.toInt() xor key).toByte()
                        data[k] = prev
                    }
                    extraKey = String(data, Charsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                intent.putExtra(extraKey, result)
                callback.fragment.startActivity(intent)
            }

            4 -> {
                CommonUtils.loadingDialog.dismiss()
                // Here owner is a CgwSearchResultCallback, whose activity member supplies the
                // context and starts the screen.
                val callback = owner as CgwSearchResultCallback
                val intent = Intent(callback.activity.context, CgwDetailActivity::class.java)
                var extraKey = ""
                try {
                    // Key 98 and first-byte constant 7 are what set this extra key apart from the
                    // one in kind 3.
                    val chars = "63677777".toCharArray()
                    val data = ByteArray(4)
                    for (k in 0 until 4) {
                        data[k] = (("0123456789abcdef".indexOf(chars[k * 2]) shl 4) or "0123456789abcdef".indexOf(chars[k * 2 + 1])).toByte()
                    }
                    val key = 98
                    var prev = (data[0].toInt() xor 7).toByte()
                    data[0] = prev
                    for (k in 1 until 4) {
                        prev = (data[k].toInt() xor prev.toInt() xor key).toByte()
                        data[k] = prev
                    }
                    extraKey = String(data, Charsets.UTF_8)
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                intent.putExtra(extraKey, result)
                callback.activity.startActivity(intent)
            }

            else -> {
                // For any other kind, owner is an XjspActivity; the loading dialog is closed and
                // the body is shown as a dialog message with an empty title.
                CommonUtils.loadingDialog.dismiss()
                CommonUtils.showDialog(
                    (owner as XjspActivity).context,
                    "",
                    result
                )
            }
        }
    }

}
