/*
 * Opens the fans list for type 0, or the following list for any other type, from the couple
 * user-info layout. The context comes from the binding's rootView, so the holder must already be
 * attached to a context. Both branches hand the context and the target class to a_2.startActivity and return
 * kotlin Unit, so callers get no useful value back.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Context;

import app.binding.UserInfoCoupleBinding;
import com.garnozo.mobile.ui.message.activity.AttentionListActivity;
import com.garnozo.mobile.ui.message.activity.FansListActivity;
import kotlin.jvm.functions.Function0;

public final class FansAttentionNavigatorV1 implements Function0 {
    public final int type;
    public final UserInfoCoupleBinding holder;

    public FansAttentionNavigatorV1(UserInfoCoupleBinding userInfoCoupleBinding, int type) {
        this.type = type;
        this.holder = userInfoCoupleBinding;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Context context = this.holder.rootView.getContext();
                com.google.android.gms.internal.measurement.a_2.startActivity(context, FansListActivity.class);
                return unit;
            }
            default: {
                Context context = this.holder.rootView.getContext();
                com.google.android.gms.internal.measurement.a_2.startActivity(context, AttentionListActivity.class);
                return unit;
            }
        }
    }
}
