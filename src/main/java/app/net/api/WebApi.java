/*
 * Generic backend service for OkHttpManager: a GET whose parameters go in the query string and a
 * form-encoded POST whose parameters go in the body, both to a full URL with the given headers,
 * returning the raw reply body for the caller to parse.
 */
package app.net.api;

import java.util.Map;

import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.HeaderMap;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

public interface WebApi {

    @GET
    Call<ResponseBody> doGet(@Url String url, @HeaderMap Map<String, String> headers,
                             @QueryMap Map<String, String> params);

    @FormUrlEncoded
    @POST
    Call<ResponseBody> doPost(@Url String url, @HeaderMap Map<String, String> headers,
                              @FieldMap Map<String, String> params);
}
