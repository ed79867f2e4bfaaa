/*
 * Holds named long values from the Compose graphics package, each set once in the static
 * initializer, each a fixed number passed through d0_2.e.
 */
package ui.theme;

import androidx.compose.ui.graphics.d0_2;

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
        // Each assignment stands alone, so order within the block does not matter.
        white = d0_2.e(4294967295L);
        grey3 = d0_2.e(4281545523L);
        grey4 = d0_2.e(4288256409L);
        grey5 = d0_2.e(4293783021L);
        grey6 = d0_2.e(4294440951L);
    }
}
