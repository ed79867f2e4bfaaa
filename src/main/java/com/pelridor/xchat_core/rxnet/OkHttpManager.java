/*
 * Sends GET and POST form requests through a Retrofit service built by RxNet and turns each reply
 * into calls on one of two callback styles. The older MyCallBack receives the whole body parsed to
 * its mType, while HttpRequestCallBack receives the code, the message and the parsed "data" field.
 * Each public overload fills in missing arguments and forwards to a private method, which checks
 * connectivity, blanks empty parameter values, picks default headers when none are given and
 * enqueues the call with a RetrofitCallback pointing back to this object. Replies return through
 * onResponse and onFailure, which route into dealResponseResult and the private onResponse and
 * onError helpers.
 */
package com.pelridor.xchat_core.rxnet;

import com.google.gson.Gson;
import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.RetrofitCallback;
import com.pelridor.xchat_core.ext.StringExtKt;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.NetworkUtils;
import com.pelridor.xchat_framework.util.util.StringUtils;
import com.pelridor.xchat_framework.util.util.json.Json;

import app.net.api.WebApi;

import java.io.IOException;
import java.util.Map;
import java.util.Set;

import okhttp3.ResponseBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

import handler.ResponseHandler;

/**
 * Acts as the ResponseHandler given to every RetrofitCallback it creates, so every reply to a
 * request made here ends in this class; it keeps no per-request state.
 */
public class OkHttpManager implements ResponseHandler {
    /**
     * Code reported to HttpRequestCallBack when the connectivity check fails and nothing is sent.
     */
    public static final int NETWORK_CODE_ERROR = -101;
    /**
     * Code used for every failure that carries no server code; it is also passed along on
     * MyCallBack successes, where it is ignored.
     */
    public static final int DEFAULT_CODE_ERROR = -1;

    /**
     * One Gson instance is shared by all requests for parsing into callback types.
     */
    private static final Gson GSON = new Gson();
    /**
     * Both messages are read from string resources once, when the class is first loaded.
     */
    public static final String DEFAULT_MSG_ERROR = StringExtKt.toStringRes(R.string.return_data_error);
    public static final String NETWORK_MSG_ERROR = StringExtKt.toStringRes(com.pelridor.xchat_core.R.string.network_error_please_change_net);

    /**
     * volatile makes the fully built instance visible to other threads under the double-checked
     * locking below; without it, a thread could see the reference before the constructor finishes.
     */
    private static volatile OkHttpManager mInstance;

    public static OkHttpManager getInstance() {
        if (mInstance == null) {
            synchronized (OkHttpManager.class) {
                // The second null check, made while holding the lock, stops two threads that both
                // saw null from each creating an instance.
                if (mInstance == null) {
                    mInstance = new OkHttpManager();
                }
            }
        }
        return mInstance;
    }

    private OkHttpManager() {
    }


    /**
     * Deprecated MyCallBack form; it uses the default headers and reports through
     * callBack.onResponse or onError.
     */
    @Deprecated
    public void getRequest(String url, Map<String, String> params, MyCallBack callBack) {
        getRequest(url, null, params, callBack, null);
    }

    /**
     * Preferred form: the reply's "data" field is parsed and delivered through onSuccess or
     * onFailure, depending on the server code.
     */
    public void getRequest(String url, Map<String, String> params, HttpRequestCallBack callBack) {
        getRequest(url, null, params, null, callBack);
    }

    @Deprecated
    public void getRequest(String url, Map<String, String> header, Map<String, String> params, MyCallBack callBack) {
        getRequest(url, header, params, callBack, null);
    }

