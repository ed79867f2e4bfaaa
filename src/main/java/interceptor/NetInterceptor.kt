/*
 * The backend client's OkHttp interceptor for the device's connection: with no usable network a
 * request fails at once with an IOException instead of waiting for its timeouts, so the caller's
 * error path runs straight away.
 */
package interceptor

import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.NetworkUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Response

class NetInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val context = BasicConfig.INSTANCE.appContext
        if (!NetworkUtils.isNetworkAvailable(context)) {
            throw IOException("no network for " + chain.request().url.encodedPath)
        }
        return chain.proceed(chain.request())
    }
}
