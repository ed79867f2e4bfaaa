/*
 * Opens the fans list for type 0, or the following list for any other type, from the detail-normal
 * user-info layout. The context comes from the binding's root field rather than rootView. Both
 * branches hand the context and the target class to a_2.startActivity and return kotlin Unit, so callers get
 * no useful value back.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Context;

import app.binding.UserInfoDetailNormalBinding;
import com.garnozo.mobile.ui.message.activity.AttentionListActivity;
import com.garnozo.mobile.ui.message.activity.FansListActivity;
import kotlin.jvm.functions.Function0;

public final class FansAttentionNavigatorV2 implements Function0 {
    public final int type;
    public final UserInfoDetailNormalBinding holder;

    public FansAttentionNavigatorV2(UserInfoDetailNormalBinding userInfoDetailNormalBinding, int type) {
        this.type = type;
        this.holder = userInfoDetailNormalBinding;
    }

    @Override
    public final Object invoke() {
        Object unit = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                Context context = this.holder.root.getContext();
                com.google.android.gms.internal.measurement.a_2.startActivity(context, FansListActivity.class);
                return unit;
            }
            default: {
                Context context = this.holder.root.getContext();
                com.google.android.gms.internal.measurement.a_2.startActivity(context, AttentionListActivity.class);
                return unit;
            }
        }
    }
}
