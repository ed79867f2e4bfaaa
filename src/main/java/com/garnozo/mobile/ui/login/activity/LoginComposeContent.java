/*
 * Builds the login screen content for LoginActivity. It turns the account-list LiveData into state
 * that starts as an empty list, prepares five click callbacks, and passes them with the last login
 * type to l0_2.LoginScreen. Each callback is rebuilt only when i(activity) reports true or the stored value
 * from N() is the shared sentinel. Otherwise the stored instance is reused. The whole body is
 * skipped when the changed-flags test and B() both hold.
 */
package com.garnozo.mobile.ui.login.activity;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.State;
import androidx.lifecycle.FlowLiveDataConversions;

import com.pelridor.xchat_core.enumeric.LastLoginType;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import kotlin.collections.EmptyList;

public final class LoginComposeContent implements Function2{
    public final LoginActivity activity;
    public final LastLoginType loginType;
    
    public LoginComposeContent(LoginActivity activity, LastLoginType loginType){
        this.activity = activity;
        this.loginType = loginType;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        androidx.compose.runtime.Composer composerArg = (androidx.compose.runtime.Composer)composer;
        androidx.compose.runtime.Composer skipComposer;
        // Skip when nothing changed and the composer allows skipping
        if ((((Number)changed).intValue() & 3) == 2 && (skipComposer = composerArg).getSkipping()) {
            skipComposer.skipToGroupEnd();
        } else {
            LoginActivity activity = this.activity;
            // EmptyList.INSTANCE is the starting value, so the account list reads as empty until
            // the LiveData supplies a value.
            State accountState = SnapshotStateKt.collectAsState(FlowLiveDataConversions.asFlow(activity.loginViewModel.getValue().accountLiveData),
                    EmptyList.INSTANCE, null, composerArg, 48, 2);
            androidx.compose.runtime.Composer composerImpl = composerArg;

            // Each of the five blocks follows the same steps between Z with its fixed key and
            // p(false): read N(), keep it unless the activity check is true or it equals the
            // sentinel, and otherwise build a new object and store it with k0.
            composerImpl.startReplaceGroup(-139903579);
            boolean activityChanged = composerImpl.changedInstance(activity);
            Object remembered = composerImpl.rememberedValue();
            Object empty = androidx.compose.runtime.Composer.Companion.getEmpty();
            if (activityChanged || remembered == empty) {
                // LoginCallback with index 0 becomes onAccountClick, the third argument to l0_2.LoginScreen.
                remembered = new LoginCallback(activity, 0);
                composerImpl.updateRememberedValue(remembered);
            }
            Function1 onAccountClick = (Function1)remembered;
            composerImpl.endReplaceGroup();

            composerImpl.startReplaceGroup(-139894617);
            boolean activityChanged2 = composerImpl.changedInstance(activity);
            Object remembered2 = composerImpl.rememberedValue();
            if (activityChanged2 || remembered2 == empty) {
                // Indices 3 to 6 select LoginActivityAction branches in this order: Facebook
                // login, startLogin(1), device-login check, and the default registration branch.
                remembered2 = new LoginActivityAction(activity, 3);
                composerImpl.updateRememberedValue(remembered2);
            }
            Function0 onFacebookClick = (Function0)remembered2;
            composerImpl.endReplaceGroup();

            composerImpl.startReplaceGroup(-139891611);
            boolean activityChanged3 = composerImpl.changedInstance(activity);
            Object remembered3 = composerImpl.rememberedValue();
            if (activityChanged3 || remembered3 == empty) {
                remembered3 = new LoginActivityAction(activity, 4);
                composerImpl.updateRememberedValue(remembered3);
            }
            Function0 onThirdLoginClick = (Function0)remembered3;
            composerImpl.endReplaceGroup();

            composerImpl.startReplaceGroup(-139888700);
            boolean activityChanged4 = composerImpl.changedInstance(activity);
            Object remembered4 = composerImpl.rememberedValue();
            if (activityChanged4 || remembered4 == empty) {
                remembered4 = new LoginActivityAction(activity, 5);
                composerImpl.updateRememberedValue(remembered4);
            }
            Function0 onDeviceLoginClick = (Function0)remembered4;
            composerImpl.endReplaceGroup();

            composerImpl.startReplaceGroup(-139885873);
            boolean activityChanged5 = composerImpl.changedInstance(activity);
            Object remembered5 = composerImpl.rememberedValue();
            if (activityChanged5 || remembered5 == empty) {
                remembered5 = new LoginActivityAction(activity, 6);
                composerImpl.updateRememberedValue(remembered5);
            }
            Function0 onRegisterClick = (Function0)remembered5;
            composerImpl.endReplaceGroup();

            // Argument order is fixed: account state, login type, then the account, Facebook,
            // third-party, device and register callbacks.
            com.obdarel.sdk.pri_mini.l0_2.LoginScreen(accountState, loginType, onAccountClick, onFacebookClick, onThirdLoginClick, onDeviceLoginClick, onRegisterClick, composerImpl, 0);
        }
        return kotlin.Unit.INSTANCE;
    }
}
