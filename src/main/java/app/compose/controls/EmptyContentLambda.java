/*
 * Composable body with no content of its own, shared through one INSTANCE. Its only calls go to
 * the composer's B() and, when that returns true, to T().
 */
package app.compose.controls;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import app.function.Function2;

import kotlin.Unit;

public final class EmptyContentLambda implements Function2 {

    public static final EmptyContentLambda INSTANCE = new EmptyContentLambda();

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        // The mask test passes 6 (6 & 3 = 2) and rejects 7 (7 & 3 = 3). A non-Number argument
        // throws ClassCastException.
        if ((((Number) changedArg).intValue() & 3) == 2) {
            Composer composerImpl = composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
            }
        }
        return Unit.INSTANCE;
    }
}
