/*
 * Runnable whose mode a chooses what to do with payload b.
 */
package androidx.activity;

public final class l_2 implements Runnable {
    public final int a;
    public final Object b;

    @Override // java.lang.Runnable
    public final void run() {
        switch (a) {
            case 0:
                m_2 holder = (m_2) b;
                Runnable runnable = holder.b;
                if (runnable != null) {
                    runnable.run();
                    // The reference is cleared after the run, so a second run of this task does
                    // nothing. If the runnable throws, the reference is not cleared.
                    holder.b = null;
                    return;
                }
                return;
            default:
                // Every mode other than 0 treats b as an s_2.
                s_2.b((s_2) b);
                return;
        }
    }

    public l_2(Object obj, int i) {
        this.a = i;
        this.b = obj;
    }
}
