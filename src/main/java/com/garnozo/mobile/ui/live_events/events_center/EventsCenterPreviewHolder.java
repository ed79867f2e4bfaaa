/*
 * Holds one wrapper, created at class initialisation, around the EventsCenterSlotLambda variant
 * that draws the empty-list placeholder.
 */
package com.garnozo.mobile.ui.live_events.events_center;

public abstract class EventsCenterPreviewHolder {
    public static final androidx.compose.runtime.internal.ComposableLambda previewLambda;

    static {
        EventsCenterSlotLambda eventsCenterSlotLambda = EventsCenterSlotLambda.previewInstance;
        previewLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-86873143, false, eventsCenterSlotLambda);
    }
}