    /**
     * Only one callback style is used per request: when both are given, requestListener wins and
     * callBack gets nothing. With neither, the request is still sent with a null listener.
     */
    private void getRequest(String url, Map<String, String> header, Map<String,
            String> params, MyCallBack callBack, HttpRequestCallBack requestListener) {

        // Without a network nothing is enqueued, and the failure is reported at once on the
        // calling thread.
        if (NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.INSTANCE.getAppContext())) {
            // This rewrites the caller's map in place, so the caller sees the blanked values
            // afterwards.
            dealParamEmptyEx(params);
            if (requestListener != null) {
                // A given header map replaces the defaults entirely instead of adding to them.
                Map<String, String> h = header == null ? CommonParamUtil.getDefaultHeaders() : header;
                RxNet.create(WebApi.class)
                        .doGet(url, h, params)
                        .enqueue(new RetrofitCallback<>(requestListener, this));
            } else if (callBack != null) {
                Map<String, String> h = header == null ? CommonParamUtil.getDefaultHeaders() : header;
                RxNet.create(WebApi.class)
                        .doGet(url, h, params)
                        .enqueue(new RetrofitCallback<>(callBack, this));
            } else {
                // The cast selects the HttpRequestCallBack constructor of RetrofitCallback for the
                // null argument.
                Map<String, String> h = header == null ? CommonParamUtil.getDefaultHeaders() : header;
                RxNet.create(WebApi.class)
                        .doGet(url, h, params)
                        .enqueue(new RetrofitCallback<>((HttpRequestCallBack) null, this));
            }
        } else {
            LogUtil.i("OkHttpManager.onError", "getRequest isNetworkStrictlyAvailable = false");
            // Here onFailure is called without onFinish first, unlike the reply paths in onError
            // and onResponse.
            if (requestListener != null) {
                requestListener.onFailure(NETWORK_CODE_ERROR, NETWORK_MSG_ERROR);
            } else if (callBack != null) {
                callBack.onError(new Exception(NETWORK_MSG_ERROR));
            } else {
                LogUtil.d("OkHttpManager.onError", "callBack is null.");
            }
        }
    }


    /**
     * 兼容版本
     *
     * @param url        请求地址
     * @param params     参数
     * @param callBack
     */
    @Deprecated
    public void doPostRequest(String url, Map<String, String> params, MyCallBack callBack) {
        doPostRequest(url, null, params, callBack, null);
    }

    /**
     * Same routing as the GET overloads, but using doPost on WebApi.
     */
    public void doPostRequest(String url, Map<String, String> params, HttpRequestCallBack callBack) {
        doPostRequest(url, null, params, null, callBack);
    }

    @Deprecated
    public void doPostRequest(String url, Map<String, String> header, Map<String, String> params, MyCallBack callBack) {
        doPostRequest(url, header, params, callBack, null);
    }

    /**
     * 开始请求
     *
     * @param url                   请求地址
     * @param header                请求头(可以传null)
     * @param params                参数(这可以为null)
     * @param callBack              回调
     * @param httpRequestCallBack   回调2
     */
    private void doPostRequest(String url, Map<String, String> header, Map<String,
            String> params, MyCallBack callBack, HttpRequestCallBack httpRequestCallBack) {
        //判断网络是否可用
        if (NetworkUtils.isNetworkStrictlyAvailable(BasicConfig.INSTANCE.getAppContext())) {
            //处理params为空字符串的情况
            dealParamEmptyEx(params);
            // Same priority as getRequest: httpRequestCallBack first, then callBack, then a
            // request with no listener.
            if (httpRequestCallBack != null) {
                //当httpRequestCallBack != null的时候，用的是httpRequestCallBack这个回调
                Map<String, String> h = header == null ? CommonParamUtil.getDefaultHeaders() : header;
                RxNet.create(WebApi.class)
                        .doPost(url, h, params)
                        .enqueue(new RetrofitCallback<>(httpRequestCallBack, this));
            } else if (callBack != null) {
                Map<String, String> h = header == null ? CommonParamUtil.getDefaultHeaders() : header;
                RxNet.create(WebApi.class)
                        .doPost(url, h, params)
                        .enqueue(new RetrofitCallback<>(callBack, this));
            } else {
                Map<String, String> h = header == null ? CommonParamUtil.getDefaultHeaders() : header;
                RxNet.create(WebApi.class)
                        .doPost(url, h, params)
                        .enqueue(new RetrofitCallback<>((HttpRequestCallBack) null, this));
            }
        } else {
            // Same offline handling as getRequest: code -101 goes to the new listener, and an
            // Exception carrying NETWORK_MSG_ERROR goes to the old one.
            LogUtil.i("OkHttpManager.onError", "doPostRequest isNetworkStrictlyAvailable = false");
            if (httpRequestCallBack != null) {
                httpRequestCallBack.onFailure(NETWORK_CODE_ERROR, NETWORK_MSG_ERROR);
            } else if (callBack != null) {
                callBack.onError(new Exception(NETWORK_MSG_ERROR));
            } else {
                LogUtil.d("OkHttpManager.onError", "callBack is null.");
            }
        }
    }

    /**
     * 处理请求结果
     *
     * @param call            网络请求
     * @param response        响应结果
     * @param requestListener requestListener
     * @param callBack        callBack
     */
    private void dealResponseResult(Call<ResponseBody> call, Response response, HttpRequestCallBack requestListener,
                                    MyCallBack callBack) {
        // With no listener at all, the reply is neither read nor logged.
        if (callBack != null || requestListener != null) {
            if (call.request() != null && call.request().url() != null) {
                LogUtil.d("request_info", "code<<--" + String.valueOf(response.code()) + "\n" +
                    "url-->>" + call.request().url());
            }
            // A null response gives both listeners code -1 and DEFAULT_MSG_ERROR.
            if (response == null) {
                onError("dealResponseResult response == null", callBack, requestListener,
                        DEFAULT_CODE_ERROR, DEFAULT_MSG_ERROR);
                return;
            }
            String serviceResponse = "";
            Object responseBody = response.body();
            // When response.body() is null, nothing is parsed. The error message comes from errorBody()
            // when that is non-null, falling back to DEFAULT_MSG_ERROR if reading it throws
            // IOException; otherwise it is DEFAULT_MSG_ERROR.
            if (responseBody == null) {
                ResponseBody body = response.errorBody();
                if (body != null) {
                    try {
                        onError("dealResponseResult errorBody1", callBack, requestListener,
                                DEFAULT_CODE_ERROR, body.string());
                    } catch (IOException e) {
                        onError("dealResponseResult errorBody2", callBack, requestListener,
                                DEFAULT_CODE_ERROR, DEFAULT_MSG_ERROR);
                    }
                } else {
                    onError("dealResponseResult errorBody3", callBack, requestListener,
                            DEFAULT_CODE_ERROR, DEFAULT_MSG_ERROR);
                }
                return;
            }
            try {
                serviceResponse = ((ResponseBody) responseBody).string();
                LogUtil.d("request_info", "response_body-->>\n" + serviceResponse);
            } catch (Exception e) {
                e.printStackTrace();
                onError("dealResponseResult body", callBack, requestListener,
                        DEFAULT_CODE_ERROR, e.getMessage());
                return;
            }
            Object resultData = null;
            // For MyCallBack the whole body is the result, and mType chooses its form. With String
            // the raw text is passed, with Json it is Json.parse of the text, and any other type
            // is filled by Gson.
            if (callBack != null) {
                try {
                    // Types are compared by their toString text, so only exact Json or String take
                    // these branches; every other type, subclasses included, goes to Gson.
                    if (callBack.mType.toString().equals(Json.class.toString())) {
                        resultData = Json.parse(serviceResponse);
                    } else if (callBack.mType.toString().equals(String.class.toString())) {
                        resultData = serviceResponse;
                    } else {
                        resultData = GSON.fromJson(serviceResponse, callBack.mType);
                    }
                    onResponse(callBack, requestListener, DEFAULT_CODE_ERROR, "", resultData);
                } catch (Exception e) {
                    // A parse failure, including Gson rejecting the body, goes to onError with the
                    // exception message instead of onResponse.
                    onError("dealResponseResult parse1", callBack, requestListener,
                            DEFAULT_CODE_ERROR, e.getMessage());
                }
            }

            // For HttpRequestCallBack the body must be a JSON object with "code", "message" and an
            // optional "data"; only "data" is converted to mType.
            if (requestListener != null) {
                try {
                    JSONObject jsonObject = new JSONObject(serviceResponse);
                    //后端请求可能不含有data，所以做个判断
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        // getString returns a nested object as its JSON text, which is then parsed
                        // again. For example, {"code":200,"message":"ok","data":{"id":1}} with
                        // mType String delivers the text {"id":1}, while a bean type is filled by
                        // Gson from that text. A missing or null "data" leaves resultData
                        // unchanged.
                        String data = jsonObject.getString("data");
                        resultData = data;
                        if (requestListener.mType.toString().equals(Json.class.toString())) {
                            resultData = Json.parse(data);
                        } else if (!requestListener.mType.toString().equals(String.class.toString())) {
                            resultData = GSON.fromJson(data, requestListener.mType);
                        }
                    }
                    // A missing or null "code" becomes -1, and a missing "message" becomes
                    // DEFAULT_MSG_ERROR, so such a reply is treated as a failure. For example,
                    // {"message":"x"} ends in onFailure(-1, "x").
                    int code = jsonObject.has("code") && !jsonObject.isNull("code") ?
                            jsonObject.getInt("code") : DEFAULT_CODE_ERROR;
                    String message = jsonObject.has("message") && !jsonObject.isNull("message") ?
                            jsonObject.getString("message") : DEFAULT_MSG_ERROR;
                    // A non-200 code still goes through onResponse, which routes it to onFailure
                    // with the server's code and message.
                    onResponse(callBack, requestListener, code, message, resultData);
                } catch (Exception e) {
                    // A body that is not a JSON object, or data that Gson cannot read, ends here
                    // with code -1 and the exception message.
                    onError("dealResponseResult parse2", callBack, requestListener,
                            DEFAULT_CODE_ERROR, e.getMessage());
                }
            }
        }
    }

    @Override
    public void onFailure(Call<ResponseBody> call, Throwable t,
                          HttpRequestCallBack requestListener, MyCallBack callBack) {
        // Code and message come from ServiceResult.error; when t is null the message is replaced
        // with DEFAULT_MSG_ERROR, but the code is kept.
        ServiceResult serviceResult = ServiceResult.error(t);
        int errorCode = serviceResult.getCode();
        String errorMessage = serviceResult.getErrorMessage();
        if (t == null) {
            errorMessage = DEFAULT_MSG_ERROR;
        }
        onError("onFailure", callBack, requestListener,
                errorCode, errorMessage);
    }

    /**
     * Every reply, whatever its HTTP status, is handed to dealResponseResult.
     */
    @Override
    public void onResponse(Call<ResponseBody> call, Response response,
                           HttpRequestCallBack requestListener, MyCallBack callBack) {
        //处理请求结果
        dealResponseResult(call, response, requestListener, callBack);
    }

    /**
     * Each listener call is wrapped on its own, so an exception thrown inside a callback is only
     * logged and does not stop the others. onFinish always comes before onSuccess or onFailure.
     */
    private void onResponse(MyCallBack callBack,
                            HttpRequestCallBack httpRequestCallBack,
                            int code, String message, Object resultObject) {
        if (callBack != null) {
            try {
                callBack.onResponse(resultObject);
            } catch (Exception e) {
                LogUtil.e("OkHttpManager.onResponse onResponse", e.getMessage());
            }
        }
        if (httpRequestCallBack != null) {
            try {
                httpRequestCallBack.onFinish();
            } catch (Exception e) {
                LogUtil.e("OkHttpManager.onResponse onFinish", e.getMessage());
            }
            // Only code 200 counts as success; a body without "code" yields -1 and always lands in
            // onFailure.
            if (code == 200) {
                try {
                    httpRequestCallBack.onSuccess(message, resultObject);
                } catch (Exception e) {
                    LogUtil.e("OkHttpManager.onResponse onSuccess", e.getMessage());
                }
            } else {
                try {
                    httpRequestCallBack.onFailure(code, message);
                } catch (Exception e) {
                    LogUtil.e("OkHttpManager.onResponse onFailure", e.getMessage());
                }
            }
        }
    }

    /**
     * Follows the same order as onResponse, but onFinish and onFailure share one try block, so if
     * onFinish throws, onFailure is not called.
     */
    private void onError(String tag, MyCallBack callBack,
                         HttpRequestCallBack httpRequestCallBack,
                         int code, String errorMessage) {
        if (callBack != null) {
            try {
                callBack.onError(new Exception(errorMessage));
            } catch (Exception e) {
                LogUtil.i("OkHttpManager.onError onError", tag + ": " + e.getMessage());
            }
        }
        if (httpRequestCallBack != null) {
            try {
                httpRequestCallBack.onFinish();
                httpRequestCallBack.onFailure(code, errorMessage);
            } catch (Exception e) {
                LogUtil.d("OkHttpManager.onError onFinish onFailure", e.getMessage());
            }
        }
    }

    /**
     * 将参数中为空的值转为空字符串
     *
     * @param params 参数
     */
    private void dealParamEmptyEx(Map<String, String> params) {
        // A null map is skipped.
        if (params != null) {
            Set<String> keys = params.keySet();
            for (String key : keys) {
                String value = params.get(key);
                // Only values of keys already present are replaced, so the key set does not change
                // while it is iterated; values for which StringUtils.isEmpty is true become "".
                if (StringUtils.isEmpty(value)) {
                    params.put(key, "");
                }
            }
        }
    }
}
