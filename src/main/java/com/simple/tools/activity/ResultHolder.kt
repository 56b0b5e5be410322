/*
 * Receives a response body through BodyReader callbacks and renders it into one of four
 * activities, picked by mode. Mode 0 parses news JSON, 1 cuts an article out of HTML by decoded
 * markers, 2 shows the body after stripping a decoded string and passing it through
 * LinkHelpers.firstLink, and any other value shows the raw text. Every path first dismisses the
 * shared CommonUtils.dialog. The companion holds the hex-and-XOR decoders that produce the keys
 * and markers used here.
 */
package com.simple.tools.activity

import androidx.core.text.HtmlCompat
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager

import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.google.gson.JsonSyntaxException
import com.google.gson.reflect.TypeToken
import com.hjq.gson.factory.GsonFactory
import com.simple.tools.base.BaseActivity
import com.simple.tools.databinding.ActivityDayReadBinding
import com.simple.tools.databinding.ActivityNewsBinding
import com.simple.tools.databinding.ActivityPictureUrlBinding
import com.simple.tools.databinding.ActivityWebCodeBinding
import com.simple.tools.utils.BodyReader
import com.simple.tools.utils.CommonUtils
import com.bumptech.glide.request.transition.DrawableCrossFadeFactory
import com.bumptech.glide.load.resource.drawable.DrawableTransitionOptions

import java.util.ArrayList
import java.util.HashMap

/**
 * mode selects both the rendering branch and the class that activity is cast to: 0 NewsActivity, 1
 * DayReadActivity, 2 PictureUrlActivity, and any other value WebCodeActivity.
 */
class ResultHolder(val activity: BaseActivity<*>, val mode: Int) : BodyReader(2) {

