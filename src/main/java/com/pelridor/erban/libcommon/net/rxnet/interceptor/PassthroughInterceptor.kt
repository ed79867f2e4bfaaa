/*
 * Forwards requests lacking a "SkipAes" header unchanged, as a rebuilt copy; the config argument
 * is not used.
 */
package com.pelridor.erban.libcommon.net.rxnet.interceptor

import netconfig.InterceptorConfig
import okhttp3.Interceptor
import okhttp3.Response

class PassthroughInterceptor(config: InterceptorConfig?) : BaseInterceptor() {

    override fun doIntercept(chain: Interceptor.Chain): Response {
        return chain.proceed(chain.request().newBuilder().build())
    }
}
