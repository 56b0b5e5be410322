/*
 * Each task pairs an action kind with a target object; run() switches on the kind and casts the
 * target to the type that branch expects. A target of the wrong type is only noticed at run time,
 * as a ClassCastException. Branches cover widget refreshes, delayed view-state changes, delivery
 * of a finished result to listeners, saving images, and rebuilding lists and tabbed pagers. Kinds
 * 15 and 17 each serve two target types, told apart by instanceof. Kind 5 and every kind without a
 * branch fall through to the default, which treats the target as a BannerViewPager.
 */
package androidx.constraintlayout.helper.widget;

import com.simple.tools.R;
import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.media.MediaScannerConnection;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.ProcessLifecycleOwner;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.transition.AutoTransition;
import androidx.transition.TransitionManager;

import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.material.carousel.CarouselLayoutManager;
import com.google.android.material.search.SearchBar;
import com.google.android.material.sidesheet.SideSheetBehavior;
import com.google.android.material.sidesheet.StateSettlingStep;
import com.google.android.material.textfield.TextInputLayout;
import com.lxj.xpopup.impl.InputConfirmPopupView;
import com.simple.tools.activity.BilibiliCoverActivity;
import com.simple.tools.activity.HandwritingPictureActivity;
import com.simple.tools.activity.IconMakerActivity;
import com.simple.tools.activity.IptvActivity;
import com.simple.tools.activity.PlacardActivity;
import com.simple.tools.activity.IptvCallback;
import com.simple.tools.activity.ViewActionDispatcher;
import com.simple.tools.activity.MediaScanListener;
import com.simple.tools.adapter.IptvAdapter;
import com.simple.tools.adapter.ViewPager2Adapter;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.ActivityCgwBinding;
import com.simple.tools.databinding.ActivityHandwritingPictureBinding;
import com.simple.tools.databinding.ActivityIptvBinding;
import com.simple.tools.databinding.FragmentListBinding;
import com.simple.tools.TickTask;
import com.simple.tools.utils.CommonUtils;
import com.simple.tools.widget.KWebView;
import com.simple.yellow.cgw.CgwActivity;
import com.simple.yellow.cgw.CgwActivityCallback;
import com.simple.yellow.cgw.CgwListAdapter;
import com.simple.yellow.cgw.CgwListFragment;
import com.simple.yellow.cgw.CgwListFragmentCallback;
import com.simple.yellow.wwsq.ListResponseCallback;
import com.simple.yellow.wwsq.WwsqActivity;
import com.simple.yellow.wwsq.WwsqActivityCallback;
import com.simple.yellow.wwsq.WwsqListAdapter;
import com.simple.yellow.wwsq.WwsqListFragment;
import com.simple.yellow.wwsq.WwsqListCallback;
import com.zhpan.bannerview.BannerViewPager;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Objects;

import com.google.android.material.tabs.TabLayoutMediator;

import task.ResultHolder;
import task.ResultListener;
import task.ResultData;

import popup.DropdownController;
import com.google.android.material.expandable.ExpandableWidget;

import holder.ActivityHolderBase;

/**
 * Runs one of several deferred actions on the held target, chosen by the action index.
 */
public final class DeferredTask implements Runnable
{
  /**
   * Its required type depends on kind. Only kinds 1 and 12 tolerate null here; every other branch
   * reads a field or calls a method on it, or on something reached from it.
   */
  public final Object target;
  /**
   * Not checked against the branch list: 5, negatives and values above 23 all run the default
   * branch.
   */
  public final int kind;
  
  public DeferredTask(int kind, Object target) {
	  this.kind = kind;
	  this.target = target;
  }

