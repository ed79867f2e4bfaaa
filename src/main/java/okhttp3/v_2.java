/*
 * Declares intercept, which takes the nested a_2 interface and returns a c0_2.
 */
package okhttp3;

public interface v_2 {

    interface a_2 {
        a0_2 b();
        c0_2 a(a0_2 request);
        i_2 c();
        e_2 call();
    }

    c0_2 intercept(a_2 chain);
}
