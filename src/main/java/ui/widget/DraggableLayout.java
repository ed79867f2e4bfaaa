/*
 * A frame layout that follows the finger while dragged and reports short presses as clicks. A down
 * event records the view position, the raw touch position and the time, and refreshes the bounds.
 * Each move places the view at its start position plus the finger's offset, clamped to the screen.
 * An up event calls onClick when the press was short enough.
 */
package ui.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;

import com.qualerix.androidx.widget.DimensionUtils;

public abstract class DraggableLayout extends FrameLayout {
    protected int maxX;
    private int maxY;
    /**
     * Set to the status bar height, so the view can't be dragged up under the status bar.
     */
    private int minY;
    private long lastDownTime = 0L;
    private float rawStartX;
    private float rawStartY;
    private float viewStartX;
    private float viewStartY;

    public DraggableLayout(Context context, AttributeSet attrSet, int defStyle) {
        super(context, attrSet, defStyle);
        this.initBounds();
    }

    private void recordTouchDown(MotionEvent event) {
        viewStartX = this.getX();
        viewStartY = this.getY();
        rawStartX = event.getRawX();
        rawStartY = event.getRawY();
    }

    protected abstract void onClick();

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event == null) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                this.recordTouchDown(event);
                lastDownTime = System.currentTimeMillis();
                updateBounds();
                break;
            case MotionEvent.ACTION_UP:
                this.handleClick();
                break;
            case MotionEvent.ACTION_MOVE:
                this.moveView(event);
                break;
        }

        // Consuming every action, including ones not handled above, keeps the later moves and the
        // up coming to this view after a down.
        return true;
    }

    // A press released within 150 ms on a visible view counts as a click.
    private void handleClick() {
        // Distance moved is not checked, so a quick drag released within 150 ms still counts as a
        // click.
        if (System.currentTimeMillis() - lastDownTime < 150L && this.getVisibility() == View.VISIBLE) {
            this.onClick();
        }
    }

    private void initBounds() {
        minY = DimensionUtils.getStatusBarHeight(this.getContext());
        updateBounds();
    }

    private void moveView(MotionEvent event) {
        // Example: a view starting at x 100, with the finger moving from raw x 300 to 340, lands
        // at 140.
        float deltaX = this.viewStartX + event.getRawX() - this.rawStartX;
        float deltaY = this.viewStartY + event.getRawY() - this.rawStartY;
        if (deltaX < 0.0F) {
            deltaX = 0.0F;
        }
        if (deltaX > (float) maxX) {
            deltaX = (float) maxX;
        }

        if (deltaY < (float) minY) {
            deltaY = (float) minY;
        }
        // Keeps the bottom edge on screen. Because this clamp runs after the minY clamp, it wins
        // when the view is taller than the space below the status bar.
        if (deltaY > (float) (maxY - getHeight())) {
            deltaY = (float) (maxY - getHeight());
        }

        this.setX(deltaX);
        this.setY(deltaY);
    }

    protected void updateBounds() {
        // getWidth is 0 before layout, so the value set in the constructor is only corrected by
        // the refresh on each down.
        maxX = DimensionUtils.getScreenWidth(getContext()) - getWidth();
        maxY = DimensionUtils.getScreenHeight(getContext());
    }

}
