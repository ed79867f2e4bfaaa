/*
 * Contract with an apply step, given two int pairs, a window, a view and two flags, and a second
 * step that takes only the window.
 */
package androidx.activity;

import android.view.View;
import android.view.Window;

public interface a0_2 {
    void b(r0_2 intPair, r0_2 intPair2, Window window, View view, boolean z, boolean z2);

    void a(Window window);
}
