/*
 * Two fixed arrays of attribute ids, grouped for dialog styles and button styles.
 */
package accountkit.flow;

/**
 * Styleable attribute ids.
 */
public abstract class ThemeAttrs {
    public static final int[] dialogStyleAttrs = new int[]{2130969007, 2130969008, 2130969009};
    public static final int[] buttonStyleAttrs = new int[]{2130968973, 2130968974};
}
