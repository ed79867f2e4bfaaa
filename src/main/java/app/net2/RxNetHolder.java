/*
 * Holds one process-wide OkHttpClient that must be assigned before getClient is called; otherwise
 * getClient throws IllegalArgumentException.
 */
package app.net2;

import okhttp3.OkHttpClient;

public abstract class RxNetHolder {
    public static OkHttpClient client;

    public static final OkHttpClient getClient() {
        OkHttpClient okHttpClient = client;
        if (okHttpClient != null) {
            return okHttpClient;
        }
        throw new IllegalArgumentException("请在项目中先调用RxNet.init()方法初始化!!!");
    }
}
