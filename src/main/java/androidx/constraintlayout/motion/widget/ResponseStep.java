/*
 * Hands a finished result to the static method that handles it: the kind picks the handler, and
 * target and payload are cast to the types that handler takes, so a target or payload of the wrong
 * type fails with ClassCastException. Most payloads are response text; kind 18 and one branch of
 * kind 19 pass a view binding, and one branch of kind 21 passes a string array. Kinds 13, 19 and
 * 21 each serve two callers and tell them apart by the target's runtime type.
 */
package androidx.constraintlayout.motion.widget;

import android.widget.Toast;

import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.StartConfigLoader;
import com.simple.tools.activity.BilibiliCoverActivity;
import com.simple.tools.activity.DrawActivity;
import com.simple.tools.activity.IconMakerActivity;
import com.simple.tools.activity.IptvActivity;
import com.simple.tools.activity.IptvCallback;
import com.simple.tools.activity.JsonFormatActivity;
import com.simple.tools.activity.ShortVideoCallback;
import com.simple.tools.databinding.FragmentAppListBinding;
import com.simple.tools.databinding.FragmentHomeOneBinding;
import com.simple.tools.fragment.AppListLoadCallback2;
import com.simple.tools.fragment.DayNewCallback;
import com.simple.tools.fragment.HomeOneFragment;
import com.simple.yellow.cgw.CgwActivityCallback;
import com.simple.yellow.cgw.CgwListFragmentCallback;
import com.simple.yellow.wwsq.ListResponseCallback;

import java.util.ArrayList;
import java.util.HashMap;

import holder.ActivityHolderBase;

/**
 * Runs a callback's next step, chosen by kind (a merged lambda). Each kind forwards to its caller's
 * static method; where one kind serves two callers, the target's type decides.
 */
public final class ResponseStep implements Runnable {
    public final int kind;
    public final Object target;
    /**
     * Typed only as Object; its real type depends on the kind and, in the shared kinds, on the
     * target.
     */
    public final Object payload;

    public ResponseStep(int kind, Object target, Object payload) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
    }

    @Override
    public void run() {
        switch (kind) {
            case 11:
                StartConfigLoader.applyConfig((StartConfigLoader) target, (String) payload);
                break;
            case 12:
                DrawActivity.performShowColorTooltip((DrawActivity) target, (String) payload);
                break;
            case 13:
                // Any target that is not the cover screen is treated as an ActivityHolderBase
                // whose activity shows the toast.
                if (target instanceof BilibiliCoverActivity) {
                    BilibiliCoverActivity.dispatchResultToast((BilibiliCoverActivity) target, (String) payload);
                } else {
                    // The handwriting picture was saved: its path is shown
                    Toast.makeText(((ActivityHolderBase) target).activity, (String) payload, Toast.LENGTH_SHORT).show();
                }
                break;
            case 14: {
                // The channel list is read from the body, then the grid is built on the UI thread
                IptvCallback callback = (IptvCallback) target;
                // The payload must be a JSON array of objects; each object becomes a map of field
                // names to values.
                ArrayList<HashMap<String, Object>> channels = GsonFactory.getSingletonGson().fromJson((String) payload, new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
                // New channels are appended to the screen's existing list rather than replacing
                // it.
                IptvActivity.getListmap(callback.activity).addAll(channels);
                // runOnUiThread posts the grid building to the UI thread, where view changes
                // belong; DeferredTask kind 15 rebuilds the adapter from the whole list.
                callback.activity.runOnUiThread(new androidx.constraintlayout.helper.widget.DeferredTask(15, callback));
                break;
            }
            case 16:
                ShortVideoCallback.parseVideo((ShortVideoCallback) target, (String) payload);
                break;
            case 17:
                ShortVideoCallback.playUrl((ShortVideoCallback) target, (String) payload);
                break;
            case 18:
                AppListLoadCallback2.showList((AppListLoadCallback2) target, (FragmentAppListBinding) payload);
                break;
            case 19:
                // An icon-maker target gets a toast message; any other target is taken as the home
                // fragment with its binding.
                if (target instanceof IconMakerActivity) {
                    IconMakerActivity.callShowToast((IconMakerActivity) target, (String) payload);
                } else {
                    HomeOneFragment.loadNotices((HomeOneFragment) target, (FragmentHomeOneBinding) payload);
                }
                break;
            case 20:
                DayNewCallback.parseResponse((DayNewCallback) target, (String) payload);
                break;
            case 21:
                // Only the JSON formatter passes a string array; other targets receive category
                // response text.
                if (target instanceof JsonFormatActivity) {
                    JsonFormatActivity.dispatchShowFormattedResult((JsonFormatActivity) target, (String[]) payload);
                } else {
                    CgwActivityCallback.populateCategories((CgwActivityCallback) target, (String) payload);
                }
                break;
            case 22:
                CgwListFragmentCallback.loadList((CgwListFragmentCallback) target, (String) payload);
                break;
            case 24:
                ListResponseCallback.parseResponse((ListResponseCallback) target, (String) payload);
                break;
            // Kinds without a case, such as 15 and 23, are ignored.
            default:
                break;
        }
    }
}
