/*
 * Feeds the outcome of a ClientGameConfigBean request into $continuation as a ServiceResult,
 * letting the waiting code read both success and failure from one value.
 */
package com.garnozo.mobile.ui.discover.repository;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.game.ClientGameConfigBean;
import com.pelridor.xchat_core.manager.ApiFailThrowable;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;

import kotlin.Result;

import kotlinx.coroutines.l_2;

public final class ExploreGameRecommendedResumeCallback extends HttpRequestCallBack<ClientGameConfigBean> {
    public final l_2 $continuation;

    public ExploreGameRecommendedResumeCallback(l_2 continuation) {
        this.$continuation = continuation;
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onFailure(int code, String msg) {
        l_2 continuation = this.$continuation;
        // The failure path resumes normally too: ServiceResult.error wraps an ApiFailThrowable
        // built from code and msg, so the waiter sees no thrown exception and must check the
        // result.
        continuation.resumeWith(Result.constructor_impl(ServiceResult.error(new ApiFailThrowable(code, msg, null, 4, null))));
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onSuccess(String msg, ClientGameConfigBean data) {
        l_2 continuation = this.$continuation;
        // On success the bean is passed as it is into ServiceResult.success.
        continuation.resumeWith(Result.constructor_impl(ServiceResult.success(data)));
    }
}
