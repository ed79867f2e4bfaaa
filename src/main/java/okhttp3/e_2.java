/*
 * A cloneable interface with execute, cancel and isCanceled, plus a nested single-method factory.
 */
package okhttp3;

public interface e_2 extends Cloneable {
    a0_2 b();
    c0_2 execute();
    void e(f_2 callback);
    void cancel();
    boolean isCanceled();

    interface a_2 {
        e_2 a(a0_2 request);
    }
}