    companion object {

        // Hex-decodes the input, then XOR-chains every byte with the previous decoded one.
        fun decodeHexXor(hex: String): String {
            return try {
                // Only lowercase hex is understood: an uppercase digit gives -1 from indexOf and
                // yields a wrong byte without an error, and an odd trailing character is ignored.
                val len = hex.length / 2
                val bytes = ByteArray(len)
                val chars = hex.toCharArray()
                val hexChars = "0123456789abcdef"
                for (i in 0 until len) {
                    val hi = hexChars.indexOf(chars[i * 2])
                    val lo = hexChars.indexOf(chars[i * 2 + 1])
                    bytes[i] = (hi shl 4 or lo).toByte()
                }

                val key: Byte = 127
                // Example: input 00ff gives raw bytes 0x00 and 0xFF; the first becomes 0x00 xor
                // 0x77 = 0x77 and the second 0x77 xor 0xFF xor 0x7F = 0xF7. An empty input fails
                // on bytes[0], and the catch returns an empty string.
                var prev = (bytes[0].toInt() xor 0x77).toByte()
                bytes[0] = prev
                for (i in 1 until len) {
                    prev = (prev.toInt() xor bytes[i].toInt() xor key.toInt()).toByte()
                    bytes[i] = prev
                }
                String(bytes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        @JvmStatic
        fun decodeFixedString(): String {
            return try {
                val hex = "34"
                val len = hex.length / 2
                val bytes = ByteArray(len)
                val chars = hex.toCharArray()
                val hexChars = "0123456789abcdef"
                for (i in 0 until len) {
                    val hi = hexChars.indexOf(chars[i * 2])
                    val lo = hexChars.indexOf(chars[i * 2 + 1])
                    bytes[i] = (hi shl 4 or lo).toByte()
                }
                val decoded = bytes.toMutableList()
                decoded[0] = (decoded[0].toInt() xor 0x68).toByte()
                String(decoded.toByteArray())
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }

        // Same scheme as decodeHexXor with other keys.
        @JvmStatic
        fun decodeAltString(hex: String): String {
            return try {
                val len = hex.length / 2
                val bytes = ByteArray(len)
                val chars = hex.toCharArray()
                val hexChars = "0123456789abcdef"
                for (i in 0 until len) {
                    val hi = hexChars.indexOf(chars[i * 2])
                    val lo = hexChars.indexOf(chars[i * 2 + 1])
                    bytes[i] = (hi shl 4 or lo).toByte()
                }

                val key: Byte = 38
                // Example: input 0000 gives 0x00 xor 2 = 0x02 for the first byte and 0x02 xor 0x00
                // xor 0x26 = 0x24 for the second.
                var prev = (bytes[0].toInt() xor 2).toByte()
                bytes[0] = prev
                for (i in 1 until len) {
                    prev = (prev.toInt() xor bytes[i].toInt() xor key.toInt()).toByte()
                    bytes[i] = prev
                }
                String(bytes)
            } catch (e: Exception) {
                e.printStackTrace()
                ""
            }
        }
    }

    /**
     * The body arrives as params and must be a String or null; count is not used.
     */
    override fun onData(count: Int, params: Any?) { handleResult(params as String?) }

    /**
     * Every mode closes the shared dialog; only mode 2 also shows the exception text to the user.
     */
    override fun onError(e: Exception) {
        when (mode) {
            0 -> CommonUtils.dialog.dismiss()
            1 -> CommonUtils.dialog.dismiss()
            2 -> {
                CommonUtils.showMessage((activity as PictureUrlActivity).context, "", e.toString())
                CommonUtils.dialog.dismiss()
            }
            else -> CommonUtils.dialog.dismiss()
        }
    }

    fun handleResult(result: String?) {
        val host = activity
        when (mode) {
            2 -> {
                CommonUtils.dialog.dismiss()
                try {
                    // Only JsonSyntaxException is caught here, so a null result throws out of this
                    // method.
                    TransitionManager.beginDelayedTransition(((host as PictureUrlActivity).binding as ActivityPictureUrlBinding).root,AutoTransition())
                    (host.binding as ActivityPictureUrlBinding).textview.setText(kotlin.jvm.internal.LinkHelpers.firstLink(result!!.replace(decodeFixedString(),"")))
                } catch (e: JsonSyntaxException) { e.printStackTrace() }
            }
            1 -> {
                CommonUtils.dialog.dismiss()
                try {
                    TransitionManager.beginDelayedTransition(((host as DayReadActivity).binding as ActivityDayReadBinding).root, AutoTransition())
                    // The article block lies between two decoded markers; the title, date and body
                    // are then cut from that block rather than from the whole page.
                    val content = CommonUtils.substringBetween(
                        result,
                        decodeHexXor("4b277260293c70726d7f31603c6c796275707637367e6e6a777a3163"),
                        decodeHexXor("4b6c347260377d6c34726037")
                    )
                    val title = CommonUtils.substringBetween(
                        content, decodeHexXor("4b2b2670"), decodeHexXor("4b6c382670")
                    )
                    (host.binding as ActivityDayReadBinding).ctl.title = title
                    val dateInfo = CommonUtils.substringBetween(
                        content, decodeHexXor("4b307c6e70313c70726d7f31603f7262697e682020647170632963"),
                        decodeHexXor("4b6c237c6e702f7d6c34726037")
                    )
                    (host.binding as ActivityDayReadBinding).ctl.subtitle = decodeHexXor("93265e0b177a152c59") + dateInfo
                    // An empty end marker is passed for the body, so how much text follows the
                    // start marker depends on CommonUtils.substringBetween.
                    val contentHtml = CommonUtils.substringBetween(
                        content,
                        decodeHexXor("4b277260293c70726d7f3160296e62732963"), ""
                    )
                    (host.binding as ActivityDayReadBinding).linear.text = HtmlCompat.fromHtml(contentHtml, HtmlCompat.FROM_HTML_MODE_COMPACT)
                    (host.binding as ActivityDayReadBinding).nsv.smoothScrollTo(0, 0)
                    (host.binding as ActivityDayReadBinding).appbar.setExpanded(true)
                } catch (e: Exception) { e.printStackTrace() }
            }
            0 -> {
                CommonUtils.dialog.dismiss()
                try {
                    // The whole response is parsed into a map and stored on the activity; the next
                    // lines replace dataMap with one nested object taken from it.
                    val map = GsonFactory.getSingletonGson().fromJson<HashMap<String, Any>>(result, object : TypeToken<HashMap<String, Any>>() {}.type)
                    (host as NewsActivity).dataMap = map

                    // Gson leaves nested objects as its own map type, so the value is written back
                    // to JSON and parsed again to get a HashMap. A missing key ends in a null map,
                    // and the resulting NullPointerException is caught below.
                    val nestedStr = GsonFactory.getSingletonGson().toJson(host.dataMap[decodeAltString("66233333")])
                    val nestedMap = GsonFactory.getSingletonGson().fromJson<HashMap<String, Any>>(nestedStr, object : TypeToken<HashMap<String, Any>>() {}.type)
                    host.dataMap = nestedMap

                    Glide.with(host.context).load(host.dataMap[decodeAltString("6a2b22231d10222a2024")])
                        .centerCrop()
                        .priority(Priority.IMMEDIATE)
                        .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
                        .into((host.binding as ActivityNewsBinding).img)

                    Glide.with(host.context).load(host.dataMap[decodeAltString("6b222a2024")])
                        .centerCrop()
                        .priority(Priority.IMMEDIATE)
                        .transition(DrawableTransitionOptions.withCrossFade(DrawableCrossFadeFactory.Builder(300).setCrossFadeEnabled(true)))
                        .into((host.binding as ActivityNewsBinding).image)

                    TransitionManager.beginDelayedTransition((host.binding as ActivityNewsBinding).root, AutoTransition())

                    val newsListStr = GsonFactory.getSingletonGson().toJson(host.dataMap[decodeAltString("6c2d3422")])
                    // The list value goes through the same JSON round trip to become strings; each
                    // item is followed by a decoded separator, so the text ends with one too.
                    val newsArray = GsonFactory.getSingletonGson().fromJson<ArrayList<String>>(newsListStr, object : TypeToken<ArrayList<String>>() {}.type).toTypedArray()
                    val sb = StringBuilder()
                    for (item in newsArray) sb.append(item).append(decodeAltString("0826"))
                    (host.binding as ActivityNewsBinding).news.text = sb.toString()

                    (host.binding as ActivityNewsBinding).name.text = decodeAltString("e46f064c672bb920f166135c61327b4723407a0857543f")
                    (host.binding as ActivityNewsBinding).date.text = host.dataMap[decodeAltString("66233337")] as CharSequence?
                    (host.binding as ActivityNewsBinding).weiyu.text = host.dataMap[decodeAltString("75342a362a")] as CharSequence?
                } catch (e: JsonSyntaxException) { e.printStackTrace() }
                catch (e: NullPointerException) { e.printStackTrace() }
            }
            else -> {
                CommonUtils.dialog.dismiss()
                // Any mode other than 0, 1 or 2 shows the body unchanged and has no try block.
                val webActivity = host as WebCodeActivity
                TransitionManager.beginDelayedTransition((webActivity.binding as ActivityWebCodeBinding).root, AutoTransition())
                (webActivity.binding as ActivityWebCodeBinding).text.text = result
            }
        }
    }
}
