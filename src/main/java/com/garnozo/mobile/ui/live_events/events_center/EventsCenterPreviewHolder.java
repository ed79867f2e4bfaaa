/*
 * Holds one wrapper, created at class initialisation, around the EventsCenterSlotLambda variant
 * that draws the empty-list placeholder.
 */
package com.garnozo.mobile.ui.live_events.events_center;

public abstract class EventsCenterPreviewHolder {
    public static final androidx.compose.runtime.internal.a_2 previewLambda;

    static {
        EventsCenterSlotLambda eventsCenterSlotLambda = EventsCenterSlotLambda.previewInstance;
        previewLambda = new androidx.compose.runtime.internal.a_2(-86873143, eventsCenterSlotLambda, false);
    }
}
