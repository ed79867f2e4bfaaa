/*
 * Container that holds child views and reports clear gestures: it takes a clear side, a position
 * callback and a clear listener, and has its own release step.
 */
package app.clearview;

import android.view.View;

public interface ClearContainer {

    void addView(View view, int index);

    void removeAllViews();

    void setClearSide(int clearSide);

    void setIPositionCallBack(PositionCallback callback);

    void setIClearEvent(ClearEventListener listener);

    void release();

}
