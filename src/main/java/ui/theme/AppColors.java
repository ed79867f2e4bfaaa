/*
 * Holds named long values from the Compose graphics package, each set once in the static
 * initializer, each a fixed number passed through ColorKt.Color.
 */
package ui.theme;

import androidx.compose.ui.graphics.ColorKt;

public abstract class AppColors {
    public static final long grey1;
    public static final long grey2;
    public static final long grey3;
    public static final long grey4;
    public static final long grey5;
    public static final long grey6;
    public static final long white;

    static {
        grey1 = ColorKt.Color(4286529023L);
        grey2 = ColorKt.Color(4293612287L);
        // Each assignment stands alone, so order within the block does not matter.
        white = ColorKt.Color(4294967295L);
        grey3 = ColorKt.Color(4281545523L);
        grey4 = ColorKt.Color(4288256409L);
        grey5 = ColorKt.Color(4293783021L);
        grey6 = ColorKt.Color(4294440951L);
    }
}
