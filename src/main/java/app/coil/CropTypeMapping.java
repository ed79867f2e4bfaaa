/*
 * Lookup table caseByCropType that lets a switch over MyCropTransformation.CropType use fixed case
 * numbers: TOP gives 1, CENTER 2 and BOTTOM 3. Any other constant stays 0. Each NoSuchFieldError is
 * caught, so a constant missing at run time leaves its slot at 0 instead of failing class
 * initialization.
 */
package app.coil;

import com.garnozo.mobile.utils.coil.MyCropTransformation;

public abstract class CropTypeMapping {
    public static final int[] caseByCropType;

    // Maps each crop type ordinal to its switch case index.
    static {
        int[] ordinals = new int[MyCropTransformation.CropType.values().length];
        try {
            ordinals[MyCropTransformation.CropType.TOP.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MyCropTransformation.CropType.CENTER.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ordinals[MyCropTransformation.CropType.BOTTOM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        caseByCropType = ordinals;
    }
}
