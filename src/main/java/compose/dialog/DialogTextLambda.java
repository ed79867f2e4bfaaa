/*
 * Composable lambda that passes title, message, both button texts and both callbacks to one of two
 * composables: d_2.c for kind 0, AppHelper.InfoCard for any other kind.
 */
package compose.dialog;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

import app.function.Function0;
import app.function.Function2;

import app.helper.AppHelper;

public final class DialogTextLambda implements Function2 {

    public final String title;
    public final String message;
    public final String positiveText;
    public final String negativeText;
    public final Function0 onPositive;
    public final Function0 onNegative;
    public final int kind;

    public DialogTextLambda(String str, String str2, String str3, String str4, Function0 f1, Function0
            f2, int i, int i2) {
        this.kind = i2;
        this.title = str;
        this.message = str2;
        this.positiveText = str3;
        this.negativeText = str4;
        this.onPositive = f1;
        this.onNegative = f2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj4 = obj;
        // Throws NullPointerException if the second argument is null; its value is otherwise
        // unused, as the flags come from G(1) instead.
        obj2.getClass();
        int changedFlags = androidx.compose.runtime.b_2.G(1);
        Function0 function0 = this.onPositive;
        Function0 function02 = this.onNegative;
        switch (kind) {
            case 0:
                org.slf4j.helpers.d_2.c(this.title, this.message, this.positiveText, this.negativeText, function0, function02, (Composer) obj4, changedFlags);
                return Unit.INSTANCE;
            default:
                // Both branches pass the same eight arguments in the same order, so changing kind
                // changes only which composable draws them.
                AppHelper.InfoCard(this.title, this.message, this.positiveText, this.negativeText, function0, function02, (Composer) obj4, changedFlags);
                return Unit.INSTANCE;
        }
    }
}
