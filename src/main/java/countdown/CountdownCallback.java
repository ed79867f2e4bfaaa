/*
 * Receives countdown ticks with the remaining milliseconds, plus finish and cancel notices.
 */
package countdown;

public interface CountdownCallback {

    void onTick(long millis);

    void onFinish();

    void onCancel();
}