	@Override
	public void run() {
		switch(kind){
			case 0:{
				Carousel carousel = (Carousel) this.target;
				carousel.refresh();
				break;
			}
			case 1:{
				// The owner's delayed pause-and-stop step is private to the library, so this kind
				// only checks its target.
				ProcessLifecycleOwner processLifecycleOwner = (ProcessLifecycleOwner) this.target;
				break;
			}
			case 2:{
				ResultHolder resultHolder = (ResultHolder) this.target;
				// With no data set, nothing is delivered and no failure is reported.
				ResultData resultData = resultHolder.data;
						if (resultData != null){
							final Object value = resultData.value;
							if (value != null) {
                                synchronized (resultHolder) {
                                    // The listener list is copied before iterating. A listener
                                    // that adds or removes listeners from inside onResult can
                                    // still do so, because the lock is re-entrant for this thread,
                                    // without breaking the loop.
                                    for (ResultListener listener : new ArrayList<ResultListener>(
										resultHolder.listeners
                                    )) {
                                        listener.onResult(value);
                                    }
                                }
							}
							else {
								// A result object whose value is null counts as a failure, and
								// only its code is passed on.
								resultHolder.notifyFailure(resultData.code);
							}
						}
				break;
			}
			case 3:{
				DefaultAnalyticsCollector defaultAnalyticsCollector = (DefaultAnalyticsCollector) this.target;
				defaultAnalyticsCollector.release();
				break;
			}
			case 4:{
				CarouselLayoutManager carouselLayoutManager = (CarouselLayoutManager) this.target;
				carouselLayoutManager.requestLayout();
				break;
			}
			case 6:{
				SearchBar searchBar = (SearchBar) this.target;
				searchBar.startOnLoadAnimation();
				break;
			}
			case 7:{
				StateSettlingStep requestCallbackB = (StateSettlingStep) this.target;
				// Cleared before the state check, so the flag is reset even when the step ends
				// early without changing the state.
				requestCallbackB.queued = false;
				SideSheetBehavior<?> sideSheetBehavior = requestCallbackB.behavior;
				// The drag helper is private to the library; the final state is set only if the
				// sheet is still in state 2 (settling).
				if (sideSheetBehavior.getState() != 2) {
					break;
				}
				sideSheetBehavior.setState(requestCallbackB.targetState);
				break;
			}
			case 8:{
				ExpandableWidget expandableSheet = (ExpandableWidget) this.target;
				expandableSheet.setExpanded(true);
				break;
			}
			case 9:{
				DropdownController dropdownController = (DropdownController) this.target;
				// Reads whether the dropdown popup is showing now and passes that value both to
				// setPopupState and to the showing field, so the two agree.
				boolean popupShowing = dropdownController.dropdown.isPopupShowing();
				dropdownController.setPopupState(popupShowing);
				dropdownController.showing = popupShowing;
				break;
			}
			case 10:{
				TextInputLayout textInputLayout = (TextInputLayout) this.target;
				// Requires the layout to contain an EditText, since getEditText returns null when
				// it has none.
				textInputLayout.getEditText().requestLayout();
				break;
			}
			case 11:{
				InputConfirmPopupView inputConfirmPopupView = (InputConfirmPopupView) this.target;
				InputConfirmPopupView.showSoftInput(inputConfirmPopupView);
				break;
			}
			case 12:{
				final Runnable runnable = (Runnable) this.target;
				// A null runnable is skipped, which makes this one of only two kinds that accept a
				// null target.
				if (runnable != null) {
					runnable.run();
					break;
				}
				break;
			}
			case 13:{
				TickTask tickTask = (TickTask) this.target;
				tickTask.updateDisplay();
				break;
			}
			case 14:{
				ActivityHolderBase activityHolderBase = (ActivityHolderBase) this.target;
				HandwritingPictureActivity activity = (HandwritingPictureActivity) 
				activityHolderBase.activity;
				Context context = activity.context;
				// With no BitmapDrawable shown yet there is nothing to save: the dialog is closed. The file
				// name includes the current time, so saves made at different times get different names.
				if (!(activity.binding.image.getDrawable() instanceof BitmapDrawable)) {
					CommonUtils.progressDialog.dismiss();
					break;
				}
				// The drawn bitmap is passed to saveBitmap with a folder path and a file name
				// built from decoded pieces. The folder path includes the app name; the file name
				// includes the formatted current time. A null result means nothing was saved.
				final String saveBitmaps = CommonUtils.saveBitmap(((BitmapDrawable) activity.binding.image.getDrawable()).getBitmap(), ActivityHolderBase.decodeString("39") + 
					  activity.getString(R.string.app_name) + ActivityHolderBase.decodeString("39ae1a413d0a6acc"), ActivityHolderBase.decodeString("5f406862662c") + 
					  new SimpleDateFormat(ActivityHolderBase.decodeString("5e64012464243a64")).format(new Date()) + ActivityHolderBase.decodeString("383a7a6d"));
					if (saveBitmaps != null) {
						// After a successful save, the new file is handed to the media scanner.
						// Its listener receives the holder, the saved path and the value 1.
						MediaScannerConnection.scanFile(activity.context, new String[] { saveBitmaps }, null, new MediaScanListener(activityHolderBase
											   , saveBitmaps, 1));
					}
					else {
						// A failed save still closes the progress dialog, so it does not stay on
						// screen.
						CommonUtils.progressDialog.dismiss();
					}
				break;
			}
			case 15:{
				// The cover screen uses this kind too: its picture is saved
				if (this.target instanceof BilibiliCoverActivity) {
					BilibiliCoverActivity.dispatchSaveBitmap((BilibiliCoverActivity) this.target);
					break;
				}
				IptvCallback iptvCallback = (IptvCallback) this.target;
				IptvActivity iptvActivity = iptvCallback.activity;
				// Starting the delayed transition before the layout manager and adapter are
				// swapped lets the change animate.
				TransitionManager.beginDelayedTransition(iptvActivity.binding.getRoot(), new AutoTransition());
				final BaseAdapter<HashMap<String, Object>> baseAdapter = new IptvAdapter(IptvActivity.getListmap(iptvActivity));
				baseAdapter.setOnItemClickListener(new androidx.constraintlayout.core.state.ListClickDispatcher(25,iptvCallback));
				// The list is shown in a grid of four columns.
				iptvActivity.binding.rv.setLayoutManager(new GridLayoutManager(iptvActivity.context, 4));
				iptvActivity.binding.rv.setAdapter(baseAdapter);
				break;
			}
			case 16:{
				PlacardActivity placardActivity = (PlacardActivity) this.target;
				PlacardActivity.saveImage(placardActivity);
				break;
			}
			case 17:{
				// The icon maker uses this kind too: its icon is saved
				if (this.target instanceof IconMakerActivity) {
					IconMakerActivity.callSaveIcon((IconMakerActivity) this.target);
					break;
				}
				TickTask tickTask = (TickTask) this.target;
				tickTask.updateDisplay();
				break;
			}
			case 18:{
				KWebView kWebView = (KWebView) this.target;
				int i = KWebView.seed;
				// Loads the URL produced by KWebView.decodeUrl from the given string.
				kWebView.loadUrl(KWebView.decodeUrl("107a66666361606a68753f3c6f767b7a6928357a66664f417c7935387360564d6b7660773c7e6a257c75742b687d3e7a7d6769797a6b2b38736040587879797a6b76404a5c4477585e7d793c7e3e6d68703a7f031a1c023676717a664b6d6870167d6a62367c75742b687f63"));
				break;
			}
			case 19:{
				CgwActivityCallback cgwActivityCallback = (CgwActivityCallback) this.target;
				CgwActivity cgwActivity = cgwActivityCallback.activity;
				final ViewPager2Adapter viewPager2Adapter1 = new ViewPager2Adapter((FragmentActivity)cgwActivity.context, CgwActivity.getFragments(cgwActivity));
				// Keeps three pages on each side of the current one attached.
				cgwActivity.binding.viewPager.setOffscreenPageLimit(3);
				cgwActivity.binding.viewPager.setAdapter(viewPager2Adapter1);
				// The adapter must be set before attach(), because TabLayoutMediator refuses to
				// attach to a ViewPager2 that has no adapter. The dispatcher's 24 selects how each
				// tab is set up.
				new TabLayoutMediator(cgwActivity.binding.tab, cgwActivity.binding.viewPager, new ViewActionDispatcher(24,cgwActivityCallback)).attach();
				break;
			}
			case 20:{
				CgwListFragmentCallback cgwListFragmentCallback = (CgwListFragmentCallback) this.target;
				CgwListFragment cgwListFragment = cgwListFragmentCallback.fragment;
				TransitionManager.beginDelayedTransition(cgwListFragment.binding.rv, new AutoTransition());
				final BaseAdapter<HashMap<String, Object>> baseAdapter = new CgwListAdapter(CgwListFragment.getListmap(cgwListFragment));
				baseAdapter.setOnItemClickListener(new ViewActionDispatcher(25,cgwListFragmentCallback));
				cgwListFragment.binding.rv.setAdapter(baseAdapter);
				break;
			}
			case 21:{
				WwsqActivityCallback wwsqActivityCallback = (WwsqActivityCallback) this.target;
				WwsqActivity wwsqActivity = wwsqActivityCallback.activity;
				final ViewPager2Adapter viewPager2Adapter1 = new ViewPager2Adapter((FragmentActivity)wwsqActivity.context, WwsqActivity.getFragments(wwsqActivity));
				wwsqActivity.binding.viewPager.setOffscreenPageLimit(3);
				wwsqActivity.binding.viewPager.setAdapter(viewPager2Adapter1);
				// Same order as the other tabbed screen, here with dispatcher kind 27: limit, then
				// adapter, then attach.
				new TabLayoutMediator(wwsqActivity.binding.tab, wwsqActivity.binding.viewPager, new ViewActionDispatcher(27,wwsqActivityCallback)).attach();
				break;
			}
			case 22:{
				ListResponseCallback listResponseCallback = (ListResponseCallback) this.target;
				WwsqListFragment wwsqListFragment = listResponseCallback.fragment;
				TransitionManager.beginDelayedTransition(wwsqListFragment.binding.getRoot(), new AutoTransition());
				final BaseAdapter<HashMap<String, Object>> baseAdapter = new WwsqListAdapter(WwsqListFragment.getListmap(wwsqListFragment));
				baseAdapter.setOnItemClickListener(new ViewActionDispatcher(28,listResponseCallback));
				wwsqListFragment.binding.rv.setAdapter(baseAdapter);
				break;
			}
			case 23:{
				WwsqListCallback wwsqListFragmentCallback = (WwsqListCallback) this.target;
				WwsqListFragment wwsqListFragment = wwsqListFragmentCallback.fragment;
				TransitionManager.beginDelayedTransition(wwsqListFragment.binding.getRoot(), new AutoTransition());
				RecyclerView.Adapter adapter = wwsqListFragment.binding.rv.getAdapter();
				// Stops with NullPointerException at this point if no adapter has been set on the
				// list yet.
				Objects.requireNonNull(adapter);
				// Only the newly appended tail is inserted. For example, 30 items in total with
				// 10 new ones inserts positions 20 to 29.
				adapter.notifyItemRangeInserted(WwsqListFragment.getListmap(wwsqListFragment).size() - WwsqListFragment.getListmap1(wwsqListFragment).size(), WwsqListFragment.getListmap1(wwsqListFragment).size());
				break;
			}
			default:{
				BannerViewPager bannerViewPager = (BannerViewPager) this.target;
				// Advances the banner by one page.
				bannerViewPager.showNextPage();
				break;
			}
		}
	}

}
