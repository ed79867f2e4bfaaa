/*
 * Holds two wrappers created once at class load, pairing fixed integers with
 * FullNoticeAddButtonContent and FullNoticeBodyContent so both instances are shared.
 */
package com.garnozo.mobile.ui.full_notice;

public abstract class FullNoticeComposables {
    public static final androidx.compose.runtime.internal.a_2 popupContentLambda = new androidx.compose.runtime.internal.a_2(911556510, FullNoticeAddButtonContent.INSTANCE, false);
    public static final androidx.compose.runtime.internal.a_2 bodyContentLambda = new androidx.compose.runtime.internal.a_2(1978007132, FullNoticeBodyContent.INSTANCE, false);
}
