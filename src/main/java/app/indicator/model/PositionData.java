/*
 * Where one tab sits in an indicator strip: its outer bounds and the bounds of its content (the
 * title text), in pixels.
 */
package app.indicator.model;

public final class PositionData {
    public int left;
    public int top;
    public int right;
    public int bottom;
    public int contentLeft;
    public int contentTop;
    public int contentRight;
    public int contentBottom;

    public int width() {
        return right - left;
    }
}
