/*
 * Builds eight shared n0_2 instances once in the static initializer. All share FontWeight.Normal, the nulls
 * and zeros, and the trailing 16645976. They differ only in the first value and the ScreenUtils arguments
 * in the second, fourth and eighth positions.
 */
package ui.theme;

import androidx.compose.ui.graphics.d0_2;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.n0_2;

import com.obdarel.sdk.pri_mini.ScreenUtils;

public abstract class TextStyles {
    public static final n0_2 body;
    public static final n0_2 caption;
    public static final n0_2 footnote;
    public static final n0_2 headline;
    public static final n0_2 hint;
    public static final n0_2 label;
    public static final n0_2 small;
    public static final n0_2 tiny;

    static {
        // One FontWeight value passed to every style, so changing it changes all eight together.
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        // headline and footnote each use a first value that no other style here uses.
        headline = new n0_2(d0_2.e(4281216558L), ScreenUtils.packedSp(16), fontWeight, ScreenUtils.packedSp(0), null, 0, 0, ScreenUtils.packedSp(19), null, 16645976);
        // body, caption, small and tiny share 4281545523L, the same number AppColors passes to
        // d0_2.e for grey3. Only body and caption use ScreenUtils.packedEm(0.5d) in the fourth position.
        body = new n0_2(d0_2.e(4281545523L), ScreenUtils.packedSp(17), fontWeight, ScreenUtils.packedEm(0.5d), null, 0, 0, ScreenUtils.packedSp(20), null, 16645976);
        caption = new n0_2(d0_2.e(4281545523L), ScreenUtils.packedSp(14), fontWeight, ScreenUtils.packedEm(0.5d), null, 0, 0, ScreenUtils.packedSp(20), null, 16645976);
        small = new n0_2(d0_2.e(4281545523L), ScreenUtils.packedSp(12), fontWeight, ScreenUtils.packedSp(0), null, 0, 0, ScreenUtils.packedSp(17), null, 16645976);
        tiny = new n0_2(d0_2.e(4281545523L), ScreenUtils.packedSp(10), fontWeight, ScreenUtils.packedSp(0), null, 0, 0, ScreenUtils.packedSp(12), null, 16645976);
        label = new n0_2(d0_2.e(4288256665L), ScreenUtils.packedSp(12), fontWeight, ScreenUtils.packedSp(0), null, 0, 0, ScreenUtils.packedSp(17), null, 16645976);
        // label and hint share a first value. hint and footnote share the 11 and 16 arguments and
        // differ only in that first value.
        hint = new n0_2(d0_2.e(4288256665L), ScreenUtils.packedSp(11), fontWeight, ScreenUtils.packedSp(0), null, 0, 0, ScreenUtils.packedSp(16), null, 16645976);
        footnote = new n0_2(d0_2.e(4284900966L), ScreenUtils.packedSp(11), fontWeight, ScreenUtils.packedSp(0), null, 0, 0, ScreenUtils.packedSp(16), null, 16645976);
    }
}
