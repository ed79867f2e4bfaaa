/*
 * Receives the translation the container reports, in whole pixels, for the content views.
 */
package app.clearview;

public interface PositionCallback {
    void onPositionChanged(int translationX, int translationY);
}
