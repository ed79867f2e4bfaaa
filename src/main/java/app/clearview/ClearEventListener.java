/*
 * Callbacks from a clear container: start, side change and end of a clear, plus canClear to decide
 * whether a clear may begin.
 */
package app.clearview;

public interface ClearEventListener {
    void onClearStart();

    void onClearSideChanged(int side);

    boolean canClear();

    void onClearEnd();
}
