/*
 * Retrofit callback for one request: it keeps the listener the request was made with (either the
 * HttpRequestCallBack or the older MyCallBack style, the other stays null) and hands the reply or
 * the failure, with that listener, to a ResponseHandler to be parsed and delivered.
 */
package com.pelridor.erban.libcommon.net.rxnet.callback;

import handler.ResponseHandler;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class RetrofitCallback<T extends ResponseBody> implements Callback<T> {

    private final HttpRequestCallBack requestListener;
    private final MyCallBack callBack;
    private final ResponseHandler handler;

    public RetrofitCallback(HttpRequestCallBack requestListener, ResponseHandler handler) {
        this.requestListener = requestListener;
        this.callBack = null;
        this.handler = handler;
    }

    public RetrofitCallback(MyCallBack callBack, ResponseHandler handler) {
        this.requestListener = null;
        this.callBack = callBack;
        this.handler = handler;
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onResponse(Call<T> call, Response<T> response) {
        handler.onResponse((Call<ResponseBody>) call, response, requestListener, callBack);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onFailure(Call<T> call, Throwable t) {
        handler.onFailure((Call<ResponseBody>) call, t, requestListener, callBack);
    }
}
