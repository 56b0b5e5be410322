/*
 * Routes callbacks from many screens through one object: the constructor stores an integer kind
 * and an owner, and each listener method casts the owner to the type that kind implies before
 * acting on it. Item clicks mostly read fields from the clicked row's HashMap and start another
 * screen with those fields as extras. Kinds 25 and 26 send a network request instead, and kinds 15
 * and 19 pass the click to a fragment's static handler. Tab setup and activity results follow the
 * same kind switch, while palette and toolbar callbacks ignore kind. A kind paired with an owner
 * of another type fails with a ClassCastException at the cast.
 */
package com.simple.tools.activity;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.view.MenuItem;
import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.palette.graphics.Palette;

import com.google.android.material.card.MaterialCardView;
import com.google.android.material.dialog.MaterialAlertDialogBuilder;
import com.hjq.gson.factory.GsonFactory;
import com.simple.lanzou.AppDetailsActivity;
import com.simple.lanzou.DetailTask;
import com.simple.lanzou.FolderActivity;
import com.simple.lanzou.FolderRefreshCallback;
import com.simple.tools.databinding.ItemHistoryBinding;
import com.simple.tools.fragment.AppListFragment;
import com.simple.tools.fragment.AppListLanzouFragment;
import com.simple.tools.fragment.AppListLanzouRefreshCallback;
import com.simple.tools.fragment.AppListLoadCallback2;
import com.simple.tools.fragment.HideToolFragment;
import com.simple.tools.fragment.HomeFiveFragment;
import com.simple.tools.fragment.DayNewCallback;
import com.simple.tools.fragment.HomeOneFragment;
import com.simple.tools.fragment.HomeThreeFragment;
import com.simple.tools.fragment.HomeTwoFragment;
import com.simple.tools.fragment.MovieLoadCallback2;
import com.simple.tools.fragment.MovieSearchCallback;
import com.simple.tools.utils.CommonUtils;
import com.simple.yellow.cgw.CgwActivity;
import com.simple.yellow.cgw.CgwActivityCallback;
import com.simple.yellow.cgw.CgwListFragment;
import com.simple.yellow.cgw.CgwListFragmentCallback;
import com.simple.yellow.cgw.CgwSearchActivity;
import com.simple.yellow.cgw.CgwSearchResultCallback;
import com.simple.yellow.wwsq.ListResponseCallback;
import com.simple.yellow.wwsq.WwsqActivity;
import com.simple.yellow.wwsq.WwsqActivityCallback;
import com.simple.yellow.zbhz.DetailResponseCallback;

import java.util.HashMap;
import java.util.Objects;

// Shared callback; kind selects which owner and action a call is routed to.
public final class ViewActionDispatcher implements com.simple.tools.base.ItemClickListener, com.google.android.material.tabs.TabLayoutMediator.TabConfigurationStrategy, ActivityResultCallback, Toolbar.OnMenuItemClickListener, Palette.PaletteAsyncListener {
    /**
     * Picks the branch in onItemClick, onConfigureTab and onActivityResult; onGenerated and
     * onMenuItemClick never read it.
     */
    public final int kind;
    /**
     * Its runtime type must match what the chosen branch casts to: for example kind 6 needs a
     * WallpaperOneCallback, kind 16 a HomeFiveFragment and kind 0 a PictureCompressActivity.
     */
    public final Object target;

    /**
     * Both fields are final, so an instance serves one owner in one role for its whole life.
     */
    public ViewActionDispatcher(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Tints a history card from a generated palette; target must be an ItemHistoryBinding whatever
     * kind holds.
     */
    @Override
    public final void onGenerated(Palette palette) {
        MaterialCardView materialCardView = ((ItemHistoryBinding) this.target).layout;
        // A null palette throws NullPointerException here, before the card's color is changed.
        Objects.requireNonNull(palette);
        // Integer.MIN_VALUE is the default Palette returns when it found no muted swatch, so the
        // card still receives a color when the image yields none.
        materialCardView.setCardBackgroundColor(palette.getMutedColor(Integer.MIN_VALUE));
    }

    /**
     * Every toolbar menu click goes to HomeOneFragment's static handler, whose boolean tells the
     * toolbar whether the click was consumed.
     */
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        return HomeOneFragment.onMenuItemClick((HomeOneFragment) this.target, item);
    }

