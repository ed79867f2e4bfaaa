/*
 * Callback contract with a plain message method and a result method that carries a sender.
 */
package app.valnoto;

public interface ValnoToCallback {
    void onMessage(String msg);
    void onResult(String msg, String sender);
}
