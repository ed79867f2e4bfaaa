/*
 * Resumes $continuation with a ServiceResult holding either the list of HomeRoom items or an
 * error, turning the callback of this request into a single awaitable outcome.
 */
package com.garnozo.mobile.ui.discover.repository;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.home.HomeRoom;
import com.pelridor.xchat_core.manager.ApiFailThrowable;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;

import java.util.List;

import kotlin.Result;

import kotlinx.coroutines.l_2;

public final class ExploreRecommendedAnchorResumeCallback extends HttpRequestCallBack<List<? extends HomeRoom>> {
    public final l_2 $continuation;

    public ExploreRecommendedAnchorResumeCallback(l_2 continuation) {
        this.$continuation = continuation;
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onSuccess(String msg, List<? extends HomeRoom> list) {
        l_2 continuation = this.$continuation;
        // The list is passed through as given, so an empty list counts as a success, not an error.
        continuation.resumeWith(Result.constructor_impl(ServiceResult.success(list)));
    }

    @Override // com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack
    public void onFailure(int code, String msg) {
        l_2 continuation = this.$continuation;
        // Errors are not thrown: inside a successful Result the waiter receives
        // ServiceResult.error with code and msg held in ApiFailThrowable.
        continuation.resumeWith(Result.constructor_impl(ServiceResult.error(new ApiFailThrowable(code, msg, null, 4, null))));
    }
}
