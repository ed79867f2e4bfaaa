/*
 * Fixed list of 15 consecutive attribute resource ids; when it is passed to
 * obtainStyledAttributes, each attribute's index in the TypedArray is its position here.
 */
package app.banner;

public abstract class BannerAttrs {
    
    public static final int[] ATTR_IDS = {
        2130968791,
        2130968792,
        2130968793,
        2130968794,
        2130968795,
        2130968796,
        2130968797,
        2130968798,
        2130968799,
        2130968800,
        2130968801,
        2130968802,
        2130968803,
        2130968804,
        2130968805
    };
    
}
