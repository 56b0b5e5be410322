/*
 * Lets the user choose one of several configured short-video endpoints from a dropdown, enter text
 * containing a link, and send a request for it, while a video view with a standard controller sits
 * on screen. initActivity styles the bars, builds the controller, turns a configuration entry into
 * a list of maps and fills the dropdown. setPosition stores the chosen index, and the go button
 * reads the map at that index and passes its fields to getVideoUrl. getVideoUrl sends one of two
 * kinds of request to a ShortVideoCallback. Lifecycle callbacks pause, resume and release the
 * video view, and the single menu item opens DownloadActivity.
 */
package com.simple.tools.activity

import android.annotation.SuppressLint
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.TextUtils
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast
import com.google.gson.reflect.TypeToken
import com.gyf.immersionbar.ImmersionBar
import com.simple.tools.R
import com.simple.tools.StartActivity
import com.simple.tools.base.BaseActivity
import com.simple.tools.databinding.ActivityShortvideoBinding
import com.simple.tools.utils.CommonUtils
import xyz.doikki.videocontroller.component.CompleteView
import xyz.doikki.videocontroller.component.GestureView
import xyz.doikki.videocontroller.component.PrepareView
import xyz.doikki.videocontroller.component.ErrorView
import xyz.doikki.videocontroller.component.TitleView
import NetClientHolder.HttpClientProvider
import xyz.doikki.videocontroller.StandardVideoController
import httprequest.HttpRequest
import theme.ThemeColors
import xyz.doikki.videoplayer.exo.ExoMediaPlayerFactory

class ShortVideoActivity : BaseActivity<ActivityShortvideoBinding>() {

    /**
     * Assigned in initActivity before it is handed to the video view; any read before that throws.
     */
    private lateinit var controller: StandardVideoController
    /**
     * Each map describes one endpoint. initActivity replaces this list with the parsed
     * configuration, and onGoButtonClick reads it at index position.
     */
    private var shortvideo_api = ArrayList<HashMap<String, Any>>()
    /**
     * Starts at 0 to match the first entry, which initActivity preselects. Only setPosition
     * changes it.
     */
    private var position = 0
    private var api: String? = null


