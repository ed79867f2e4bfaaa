/*
 * Supplies objects for the country selection screen on demand, and the type chosen at construction
 * decides which. Type 0 builds a Debouncer tied to the activity through androidx.lifecycle.o_2.e.
 * Any other type inflates ActivitySelectCountryBinding from the activity's layout inflater.
 */
package com.garnozo.mobile.ui.login.activity;

import com.pelridor.xchat_core.ext.Debouncer;

import app.binding.ActivitySelectCountryBinding;

public final class SelectCountryProvider implements kotlin.jvm.functions.Function0 {

    public final int type;
    public final SelectCountryActivity activity;

    public SelectCountryProvider(SelectCountryActivity selectCountryActivity, int i) {
        this.type = i;
        this.activity = selectCountryActivity;
    }

    /**
     * Every call builds a new instance, because nothing is cached in this class.
     */
    @Override
    public final Object invoke() {
        switch (this.type) {
            case 0: {
                int initFlag = SelectCountryActivity.INIT_FLAG;
                return new Debouncer(0, androidx.lifecycle.o_2.e(this.activity), 1, null);
            }
            default: {
                int initFlag = SelectCountryActivity.INIT_FLAG;
                return ActivitySelectCountryBinding.inflate(this.activity.getLayoutInflater());
            }
        }
    }
}
