/*
 * Mutable holder for a touch's down coordinates, pointer id and pressed flag.
 */
package app.skeleton;

public final class TouchState {
    public float downX;
    public float downY;
    public int pointerId;
    public boolean pressed;
}
