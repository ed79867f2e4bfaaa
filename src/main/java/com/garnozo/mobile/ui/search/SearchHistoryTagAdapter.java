/*
 * Passes the list of history terms to the tag flow through TagAdapter and holds the owning
 * SearchActivity.
 */
package com.garnozo.mobile.ui.search;

import java.util.ArrayList;

import tags.TagAdapter;

public final class SearchHistoryTagAdapter extends TagAdapter {
    public final SearchActivity activity;

    public SearchHistoryTagAdapter(SearchActivity searchActivity, ArrayList arrayList) {
        super(arrayList);
        this.activity = searchActivity;
    }
}
