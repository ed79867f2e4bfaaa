/*
 * Holds two wrappers created once at class load, pairing fixed integers with
 * FullNoticeAddButtonContent and FullNoticeBodyContent so both instances are shared.
 */
package com.garnozo.mobile.ui.full_notice;

public abstract class FullNoticeComposables {
    public static final androidx.compose.runtime.internal.ComposableLambda popupContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(911556510, false, FullNoticeAddButtonContent.INSTANCE);
    public static final androidx.compose.runtime.internal.ComposableLambda bodyContentLambda = androidx.compose.runtime.internal.ComposableLambdaKt.composableLambdaInstance(1978007132, false, FullNoticeBodyContent.INSTANCE);
}
