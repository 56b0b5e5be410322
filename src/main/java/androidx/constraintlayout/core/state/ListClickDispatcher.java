package androidx.constraintlayout.core.state;

import android.content.Intent;
import android.view.MenuItem;
import android.view.View;

import androidx.annotation.NonNull;

import com.google.android.material.navigation.NavigationBarView;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.simple.lanzou.LanzouActivity;
import com.simple.music.activity.MusicSearchActivity;
import com.simple.music.adapter.PlayListHeaderHolder;
import com.simple.music.fragment.PlayListLoadCallback;
import com.simple.tools.activity.AbbreviationActivity;
import com.simple.tools.activity.AbbreviationLoadCallback;
import com.simple.tools.activity.AppSearchActivity;
import com.simple.tools.activity.AvatarOneActivity;
import com.simple.tools.activity.AvatarTwoActivity;
import com.simple.tools.activity.AvatarTwoDataCallback;
import com.simple.tools.activity.AvatarTwoResponseCallback;
import com.simple.tools.activity.IptvActivity;
import com.simple.tools.activity.IptvCallback;
import com.simple.tools.activity.MediaSessionBase;
import com.simple.tools.activity.PhotoViewActivity;
import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.adapter.AvatarTwoAdapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.utils.CommonUtils;

import java.util.HashMap;

/**
 * List clicks and load-more of several screens, chosen by kind (a merged lambda). Each kind works on
 * the callback or screen it was built with.
 */
public final class ListClickDispatcher implements BaseAdapter.OnItemClickListener<Object>, OnLoadMoreListener,
        NavigationBarView.OnItemSelectedListener {
    public final int kind;
    public final Object target;

    public ListClickDispatcher(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void onItemClick(View view, Object item, int position) {
        HashMap map = (HashMap) item;
        switch (kind) {
            case 10:
                // A row of a share folder opens as a subfolder, a file's details or a link, as the share list's rows do
                new ViewActionDispatcher(14, target).onItemClick(view, position, map);
                break;
            case 14:
                // A playlist in the header strip opens its songs
                MusicSearchActivity.openPlayList((MusicSearchActivity) ((PlayListHeaderHolder) target).headerBinding.getRoot().getContext(), map);
                break;
            case 16:
                // A playlist of a category tab opens its songs
                MusicSearchActivity.openPlayList((MusicSearchActivity) ((PlayListLoadCallback) target).fragment.requireActivity(), map);
                break;
            case 18: {
                // An abbreviation's meaning is copied
                AbbreviationActivity activity = ((AbbreviationLoadCallback) target).activity;
                CommonUtils.copyText(activity.context, String.valueOf(map.get(AbbreviationLoadCallback.decodeText(""))), activity.binding.getRoot());
                break;
            }
            case 19: {
                // An avatar category opens its avatar list
                AvatarOneActivity activity = ((MediaSessionBase) target).activity;
                Intent intent = new Intent(activity.context, AvatarTwoActivity.class);
                intent.putExtra(AvatarTwoActivity.stringDecrypt("", 54), String.valueOf(map.get(AvatarOneActivity.stringDecrypt("", 74))));
                intent.putExtra(AvatarTwoActivity.stringDecrypt("", 54), String.valueOf(map.get(AvatarOneActivity.stringDecrypt("", 74))));
                activity.startActivity(intent);
                break;
            }
            case 20:
            case 21: {
                // An avatar opens in the picture viewer
                AvatarTwoActivity activity = kind == 20 ? ((AvatarTwoResponseCallback) target).activity : ((AvatarTwoDataCallback) target).activity;
                activity.startActivity(new Intent(activity.context, PhotoViewActivity.class)
                        .putExtra(PhotoViewActivity.stringDecrypt("", 40), String.valueOf(map.get(AvatarTwoAdapter.stringDecrypt("", 26)))));
                break;
            }
            case 25:
                // A TV channel opens the live player
                IptvActivity.openChannel(((IptvCallback) target).activity, map);
                break;
            default:
                break;
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        switch (kind) {
            case 24:
                AppSearchActivity.callLoadMore((AppSearchActivity) target, refreshLayout);
                break;
            default:
                break;
        }
    }

    @Override
    public boolean onNavigationItemSelected(@NonNull MenuItem item) {
        // Kind 11: the older cloud-share screen's bottom navigation
        return kind == 11 && LanzouActivity.selectTab((LanzouActivity) target, item);
    }
}