    /**
     * data is the clicked row's HashMap and position its adapter index; kinds 13, 14, 25 and 26
     * also read the owner's own list at position, so that list must stay in step with what the
     * adapter shows.
     */
    @Override
    public final void onItemClick(View view, int position, Object data) {
        // Any kind without its own case, kinds 0 and 1 among them, falls to default and is treated
        // as a DetailResponseCallback owner.
        switch (this.kind) {
            case 2:
                SgameInfoCallback sgameInfoCallback = (SgameInfoCallback) this.target;
                HashMap map = (HashMap) data;
                // getClass on a null owner throws NullPointerException before any intent is built;
                // later cases repeat this check.
                sgameInfoCallback.getClass();
                // The row id is read through its string form and parsed as a double, since a
                // stored "57.0" would not parse as an int; Math.round gives 57, which sits between
                // the decoded prefix and suffix of the browser extra. A missing id becomes "null"
                // and parseDouble throws NumberFormatException.
                sgameInfoCallback.activity.startActivity(new Intent(sgameInfoCallback.activity.context, BrowserActivity.class).putExtra(SgameInfoCallback.decryptHex("06445d"), SgameInfoCallback.decryptHex("1b5f4347400a56430b454f4b080a505e47490a0e4e0205474f4541551f15424153060101011c41424544455a05474f4541551f044e545e5c5a49444252564b4600") + ((int) Math.round(Double.parseDouble(String.valueOf(map.get(SgameInfoCallback.decryptHex("16484c4f4b")))))) + SgameInfoCallback.decryptHex("5d075954")));
                break;
            case 3:
                SgamePictureLoadCallback sgamePictureLoadCallback = (SgamePictureLoadCallback) this.target;
                HashMap map2 = (HashMap) data;
                sgamePictureLoadCallback.getClass();
                Intent intent = new Intent(sgamePictureLoadCallback.activity.context, SgamePictureDetailActivity.class);
                intent.putExtra(SgamePictureLoadCallback.decryptString("7f727175"), String.valueOf(map2.get(SgamePictureLoadCallback.decryptString("7270727175"))));
                // The image extra is one row field with every occurrence of a decoded fragment
                // removed by replace, then wrapped in a fixed prefix and suffix; an absent field
                // leaves the text null inside that string.
                intent.putExtra(SgamePictureLoadCallback.decryptString("647a63"), SgamePictureLoadCallback.decryptString("79617d797e34687d227b7b23227d2230717f3f256f7a2d7f7c7a7b78673a706a60767c6c6875783e3f3f") + String.valueOf(map2.get(SgamePictureLoadCallback.decryptString("7476727175"))).replace(SgamePictureLoadCallback.decryptString("3f63"), "") + SgamePictureLoadCallback.decryptString("3f3b61647c"));
                sgamePictureLoadCallback.activity.startActivity(intent);
                break;
            case 4:
                PictureDetailCallback pictureDetailCallback = (PictureDetailCallback) this.target;
                HashMap map3 = (HashMap) data;
                pictureDetailCallback.getClass();
                Intent intent2 = new Intent(pictureDetailCallback.activity.context, PhotoViewActivity.class);
                // String.valueOf turns an absent key into the text "null" instead of failing, so
                // the viewer always receives a non-null extra; the same holds for every row field
                // read this way below.
                intent2.putExtra(PictureDetailCallback.decodeHexXor2("75554c"), String.valueOf(map3.get(PictureDetailCallback.decodeHexXor2("695658"))));
                pictureDetailCallback.activity.startActivity(intent2);
                break;
            case 5:
                SgameQueryCallback sgameQueryCallback = (SgameQueryCallback) this.target;
                HashMap map4 = (HashMap) data;
                sgameQueryCallback.getClass();
                // The dialog offers two single-choice options with the first checked. Only the
                // positive button does work, through ChoiceDialogListener kind 1 holding the owner
                // and this row's map; the negative button has no listener and only dismisses.
                AlertDialog create = new MaterialAlertDialogBuilder(sgameQueryCallback.activity.context).setPositiveButton(SgameQueryCallback.decodeText("900c4f383278"), new ChoiceDialogListener(1, (Object) sgameQueryCallback, (Object) map4)).setNegativeButton(SgameQueryCallback.decodeText("931f6c05254b"), (DialogInterface.OnClickListener) null).setSingleChoiceItems(new CharSequence[]{SgameQueryCallback.decodeText("933e52191d6bb775c11c43"), SgameQueryCallback.decodeText("933e52191d6b032e653f2e6b311c43")}, 0, (DialogInterface.OnClickListener) null).create();
                // The title is applied to the built dialog after create() and before show().
                create.setTitle(SgameQueryCallback.decodeText("9f1c7c1a185739187b161c43"));
                create.show();
                break;
            case 6:
                WallpaperOneCallback wallpaperOneCallback = (WallpaperOneCallback) this.target;
                HashMap map5 = (HashMap) data;
                wallpaperOneCallback.getClass();
                Intent intent3 = new Intent(wallpaperOneCallback.activity.context, WallpaperTwoActivity.class);
                // The next screen receives two row fields; for the second the extra key and the
                // map key are the same decoded value.
                intent3.putExtra(WallpaperOneCallback.decryptHex("5562"), String.valueOf(map5.get(WallpaperOneCallback.decryptHex("597b787c"))));
                intent3.putExtra(WallpaperOneCallback.decryptHex("5e79"), String.valueOf(map5.get(WallpaperOneCallback.decryptHex("5e79"))));
                wallpaperOneCallback.activity.startActivity(intent3);
                break;
            case 7:
                WallpaperSearchResponseCallback wallpaperSearchResponseCallback = (WallpaperSearchResponseCallback) this.target;
                HashMap map6 = (HashMap) data;
                wallpaperSearchResponseCallback.getClass();
                Intent intent4 = new Intent(wallpaperSearchResponseCallback.activity.context, PhotoViewActivity.class);
                // Same pattern as kind 4, but key names come from this owner's own decoder.
                intent4.putExtra(WallpaperSearchResponseCallback.decodeHex("627a63"), String.valueOf(map6.get(WallpaperSearchResponseCallback.decodeHex("607a"))));
                wallpaperSearchResponseCallback.activity.startActivity(intent4);
                break;
            case 8:
                WallpaperSearchDataCallback wallpaperSearchDataCallback = (WallpaperSearchDataCallback) this.target;
                HashMap map7 = (HashMap) data;
                wallpaperSearchDataCallback.getClass();
                Intent intent5 = new Intent(wallpaperSearchDataCallback.activity.context, PhotoViewActivity.class);
                intent5.putExtra(WallpaperSearchDataCallback.decodeXorHex("64544d"), String.valueOf(map7.get(WallpaperSearchDataCallback.decodeXorHex("6654"))));
                wallpaperSearchDataCallback.activity.startActivity(intent5);
                break;
            case 9:
                WallpaperTwoCallback wallpaperTwoCallback = (WallpaperTwoCallback) this.target;
                HashMap map8 = (HashMap) data;
                wallpaperTwoCallback.getClass();
                Intent intent6 = new Intent(wallpaperTwoCallback.activity.context, PhotoViewActivity.class);
                // Kinds 7 to 11 differ only in owner type and decoder; each puts one row field
                // into the photo viewer's single extra.
                intent6.putExtra(WallpaperTwoCallback.decodeHexXor3("445b42"), String.valueOf(map8.get(WallpaperTwoCallback.decodeHexXor3("465b"))));
                wallpaperTwoCallback.activity.startActivity(intent6);
                break;
            case 10:
                WallpaperRefreshCallback wallpaperRefreshCallback = (WallpaperRefreshCallback) this.target;
                HashMap map9 = (HashMap) data;
                wallpaperRefreshCallback.getClass();
                Intent intent7 = new Intent(wallpaperRefreshCallback.activity.context, PhotoViewActivity.class);
                intent7.putExtra(WallpaperRefreshCallback.decodeHexString("2d2d34"), String.valueOf(map9.get(WallpaperRefreshCallback.decodeHexString("2f2d"))));
                wallpaperRefreshCallback.activity.startActivity(intent7);
                break;
            case 11:
                WallpaperTwoCallback2 wallpaperTwoCallback2 = (WallpaperTwoCallback2) this.target;
                HashMap map10 = (HashMap) data;
                wallpaperTwoCallback2.getClass();
                Intent intent8 = new Intent(wallpaperTwoCallback2.activity.context, PhotoViewActivity.class);
                intent8.putExtra(WallpaperTwoCallback2.stringDecrypt("0b5d44"), String.valueOf(map10.get(WallpaperTwoCallback2.stringDecrypt("095d"))));
                wallpaperTwoCallback2.activity.startActivity(intent8);
                break;
            case 13:
                AppListLoadCallback2 appListLoadCallback2 = (AppListLoadCallback2) this.target;
                HashMap map11 = (HashMap) data;
                appListLoadCallback2.getClass();
                // Two tests on the row give three outcomes: A, the first field equals a decoded
                // value, and B, the second field contains a decoded marker. If A fails or B holds,
                // B picks a folder screen over a details screen. Only A true with B false opens
                // the row's link in another app. For example, A true and B true still opens the
                // folder.
                if (!String.valueOf(map11.get(AppListLoadCallback2.decodeHexXor5("41606965"))).equals(AppListLoadCallback2.decodeHexXor5("5c61637a")) || String.valueOf(map11.get(AppListLoadCallback2.decodeHexXor5("46677e72"))).contains(AppListLoadCallback2.decodeHexXor5("d40a6b192577293b67"))) {
                    if (String.valueOf(map11.get(AppListLoadCallback2.decodeHexXor5("46677e72"))).contains(AppListLoadCallback2.decodeHexXor5("d40a6b192577293b67"))) {
                        Intent intent9 = new Intent(appListLoadCallback2.holder.fragment.requireContext(), FolderActivity.class);
                        // The name extra is the row's name field with a decoded fragment stripped
                        // out.
                        intent9.putExtra(AppListLoadCallback2.decodeHexXor5("4667676273"), String.valueOf(map11.get(AppListLoadCallback2.decodeHexXor5("5c7576724044777a"))).replace(AppListLoadCallback2.decodeHexXor5("1c356b61"), ""));
                        // The folder link keeps the part of the fragment's current link between
                        // the decoded prefix and separator, then appends the separator and this
                        // row's id, so it stays under the same base.
                        intent9.putExtra(AppListLoadCallback2.decodeHexXor5("477d64"), AppListLoadCallback2.decodeHexXor5("5a667a7e") + CommonUtils.substringBetween(AppListFragment.getStr(appListLoadCallback2.holder.fragment), AppListLoadCallback2.decodeHexXor5("5a667a7e"), AppListLoadCallback2.decodeHexXor5("1c37767838")) + AppListLoadCallback2.decodeHexXor5("1c37767838") + map11.get(AppListLoadCallback2.decodeHexXor5("5b77")));
                        appListLoadCallback2.holder.fragment.startActivity(intent9);
                    } else {
                        Intent intent10 = new Intent(appListLoadCallback2.holder.fragment.requireContext(), AppDetailsActivity.class);
                        intent10.putExtra(AppListLoadCallback2.decodeHexXor5("4667676273"), String.valueOf(map11.get(AppListLoadCallback2.decodeHexXor5("5c7576724044777a"))).replace(AppListLoadCallback2.decodeHexXor5("1c356b61"), ""));
                        intent10.putExtra(AppListLoadCallback2.decodeHexXor5("41606965"), String.valueOf(map11.get(AppListLoadCallback2.decodeHexXor5("41606965"))));
                        intent10.putExtra(AppListLoadCallback2.decodeHexXor5("46677e72"), String.valueOf(map11.get(AppListLoadCallback2.decodeHexXor5("46677e72"))));
                        // The icon extra is a fixed decoded prefix followed by the row's icon
                        // field.
                        intent10.putExtra(AppListLoadCallback2.decodeHexXor5("5b7e767c78"), AppListLoadCallback2.decodeHexXor5("5a667a7e79336f7a3c7e767c783123627a6f6f7a7a3b377678383c7e767c78303c70763a") + map11.get(AppListLoadCallback2.decodeHexXor5("5b7076")));
                        // Here the id comes from the fragment's listmap at position rather than
                        // from data, so both must describe the same row.
                        intent10.putExtra(AppListLoadCallback2.decodeHexXor5("477d64"), AppListLoadCallback2.decodeHexXor5("5a667a7e") + CommonUtils.substringBetween(AppListFragment.getStr(appListLoadCallback2.holder.fragment), AppListLoadCallback2.decodeHexXor5("5a667a7e"), AppListLoadCallback2.decodeHexXor5("1c37767838")) + AppListLoadCallback2.decodeHexXor5("1c37767838") + ((HashMap) AppListFragment.getListmap(appListLoadCallback2.holder.fragment).get(position)).get(AppListLoadCallback2.decodeHexXor5("5b77")));
                        // The whole list travels as JSON from the shared Gson instance, with the
                        // fragment's stored position value, which is separate from the clicked
                        // row's position.
                        intent10.putExtra(AppListLoadCallback2.decodeHexXor5("5e7f607d"), GsonFactory.getSingletonGson().toJson(AppListFragment.getList(appListLoadCallback2.holder.fragment)));
                        intent10.putExtra(AppListLoadCallback2.decodeHexXor5("4265666067677c7b"), AppListFragment.getPosition(appListLoadCallback2.holder.fragment));
                        appListLoadCallback2.holder.fragment.startActivity(intent10);
                    }
                } else {
                    try {
                        Intent intent11 = new Intent();
                        // The row's link is sent as data with a decoded action. A failure to start
                        // it, such as no activity matching, is caught and printed, so the click
                        // does nothing instead of crashing.
                        intent11.setAction(AppListLoadCallback2.decodeHexXor5("5375706c677c77303d7d606b71602035786d677c7b3a02657668"));
                        intent11.setData(Uri.parse(String.valueOf(map11.get(AppListLoadCallback2.decodeHexXor5("477d64")))));
                        appListLoadCallback2.holder.fragment.startActivity(intent11);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                        break;
                    }
                }
                break;
            case 14:
                // A folder screen's rows (FolderRefreshCallback, through core.state 10) open here too, the
                // screen and its link standing where the share fragment's are; it has no tab position.
                FolderActivity folder = this.target instanceof FolderRefreshCallback ? ((FolderRefreshCallback) this.target).owner.activity2 : null;
                // fragment is null whenever a folder owns the click, so every later use tests
                // folder first before touching fragment.
                AppListLanzouFragment fragment = folder == null ? ((AppListLanzouRefreshCallback) this.target).state.fragment : null;
                // host is the context for every intent in this case; requireActivity throws if the
                // fragment is no longer attached.
                Activity host = folder != null ? folder : fragment.requireActivity();
                // A folder reads its base link from the same extra key this case writes into
                // intent12, so a nested folder builds its children's links from the link its
                // parent gave it.
                String str = folder != null ? folder.getIntent().getStringExtra(AppListLanzouRefreshCallback.decodeParam("3a3e27")) : AppListLanzouFragment.getStr(fragment);
                HashMap map12 = (HashMap) data;
                // Same three-way test as kind 13, using this owner's decoded keys.
                if (!String.valueOf(map12.get(AppListLanzouRefreshCallback.decodeParam("3c232a26"))).equals(AppListLanzouRefreshCallback.decodeParam("21222039")) || String.valueOf(map12.get(AppListLanzouRefreshCallback.decodeParam("3b243d31"))).contains(AppListLanzouRefreshCallback.decodeParam("a949285a66346a7824"))) {
                    if (String.valueOf(map12.get(AppListLanzouRefreshCallback.decodeParam("3b243d31"))).contains(AppListLanzouRefreshCallback.decodeParam("a949285a66346a7824"))) {
                        Intent intent12 = new Intent(host, FolderActivity.class);
                        intent12.putExtra(AppListLanzouRefreshCallback.decodeParam("3b24242130"), String.valueOf(map12.get(AppListLanzouRefreshCallback.decodeParam("2136353103073439"))).replace(AppListLanzouRefreshCallback.decodeParam("61762822"), ""));
                        intent12.putExtra(AppListLanzouRefreshCallback.decodeParam("3a3e27"), AppListLanzouRefreshCallback.decodeParam("2725393d") + CommonUtils.substringBetween(str, AppListLanzouRefreshCallback.decodeParam("2725393d"), AppListLanzouRefreshCallback.decodeParam("6174353b7b")) + AppListLanzouRefreshCallback.decodeParam("6174353b7b") + map12.get(AppListLanzouRefreshCallback.decodeParam("2634")));
                        host.startActivity(intent12);
                    } else {
                        Intent intent13 = new Intent(host, AppDetailsActivity.class);
                        intent13.putExtra(AppListLanzouRefreshCallback.decodeParam("3b24242130"), String.valueOf(map12.get(AppListLanzouRefreshCallback.decodeParam("2136353103073439"))).replace(AppListLanzouRefreshCallback.decodeParam("61762822"), ""));
                        intent13.putExtra(AppListLanzouRefreshCallback.decodeParam("3c232a26"), String.valueOf(map12.get(AppListLanzouRefreshCallback.decodeParam("3c232a26"))));
                        intent13.putExtra(AppListLanzouRefreshCallback.decodeParam("3b243d31"), String.valueOf(map12.get(AppListLanzouRefreshCallback.decodeParam("3b243d31"))));
                        intent13.putExtra(AppListLanzouRefreshCallback.decodeParam("263d353f3b"), AppListLanzouRefreshCallback.decodeParam("2725393d3a702c397f3d353f3b726021392c2c39397874353b7b7f3d353f3b737f333579") + map12.get(AppListLanzouRefreshCallback.decodeParam("263335")));
                        // position indexes the listmap of whichever owner received the click, the
                        // folder or the fragment.
                        intent13.putExtra(AppListLanzouRefreshCallback.decodeParam("3a3e27"), AppListLanzouRefreshCallback.decodeParam("2725393d") + CommonUtils.substringBetween(str, AppListLanzouRefreshCallback.decodeParam("2725393d"), AppListLanzouRefreshCallback.decodeParam("6174353b7b")) + AppListLanzouRefreshCallback.decodeParam("6174353b7b") + ((HashMap) (folder != null ? FolderActivity.getListmap(folder) : AppListLanzouFragment.getListmap(fragment)).get(position)).get(AppListLanzouRefreshCallback.decodeParam("2634")));
                        // The serialized list likewise comes from the owning folder or fragment.
                        intent13.putExtra(AppListLanzouRefreshCallback.decodeParam("233c233e"), GsonFactory.getSingletonGson().toJson(folder != null ? FolderActivity.getList(folder) : AppListLanzouFragment.getList(fragment)));
                        intent13.putExtra(AppListLanzouRefreshCallback.decodeParam("3f26252324243f38"), folder != null ? 0 : AppListLanzouFragment.getPosition(fragment));
                        host.startActivity(intent13);
                    }
                } else {
                    try {
                        Intent intent14 = new Intent();
                        intent14.setAction(AppListLanzouRefreshCallback.decodeParam("2e36332f243f34737e3e2328322363763b2e243f38794126352b"));
                        intent14.setData(Uri.parse(String.valueOf(map12.get(AppListLanzouRefreshCallback.decodeParam("3a3e27")))));
                        // As in kind 13, a failed start is caught so the click is simply dropped.
                        host.startActivity(intent14);
                        break;
                    } catch (Exception e2) {
                        e2.printStackTrace();
                        break;
                    }
                }
                break;
            case 15:
                // The fragment's static handler receives the view, the row map and the position
                // and does all of the work.
                HideToolFragment.onItemClick((HideToolFragment) this.target, view, (HashMap) data, position);
                break;
            case 18:
                DayNewCallback homeOneCallback = (DayNewCallback) this.target;
                HashMap map13 = (HashMap) data;
                homeOneCallback.getClass();
                Intent intent15 = new Intent(homeOneCallback.fragment.context, BrowserActivity.class);
                // The browser gets one row field under the same key it is read from.
                intent15.putExtra(DayNewCallback.decodeHexXor7("426b72"), String.valueOf(map13.get(DayNewCallback.decodeHexXor7("426b72"))));
                homeOneCallback.fragment.context.startActivity(intent15);
                break;
            case 19:
                HomeThreeFragment.onMovieParseItemClick((HomeThreeFragment) this.target, view, (HashMap) data, position);
                break;
            case 21:
                MovieLoadCallback2 movieLoadCallback2 = (MovieLoadCallback2) this.target;
                HashMap map14 = (HashMap) data;
                // Movie search starts with a single extra copied from one row field.
                movieLoadCallback2.fragment.context.startActivity(new Intent(movieLoadCallback2.fragment.context, MovieSearchActivity.class).putExtra(MovieLoadCallback2.decodeHexXor6("557e7d79"), String.valueOf(map14.get(MovieLoadCallback2.decodeHexXor6("4f6c6c6978")))));
                break;
            case 22:
                MovieSearchCallback movieSearchCallback = (MovieSearchCallback) this.target;
                HashMap map15 = (HashMap) data;
                movieSearchCallback.getClass();
                Intent intent16 = new Intent(movieSearchCallback.fragment.requireContext(), MovieDetailsActivity.class);
                // Six row fields go one-to-one into the details screen's extras.
                intent16.putExtra(MovieSearchCallback.decodeParam("31434044"), String.valueOf(map15.get(MovieSearchCallback.decodeParam("295547777d434044"))));
                intent16.putExtra(MovieSearchCallback.decodeParam("3c404d565d4756"), String.valueOf(map15.get(MovieSearchCallback.decodeParam("2955477770404d565d4756"))));
                intent16.putExtra(MovieSearchCallback.decodeParam("3648404a4e"), String.valueOf(map15.get(MovieSearchCallback.decodeParam("29554777635546"))));
                intent16.putExtra(MovieSearchCallback.decodeParam("2d5b44405f5554"), String.valueOf(map15.get(MovieSearchCallback.decodeParam("29554777615b44405f5554"))));
                intent16.putExtra(MovieSearchCallback.decodeParam("2f495b4a49595d"), String.valueOf(map15.get(MovieSearchCallback.decodeParam("2b414559767d434044"))));
                // The last extra is trimmed by substringBetween from a decoded start marker with
                // an empty end marker; what that returns depends on CommonUtils.
                intent16.putExtra(MovieSearchCallback.decodeParam("2f504154404b52"), CommonUtils.substringBetween(String.valueOf(map15.get(MovieSearchCallback.decodeParam("29554777635041546a664b52"))), MovieSearchCallback.decodeParam("7b4c4c"), ""));
                movieSearchCallback.fragment.startActivity(intent16);
                break;
            case 25:
                CgwListFragmentCallback cgwListFragmentCallback = (CgwListFragmentCallback) this.target;
                HashMap map16 = (HashMap) data;
                // CommonUtils.prepare runs with the fragment's context before the request goes
                // out. DetailTask kind 3 receives the response together with this owner.
                CommonUtils.prepare(cgwListFragmentCallback.fragment.context);
                // The id comes from the owner's listmap at position, not from data, rounded from
                // its double form (1203.0 becomes 1203) and appended to a fixed request base.
                android.support.v4.media.CommonHelpers.getRequest(CgwListFragmentCallback.decode("5d594541460c504509414a1d445a1f5e5a1a0c5158445f1e0b545c031c025b1a5a594242191c5a49571d") + ((int) Math.round(Double.parseDouble(String.valueOf(((HashMap) CgwListFragment.getListmap(cgwListFragmentCallback.fragment).get(position)).get(CgwListFragmentCallback.decode("5c48")))))), null, null).enqueue(new DetailTask(3, (Object) cgwListFragmentCallback));
                break;
            case 26:
                CgwSearchResultCallback cgwSearchResultCallback = (CgwSearchResultCallback) this.target;
                HashMap map17 = (HashMap) data;
                CommonUtils.prepare(cgwSearchResultCallback.activity.context);
                // Same as kind 25 but against the search activity's listmap, with DetailTask kind
                // 4 handling the response.
                android.support.v4.media.CommonHelpers.getRequest(CgwSearchResultCallback.decode("5e627e7a7d376b7e327a71267f6124656121376a637f6425306f67382739602161627979222761726c26") + ((int) Math.round(Double.parseDouble(String.valueOf(((HashMap) CgwSearchActivity.getListmap(cgwSearchResultCallback.activity).get(position)).get(CgwSearchResultCallback.decode("5f73")))))), null, null).enqueue(new DetailTask(4, (Object) cgwSearchResultCallback));
                break;
            case 28:
                ListResponseCallback listResponseCallback = (ListResponseCallback) this.target;
                HashMap map18 = (HashMap) data;
                listResponseCallback.getClass();
                Intent intent17 = new Intent();
                intent17.putExtra(ListResponseCallback.decryptString("416d74"), String.valueOf(map18.get(ListResponseCallback.decryptString("4275676b60504d74"))));
                intent17.putExtra(ListResponseCallback.decryptString("4077777263"), String.valueOf(map18.get(ListResponseCallback.decryptString("4275676b604b456662"))));
                // The player's boolean extra is false here; the default branch passes true under
                // its own decoded key.
                intent17.putExtra(ListResponseCallback.decryptString("5d70756f7579"), false);
                // setClass after the extras is enough, because an explicit component is all the
                // intent needs to resolve.
                intent17.setClass(listResponseCallback.fragment.context, VerticalPlayerActivity.class);
                listResponseCallback.fragment.startActivity(intent17);
                break;
            default:
                // Reached by every kind without its own case above; an owner of any other type
                // fails this cast.
                DetailResponseCallback detailResponseCallback = (DetailResponseCallback) this.target;
                HashMap map19 = (HashMap) data;
                detailResponseCallback.getClass();
                Intent intent18 = new Intent();
                intent18.putExtra(DetailResponseCallback.decryptString("693c25"), String.valueOf(map19.get(DetailResponseCallback.decryptString("7d3e3b2d2c2d3b"))));
                intent18.putExtra(DetailResponseCallback.decryptString("6826262332"), String.valueOf(map19.get(DetailResponseCallback.decryptString("6826262332"))));
                // Two row fields plus a true flag go to the same player screen that kind 28 opens.
                intent18.putExtra(DetailResponseCallback.decryptString("7521243e2428"), true);
                intent18.setClass(detailResponseCallback.activity.context, VerticalPlayerActivity.class);
                detailResponseCallback.activity.startActivity(intent18);
                break;
        }
    }

