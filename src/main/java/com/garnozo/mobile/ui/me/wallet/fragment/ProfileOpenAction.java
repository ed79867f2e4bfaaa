/*
 * Opens the current user's profile page. The id is read from the fragment's wallet view model when
 * invoke runs, not when the action is built. Both kind values make the same call.
 */
package com.garnozo.mobile.ui.me.wallet.fragment;

import android.content.Context;

import app.function.Function0;

import kotlin.Unit;

import app.model.domain.RoomNavigator;

public final class ProfileOpenAction implements Function0 {
    public final Context context;
    public final MineFragmentV2 fragment;
    public final int kind;

    public ProfileOpenAction(Context context, MineFragmentV2 fragment, int kind) {
        this.kind = kind;
        this.context = context;
        this.fragment = fragment;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
        case 0: {
            long uid = fragment.getWalletViewModel().getCurrentUserId();
            // Apart from the id, the arguments 3, null, 0, 0 and 120 are fixed and passed to
            // openUserProfile unchanged.
            RoomNavigator.openUserProfile(context, uid, 3, null, 0, 0, 120);
            return Unit.INSTANCE;
        }
        default: {
            long uid = fragment.getWalletViewModel().getCurrentUserId();
            RoomNavigator.openUserProfile(context, uid, 3, null, 0, 0, 120);
            return Unit.INSTANCE;
        }
        }
    }
}
