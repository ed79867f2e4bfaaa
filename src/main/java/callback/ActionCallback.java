/*
 * Answer of a room or upload request: onSuccess with the typed result, or onFail with the error
 * code and message.
 */
package callback;

public interface ActionCallback<T> {

    void onSuccess(T data);

    void onFail(int code, String error);
}
