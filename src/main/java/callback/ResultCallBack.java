/*
 * Callback for a room action that reports plain success data or a failure code and message
 * (down-mic and similar socket requests).
 */
package callback;

public abstract class ResultCallBack {

    public abstract void onSuccess(Object data);

    public abstract void onFail(int code, String error);
}
