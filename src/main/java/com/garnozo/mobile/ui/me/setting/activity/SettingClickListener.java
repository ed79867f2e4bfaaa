/*
 * Routes clicks on the settings screen. Mode 0 closes it; any other mode switches on the clicked
 * view's id. Those ids open the about, language or user-agreement pages, show the account-switch
 * dialog, clear the cache, log out, or start loading binding or password state through the
 * activity's presenter. Everything it changes lives on the activity: the isBound flag, the dialog
 * manager and its disposables.
 */
package com.garnozo.mobile.ui.me.setting.activity;

import android.content.Intent;
import android.view.View;

import com.bumptech.glide.Glide;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.login.dialog.SwitchUserAccountBottomDialog;
import com.pelridor.xchat_core.auth.AccountInfo;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.constant.BaseWebUrl;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.util.StringUtils;

import app.model.domain.RoomNavigator;
import io.reactivex.Observable;
import io.reactivex.schedulers.Schedulers;

public final class SettingClickListener implements View.OnClickListener {
    public final int mode;
    public final SettingActivity activity;

    public SettingClickListener(SettingActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final void onClick(View v) {
        SettingActivity activity = this.activity;
        switch (mode) {
            case 0:
                int ignoredCode = SettingActivity.DEFAULT_CODE;
                activity.finish();
                break;
            default:
                // Ids outside the listed cases fall through every branch and do nothing.
                int viewId = v.getId();
                // binding_ll and rly_password are tested with if/else before the switch; all other
                // ids go to the switch.
                if (viewId != R.id.binding_ll) {
                    if (viewId != R.id.rly_password) {
                        switch (viewId) {
                            case R.id.about_me_ll:
                                activity.startActivity(new Intent(activity.getApplicationContext(), AboutActivity.class));
                                break;
                            case R.id.clear_cache_ll:
                                // Clears the image disk cache on the io scheduler and hands the
                                // subscription to addDisposable.
                                activity.addDisposable(Observable.fromCallable(() -> {
                                            Glide.get(activity).clearDiskCache();
                                            return true;
                                        })
                                        .subscribeOn(Schedulers.io())
                                        .subscribe());
                                // The success toast is shown right after the chain is set up,
                                // without waiting for it to finish.
                                activity.toast(activity.getString(R.string.setting_clears_success));
                                break;
                            case R.id.logout_tv:
                                activity.getDialogManager().showProgressDialog(activity.getString(R.string.setting_logout), true);
                                IAuthCore core = CoreManager.getCore(IAuthCore.class);
                                AccountInfo currentAccount = core.getCurrentAccount();
                                String access_token;
                                // With no current account the token is "", StringUtils.isNotEmpty
                                // rejects it and no logout request is made.
                                if (currentAccount != null) {
                                    access_token = currentAccount.getAccess_token();
                                } else {
                                    access_token = "";
                                }
                                if (StringUtils.isNotEmpty(access_token)) {
                                    IAuthCore iAuthCore = CoreManager.getCore(IAuthCore.class);
                                    // accLogout receives the token and a LogoutCallback built
                                    // around this activity.
                                    iAuthCore.accLogout(access_token, new LogoutCallback(activity));
                                }
                                break;
                            case R.id.tv_language:
                                activity.startActivity(new Intent(activity, LanguageActivity.class));
                                break;
                            case R.id.tv_switch_account:
                                activity.showDialogFragment(new SwitchUserAccountBottomDialog());
                                break;
                            case R.id.user_agreement_ll:
                                RoomNavigator.openWebPage(activity, BaseWebUrl.USER_AGREEMENT);
                                break;
                        }
                    } else {
                        // Shows progress, then asks the presenter to load password state; no
                        // dialog is dismissed on this path.
                        activity.getDialogManager().showProgress();
                        activity.getMvpPresenter().checkPwdV2();
                    }
                } else {
                    // Sets isBound to true on every tap of binding_ll, before the progress dialog
                    // and the binding-state load; nothing on this path resets it.
                    activity.isBound = true;
                    activity.getDialogManager().showProgress();
                    activity.getMvpPresenter().checkPhoneBound();
                }
                break;
        }
    }
}
