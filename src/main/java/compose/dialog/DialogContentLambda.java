/*
 * Composable lambda with three nested layers chosen by kind. The default kind calls
 * androidx.compose.runtime.b_2.a with i5.b.a(null) and a kind-1 instance. Kind 1 calls q7_2.a with
 * a value read from the composer through n8_2.a and a kind-0 instance. Kind 0 calls the dialog's
 * Content. Invoking the default kind therefore composes all three layers, with the dialog's
 * content innermost.
 */
package compose.dialog;

import androidx.compose.material3.i5;
import androidx.compose.material3.l8_2;
import androidx.compose.material3.n8_2;
import androidx.compose.material3.q7_2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import com.garnozo.mobile.compose.base.BaseComposeDialog;

import kotlin.Unit;

import app.function.Function2;

public final class DialogContentLambda implements Function2 {

    public final BaseComposeDialog dialog;
    public final int               kind;

    public DialogContentLambda(BaseComposeDialog dialog, int i) {
        this.kind = i;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Object obj3;
        Object obj4;
        Object obj5;
        switch (kind) {
            case 0:
                Composer $composer = (Composer) obj;
                // When the low two bits of the changed flags equal 2, for example 6 & 3 = 2, and
                // B() is true, T() is called and nothing is composed; flags such as 7 (7 & 3 = 3)
                // always compose.
                if((((Number) obj2).intValue() & 3) == 2 && ((Composer) $composer).getSkipping())
                    ((Composer) $composer).skipToGroupEnd();
                else
                    dialog.Content($composer);
                obj5 = Unit.INSTANCE;
                return obj5;
            case 1:
                Composer composerArg = (Composer) obj;
                Composer composer = (Composer) composerArg;
                if((((Number) obj2).intValue() & 3) == 2 && composer.getSkipping())
                    composer.skipToGroupEnd();
                else
                    q7_2
                            .a(
                                    ((l8_2) composer.consume(n8_2.a)).k,
                                    androidx.compose.runtime.internal.b_2.e(
                                            -1743969210,
                                            new DialogContentLambda(dialog,
                                                    0),
                                            composerArg),
                                    composerArg,
                                    48);
                obj4 = Unit.INSTANCE;
                return obj4;
        }
        obj3 = (Composer) obj;
        if ((((Number) obj2).intValue() & 3) == 2 && ((Composer) obj3).getSkipping())
            ((Composer) obj3).skipToGroupEnd();
        else
            androidx.compose.runtime.b_2.a(
                    i5.b.a(null),
                    androidx.compose.runtime.internal.b_2
                            .e(1515521365, new DialogContentLambda(dialog, 1), (Composer) obj3),
                    (Composer) obj3,
                    56);
        return Unit.INSTANCE;
    }
}
