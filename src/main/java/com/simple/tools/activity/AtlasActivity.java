/*
 * Image search screen that lists image-source entries from StartActivity.peizhi in a dropdown and
 * sends the typed text to the chosen source. Each entry is a string-keyed map, and its fields
 * supply the request URL, method, headers and params. The go button reads the selected entry and
 * calls getImages. getImages clears listmap, which the request callbacks fill. The toolbar action
 * opens DownloadActivity.
 */
package com.simple.tools.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.gyf.immersionbar.ImmersionBar;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.base.BaseActivity;
import com.simple.tools.databinding.ActivityAtlasBinding;
import com.simple.tools.utils.AppUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;

import com.simple.tools.utils.CommonUtils;
import NetClientHolder.HttpClientProvider;
import httprequest.HttpRequest;
import theme.ThemeColors;
import httprequest.HttpRequest;
public class AtlasActivity extends BaseActivity<ActivityAtlasBinding> {

    private String api;
    /**
     * Config entries, one map per image source, in the same order as the dropdown labels built in
     * initActivity.
     */
    private ArrayList<HashMap<String, Object>> atlas_api = new ArrayList<>();
    /**
     * Index into atlas_api of the chosen source; it starts at 0, so the first entry is used until
     * the user picks another.
     */
    private int position = 0;
    /**
     * Result rows filled by the request callbacks; cleared at the start of each getImages call
     * that passes the loading check.
     */
    private ArrayList<HashMap<String, Object>> listmap = new ArrayList<>();

    // Static form the request callbacks call
    public static ArrayList getListmap(AtlasActivity a) { return a.listmap; }

