/*
 * Builds one OkHttpClient with fixed timeouts, three interceptors, optional SSL settings and a
 * host verifier, publishes it through RxNetHolder, then assembles a w0_2 around it. The base URL
 * is parsed and checked only after the shared client has been replaced, so a bad URL fails
 * construction with the new client already in place.
 */
package app.data

import android.content.Context
import app.codec.CallAdapterProvider
import app.common.MigrationContainer
import app.http.AppInterceptor
import app.json.GsonConverter
import app.net2.RxNetHolder
import app.net3.CommonInterceptor
import app.net3.ParamsSignInterceptor
import app.ssl.HostVerifier
import com.google.gson.Gson
import com.pelridor.xchat_framework.im.ping.HttpsUtils
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.json.JsonParser
import java.util.Arrays
import java.util.Collections
import java.util.Objects
import java.util.concurrent.TimeUnit
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import retrofit2.c_2
import retrofit2.e
import retrofit2.k_2
import retrofit2.o_2
import retrofit2.p0_2
import retrofit2.w0_2
import retrofit2.y_2

class RetrofitFactory(
    baseUrl: String,
    migrationContainer: MigrationContainer,
    params: HttpsUtils.SSLParams?,
    clientOptions: HostVerifier,
) {

    val retrofit: w0_2

    init {
        val builder = OkHttpClient.Builder()
        builder.b(60, TimeUnit.SECONDS)
        builder.d(30, TimeUnit.SECONDS)
        builder.a(15, TimeUnit.SECONDS)
        builder.c.add(
            CommonInterceptor()//添加拦截器
        )
        builder.c.add(ParamsSignInterceptor(migrationContainer))
        val appContext: Context = BasicConfig.INSTANCE.appContext
        builder.c.add(AppInterceptor())
        // SSL settings apply only when params is non-null; then both the socket factory and the
        // trust manager must be non-null, or !! throws NullPointerException.
        params?.let {
            builder.c(params.sSLSocketFactory!!, params.trustManager!!)
        }
        if (clientOptions != builder.t) {
            builder.C = null
        }
        builder.t = clientOptions
        // Replaces the client held in RxNetHolder for the whole process, and the client read back
        // below comes from that same holder, so this must run first.
        RxNetHolder.client = OkHttpClient(builder)

        val platform = p0_2.b
        val factories = ArrayList<Any>()
        val callAdapters = ArrayList<e>()
        val client = RxNetHolder.getClient()
        // Construction fails with NullPointerException when JsonParser.GSON is null.
        val gson: Gson = JsonParser.GSON ?: throw NullPointerException("gson == null")
        //默认JSON
        factories.add(GsonConverter(gson))
        callAdapters.add(CallAdapterProvider())
        Objects.requireNonNull(baseUrl, "baseUrl == null")
        val baseUrl1 = HttpUrl.Companion.c(baseUrl)
        val pathSegments = baseUrl1.f
        // Accepts only URLs whose parsed segment list ends in an empty entry; any other URL throws
        // IllegalArgumentException.
        require("" == pathSegments[pathSegments.size - 1]) { "baseUrl must end in /: $baseUrl1" }
        val callbackExecutor = platform.a()
        // Make a defensive copy of the adapters and add the default Call adapter.
        val adapterFactories = ArrayList<e>(callAdapters)
        // CallAdapterProvider stays ahead of the two appended defaults, k_2.a and the o_2 built on
        // the platform's callback executor.
        adapterFactories.addAll(Arrays.asList<e>(k_2.a, o_2(callbackExecutor)))
        // Add the built-in converter factory first.
        val converterFactories = ArrayList<Any>(factories.size + 2)
        val builtInConverters = c_2()
        builtInConverters.a = true
        // Final converter order is c_2 first, then GsonConverter, then y_2.a last.
        converterFactories.add(builtInConverters)
        converterFactories.addAll(factories)
        converterFactories.addAll(Collections.singletonList(y_2.a))
        @Suppress("UNCHECKED_CAST")
        val converterList = Collections.unmodifiableList(converterFactories) as List<Nothing>
        val adapterList = Collections.unmodifiableList(adapterFactories)
        retrofit = w0_2(client, baseUrl1, converterList, adapterList, callbackExecutor)
    }
}
