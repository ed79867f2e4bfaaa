/*
 * Handles the buttons of a FacebookLoginErrorDialog, and the type picks the action. Type 0 opens
 * the Facebook bind list, 1 retries login through the activity's LoginManager, and any other value
 * opens Firebase verification login. Each branch reads the dialog's listener from its delegated
 * property, acts only when that listener is set, and then dismisses the dialog.
 */
package com.garnozo.mobile.ui.login.dialog;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.garnozo.mobile.ui.login.activity.FacebookBindListActivity;
import com.garnozo.mobile.ui.login.activity.LoginActivity;
import com.garnozo.mobile.ui.login.activity.VerificationLoginByFirebaseAuthActivity;
import com.garnozo.mobile.ui.login.utils.login.LoginManager;

import kotlin.Lazy;
import kotlin.reflect.KProperty;

public final class FacebookErrorClickListener implements View.OnClickListener {
    public final int type;
    public final FacebookLoginErrorDialog dialog;

    public FacebookErrorClickListener(FacebookLoginErrorDialog facebookLoginErrorDialog, int i) {
        this.type = i;
        this.dialog = facebookLoginErrorDialog;
    }

    @Override
    public final void onClick(View view) {
        FacebookLoginErrorDialog dialog = this.dialog;
        switch (type) {
            case 0:
                {
                    // The listener is read through the dialog's property delegate, using the first
                    // entry of delegatedProperties. The code casts it to LoginActivity, so any
                    // non-null listener must be a LoginActivity.
                    KProperty property = FacebookLoginErrorDialog.delegatedProperties[0];
                    ActivityReference listener = (ActivityReference) dialog.listenerDelegate.getValue(dialog, property);
                    if (listener != null) {
                        Context context = (LoginActivity) listener;
                        context.startActivity(new Intent(context, FacebookBindListActivity.class));
                    }
                    // The dialog is dismissed whether or not a listener was set, so it closes even
                    // when no screen is opened.
                    dialog.dismiss();
                    return;
                }
            case 1:
                {
                    KProperty property = FacebookLoginErrorDialog.delegatedProperties[0];
                    ActivityReference listener = (ActivityReference) dialog.listenerDelegate.getValue(dialog, property);
                    // loginManager is held as a Lazy, so getValue creates the LoginManager on
                    // first use before login is called with 1.
                    if (listener != null) {
                        ((LoginManager) ((Lazy) ((LoginActivity) listener).loginManager).getValue()).login(1);
                    }
                    dialog.dismiss();
                    return;
                }
            default:
                {
                    KProperty property = FacebookLoginErrorDialog.delegatedProperties[0];
                    ActivityReference listener = (ActivityReference) dialog.listenerDelegate.getValue(dialog, property);
                    if (listener != null) {
                        Context context = (LoginActivity) listener;
                        context.startActivity(new Intent(context, VerificationLoginByFirebaseAuthActivity.class));
                    }
                    dialog.dismiss();
                    return;
                }
        }
    }
}
