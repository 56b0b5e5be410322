/*
 * Drives a home screen list whose view type equals its position. Row 0 gets ItemHomeOneBinding,
 * row 1 gets ItemHomeTwoBinding with a nested grid of five tool entries, and every later row gets
 * ItemHomeThreeBinding. Rows 0 and 2+ each start a task on a fresh single-thread executor, and row
 * 0 also enqueues a request whose result goes to ItemHomeOneCallback. The banner and chip loaders
 * read entries from StartActivity.peizhi, and visible changes are posted through the activity's
 * runOnUiThread. The private helpers are reachable from other classes only through the static
 * call* wrappers at the end.
 */
package com.simple.tools.adapter;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.viewbinding.ViewBinding;

import com.google.android.material.chip.Chip;
import com.google.gson.reflect.TypeToken;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.ChipClickListener;
import com.simple.tools.R;
import com.simple.tools.StartActivity;
import com.simple.tools.activity.BrowserActivity;
import com.simple.tools.activity.IndexedFragmentAction;
import com.simple.tools.activity.ToolbarBackListener;
import com.simple.tools.base.BaseAdapter;
import com.simple.tools.databinding.FragmentHomeOneBinding;
import com.simple.tools.databinding.ItemHomeOneBinding;
import com.simple.tools.databinding.ItemHomeThreeBinding;
import com.simple.tools.databinding.ItemHomeTwoBinding;
import com.simple.tools.utils.TextHolder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class HomeOneAdapter extends BaseAdapter<HashMap<String, Object>> {
	/**
	 * Binding of the hosting fragment, stored by the constructor.
	 */
	FragmentHomeOneBinding fragmentHomeOneBinding;
	@Override
    public int getItemViewType(int position,
                               HashMap<String, Object> itemData) {
		// Returning the position makes onCreateView choose the layout by row: 0, 1, or anything
		// above.
		return position;
	}
	
	@SuppressLint("")
	@Override
    public void onBindView(ViewBinding viewBindingBase,
                           HashMap<String, Object> itemData, int position, int itemViewType, ArrayList<HashMap<String, Object>> dataList) {
		//获得某一条数据
		if(itemViewType==0) {
			ItemHomeOneBinding holder = (ItemHomeOneBinding) viewBindingBase;
			// A new single-thread executor is made on every bind of this row. It is handed to the
			// DeferredCall task (code 11) together with the holder, so later work can queue on the
			// same thread.
			Executor executor = Executors.newSingleThreadExecutor();
			executor.execute(new com.google.android.exoplayer2.audio.DeferredCall(this,executor,holder,11));
			// Clicks on newCard go to a ToolbarBackListener built with code 17 and this adapter.
			holder.newCard.setOnClickListener(new ToolbarBackListener(17,this));
			// The request runs asynchronously. Its result reaches ItemHomeOneCallback, which holds
			// this adapter and the row holder.
			android.support.v4.media.CommonHelpers.getRequest(stringDecrypt("",39),null,null).enqueue(new ItemHomeOneCallback(this,holder));
		}else if(itemViewType==1) {
			ItemHomeTwoBinding holder = (ItemHomeTwoBinding) viewBindingBase;
			// Five fixed entries are built, each with three decoded strings and one drawable icon.
			// Their order here is the order shown in the nested grid.
			ArrayList<HashMap<String, Object>> listdata=new ArrayList<>();

			HashMap<String, Object> map = new HashMap<>();
			map.put(stringDecrypt("",39),stringDecrypt("",39));
			map.put(stringDecrypt("",39),stringDecrypt("",39));
			map.put(stringDecrypt("",39),stringDecrypt("",39));
			map.put(stringDecrypt("",39),ContextCompat.getDrawable(context,R.drawable.svg_log));
			listdata.add(map);

			HashMap<String, Object> map0 = new HashMap<>();
			map0.put(stringDecrypt("",39),stringDecrypt("",39));
			map0.put(stringDecrypt("",39),stringDecrypt("",39));
			map0.put(stringDecrypt("",39),stringDecrypt("",39));
			map0.put(stringDecrypt("",39),ContextCompat.getDrawable(context,R.drawable.svg_web));
			listdata.add(map0);

			HashMap<String, Object> map1 = new HashMap<>();
			map1.put(stringDecrypt("",39),stringDecrypt("",39));
			map1.put(stringDecrypt("",39),stringDecrypt("",39));
			map1.put(stringDecrypt("",39),stringDecrypt("",39));
			map1.put(stringDecrypt("",39),ContextCompat.getDrawable(context,R.drawable.svg_images));
			listdata.add(map1);

			HashMap<String, Object> map2 = new HashMap<>();
			map2.put(stringDecrypt("",39),stringDecrypt("",39));
			map2.put(stringDecrypt("",39),stringDecrypt("",39));
			map2.put(stringDecrypt("",39),stringDecrypt("",39));
			map2.put(stringDecrypt("",39),ContextCompat.getDrawable(context,R.drawable.svg_device));
			listdata.add(map2);
			
			HashMap<String, Object> map3 = new HashMap<>();
			map3.put(stringDecrypt("",39),stringDecrypt("",39));
			map3.put(stringDecrypt("",39),stringDecrypt("",39));
			map3.put(stringDecrypt("",39),stringDecrypt("",39));
			map3.put(stringDecrypt("",39),ContextCompat.getDrawable(context,R.drawable.svg_parse));
			listdata.add(map3);

			// Taps in the nested grid go to an IndexedFragmentAction built with code 10 and this
			// adapter.
			BaseAdapter<HashMap<String, Object>> myAdapter=new HomeOneToolAdapter(listdata);
			myAdapter.setOnItemClickListener(new IndexedFragmentAction(10,this));

			// A view cache of 999 is far larger than the five entries, so off-screen tool rows are
			// kept instead of being rebound.
			holder.recyclerView.setItemViewCacheSize(999);
			holder.recyclerView.setAdapter(myAdapter);


		}else{
			ItemHomeThreeBinding holder = (ItemHomeThreeBinding) viewBindingBase;
			// As in row 0, a new single-thread executor runs a DeferredCall, this time with code
			// 12 and the chip row's holder.
			Executor executor = Executors.newSingleThreadExecutor();
			executor.execute(new com.google.android.exoplayer2.audio.DeferredCall(this,executor,holder,12));
			
		}
	}

	public HomeOneAdapter(FragmentHomeOneBinding fragmentHomeOneBinding,
                          ArrayList<HashMap<String, Object>> dataList) {
		super(dataList);
		// The fragment binding is kept alongside the data list that is passed to BaseAdapter.
		this.fragmentHomeOneBinding=fragmentHomeOneBinding;
	}

	@Override
	public Class<? extends ViewBinding> onCreateView(
			ViewGroup parent, int viewType) {
		// Type 0 and type 1 have their own layouts. Any other type, meaning every position from 2
		// on, shares ItemHomeThreeBinding.
		if(viewType==0) {
			return ItemHomeOneBinding.class;
		}else if(viewType==1){
			return ItemHomeTwoBinding.class;
		}else{
			return ItemHomeThreeBinding.class;
		}
	}
	// Decodes a hex-encoded string with a chained XOR key
	public static String stringDecrypt(String data, int key) {
        try {
            char[] ss = data.toCharArray();
            int bsLength = data.length() / 2;
            byte[] sBytes = new byte[bsLength];
            for (int i = 0; i < bsLength; i++) {
                int temp = "".indexOf(ss[i * 2]) << 4;
                temp |= "".indexOf(ss[i * 2 + 1]);
                sBytes[i] = (byte) temp;
            }
            // Uses this class's own key constants. After the first byte, each byte is XORed with
            // the byte before it and the key byte.
            byte keyByte = (byte) (0x58 ^ key);
            byte current = (byte) (0x42 ^ sBytes[0]);
            sBytes[0] = current;
            for (int i = 1; i < sBytes.length; i++) {
                current = (byte) (current ^ sBytes[i] ^ keyByte);
                sBytes[i] = current;
            }
            return new String(sBytes,"");
        } catch (Exception e) {
            // On any failure the stack trace is printed and an empty string is returned instead of
            // an exception.
            e.printStackTrace();
            return "";
        }
    }private void openBrowser(View v){
		// Starts BrowserActivity from the adapter's context, carrying one decoded string extra.
		Intent intent=new Intent(context,BrowserActivity.class);
		intent.putExtra(stringDecrypt("",39),stringDecrypt("",39));
		context.startActivity(intent);
	}
	//item的点击事件
	private void handleItemClick(View v, HashMap<String, Object> itemData, int position) {
		// The item's name is compared against two decoded names, each of which copies its own
		// fixed text. Any other name is copied as it is.
		String name=String.valueOf(itemData.get(stringDecrypt("",39)));
		if(name.equals(stringDecrypt("",39))){
			com.bumptech.glide.TextHelpers.copyText(context,stringDecrypt("",39));
		}else if(name.equals(stringDecrypt("",39))){
			com.bumptech.glide.TextHelpers.copyText(context,stringDecrypt("",39));
			}else{
				com.bumptech.glide.TextHelpers.copyText(context,name);
			}
	}
	private void onChipClick(HashMap<String, Object> itemData,
							 Chip chip,
                             View v){
		// The first branch copies the chip's visible text. The second branch starts an intent
		// whose action is decoded and whose data URI comes from the map. Failures such as there
		// being no matching activity are printed and swallowed.
		String name=String.valueOf(itemData.get(stringDecrypt("",39)));
		if(name.equals(stringDecrypt("",39))){
			com.bumptech.glide.TextHelpers.copyText(context,String.valueOf(chip.getText()));
		}else if(String.valueOf(itemData.get(stringDecrypt("",39))).equals(stringDecrypt("",39))){
			try{
				Intent intent = new Intent();
				intent.setAction(stringDecrypt("",39));
				intent.setData(Uri.parse(String.valueOf(itemData.get(stringDecrypt("",39)))));
				context.startActivity(intent);
			}catch (Exception e){
				e.printStackTrace();
			}
		}
	}
	private static void addBannerItem(ArrayList<HashMap<String, Object>> list,
									  int i,
                                      List bannerList){
		TextHolder bannerItem=new TextHolder();
		// Four map values are copied into the TextHolder's text fields, and the holder is appended
		// to bannerList. The index i must be within the list.
		bannerItem.text2=String.valueOf(list.get(i).get(stringDecrypt("",39)));
		bannerItem.text4=String.valueOf(list.get(i).get(stringDecrypt("",39)));
		bannerItem.text3=String.valueOf(list.get(i).get(stringDecrypt("",39)));
		bannerItem.text1=String.valueOf(list.get(i).get(stringDecrypt("",39)));
		bannerList.add(bannerItem);
	}
	private static void attachChip(ItemHomeThreeBinding holder,
                                   Chip chip){
			// Adds the already inflated chip to the group. Because this changes views, it belongs
			// on the main thread.
			holder.group.addView(chip);
	}
	private static void applyBanner(ItemHomeOneBinding holder,
                                    List bannerList){
		// A new BannerAdapter is set on every call, and the banner is then created from the
		// complete list.
		holder.banner.setAdapter(new BannerAdapter()).create(bannerList);
	}
	private void addChip(ItemHomeThreeBinding holder,
						 HashMap<String, Object> itemData){
		// The chip is inflated with attachToRoot false, so it is added to the group later. The
		// cast requires the adapter's context to be an Activity.
		Chip chip= (Chip) ((Activity)context).getLayoutInflater().inflate(R.layout.md3_amp_input,holder.group,false);
		chip.setText(String.valueOf(itemData.get(stringDecrypt("",39))));
		// Chip clicks go to a ChipClickListener that holds this adapter, the entry map, the chip,
		// and code 8.
		chip.setOnClickListener(new ChipClickListener(this,itemData,chip,8));
		((Activity)context).runOnUiThread(new ThumbnailUiUpdater(1,holder,chip));
	}
	private void loadBanners(ExecutorService executorService,
							 ItemHomeOneBinding holder){
		// The config entry is round-tripped through Gson, toJson and then fromJson, to turn
		// whatever object is stored there into an ArrayList of maps.
		ArrayList<HashMap<String, Object>> listdata=GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("",39))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		ArrayList<TextHolder> bannerList=new ArrayList<>();
		for (int i=0;i<listdata.size();i++){
			// One task is queued per index, each receiving the index, the converted list, code 3,
			// and the shared bannerList.
			executorService.execute(new androidx.profileinstaller.ufeddu628u640u642_2(i,listdata,3,bannerList));
		}
		// queued behind the item tasks on the same single-thread executor, so the banner gets the full list
		executorService.execute(() -> ((Activity)context).runOnUiThread(new ThumbnailUiUpdater(0,holder,bannerList)));

	}
	private void loadChips(ExecutorService executorService,
						   ItemHomeThreeBinding holder){
		// Uses the same Gson round trip as loadBanners, with a different decoded config key.
		ArrayList<HashMap<String, Object>> listdata=GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(StartActivity.peizhi.get(stringDecrypt("",39))), new TypeToken<ArrayList<HashMap<String, Object>>>() {}.getType());
		for (HashMap<String, Object> list:listdata){
			// One DeferredCall (code 13) is queued per entry, carrying this adapter, the holder,
			// and that entry's map.
			executorService.execute(new com.google.android.exoplayer2.audio.DeferredCall(this,holder,list,13));
		}
	}
	// Entry points used by the listener and task classes
	public static void callAddChip(HomeOneAdapter adapter, ItemHomeThreeBinding holder, HashMap itemData) {
		// These static wrappers only forward their arguments to the private helpers.
		adapter.addChip(holder, itemData);
	}
	public static void callHandleItemClick(HomeOneAdapter adapter, View v, HashMap itemData, int position) {
		adapter.handleItemClick(v, itemData, position);
	}
	public static void callApplyBanner(ItemHomeOneBinding holder, List bannerList) {
		applyBanner(holder, bannerList);
	}
	public static void callAttachChip(ItemHomeThreeBinding holder, Chip chip) {
		attachChip(holder, chip);
	}
	public static void callAddBannerItem(ArrayList list, int i, List bannerList) {
		addBannerItem(list, i, bannerList);
	}
	public static void callLoadBanners(HomeOneAdapter adapter, ExecutorService executorService, ItemHomeOneBinding holder) {
		adapter.loadBanners(executorService, holder);
	}
	public static void callLoadChips(HomeOneAdapter adapter, ExecutorService executorService, ItemHomeThreeBinding holder) {
		adapter.loadChips(executorService, holder);
	}
	public static void callOpenBrowser(HomeOneAdapter adapter, View v) {
		adapter.openBrowser(v);
	}
	public static void callOnChipClick(HomeOneAdapter adapter, HashMap itemData, Chip chip, View v) {
		adapter.onChipClick(itemData, chip, v);
	}
}
