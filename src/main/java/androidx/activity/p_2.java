/*
 * Runnable that acts on b according to mode a: 0 and 1 act on a ComponentActivity, and every other
 * mode acts on a b_2 state.
 */
package androidx.activity;

public final class p_2 implements Runnable {
    public final int a;
    public final Object b;

    @Override // java.lang.Runnable
    public final void run() {
        switch (a) {
            case 0:
                ComponentActivity$onBackPressedDispatcher$2.b((ComponentActivity) b);
                return;
            case 1:
                int i = ComponentActivity.a_4;
                ((ComponentActivity) b).invalidateMenu();
                return;
            default:
                b0_2 state = (b0_2) b;
                // The lock on c makes the check and the callback happen as one step relative to
                // other code that holds c. b runs only when d is zero and f is false, and then a()
                // is called.
                synchronized (state.c) {
                    state.e = false;
                    if (state.d == 0 && !state.f) {
                        state.b.invoke();
                        state.a();
                    }
                }
                return;
        }
    }

    public p_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