    override fun onBackPressed() {
        // The video view handles the press first, for example to leave full screen. The activity's
        // default back handling runs only when it returns false.
        if (!binding.videoview.onBackPressed()) {
            super.onBackPressed()
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun initActivity(savedInstanceState: Bundle?) {

        // The toolbar is used as the title bar so it is padded below the status bar. The colour
        // comes from the theme's colorBackground, with R.color.sc as the fallback.
        val statusBar = ImmersionBar.with(this)
        statusBar.titleBar(binding.toolbar)
        var StatusC = ThemeColors.getColor(context, android.R.attr.colorBackground, R.color.sc)
        statusBar.statusBarColorInt(StatusC)
        // 33 = normal UI type with night mode on
        statusBar.statusBarDarkFont(resources.configuration.uiMode != 33)
        statusBar.navigationBarDarkIcon(resources.configuration.uiMode != 33)
        // The calls above only configure the bar; nothing is applied until init runs.
        statusBar.init()

        // Registering the toolbar as the action bar is what makes the item from
        // onCreateOptionsMenu appear in it.
        setSupportActionBar(binding.toolbar)

        binding.ctl.title = stringDecrypt("", 65)
        binding.ctl.subtitle = stringDecrypt("", 65)

        binding.toolbar.setNavigationOnClickListener {
            (onBackButtonClick(this, it))
        }

        // Sets the player factory so playback goes through an ExoPlayer-backed player.
        binding.videoview.setPlayerFactory(ExoMediaPlayerFactory.create())
        controller = StandardVideoController(this)
        controller.addControlComponent(TitleView(this))
        controller.addControlComponent(GestureView(this))
        controller.addControlComponent(ErrorView(this))
        controller.addControlComponent(CompleteView(this))
        controller.addControlComponent(PrepareView(this))
        controller.addControlComponent(PrepareView(this))
        binding.videoview.setVideoController(controller)

        //处理所有短视频api
        var gson = com.hjq.gson.factory.GsonFactory.getSingletonGson()
        // The config value is serialized to JSON and parsed again with a TypeToken. This converts
        // whatever StartActivity.peizhi holds into an ArrayList of HashMap.
        var json = gson.toJson(StartActivity.peizhi.get(stringDecrypt("", 65)))
        shortvideo_api = gson.fromJson(json, object : TypeToken<ArrayList<HashMap<String, Any>>>() {}.type)

        // One label per endpoint, in the same order as shortvideo_api, so dropdown label i belongs
        // to entry i.
        var apimc = arrayOfNulls<String>(shortvideo_api.size)
        for (i in 0..(shortvideo_api.size - 1)) {
            apimc[i] = shortvideo_api.get(i).get(stringDecrypt("", 65)).toString()
        }

        // Requires at least one entry, because get(0) throws IndexOutOfBoundsException on an empty
        // list.
        binding.textInputEditText2.setText(
            shortvideo_api.get(0).get(stringDecrypt("", 65)).toString()
        )
        try {
            api = shortvideo_api.get(0).get(stringDecrypt("", 65)).toString()
        } catch (e: IndexOutOfBoundsException) {
            e.printStackTrace()
        }

        var adapter =
            ArrayAdapter(this, R.layout.list_item, apimc)
        binding.textInputEditText2.setAdapter(adapter)

        // The clicked text is mapped back with indexOf. If two entries share a label, the first is
        // chosen; a label not found gives -1.
        binding.textInputEditText2.setOnItemClickListener { parent, _, i, _ ->
            setPosition(this, apimc.indexOf(parent.getItemAtPosition(i).toString()))
        }

        binding.go.setOnClickListener {
            (onGoButtonClick(this, it))
        }

    }

    companion object {
        @JvmStatic
        fun onBackButtonClick(shortVideoActivity: ShortVideoActivity, view: View) {
            shortVideoActivity.onBackPressed()
        }

        @JvmStatic
        fun setPosition(shortVideoActivity: ShortVideoActivity, int: Int) {
            shortVideoActivity.position = int
        }

        @JvmStatic
        fun onGoButtonClick(shortVideoActivity: ShortVideoActivity, view: View) {
            // Empty input only shows a toast. Otherwise five values taken from the entry at
            // position are passed, in the order url, type, headers, params, data.
            if (!TextUtils.isEmpty(shortVideoActivity.binding.textInputEditText1.text.toString())) {
                shortVideoActivity.getVideoUrl(
                    shortVideoActivity.shortvideo_api.get(shortVideoActivity.position)
                        .get(stringDecrypt("", 65)).toString(),
                    shortVideoActivity.shortvideo_api.get(shortVideoActivity.position)
                        .get(stringDecrypt("", 65)).toString(),
                    shortVideoActivity.shortvideo_api.get(shortVideoActivity.position)
                        .get(stringDecrypt("", 65)).toString().run {
                            // The stored field text is parsed as JSON into the headers map.
                            com.hjq.gson.factory.GsonFactory.getSingletonGson().fromJson(
                                this,
                                object : TypeToken<HashMap<String, String>>() {}.type
                            )
                        },
                    shortVideoActivity.shortvideo_api.get(shortVideoActivity.position)
                        .get(stringDecrypt("", 65)).toString().replace(
                            stringDecrypt("", 65),
                            kotlin.jvm.internal.LinkHelpers.firstLink(shortVideoActivity.binding.textInputEditText1.text.toString())
                        ).run {
                            // Before parsing, a placeholder in the params text is replaced by the
                            // first link found in the input, so the link ends up inside a
                            // parameter value.
                            com.hjq.gson.factory.GsonFactory.getSingletonGson().fromJson(
                                this,
                                object : TypeToken<HashMap<String, String>>() {}.type
                            )
                        },
                    shortVideoActivity.binding.textInputEditText1.text.toString()
                )
            } else {
                Toast.makeText(
                    shortVideoActivity.context, stringDecrypt("", 65), Toast.LENGTH_SHORT
                ).show()
            }
        }

        @JvmStatic
        fun stringDecrypt(str: String, key: Int): String {
            try {
                val length = str.length / 2
                val toCharArray = str.toCharArray()
                val bArr = ByteArray(length)
                var i = 0
                while (i < length) {
                    val x: Int = "".indexOf(toCharArray[i * 2])
                    var y = x shl 4
                    y = "".indexOf(toCharArray[i * 2 + 1]) or y
                    bArr[i] = y.toByte()
                    i++
                }
                // For key 65 this is 65 xor 32 = 97. It is mixed into every byte after the first.
                val len = (key xor 32).toByte()
                bArr[0] = (bArr[0].toInt() xor 0x3b).toByte()
                for (i2 in 1 until length) {
                    // The loop runs forward, so bArr[i2 - 1] already holds its transformed value
                    // when byte i2 uses it.
                    bArr[i2] =
                        (bArr[i2].toInt() xor bArr[i2 - 1].toInt() xor len.toInt()).toByte()
                }
                return String(bArr, charset(""))
            } catch (e: Exception) {
                e.printStackTrace()
            }
            return ""
        }
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        // The item id is Menu.NONE + 0, which is 0. onOptionsItemSelected matches on that id.
        menu.add(
            Menu.NONE,
            Menu.NONE + 0,
            0,
            stringDecrypt("", 65)
        ).setIcon(R.drawable.ic_file_download_outlined_24dp)
            .setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS)
        return super.onCreateOptionsMenu(menu)
    }


    override fun onDestroy() {
        super.onDestroy()
        // Frees the player when the activity is torn down.
        binding.videoview.release()
    }


    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            Menu.NONE + 0 -> {
                startActivity(
                    Intent(
                        context, DownloadActivity::class.java
                    )
                )
            }

        }
        // The superclass result is returned even after the download screen has been started.
        return super.onOptionsItemSelected(item)
    }

    override fun onPause() {
        super.onPause()
        // Playback follows the activity lifecycle: it pauses here and resumes in onResume.
        binding.videoview.pause()
    }


    override fun onResume() {
        super.onResume()
        binding.videoview.resume()
    }


    private fun getVideoUrl(
        url: String, type: String, headers: HashMap<String, String>?,
        params: HashMap<String, String>?, data: String?
    ) {
        // Does nothing when CommonUtils.isExpired() is true. Otherwise it releases any current
        // playback and records the use before sending.
        if (!CommonUtils.isExpired()) {
            binding.videoview.release()
            CommonUtils.markUsed(context)
            if (type == stringDecrypt("", 65)) {
                // The request URL is url followed by the first link in data. If params are
                // present, they are also appended as encoded query parameters. For example, base p
                // with {a: "1 2"} becomes p?a=1%202, and the same params are also handed to
                // HttpRequest.
                var httpRequest = HttpRequest(
                    android.support.v4.media.CommonHelpers.builderOf(url)
                        .append(kotlin.jvm.internal.LinkHelpers.firstLink(data))
                        .toString()
                        .run {
                            // Null or empty params leave the URL unchanged.
                            if (params == null || params.isEmpty()) {
                                this
                            } else {
                                val builder = Uri.parse(this).buildUpon()
                                for (k in params.keys) {
                                    builder.appendQueryParameter(k, params.get(k))
                                }
                                builder.build().toString()
                            }
                        },
                    params, headers
                ).build()
                // The second argument, 0 here and 1 in the other branch, tells ShortVideoCallback
                // which request path produced the response.
                httpRequest.enqueue(ShortVideoCallback(this, 0))
            }
            if (type == stringDecrypt("", 65)) {
                // This path sets url, headers and params as properties on a call from
                // HttpClientProvider, and does not modify the URL itself.
                var httpCall =
                    HttpClientProvider.newHttpCall()
                httpCall.headers = headers
                // Unchecked cast: the same map object is passed on, typed with Any values.
                httpCall.params = params as HashMap<String, Any>?
                httpCall.url = url
                httpCall.execute().enqueue(
                    ShortVideoCallback(
                        this,
                        1
                    )
                )
            }
        }
    }


}
