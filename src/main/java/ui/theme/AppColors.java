/*
 * Holds named long values from the Compose graphics package, each set once in the static
 * initializer. All but white pass a fixed number through d0_2.e.
 */
package ui.theme;

import androidx.compose.ui.graphics.d0_2;
import androidx.compose.ui.graphics.t;

public abstract class AppColors {
    public static final long grey1;
    public static final long grey2;
    public static final long grey3;
    public static final long grey4;
    public static final long grey5;
    public static final long grey6;
    public static final long white;

    static {
        grey1 = d0_2.e(4286529023L);
        grey2 = d0_2.e(4293612287L);
        // white reuses t.f instead of a number; each assignment stands alone, so order within the
        // block does not matter.
        white = t.f;
        grey3 = d0_2.e(4281545523L);
        grey4 = d0_2.e(4288256409L);
        grey5 = d0_2.e(4293783021L);
        grey6 = d0_2.e(4294440951L);
    }
}