    @Override
    @SuppressLint("ResourceAsColor")
    public void initActivity(Bundle savedInstanceState) {
        ImmersionBar immersionBar = ImmersionBar.with(this);
        immersionBar.titleBar(binding.toolbar);
        // Status bar colour comes from the theme's colorBackground attribute, with a colour
        // resource as fallback.
        immersionBar.getBarParams().statusBarColor = ThemeColors.resolveColor(context, android.R.attr.colorBackground, R.color.material_dynamic_neutral100);
        // Dark status and navigation icons are used for every uiMode value other than exactly 33.
        immersionBar.statusBarDarkFont(getResources().getConfiguration().uiMode != 33);
        immersionBar.navigationBarDarkIcon(getResources().getConfiguration().uiMode != 33);
        immersionBar.init();
        setSupportActionBar(binding.toolbar);
        binding.ctl.setTitle(stringDecrypt("", 110));
        binding.ctl.setSubtitle(stringDecrypt("", 110));
        binding.toolbar.setNavigationOnClickListener(v -> onBackPressed());
        binding.rv.setItemViewCacheSize(999);
        // Round-trips the config value through Gson toJson and fromJson to turn whatever object
        // the config holds into a list of string-keyed maps; a JSON array of two objects becomes
        // two HashMaps.
        atlas_api = (ArrayList) GsonFactory.getSingletonGson().fromJson((GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("", 110)))), new TypeToken<ArrayList<HashMap<String, Object>>>() {
        }.getType());
        // Label i belongs to atlas_api entry i, so a dropdown label maps back to its entry by
        // index.
        String[] item = new String[atlas_api.size()];
        for (int i = 0; i < atlas_api.size(); i++) {
            item[i] = String.valueOf(atlas_api.get(i).get(stringDecrypt("", 110)));
        }
        // Needs at least one config entry, otherwise get(0) throws here.
        binding.textInputEditText2.setText(String.valueOf(atlas_api.get(0).get(stringDecrypt("", 110))));
        try {
            api = String.valueOf(atlas_api.get(0).get(stringDecrypt("", 110)));
        } catch (IndexOutOfBoundsException e) {
            e.printStackTrace();
        }
        ArrayAdapter adapter1 = new ArrayAdapter(this, R.layout.item_menu, item);
        binding.textInputEditText2.setAdapter(adapter1);
        binding.textInputEditText2.setOnItemClickListener((adapterView, view, i, l) -> {
            // Finds the entry by looking the clicked label up in item; with duplicate labels
            // indexOf returns the first match, so the earlier entry is used.
            position = Arrays.asList(item).indexOf(String.valueOf(adapterView.getItemAtPosition(i)));

        });
        // The headers JSON is parsed as is, while the params JSON has a placeholder swapped for
        // the URL-encoded search text before parsing.
        binding.go.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(String.valueOf(binding.textInputEditText1.getText()))) {
                getImages(String.valueOf(atlas_api.get(position).get(stringDecrypt("", 110))), String.valueOf(atlas_api.get(position).get(stringDecrypt("", 110))), (HashMap<String, String>) GsonFactory.getSingletonGson().fromJson(String.valueOf(atlas_api.get(position).get(stringDecrypt("", 110))), new TypeToken<HashMap<String, String>>() {
                }.getType()), (HashMap<String, String>) GsonFactory.getSingletonGson().fromJson(String.valueOf(atlas_api.get(position).get(stringDecrypt("", 110))).replace(stringDecrypt("", 110), CommonUtils.encode(String.valueOf(binding.textInputEditText1.getText()))), new TypeToken<HashMap<String, String>>() {
                }.getType()), String.valueOf(binding.textInputEditText1.getText()));
            }
            else {
                // Empty search text shows a short toast and sends no request.
                Toast.makeText(context, stringDecrypt("", 110), Toast.LENGTH_SHORT).show();
            }
        });
    }

    private void getImages(final String _url, final String _method, final HashMap<String, String> _headers, final HashMap<String, String> _params, final String _search) {
        // While the loading dialog shows, the call does nothing, so repeated taps don't start
        // parallel requests.
        if (!AppUtils.isLoading()) {
            AppUtils.showLoading(context);
            listmap.clear();
            if (_method.equals(stringDecrypt("", 110))) {
                // The URL is the entry's base URL followed by the encoded search text; params are
                // then added as query parameters, and the step is skipped when params are null or
                // empty.
                String url = android.support.v4.media.CommonHelpers.builderOf(_url).append(CommonUtils.encode(_search)).toString();
                if (_params != null && url != null && !_params.isEmpty()) {
                    android.net.Uri.Builder builder = Uri.parse(url).buildUpon();
                    for (String parameterName : _params.keySet()) {
                        builder.appendQueryParameter(parameterName, _params.get(parameterName));
                    }
                    url = builder.build().toString();
                }
                HttpRequest request = new HttpRequest(url, _params, _headers);
                request.prepare().send(new AtlasCallback(this));
            }
            // This check runs on its own, not as an else; it sends a post to the bare _url with
            // headers and params set on the client, without the search text appended.
            if (_method.equals(stringDecrypt("", 110))) {
                final HttpRequest httpClient = HttpClientProvider.newRequest();
                httpClient.headers = _headers;
                httpClient.params = (HashMap) _params;
                httpClient.url = _url;
                httpClient.post().execute(new ImageListCallback(AtlasActivity.this));
            }
        }
    }

    /**
     * Reads two hex characters per byte, each mapped to a nibble by its position in a lookup
     * string. Key is XORed with 42, so 110 becomes 68. The first byte is XORed with 66, and each
     * later byte with the previous output byte and the key. Any exception, including empty input,
     * is logged and yields an empty string.
     */
    public static String stringDecrypt(String hexInput, int key) {
        try {
            int l = hexInput.length() / 2;
            char[] chars = hexInput.toCharArray();
            byte[] bytes = new byte[l];
            for (int i = 0; i < l; i++) {
                final int j = i * 2;
                int k = ("".indexOf(chars[j])) << 4;
                k |= ("".indexOf(chars[j + 1]));
                bytes[i] = (byte) k;
            }
            key ^= 42;
            bytes[0] ^= 66;
            for (int i = 1; i < l; i++) {
                bytes[i] ^= bytes[i - 1];
                bytes[i] ^= (byte) key;
            }
            return new String(bytes, "");
        } catch (Exception e) {
            e.printStackTrace();
            return "";
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Item id 0 is what onOptionsItemSelected checks; it is always shown in the action bar
        // with the download icon.
        MenuItem item = menu.add(0, 0, 0, stringDecrypt("", 110));
        item.setIcon(R.drawable.ic_download);
        item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == 0) {
            startActivity(new Intent(context, DownloadActivity.class));
        }
        // Still delegates to super after handling id 0, so other items keep their default
        // handling.
        return super.onOptionsItemSelected(item);
    }
}
