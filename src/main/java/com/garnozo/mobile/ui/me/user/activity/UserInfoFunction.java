/*
 * Supplies values and actions for the user profile screen, chosen by the type fixed at
 * construction. Type 0 inflates the screen's view binding. Types 1 and 2 open the medal list for
 * the shown user. Type 3 builds the tab descriptions, and any other type builds the matching wall
 * fragments. The actions return kotlin Unit and the other types return the object they build, so
 * callers must cast the result according to the type.
 */
package com.garnozo.mobile.ui.me.user.activity;

import android.content.Intent;

import androidx.fragment.app.Fragment;

import app.binding.UserInfoActivityBinding;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.fragment.UserInfoDisplayWallFragment;
import com.garnozo.mobile.ui.me.user.medals.MedalListActivityV2;
import com.pelridor.xchat_core.home.TabInfo;
import kotlin.jvm.functions.Function0;
import app.ml.AppUtils;

import java.util.ArrayList;

public final class UserInfoFunction implements Function0 {
    public final int type;
    public final UserInfoActivity activity;

    public UserInfoFunction(UserInfoActivity userInfoActivity, int type) {
        this.type = type;
        this.activity = userInfoActivity;
    }

    @Override
    public final Object invoke() {
        Object obj = kotlin.Unit.INSTANCE;
        switch (this.type) {
            case 0: {
                int defaultValue = UserInfoActivity.DEFAULT_VALUE;
                return UserInfoActivityBinding.inflate(this.activity.getLayoutInflater());
            }
            case 1: {
                long userId = this.activity.userId;
                Intent intent = new Intent(this.activity, MedalListActivityV2.class);
                intent.putExtra("UID", userId);
                // Request code 101 lets the activity recognise the medal screen's result. The user
                // id is sent under the "UID" extra.
                this.activity.startActivityForResult(intent, 101);
                return obj;
            }
            case 2: {
                long userId = this.activity.userId;
                Intent intent = new Intent(this.activity, MedalListActivityV2.class);
                intent.putExtra("UID", userId);
                this.activity.startActivityForResult(intent, 101);
                return obj;
            }
            case 3: {
                int defaultValue = UserInfoActivity.DEFAULT_VALUE;
                ArrayList vehicles = new ArrayList();
                // The tabs come in the order medal, vehicle, headwear, gift, with ids 1, 3, 2 and
                // -1. The default case builds its wall fragments with the same ids in the same
                // order, so tab i lines up with fragment i.
                vehicles.add(new TabInfo(1, this.activity.getString(R.string.menu_medal)));
                vehicles.add(new TabInfo(3, this.activity.getString(R.string.vehicle)));
                vehicles.add(new TabInfo(2, this.activity.getString(R.string.headwear)));
                vehicles.add(new TabInfo(-1, this.activity.getString(R.string.gift)));
                return vehicles;
            }
            default: {
                UserInfoDisplayWallFragment fragment = AppUtils.newUserWallFragment(1, this.activity.userId);
                UserInfoDisplayWallFragment head = AppUtils.newUserWallFragment(3, this.activity.userId);
                // Only the walls built with ids 3 and 2 get the activity's lifecycleHelper as
                // their dialog callback. The walls for ids 1 and -1 are left without one.
                PraiseCancelCallback callback = this.activity.lifecycleHelper;
                head.dialogCallback = callback;
                UserInfoDisplayWallFragment gift = AppUtils.newUserWallFragment(2, this.activity.userId);
                gift.dialogCallback = callback;
                return kotlin.collections.t.A(new Fragment[]{fragment, head, gift, AppUtils.newUserWallFragment(-1, this.activity.userId)});
            }
        }
    }
}
