package com.pelridor.erban.libcommon.net.rxnet.interceptor

import com.qualerix.library_utils.log.LogUtil
import okhttp3.Interceptor
import okhttp3.Response

/**
 * Requests carrying a non-empty "SkipAes" header are passed on unchanged;
 * all others go through [doIntercept].
 **/
abstract class BaseInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        val skipAes = request.header("SkipAes")
        LogUtil.d("BaseInterceptor","BaseInterceptor --> SkipAes : $skipAes")
        if (skipAes.isNullOrEmpty()) {
            return doIntercept(chain)
        } else {
            return chain.proceed(request.newBuilder().build())
        }
    }

    abstract fun doIntercept(chain: Interceptor.Chain): Response
}
