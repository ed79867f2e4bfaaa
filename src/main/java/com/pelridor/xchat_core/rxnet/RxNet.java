/*
 * The app's one Retrofit client for its backend. LigoLiveApplication.initNetwork builds it once
 * with RxNet.init(): the base address, a header generator whose headers go on every request, and
 * extra OkHttp interceptors. After that RxNet.create(Api.class) makes a service on it, and
 * RxNet.get().getServerApi() hands out the shared ServerApi. Replies are read with Gson and may be
 * returned as RxJava streams or plain calls.
 */
package com.pelridor.xchat_core.rxnet;

import com.pelridor.xchat_core.mvi.api.ServerApi;

import java.util.Map;
import java.util.concurrent.TimeUnit;

import app.net2.RxNetHolder;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

public final class RxNet {

    /** Gives the headers to put on each request, read again for every call. */
    public interface HeaderGenerator {
        Map<String, String> generateHeaders();
    }

    private static volatile RxNet instance;

    private final Retrofit retrofit;
    private volatile ServerApi serverApi;

    private RxNet(Retrofit retrofit) {
        this.retrofit = retrofit;
    }

    public static Builder init() {
        return new Builder();
    }

    public static RxNet get() {
        RxNet net = instance;
        if (net == null) throw new IllegalStateException("RxNet.init() has not been built yet");
        return net;
    }

    public static <T> T create(Class<T> service) {
        return get().retrofit.create(service);
    }

    public ServerApi getServerApi() {
        if (serverApi == null) {
            synchronized (this) {
                if (serverApi == null) serverApi = retrofit.create(ServerApi.class);
            }
        }
        return serverApi;
    }

    public static final class Builder {
        private String baseUrl;
        private HeaderGenerator headerGenerator;
        private final OkHttpClient.Builder client = new OkHttpClient.Builder()
                .connectTimeout(15, TimeUnit.SECONDS)
                .readTimeout(20, TimeUnit.SECONDS)
                .writeTimeout(20, TimeUnit.SECONDS);

        public Builder baseUrl(String baseUrl) {
            // Retrofit wants the base to end in a slash; paths given per call are absolute anyway.
            this.baseUrl = baseUrl.endsWith("/") ? baseUrl : baseUrl + "/";
            return this;
        }

        public Builder headerGenerator(HeaderGenerator headerGenerator) {
            this.headerGenerator = headerGenerator;
            return this;
        }

        /** Opens the OkHttp part of the set-up; interceptors added next go on the shared client. */
        public Builder configure() {
            return this;
        }

        public Builder addInterceptor(Interceptor interceptor) {
            client.addInterceptor(interceptor);
            return this;
        }

        public RxNet build() {
            final HeaderGenerator generator = headerGenerator;
            if (generator != null) {
                // Runs before the other interceptors, so they see the generated headers. A header
                // the call already carries is left as the call set it.
                client.interceptors().add(0, chain -> {
                    Request request = chain.request();
                    Map<String, String> headers = generator.generateHeaders();
                    if (headers == null || headers.isEmpty()) return chain.proceed(request);
                    Request.Builder builder = request.newBuilder();
                    for (Map.Entry<String, String> e : headers.entrySet()) {
                        if (e.getKey() != null && e.getValue() != null && request.header(e.getKey()) == null) {
                            builder.header(e.getKey(), e.getValue());
                        }
                    }
                    return chain.proceed(builder.build());
                });
            }
            OkHttpClient okHttpClient = client.build();
            RxNetHolder.client = okHttpClient;
            Retrofit retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .client(okHttpClient)
                    .addConverterFactory(GsonConverterFactory.create())
                    .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                    .build();
            RxNet net = new RxNet(retrofit);
            instance = net;
            return net;
        }
    }
}
