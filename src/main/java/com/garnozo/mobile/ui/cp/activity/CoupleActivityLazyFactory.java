/*
 * Deferred supplier for CoupleActivity that builds either its view binding or its zoom layout
 * listener, depending on the id it was created with.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.view.LayoutInflater;

import app.binding.CoupleBinding;
import app.function.Function0;

public final class CoupleActivityLazyFactory implements Function0
{

    public final int factoryId;
    public final CoupleActivity activity;

    public CoupleActivityLazyFactory(CoupleActivity activity, int factoryId)
    {
        this.factoryId = factoryId;
        this.activity = activity;
    }

    @Override
    public final Object invoke()
    {
        // Id 0 inflates CoupleBinding with the activity's layout inflater. Every other id returns
        // a new CoupleZoomLayoutListener.
        switch (factoryId) {
            case 0: {
                LayoutInflater inflater = activity.getLayoutInflater();
                return CoupleBinding.inflate(inflater);
            }
            default:
                return new CoupleZoomLayoutListener(activity);
        }
    }
}
