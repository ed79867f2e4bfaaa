/*
 * Immutable pair of ints a and b. The marker argument is not used.
 */
package androidx.activity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class r0_2 {
    public final int a;
    public final int b;

    public r0_2(int a, int b, DefaultConstructorMarker marker) {
        this.a = a;
        this.b = b;
    }
}
