/*
 * Clears the popup queue when invoked; reading INSTANCE first makes sure FullNoticePopupController
 * is initialized and its static work has started.
 */
package com.garnozo.mobile.ui.full_notice;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class FullNoticePopupDismissAction implements Function0 {
    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        FullNoticePopupController.INSTANCE.getClass();
        FullNoticePopupController.clearPopupQueue();
        return Unit.INSTANCE;
    }
}
