/*
 * Singleton coroutine scope whose context is taken from AsyncScope.
 */
package com.garnozo.mobile.ui.full_notice;

import com.pelridor.xchat_core.ext.CoroutineScopeExtKt;
import com.pelridor.xchat_core.manager.QueueManager;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class FullNoticePopupController implements CoroutineScope {
    public static final FullNoticePopupController INSTANCE = new FullNoticePopupController();
    public final CoroutineScope scope = CoroutineScopeExtKt.AsyncScope();

    static {
        // Static fields initialize in textual order, so INSTANCE and its scope already exist when
        // this block starts collectFullNoticePops in it, once per class load.
        kotlinx.coroutines.BuildersKt.launch(INSTANCE, kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT,
                (scope, continuation) -> FullNoticePopupManagerKt.collectFullNoticePops(scope, continuation));
    }

    public static void clearPopupQueue() {
        // Uses the fixed key FullNoticePopupManager; any change to this string targets a different
        // queue.
        QueueManager.INSTANCE.poll("FullNoticePopupManager");
    }

    @Override // kotlinx.coroutines.CoroutineScope
    public final CoroutineContext getCoroutineContext() {
        return scope.getCoroutineContext();
    }
}
