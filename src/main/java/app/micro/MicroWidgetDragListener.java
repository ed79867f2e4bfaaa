/*
 * Snaps a guest micro view to the grid cell that holds its center on every touch event. Both its
 * position and its next position are set to that cell.
 */
package app.micro;

import android.view.MotionEvent;
import android.view.View;

import com.garnozo.mobile.room.avroom.widget.micro.VideoGuestMicroView;

public final class MicroWidgetDragListener implements View.OnTouchListener {
    public final VideoGuestMicroView widget;
    public final MicroLayoutManager calculator;

    public MicroWidgetDragListener(VideoGuestMicroView widget, MicroLayoutManager calculator) {
        this.widget = widget;
        this.calculator = calculator;
    }

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        // getWidth() / 2 is integer division, so a 101-pixel-wide widget has its center taken 50
        // pixels in.
        float x = this.widget.getX() + (this.widget.getWidth() / 2);
        float y = this.widget.getY() + (this.widget.getHeight() / 2);
        this.widget.setPosition(this.calculator.findCellIndex(x, y));
        VideoGuestMicroView videoGuestMicroView = this.widget;
        videoGuestMicroView.setNextPosition(videoGuestMicroView.getPosition());
        // Returning false leaves the event unconsumed, so the view's own touch handling still
        // runs.
        return false;
    }
}
