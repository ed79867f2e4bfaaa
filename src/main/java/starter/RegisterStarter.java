/*
 * Opens the phone-number registration screen; the login screen's register button comes here.
 */
package starter;

import android.content.Context;
import android.content.Intent;

import com.garnozo.mobile.ui.login.activity.RegisterActivity;

public final class RegisterStarter {
    private RegisterStarter() {
    }

    public static void startRegisterActivity(Context context) {
        context.startActivity(new Intent(context, RegisterActivity.class));
    }
}
