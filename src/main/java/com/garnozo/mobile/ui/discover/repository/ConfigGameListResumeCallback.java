/*
 * Turns the callback for a ClientGameConfigBean request into a single resume of $continuation, so
 * the waiting side receives one ServiceResult rather than separate success and failure callbacks.
 */
package com.garnozo.mobile.ui.discover.repository;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.game.ClientGameConfigBean;
import com.pelridor.xchat_core.manager.ApiFailThrowable;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;

import kotlin.Result;

import kotlinx.coroutines.l_2;

public final class ConfigGameListResumeCallback extends HttpRequestCallBack<ClientGameConfigBean> {
    public final l_2 $continuation;

    public ConfigGameListResumeCallback(l_2 continuation) {
        this.$continuation = continuation;
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onSuccess(String msg, ClientGameConfigBean data) {
        l_2 continuation = this.$continuation;
        // data is wrapped unchanged in ServiceResult.success before resuming.
        continuation.resumeWith(Result.constructor_impl(ServiceResult.success(data)));
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onFailure(int code, String msg) {
        l_2 continuation = this.$continuation;
        // Failure is still handed over as a normal Result holding ServiceResult.error, so no
        // exception reaches the waiter; the HTTP code and msg ride along inside ApiFailThrowable.
        continuation.resumeWith(Result.constructor_impl(ServiceResult.error(new ApiFailThrowable(code, msg, null, 4, null))));
    }
}
