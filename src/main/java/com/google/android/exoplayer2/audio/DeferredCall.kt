/*
 * Runs one of many deferred actions when run() is called, so a single Runnable type can carry many
 * different callbacks. The constructor keeps a receiver and two arguments as untyped values, and
 * run() casts them to whatever the branch chosen by caseIndex needs. A mismatched index and
 * argument set therefore fails with ClassCastException at run time, not when the object is built.
 * The branches forward player events to ExoPlayer dispatchers and listeners, update a short-video
 * screen, scrape a page response into an app-list fragment and queue the next request, fill
 * home-screen views, or load lyrics into an LrcView. Only the four constructor values are shared
 * between runs.
 */
package com.google.android.exoplayer2.audio

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.View
import android.webkit.WebSettings
import android.widget.Toast
import androidx.transition.AutoTransition
import androidx.transition.TransitionManager
import com.bumptech.glide.Priority
import com.bumptech.glide.Glide
import com.google.android.exoplayer2.Format
import com.google.android.exoplayer2.decoder.DecoderReuseEvaluation
import com.google.android.exoplayer2.drm.DrmSessionEventListener
import com.google.android.exoplayer2.source.MediaLoadData
import com.google.android.exoplayer2.source.MediaSourceEventListener
import com.google.android.exoplayer2.video.VideoRendererEventListener
import com.simple.tools.activity.ActionClickListener
import com.simple.tools.activity.ResultCallback
import com.simple.tools.activity.ShortVideoCallback
import com.simple.tools.activity.ViewActionDispatcher
import com.simple.tools.adapter.NewAdapter
import com.simple.tools.base.BaseAdapter
import com.simple.tools.databinding.ActivityShortvideoBinding
import com.simple.tools.databinding.FragmentAppListBinding
import com.simple.tools.databinding.FragmentHomeOneBinding
import com.simple.tools.databinding.FragmentSearchBinding
import com.simple.tools.fragment.AppListLoadCallback2
import com.simple.tools.fragment.AppListTask
import com.simple.tools.fragment.DayNewCallback
import com.simple.tools.fragment.HomeOneFragment
import com.simple.tools.utils.CommonUtils
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.HashMap
import java.util.regex.Pattern
import me.wcy.lrcview.LrcView
import NetClientHolder.HttpClientProvider
import com.simple.tools.fragment.AppListFragment
/**
 * Runs one of several deferred actions; [caseIndex] selects the action and the
 * three arguments are cast to what that action expects.
 */
