/*
 * Opens BaseWebUrl.USER_AGREEMENT with RoomNavigator.openWebPage for LoginActivity. The index
 * chooses a switch branch, but index 0 and every other index open the same page, so the result
 * does not depend on it. Unlike the other click listeners here, it has no 500 ms tag throttle, so
 * every tap opens the page.
 */
package com.garnozo.mobile.ui.login.activity;

import android.view.View;

import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity;
import com.pelridor.xchat_core.constant.BaseWebUrl;

import app.model.domain.RoomNavigator;

public final class AgreementClickListener implements View.OnClickListener{
    public final int index;
    public final LoginActivity activity;
    
    public AgreementClickListener(LoginActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }

    @Override
    public final void onClick(View it) {
        LoginActivity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    int DEFAULT_FLAG = CommonWebViewActivity.DEFAULT_FLAG;
                    String url = BaseWebUrl.USER_AGREEMENT;
                    RoomNavigator.openWebPage(activity, url);
                    return;
                }
            default:
                {
                    int DEFAULT_FLAG = CommonWebViewActivity.DEFAULT_FLAG;
                    String url = BaseWebUrl.USER_AGREEMENT;
                    RoomNavigator.openWebPage(activity, url);
                    return;
                }
        }
    }
}
