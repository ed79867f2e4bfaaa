/*
 * An abstract LinearLayout with a static bindItem entry point. Its constructor hands a null
 * context to LinearLayout.
 */
package com.garnozo.mobile.ui.me.user.widget;

import android.widget.LinearLayout;

public abstract class UserInfoGiftReceivedView extends LinearLayout {

    public static final void bindItem(UserInfoGiftReceivedView giftReceivedView, int position) {
        throw null;
    }

    protected UserInfoGiftReceivedView() {
        super(null);
    }

}
