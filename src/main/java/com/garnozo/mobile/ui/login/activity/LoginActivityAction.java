/*
 * A single Function0 whose index picks a job for LoginActivity. Indices 0 to 2 build and return
 * objects: the inflated LoginMainBinding, a ThirdLoginHelper, and a LoginLifecycleObserver wired
 * to that helper. Index 3, 4, 5 and any other index instead run a login or registration action and
 * return Unit. LoginComposeContent creates instances with 3, 4, 5 and 6, and 6 falls through to
 * the default branch, which opens registration.
 */
package com.garnozo.mobile.ui.login.activity;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.login.dialog.FacebookLoginErrorDialog;
import com.garnozo.mobile.ui.login.utils.login.LoginLifecycleObserver;
import com.pelridor.xchat_framework.util.avd.InstallUtil;

import app.binding.LoginMainBinding;
import kotlin.jvm.functions.Function0;
import starter.RegisterStarter;

public final class LoginActivityAction implements Function0{
    public final int index;
    public final LoginActivity activity;
    
    public LoginActivityAction(LoginActivity activity, int index){
        this.index = index;
        this.activity = activity;
    }
    
    @Override
    public final Object invoke(){
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        LoginActivity activity = this.activity;
        switch (this.index) {
            case 0:
                {
                    return LoginMainBinding.inflate(activity.getLayoutInflater());
                }
            case 1:
                {
                    return new ThirdLoginHelper(activity);
                }
            case 2:
                {
                    LoginLifecycleObserver listener = new LoginLifecycleObserver();
                    // Reading the kotlin.Lazy loginHelper creates the helper on first access, so
                    // the observer and the activity share one ThirdLoginHelper instance.
                    listener.callback = activity.loginHelper.getValue();
                    return listener;
                }
            case 3:
                // There are three outcomes, checked in order. If Facebook is disabled, the error
                // dialog is shown with the activity as its delegate. If it is enabled but the
                // package com.facebook.katana is not installed, a toast is shown. Otherwise a
                // loading dialog is shown and startLogin(2) is called on the lazy observer.
                if (!activity.getFacebookEnabled()) {
                    FacebookLoginErrorDialog dialog = new FacebookLoginErrorDialog();
                    dialog.setDelegate(activity);
                    activity.showDialogFragment(dialog);
                } else if (!InstallUtil.isAppInstalled(activity, "com.facebook.katana")) {
                    activity.toast(R.string.login_no_intall_app_to_facebook);
                } else {
                    activity.getDialogManager().showProgressDialogWithMessage(activity.getString(R.string.login_loading_tips));
                    LoginLifecycleObserver listener = (LoginLifecycleObserver)((kotlin.Lazy)activity.loginListener).getValue();
                    listener.startLogin(2);
                }
                return unit;
            case 4:
                {
                    // This uses the same loading-dialog flow as the Facebook branch but calls
                    // startLogin(1), with no enabled or installed check.
                    activity.getDialogManager().showProgressDialogWithMessage(activity.getString(R.string.login_loading_tips));
                    LoginLifecycleObserver listener = (LoginLifecycleObserver)((kotlin.Lazy)activity.loginListener).getValue();
                    listener.startLogin(1);
                    return unit;
                }
            case 5:
                {
                    // Device login goes through the MVP presenter's requestCheckDeviceLogin rather
                    // than the lazy observer.
                    activity.getDialogManager().showProgressDialogWithMessage(activity.getString(R.string.login_loading_tips));
                    activity.getMvpPresenter().requestCheckDeviceLogin();
                    return unit;
                }
            default:
                {
                    // Every index not matched above, including the 6 used for registration, lands
                    // here.
                    int DEFAULT_FLAG = RegisterActivity.DEFAULT_FLAG;
                    RegisterStarter.startRegisterActivity(activity);
                    return unit;
                }
        }
    }
}
