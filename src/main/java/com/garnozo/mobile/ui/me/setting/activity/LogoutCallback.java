/*
 * Completes a logout started from SettingActivity. All teardown runs in onFinish; onSuccess and
 * onFailure are empty, so the response body and the error code are never used.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.manager.ReUsedSocketFactory;
import com.pelridor.xchat_core.manager.branch.BranchTrackManager;
import com.pelridor.xchat_framework.coremanager.CoreManager;

class LogoutCallback extends HttpRequestCallBack<Object> {

    public final SettingActivity activity;

    public LogoutCallback(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onFinish() {
        LogUtil.i("AuthCoreImpl", "SettingActivity logout_tv logout");
        // The recent account record is deleted before logout is called. The activity is finished
        // only after the socket disconnect and the tracking logout.
        CoreManager.getCore(IAuthCore.class).deleteRecentlyAccount();
        CoreManager.getCore(IAuthCore.class).logout("");
        activity.getDialogManager().dismissDialog();
        ReUsedSocketFactory.disconnect();
        BranchTrackManager.logout();
        activity.finish();
    }
    
    @Override
    public final void onSuccess(String message, Object o) {
    }

    @Override
    public final void onFailure(int code, String msg) {
    }
}
