/*
 * Holds one shared a_2 wrapper around MyEventsComposableLambda.INSTANCE, built once with the
 * number -1493265170 and false.
 */
package com.garnozo.mobile.ui.live_events.my_events;

public abstract class MyEventsComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda contentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(-1493265170, false, MyEventsComposableLambda.INSTANCE);
}
