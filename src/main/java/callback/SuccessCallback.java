/*
 * Callback that only hears a result: the room member list or a log upload outcome. A failed
 * request arrives as a null or false result.
 */
package callback;

public abstract class SuccessCallback {

    public abstract void onSuccess(Object result);
}
