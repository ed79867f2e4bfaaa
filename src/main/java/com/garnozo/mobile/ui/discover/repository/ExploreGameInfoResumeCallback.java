/*
 * Bridges the callback of a DiscoverGameInfoBean request to $continuation: whichever callback
 * fires resumes it with a ServiceResult, so the request can be awaited.
 */
package com.garnozo.mobile.ui.discover.repository;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.discover.DiscoverGameInfoBean;
import com.pelridor.xchat_core.manager.ApiFailThrowable;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;

import kotlin.Result;

import kotlinx.coroutines.l_2;

public final class ExploreGameInfoResumeCallback extends HttpRequestCallBack<DiscoverGameInfoBean> {
    /**
     * Captured at construction and resumed by onSuccess or onFailure; nothing else in this class
     * touches it.
     */
    public final l_2 $continuation;

    public ExploreGameInfoResumeCallback(l_2 continuation) {
        this.$continuation = continuation;
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onSuccess(String msg, DiscoverGameInfoBean data) {
        l_2 continuation = this.$continuation;
        continuation.resumeWith(Result.constructor_impl(ServiceResult.success(data)));
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onFailure(int code, String msg) {
        l_2 continuation = this.$continuation;
        // Errors become ServiceResult.error inside a successful Result, so the waiter must inspect
        // the ServiceResult rather than catch; code and msg are kept in ApiFailThrowable.
        continuation.resumeWith(Result.constructor_impl(ServiceResult.error(new ApiFailThrowable(code, msg, null, 4, null))));
    }
}
