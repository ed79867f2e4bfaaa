/*
 * Where a RetrofitCallback hands a finished backend call: the reply or the failure, together with
 * the listener of whichever of the two callback styles the request was made with (the other is
 * null). OkHttpManager is the one implementation; it parses the reply and tells that listener.
 */
package handler;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.Response;

public interface ResponseHandler {

    void onResponse(Call<ResponseBody> call, Response response, HttpRequestCallBack requestListener, MyCallBack callBack);

    void onFailure(Call<ResponseBody> call, Throwable t, HttpRequestCallBack requestListener, MyCallBack callBack);
}
