/*
 * Search-field watcher of SelectCountryActivity: after each edit it hands the query to the
 * activity's Debouncer as a CountrySearchLambda, which filters the country list. This is the
 * country-search branch (type 3) of the shared PrepareTextWatcher, kept with the country picker.
 */
package com.garnozo.mobile.ui.login.activity;

import android.text.Editable;

import text.SimpleTextWatcher;

public final class CountrySearchTextWatcher extends SimpleTextWatcher {
    public final int type;
    public final Object target;

    @Override
    public void afterTextChanged(Editable s) {
        switch (type) {
            case 3:
                // A null Editable gives a null query, which is passed on as null rather than
                // replaced by an empty string.
                String query = s != null ? s.toString() : null;
                int selectCountryFlag = SelectCountryActivity.DEFAULT_FLAG;
                // The query and activity go into a CountrySearchLambda handed to the activity's
                // lazily created Debouncer, so the debouncer, not this callback, decides when the
                // query is acted on.
                SelectCountryActivity selectCountryActivity = (SelectCountryActivity) target;
                selectCountryActivity.getDebouncer().debounce(new CountrySearchLambda(15, query, selectCountryActivity));
                return;
            default:
        }
    }

    public CountrySearchTextWatcher(Object target, int type) {
        this.type = type;
        this.target = target;
    }
}
