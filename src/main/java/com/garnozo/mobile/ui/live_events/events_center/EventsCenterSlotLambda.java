/*
 * Supplies two fixed composable bodies, chosen by variant. Variant 0 shows the text "Select date
 * range" with a modifier value derived from the screen width, and any other variant shows the
 * shared empty-list placeholder. Each body has one shared instance, which the events-center holder
 * classes wrap.
 */
package com.garnozo.mobile.ui.live_events.events_center;

import android.content.res.Configuration;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import app.function.Function2;

import kotlin.Unit;

import app.room.background.ComposeLambdaCache;

import widgets.EmptyViews;

public final class EventsCenterSlotLambda implements Function2 {
    public final int variant;
    /**
     * Variant 0, wrapped by EventsCenterComposables.dateRangeLambda.
     */
    public static final EventsCenterSlotLambda dateRangeInstance = new EventsCenterSlotLambda(0);
    /**
     * Variant 1, wrapped by EventsCenterPreviewHolder.previewLambda.
     */
    public static final EventsCenterSlotLambda previewInstance = new EventsCenterSlotLambda(1);

    public EventsCenterSlotLambda(int variant) {
        this.variant = variant;
    }

    @Override // app.function.Function2
    public final Object invoke(Object composerObj, Object changedObj) {
        Composer composerImpl;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) composerObj;
                // When the low two bits of changedObj equal 2 and B() returns true, only T() is
                // called and no text is drawn.
                if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (Composer) composer).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    androidx.compose.ui.Modifier companion = androidx.compose.ui.Modifier.Companion;
                    Composer composerImpl2 = (Composer) composer;
                    composerImpl2.startReplaceGroup(861755674);
                    // The value given to b_2.B comes from scaleToScreen, using the current
                    // Configuration's screenWidthDp, 16 and 375.0F, so it follows the device's
                    // width.
                    androidx.compose.material3.q7_2.b("Select date range", androidx.compose.foundation.layout.b_2.B(companion, ComposeLambdaCache.scaleToScreen(((Configuration) composerImpl2.consume(AndroidCompositionLocals_androidKt.a)).screenWidthDp, 16, 375.0F, composerImpl2, false)), 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl2, 54, 0, 131068);
                }
                break;
            default:
                Composer composer2 = (Composer) composerObj;
                // Same guard as variant 0; any variant other than 0 takes this branch.
                if ((((Number) changedObj).intValue() & 3) == 2 && (composerImpl = (Composer) composer2).getSkipping()) {
                    composerImpl.skipToGroupEnd();
                } else {
                    EmptyViews.EmptyListPlaceholder(composer2, 0);
                }
                break;
        }
        return Unit.INSTANCE;
    }

}