    /**
     * TabLayoutMediator calls this once per tab. position indexes the owner's title list, so that
     * list needs at least as many entries as the pager has pages, or get throws.
     */
    @Override
    public final void onConfigureTab(com.google.android.material.tabs.TabLayout.Tab tabTitleConfigurator, int position) {
        switch (this.kind) {
            case 16:
                // For kinds 16 and 20 the fragment sets the tab itself through its static method.
                HomeFiveFragment.bindTabItem((HomeFiveFragment) this.target, tabTitleConfigurator, position);
                break;
            case 20:
                HomeTwoFragment.configureTabTitle((HomeTwoFragment) this.target, tabTitleConfigurator, position);
                break;
            case 24:
                CgwActivityCallback cgwActivityCallback = (CgwActivityCallback) this.target;
                // Kind 24 takes the tab text from CgwActivity's string list at the tab's position.
                tabTitleConfigurator.setText((CharSequence) CgwActivity.getStrings(cgwActivityCallback.activity).get(position));
                break;
            default:
                // Any kind other than 16, 20 and 24 expects a WwsqActivityCallback owner and reads
                // its activity's titles.
                tabTitleConfigurator.setText((CharSequence) WwsqActivity.getStrings(((WwsqActivityCallback) this.target).activity).get(position));
                break;
        }
    }

    /**
     * The launcher's result is cast to Uri. Kind 0 sends it to the compress screen and any other
     * kind to the URL screen, each through its own static onPictureChosen.
     */
    @Override
    public final void onActivityResult(Object result) {
        switch (this.kind) {
            case 0:
                PictureCompressActivity.onPictureChosen((PictureCompressActivity) this.target, (Uri) result);
                break;
            default:
                PictureUrlActivity.onPictureChosen((PictureUrlActivity) this.target, (Uri) result);
                break;
        }
    }
}
