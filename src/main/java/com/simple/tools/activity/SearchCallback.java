/*
 * Handles one source's response in the aggregated movie search. It parses the result list stored
 * under a hidden key. If that list is non-empty, it appends a source entry to the activity's
 * shared list and notifies the button adapter of the new row. The first source that arrives with
 * results also fills the movie list.
 */
package com.simple.tools.activity;

import com.google.gson.JsonSyntaxException;
import com.hjq.gson.factory.GsonFactory;
import com.simple.tools.utils.AppUtils;
import com.simple.tools.utils.BodyReader;
import com.simple.tools.utils.CommonUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.concurrent.ExecutorService;

/**
 * 聚合搜索里一个片源的结果：有结果时加一个片源按钮（名称、地址、结果列表），第一个有结果的片源直接显示
 */
public final class SearchCallback extends BodyReader {
    public final MovieSearch1Activity activity;
    public final ExecutorService executorService;
    public final String link;

    public SearchCallback(MovieSearch1Activity activity, ExecutorService executorService, String link) {
        super(2);
        this.activity = activity;
        this.executorService = executorService;
        this.link = link;
    }

    @Override
    public void onSuccess(int id, Object value) {
        CommonUtils.loadingDialog.dismiss();
        try {
            String key = MovieSearch1Activity.stringDecrypt("", 63);
            HashMap<String, Object> map = GsonFactory.getSingletonGson().fromJson((String) value, new MovieSearch1MapTypeToken().getType());
            ArrayList<HashMap<String, Object>> list = GsonFactory.getSingletonGson().fromJson(GsonFactory.getSingletonGson().toJson(map.get(key)), new MovieSearch1ListMapTypeToken().getType());
            // A null or empty list adds no button, so sources without results never appear.
            if (list == null || list.isEmpty()) {
                return;
            }
            HashMap<String, Object> source = new HashMap<>();
            source.put(key, AppUtils.substringBetween(link, "", key));
            source.put(key, AppUtils.substringBetween(link, key, ""));
            source.put(key, GsonFactory.getSingletonGson().toJson(list));
            ArrayList<HashMap<String, Object>> sources = MovieSearch1Activity.getListmap1(activity);
            sources.add(source);
            MovieSearch1Activity.getButtonAdapter(activity).notifyItemInserted(sources.size() - 1);
            // A size of 1 means this is the first source added. For example, with two sources
            // already present the new entry is inserted at position 2 and the movie list is left
            // as it is.
            if (sources.size() == 1) {
                MovieSearch1Activity.getMovieOneAdapter(activity).refreshData(list);
            }
        } catch (JsonSyntaxException | NullPointerException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onFailure(Exception e) {
        // A failure only closes the dialog, and the source is simply not added.
        CommonUtils.loadingDialog.dismiss();
    }
}
