/*
 * Shared base for login-style screens that reacts to auth events and user-info checks according to
 * the page mode each subclass returns. onLogin records the user id with several tracking services
 * and requests theme data. If the login's page type matches this page or is 6, it asks the
 * presenter to check the user's info, and the answer comes back through onInitCheckUserInfoSuccess
 * or onInitCheckUserInfoFail, which navigate onward. Logins meant for other pages just close this
 * screen.
 */
package com.garnozo.mobile.ui.login.activity;

import android.content.Intent;

import androidx.lifecycle.Lifecycle;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.model.AppInitModel;
import com.garnozo.mobile.model.ConfigCallback;
import com.garnozo.mobile.presenter.login.BaseCertMvpPresenter;
import com.garnozo.mobile.presenter.login.IBaseCertMvpView;
import com.garnozo.mobile.ui.MainActivity;
import com.netease.nim.uikit.NimUIKit;
import com.tencent.bugly.crashreport.CrashReport;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.AccountInfo;
import com.pelridor.xchat_core.auth.IAuthClient;
import com.pelridor.xchat_core.manager.branch.BranchTrackManager;
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager;
import com.pelridor.xchat_framework.coremanager.CoreEvent;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.coremanager.IAppInfoCore;
import com.pelridor.xchat_framework.util.util.StringUtils;

public abstract class BaseCertMvpActivity<V extends IBaseCertMvpView, P extends BaseCertMvpPresenter<V>> extends BaseMvpActivity<V, P> implements IBaseCertMvpView {
    /**
     * Each subclass returns a fixed mode; the code here branches on 1, 2, 4 and 6.
     */
    public abstract int getPageMode();

    @Override
    public final void onInitCheckUserInfoSuccess(boolean valid) {
        dismissDialog();
        // Net effect: valid in mode 2 opens CompleteInfoActivity and keeps this screen open; every
        // other combination finishes it. For example, invalid in mode 2 opens MainActivity,
        // finishes at the inner check and skips the outer one.
        if (valid) {
            startActivity(new Intent(this, CompleteInfoActivity.class));
        } else {
            startActivity(new Intent(this, MainActivity.class));
            if (getPageMode() == 2) {
                finish();
            }
        }
        if (getPageMode() != 2) {
            finish();
        }
    }

    @Override
    public final void onInitCheckUserInfoFail(String err) {
        dismissDialog();
        // Mode 1 routes back to LoginActivity; other modes stay on this screen and show the error
        // text.
        if (getPageMode() == 1) {
            startActivity(new Intent(this, LoginActivity.class));
        } else {
            toast(err);
        }
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLogin(AccountInfo entity) {
        // Any exception from the tracking and theme setup is caught and dropped, so the page-type
        // handling below still runs.
        try {
            String uid = String.valueOf(entity.getUid());
            CoreManager.getCore(IAppInfoCore.class).checkBanned(true);
            BranchTrackManager.setIdentity(entity.getUid());
            CrashReport.setUserId(this, uid);
            FirebaseCrashlytics.getInstance().setUserId(uid);
            FirebaseStatisticManager.setUserId(uid);
            NimUIKit.account = uid;
            // lazily creates the shared init model
            if (AppInitModel.instance == null) {
                synchronized (AppInitModel.class) {
                    if (AppInitModel.instance == null) {
                        AppInitModel.instance = new AppInitModel();
                    }
                }
            }
            AppInitModel appInitModel = AppInitModel.instance;
            if (appInitModel != null) {
                appInitModel.postRequest(UriProvider.getThemeConfigUrl(), appInitModel.getDefaultParams(),
                        new ConfigCallback.ThemeConfigCallback(appInitModel));
            }
        } catch (Exception unused) {
        }
        // Example: in mode 2, a login with page type 2 or 6 goes to the info check, while page
        // type 4 dismisses the dialog and finishes this screen.
        if (entity.getPageType() == getPageMode() || entity.getPageType() == 6) {
            FirebaseStatisticManager.onFirebaseEvent(entity.getLoginType());
            // Only a page type 4 login reaches this line, and only when this page's mode is also
            // 4.
            if (entity.getPageType() == 4 && StringUtils.isNotEmpty(entity.getNewRegisterTip())) {
                toast(entity.getNewRegisterTip());
            }
            ((BaseCertMvpPresenter) getMvpPresenter()).checkUserInfoValid(entity);
            return;
        }
        getDialogManager().dismissDialog();
        finish();
    }

    @CoreEvent(coreClientClass = IAuthClient.class)
    public void onLoginFail(String entity) {
        // Mode 1 opens LoginActivity without dismissing the dialog; mode 6 only dismisses it.
        if (getPageMode() == 1) {
            startActivity(new Intent(this, LoginActivity.class));
        } else if (getPageMode() == 6) {
            dismissDialog();
        } else {
            dismissDialog();
            // The message dialog is shown only while the activity is at least RESUMED; otherwise
            // the error text is dropped.
            if (getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.RESUMED)) {
                getDialogManager().showTipDialog(entity, true, null);
            }
        }
    }
}
