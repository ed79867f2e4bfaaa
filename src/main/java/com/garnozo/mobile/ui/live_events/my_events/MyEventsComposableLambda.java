/*
 * A stateless composable body, shared through INSTANCE, that shows the empty-list placeholder
 * unless the composer lets it skip.
 */
package com.garnozo.mobile.ui.live_events.my_events;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;

import app.ml.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MyEventsComposableLambda implements Function2 {
    public static final MyEventsComposableLambda INSTANCE = new MyEventsComposableLambda();

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        // Skips only when the low two bits of the flags equal 2 and the composer reports skipping;
        // for example flags 6 gives 6 & 3 = 2, while flags 3 gives 3.
        if ((((Number) obj2).intValue() & 3) == 2) {
            // The cast requires the composer to be a Composer.
            Composer composerImpl = (Composer) composer;
            if (composerImpl.getSkipping()) {
                composerImpl.skipToGroupEnd();
                return Unit.INSTANCE;
            }
        }
        AppUtils.EmptyListPlaceholder(composer, 0);
        return Unit.INSTANCE;
    }
}
