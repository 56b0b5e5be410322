/*
 * Sends both submitted text and every edit to AppManagerActivity.filterApps, so the list filters
 * as the user types, and its boolean goes straight back to the SearchView.
 */
package com.simple.tools.activity;

import androidx.appcompat.widget.SearchView;

/** Hands the app manager's search text to {@link AppManagerActivity}. */
public final class QueryTextListener implements SearchView.OnQueryTextListener {
    public final AppManagerActivity activity;

    public QueryTextListener(AppManagerActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        return AppManagerActivity.filterApps(activity, query);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        return AppManagerActivity.filterApps(activity, newText);
    }
}
