/*
 * Holds three composable wrappers, created once at class initialisation around shared lambda
 * instances, each with its own fixed numeric key.
 */
package com.garnozo.mobile.ui.live_events.events_center;

public abstract class EventsCenterComposables {
    public static final androidx.compose.runtime.internal.a_2 dateRangeLambda;
    public static final androidx.compose.runtime.internal.a_2 tabLambda;
    public static final androidx.compose.runtime.internal.a_2 titleLambda;

    static {
        TextButtonLabelContent textButtonLabelContent = TextButtonLabelContent.okInstance;
        // Wraps TextButtonLabelContent.okInstance; EventsCenterTabRowContent passes this as the
        // content of its button.
        tabLambda = new androidx.compose.runtime.internal.a_2(1796513386, textButtonLabelContent, false);
        TextButtonLabelContent textButtonLabelContent2 = TextButtonLabelContent.cancelInstance;
        // Wraps TextButtonLabelContent.cancelInstance, not a title-specific body.
        titleLambda = new androidx.compose.runtime.internal.a_2(27041772, textButtonLabelContent2, false);
        EventsCenterSlotLambda eventsCenterSlotLambda = EventsCenterSlotLambda.dateRangeInstance;
        dateRangeLambda = new androidx.compose.runtime.internal.a_2(-1850576237, eventsCenterSlotLambda, false);
    }
}
