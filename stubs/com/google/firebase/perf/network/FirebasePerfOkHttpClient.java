/*
 * Stands in for FirebasePerfOkHttpClient of Firebase Performance, which no registry here serves: the
 * wrapper its build step puts around OkHttp calls; here the call is simply executed, unmeasured.
 */
package com.google.firebase.perf.network;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Response;

public class FirebasePerfOkHttpClient {
    private FirebasePerfOkHttpClient() {
    }

    public static Response execute(Call call) throws IOException {
        return call.execute();
    }
}
