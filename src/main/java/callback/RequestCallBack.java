/*
 * Callback for a room request whose answer is one result object or a failure code and message
 * (seat changes, gift sends): RoomOperationModel calls it once per request.
 */
package callback;

public abstract class RequestCallBack {

    public abstract void onSuccess(Object result);

    public abstract void onFail(int errno, String errmsg);
}