class DeferredCall(
    @JvmField val receiver: Any?,
    @JvmField val firstArg: Any?,
    @JvmField val secondArg: Any?,
    @JvmField val caseIndex: Int
) : Runnable {

    /**
     * Does all its work on the thread that runs it; the view-touching branches (4, 5, 8, 9 and the
     * default) therefore need to be run on the main thread.
     */
    override fun run() {
        // Indexes 0 to 9 each have a branch; any other value, including a negative one, falls
        // through to the LrcView branch at the end.
        when(caseIndex) {
            0 -> {
                // Branches 0 and 3 both re-raise a decoder input format change, one on the audio
                // dispatcher and one on the video dispatcher, with the same Format and reuse
                // evaluation.
                val eventDispatcher = receiver as AudioRendererEventListener.EventDispatcher
                val format = firstArg as Format
                val decoderReuseEvaluation = secondArg as DecoderReuseEvaluation
                eventDispatcher.inputFormatChanged(format, decoderReuseEvaluation)
            }
            1 -> {
                val eventDispatcher = receiver as DrmSessionEventListener.EventDispatcher
                val eventListener = firstArg as DrmSessionEventListener
                val exception = secondArg as Exception
                // Window index and media period id come from the dispatcher, so the listener sees
                // the error tagged with the period that dispatcher was created for.
                eventListener.onDrmSessionManagerError(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, exception)
            }
            2 -> {
                val eventDispatcher = receiver as MediaSourceEventListener.EventDispatcher
                val eventListener = firstArg as MediaSourceEventListener
                val mediaLoadData = secondArg as MediaLoadData
                // Same pattern as branch 1, but for a downstream format change carried in
                // MediaLoadData.
                eventListener.onDownstreamFormatChanged(eventDispatcher.windowIndex, eventDispatcher.mediaPeriodId, mediaLoadData)
            }
            3 -> {
                val eventDispatcher = receiver as VideoRendererEventListener.EventDispatcher
                val format = firstArg as Format
                val decoderReuseEvaluation = secondArg as DecoderReuseEvaluation
                eventDispatcher.inputFormatChanged(format, decoderReuseEvaluation)
            }
            4 -> {
                val callback = receiver as ResultCallback
                val msgObj = firstArg as Array<String>
                val tag = secondArg as String
                // Nothing happens unless the first message contains the marker; an empty msgObj
                // array throws ArrayIndexOutOfBoundsException here, before any view is touched.
                if (msgObj[0].contains(ResultCallback.decodeLabel("262a38343f"))) {
                    val shortVideoCallback = callback.target as ShortVideoCallback
                    // The delayed transition must start before the visibility change below so that
                    // showing the linear panel is animated.
                    TransitionManager.beginDelayedTransition((shortVideoCallback.activity.binding as ActivityShortvideoBinding).getRoot(), AutoTransition())
                    val activity = shortVideoCallback.activity
                    (activity.binding as ActivityShortvideoBinding).linear.setVisibility(View.VISIBLE)
                    // The video URL is the first link found in a fixed prefix plus the tag with
                    // one substring removed; playback starts at once and both buttons get
                    // ActionClickListener with the same tag, told apart by index 0 and 1.
                    Toast.makeText(activity.context, ResultCallback.decodeLabel("b87a31704d3b435b2d405a20"), Toast.LENGTH_SHORT).show()
                    (activity.binding as ActivityShortvideoBinding).videoview.setUrl(kotlin.jvm.internal.LinkHelpers.firstLink(ResultCallback.decodeLabel("38293531") + tag.replace(ResultCallback.decodeLabel("0c"), "")))
                    (activity.binding as ActivityShortvideoBinding).videoview.start()
                    (activity.binding as ActivityShortvideoBinding).button1.setOnClickListener(ActionClickListener(callback, tag, 0))
                    (activity.binding as ActivityShortvideoBinding).button2.setOnClickListener(ActionClickListener(callback, tag, 1))
                }
            }
            // Branch 5 does the same steps as branch 4, but reads its markers through decodeHexXor
            // instead of decodeLabel.
            5 -> {
                val listener = receiver as ResultCallback
                val msgObj = firstArg as Array<String>
                val tag = secondArg as String
                if (msgObj[0].contains(ResultCallback.decodeHexXor("411a08040f"))) {
                    val callback = listener.target as ShortVideoCallback
                    TransitionManager.beginDelayedTransition((callback.activity.binding as ActivityShortvideoBinding).getRoot(), AutoTransition())
                    val activity = callback.activity
                    (activity.binding as ActivityShortvideoBinding).linear.setVisibility(View.VISIBLE)
                    Toast.makeText(activity.context, ResultCallback.decodeHexXor("df4a01407d0b736b1d706a10"), Toast.LENGTH_SHORT).show()
                    (activity.binding as ActivityShortvideoBinding).videoview.setUrl(kotlin.jvm.internal.LinkHelpers.firstLink(ResultCallback.decodeHexXor("5f190501") + tag.replace(ResultCallback.decodeHexXor("6b"), "")))
                    (activity.binding as ActivityShortvideoBinding).videoview.start()
                    (activity.binding as ActivityShortvideoBinding).button1.setOnClickListener(ActionClickListener(listener, tag, 0))
                    (activity.binding as ActivityShortvideoBinding).button2.setOnClickListener(ActionClickListener(listener, tag, 1))
                }
            }
            // Scrapes a page response into the fragment's request fields and list data, then
            // queues the follow-up request whose result comes back through AppListLoadCallback2.
            6 -> {
                val appListTask = receiver as AppListTask
                val ResponseText = firstArg as String
                val binding = secondArg as FragmentAppListBinding
                val fragment = appListTask.fragment
                // requireContext throws IllegalStateException once the fragment is detached, so
                // these repeated calls stop the parsing as soon as the screen has gone away.
                fragment.requireContext()
                // Every later field is cut from this section of the response, except Lx, K and P,
                // which also use the full text.
                val content = CommonUtils.substringBetween(ResponseText, AppListTask.decodeStringAlt("06151d0b111b0007484009030f4b0754"), AppListTask.decodeStringAlt("89750c7e791e"))
                fragment.requireContext()
                // Each setter stores the text between a start and end marker; what
                // substringBetween returns when a marker is absent decides what gets stored.
                AppListFragment.setFolderId(fragment, CommonUtils.substringBetween(content, AppListTask.decodeStringAlt("474d12591b"), AppListTask.decodeStringAlt("4c")))
                fragment.requireContext()
                AppListFragment.setT(fragment, CommonUtils.substringBetween(content, AppListTask.decodeStringAlt("4747090b451b"), AppListTask.decodeStringAlt("4c")))
                fragment.requireContext()
                AppListFragment.setU(fragment, CommonUtils.substringBetween(content, AppListTask.decodeStringAlt("47541a0b451b1b"), AppListTask.decodeStringAlt("470d")))
                fragment.requireContext()
                fragment.requireContext()
                // Two-step lookup: a name is first read from the section, a suffix is appended,
                // and that string is then used as the start marker in the full response to get the
                // value.
                AppListFragment.setLx(fragment, CommonUtils.substringBetween(ResponseText, CommonUtils.substringBetween(content, AppListTask.decodeStringAlt("475111461b"), AppListTask.decodeStringAlt("4c")) + AppListTask.decodeStringAlt("401b"), AppListTask.decodeStringAlt("5b")))
                fragment.requireContext()
                AppListFragment.setRep(fragment, CommonUtils.substringBetween(content, AppListTask.decodeStringAlt("47531113511b1b"), AppListTask.decodeStringAlt("470d")))
                fragment.requireContext()
                fragment.requireContext()
                // K and P use the same two-step lookup as Lx, with a longer suffix and a different
                // end marker.
                AppListFragment.setK(fragment, CommonUtils.substringBetween(ResponseText, CommonUtils.substringBetween(content, AppListTask.decodeStringAlt("4755551b"), AppListTask.decodeStringAlt("4c")) + AppListTask.decodeStringAlt("401b1b01"), AppListTask.decodeStringAlt("47")))
                fragment.requireContext()
                fragment.requireContext()
                AppListFragment.setP(fragment, CommonUtils.substringBetween(ResponseText, CommonUtils.substringBetween(content, AppListTask.decodeStringAlt("474a4a1b"), AppListTask.decodeStringAlt("4c")) + AppListTask.decodeStringAlt("401b1b01"), AppListTask.decodeStringAlt("47")))
                fragment.requireContext()
                AppListFragment.setUp(fragment, CommonUtils.substringBetween(content, AppListTask.decodeStringAlt("475403511b"), AppListTask.decodeStringAlt("4c")))
                // A failure while parsing the list is only printed, so the request below is still
                // sent with whatever fields were set.
                try {
                    // The same marker is used both to detect the list and to split it into entries
                    // below.
                    if (ResponseText.contains(AppListTask.decodeStringAlt("5c5e0b195045090b1406481949091c5e4b091c180f050e0711561a"))) {
                        // Regex split with trailing empty entries dropped, as String.split does
                        val movies = Pattern.compile(AppListTask.decodeStringAlt("5c5e0b195045090b1406481949091c5e4b091c180f050e0711561a")).split(CommonUtils.substringBetween(CommonUtils.substringBetween(ResponseText, AppListTask.decodeStringAlt("5c5e0b19504f0b5f19420f050e0711561a"), ""), AppListTask.decodeStringAlt("5c5e0b195045090b1406481949091c5e4b091c180f050e0711561a"), ""))
                        // Split returns at least one element, so this check only guards against a
                        // split that yields nothing.
                        if (movies.isNotEmpty()) {
                            for (myMovie in movies) {
                                // Each entry becomes a new map with four keys; the fourth key
                                // always gets the same constant value.
                                val map = HashMap<String, Any?>()
                                map[AppListTask.decodeStringAlt("090c0a")] = CommonUtils.substringBetween(myMovie, AppListTask.decodeStringAlt("0205040e0a131b1c1d0c5849011842"), AppListTask.decodeStringAlt("49"))
                                map[AppListTask.decodeStringAlt("0e090a0e3c380b06")] = CommonUtils.substringBetween(myMovie, AppListTask.decodeStringAlt("5c5e0b195045090b140648194209030f0d090a0e411a"), AppListTask.decodeStringAlt("5c5e0b19"))
                                map[AppListTask.decodeStringAlt("090b")] = CommonUtils.substringBetween(myMovie, AppListTask.decodeStringAlt("5c5b474e1c11055d19"), AppListTask.decodeStringAlt("42"))
                                map[AppListTask.decodeStringAlt("141b020e")] = AppListTask.decodeStringAlt("87633d5a643a5b7f3c447d116b761765590b55471b57410f466300")
                                // Entries collect in the fragment's folder list first.
                                AppListFragment.getFolder(fragment).add(map)
                            }
                            // After the loop, the whole folder list is appended to listmap in one
                            // step.
                            AppListFragment.getListmap(fragment).addAll(AppListFragment.getFolder(fragment))
                        }
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                // The request URL wraps a piece of the fragment's stored string between a fixed
                // prefix and suffix.
                val key = HttpClientProvider.newCall()
                key.url = AppListTask.decodeStringAlt("081a0602") + CommonUtils.substringBetween(AppListFragment.getStr(fragment), AppListTask.decodeStringAlt("081a0602"), AppListTask.decodeStringAlt("4e4b0a0444")) + AppListTask.decodeStringAlt("4e4b0a04444f09030f0e041b11020d0d1f50581e1e")
                // The header value is the device's default WebView user agent for this fragment's
                // context.
                key.addHeader(AppListTask.decodeStringAlt("35201011596a20040d1c"), WebSettings.getDefaultUserAgent(fragment.context))
                // The parameters reuse the fields parsed above, plus the user id and current page
                // held by the fragment.
                key.addParam(AppListTask.decodeStringAlt("0c12"), AppListFragment.getLx(fragment))
                key.addParam(AppListTask.decodeStringAlt("06090b"), AppListFragment.getFolderId(fragment))
                key.addParam(AppListTask.decodeStringAlt("151a0b"), AppListFragment.getUserId(fragment))
                key.addParam(AppListTask.decodeStringAlt("1011"), AppListFragment.getRep(fragment))
                key.addParam(AppListTask.decodeStringAlt("121113"), AppListFragment.getUp(fragment))
                key.addParam(AppListTask.decodeStringAlt("14"), AppListFragment.getPage(fragment))
                key.addParam(AppListTask.decodeStringAlt("0b"), AppListFragment.getT(fragment))
                key.addParam(AppListTask.decodeStringAlt("1503"), AppListFragment.getK(fragment))
                // Sending is asynchronous; the response reaches AppListLoadCallback2, which gets
                // the same task and binding.
                key.build().enqueue(AppListLoadCallback2(appListTask, binding))
            }
            7 -> {
                val callback = receiver as AppListLoadCallback2
                val binding = firstArg as FragmentAppListBinding
                val response = secondArg as String
                // All list parsing for this branch is done by AppListLoadCallback2.parseAppList;
                // this branch only passes in the callback, binding and response.
                AppListLoadCallback2.parseAppList(callback, binding, response)
            }
            8 -> {
                val fragment = receiver as HomeOneFragment
                val binding = firstArg as FragmentHomeOneBinding
                val imageList = secondArg as List<HashMap<String, Any>>
                // The banner setup is left to HomeOneFragment.setupBanner, with the binding and
                // image list passed through unchanged.
                HomeOneFragment.setupBanner(fragment, binding, imageList)
            }
            9 -> {
                val homeOneCallback = receiver as DayNewCallback
                val newlist = firstArg as ArrayList<HashMap<String, Any>>
                val item = secondArg as HashMap<String, Any>
                // A new adapter is built on each run, over the list passed in, so earlier adapters
                // are replaced, not updated.
                val baseAdapter: BaseAdapter<HashMap<String, Any>?> = NewAdapter(newlist)
                // Item clicks go through ViewActionDispatcher with action code 18 and this
                // callback.
                baseAdapter.setOnItemClickListener(ViewActionDispatcher(18, homeOneCallback))
                val fragment = homeOneCallback.fragment
                // The older search tab shows the feed in its own list only.
                (fragment.binding as? FragmentSearchBinding)?.let { it.newRv.setAdapter(baseAdapter); return }
                // Only the home layout gets here; the transition on srl animates the list swap.
                TransitionManager.beginDelayedTransition((fragment.binding as FragmentHomeOneBinding).srl, AutoTransition())
                (fragment.binding as FragmentHomeOneBinding).newRv.setAdapter(baseAdapter)
                // Color.parseColor throws IllegalArgumentException on a bad colour string, and a
                // missing key turns into the text "null", which also fails.
                try {
                    val colorDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(Color.parseColor(item[DayNewCallback.decodeHexXor7("5163776d6b5b406f6f71")].toString()), Color.parseColor(item[DayNewCallback.decodeHexXor7("447a6a606d664b406f6f71")].toString())))
                    (fragment.binding as FragmentHomeOneBinding).colorLayout.setBackground(colorDrawable)
                } catch (e: Exception) {
                    // The error is printed and the fallback gradient below is used, so the header
                    // is always given a background.
                    e.printStackTrace()
                    // The fallback keeps the first colour and fixes the second, and fixes the
                    // first too when it is missing or does not parse.
                    val fixedColor = Color.parseColor(DayNewCallback.decodeHexXor7("147f6c6c6c6c6c6c6c"))
                    // Example: if the first colour parses but the second does not, the gradient
                    // runs from the first colour to the fixed one; if neither parses, both ends
                    // are the fixed colour.
                    val firstColor = try { Color.parseColor(item[DayNewCallback.decodeHexXor7("5163776d6b5b406f6f71")].toString()) } catch (bad: Exception) { fixedColor }
                    val colorDrawable = GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT, intArrayOf(firstColor, fixedColor))
                    (fragment.binding as FragmentHomeOneBinding).colorLayout.setBackground(colorDrawable)
                }
                (fragment.binding as FragmentHomeOneBinding).time.setText(SimpleDateFormat(DayNewCallback.decodeHexXor7("7a6c0f266c")).format(Date(System.currentTimeMillis())))
                // The date pattern is formatted in the default locale at the moment this runs.
                val activity = fragment.context
                // Glide loads the item's image URL with centre crop; Int.MIN_VALUE for both sizes
                // is Glide's original-size value, and IMMEDIATE priority puts it ahead of other
                // pending loads. The request is passed to crossFade with 300 and true before it is
                // loaded into newImage.
                android.support.v4.media.CommonHelpers.crossFade(300, true,
                    Glide.with(activity)
                        .load(item[DayNewCallback.decodeHexXor7("5f6168694148606a6e")].toString())
                        .centerCrop()
                        .override(Int.MIN_VALUE, Int.MIN_VALUE)
                        .priority(Priority.IMMEDIATE))
                    .into((fragment.binding as FragmentHomeOneBinding).newImage)
            }
            else -> {
                // Fallback for every index not matched above: loads the lyric text into the
                // LrcView, passing the second string through unchanged.
                val lrcView = receiver as LrcView
                val lrcData = firstArg as String
                val draggable = secondArg as String
                lrcView.loadLrc(lrcData, draggable)
            }
        }
    }
}
