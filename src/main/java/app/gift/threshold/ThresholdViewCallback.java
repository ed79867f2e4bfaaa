/*
 * Listens for callbacks from the SVGA player library and passes one of them on to a
 * GiftThresholdView; the other two callbacks do nothing.
 */
package app.gift.threshold;

import com.garnozo.mobile.room.avroom.widget.gift.threshold.GiftThresholdView;
import com.opensource.svgaplayer.c_2;

public final class ThresholdViewCallback implements c_2 {
    public final GiftThresholdView view;

    public ThresholdViewCallback(GiftThresholdView view) {
        this.view = view;
    }

    /**
     * Calls view.reset() each time the player calls i() (an animation finished): the view clears
     * the animation, hides and plays the next queued gift.
     */
    @Override // com.opensource.svgaplayer.c_2
    public final void i() {
        this.view.reset();
    }

    @Override // com.opensource.svgaplayer.c_2
    public final void onStart() {
    }

    @Override // com.opensource.svgaplayer.c_2
    public final void u(double d, int i) {
    }
}
