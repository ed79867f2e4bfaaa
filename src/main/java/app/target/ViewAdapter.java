/*
 * The view side a Transition works on: the view, the drawable it shows now, and a way to replace
 * that drawable.
 */
package app.target;

import android.graphics.drawable.Drawable;
import android.view.View;

public interface ViewAdapter {
    View getView();

    Drawable getCurrentDrawable();

    void setDrawable(Drawable drawable);
}
