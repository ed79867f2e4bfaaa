/*
 * Holds three composable wrappers, created once at class initialisation around shared lambda
 * instances, each with its own fixed numeric key.
 */
package com.garnozo.mobile.ui.live_events.events_center;

public abstract class EventsCenterComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda dateRangeLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda tabLambda;
    public static final androidx.compose.runtime.internal.ComposableLambda titleLambda;

    static {
        TextButtonLabelContent textButtonLabelContent = TextButtonLabelContent.okInstance;
        // Wraps TextButtonLabelContent.okInstance; EventsCenterTabRowContent passes this as the
        // content of its button.
        tabLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1796513386, false, textButtonLabelContent);
        TextButtonLabelContent textButtonLabelContent2 = TextButtonLabelContent.cancelInstance;
        // Wraps TextButtonLabelContent.cancelInstance, not a title-specific body.
        titleLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(27041772, false, textButtonLabelContent2);
        EventsCenterSlotLambda eventsCenterSlotLambda = EventsCenterSlotLambda.dateRangeInstance;
        dateRangeLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1850576237, false, eventsCenterSlotLambda);
    }
}
