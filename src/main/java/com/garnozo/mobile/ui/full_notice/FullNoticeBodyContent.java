/*
 * Composable body that draws AppUtils.Content unless the skip path is taken.
 */
package com.garnozo.mobile.ui.full_notice;

import app.ml.AppUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FullNoticeBodyContent implements Function2 {
    public static final FullNoticeBodyContent INSTANCE = new FullNoticeBodyContent();

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
        androidx.compose.runtime.Composer composerImpl;
        // Skip recomposition when nothing changed and the composer allows skipping
        if ((((Number) obj2).intValue() & 3) == 2 && (composerImpl = (androidx.compose.runtime.Composer) composer).getSkipping()) {
            composerImpl.skipToGroupEnd();
        } else {
            AppUtils.Content(composer, 0);
        }
        return Unit.INSTANCE;
    }
}
