/*
 * Converts the callback of a DiscoverMainInfoBean request into one resume of $continuation
 * carrying a ServiceResult, so callers can wait on it instead of handling callbacks.
 */
package com.garnozo.mobile.ui.discover.repository;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.discover.DiscoverMainInfoBean;
import com.pelridor.xchat_core.manager.ApiFailThrowable;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;

import kotlin.Result;

import kotlinx.coroutines.l_2;

public final class ExploreInfoResumeCallback extends HttpRequestCallBack<DiscoverMainInfoBean> {
    public final l_2 $continuation;

    public ExploreInfoResumeCallback(l_2 continuation) {
        this.$continuation = continuation;
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onFailure(int code, String msg) {
        l_2 continuation = this.$continuation;
        // Failure keeps code and msg in an ApiFailThrowable inside ServiceResult.error; the Result
        // itself is successful, so nothing is thrown at the waiter.
        continuation.resumeWith(Result.constructor_impl(ServiceResult.error(new ApiFailThrowable(code, msg, null, 4, null))));
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onSuccess(String msg, DiscoverMainInfoBean data) {
        l_2 continuation = this.$continuation;
        // The bean handed to this callback reaches the waiter wrapped in ServiceResult.success.
        continuation.resumeWith(Result.constructor_impl(ServiceResult.success(data)));
    }
}
