/*
 * Integer constants named for the picker wheel's height, padding and width.
 */
package picker;

public abstract class DimenRes {
    public static final int wheelHeight = 2131165902;
    public static final int wheelPadding = 2131165950;
    public static final int wheelWidth = 2131165903;
}
