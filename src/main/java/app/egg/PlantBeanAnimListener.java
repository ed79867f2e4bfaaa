/*
 * Reacts to SVGA playback progress for the plant-bean dialog: it hides the result view when
 * playback starts and, at full progress, ends the lottery, stops and hides the animation and
 * reveals the results.
 */
package app.egg;

import android.view.View;
import com.garnozo.mobile.room.egg.PlantBeanDialog;
import com.opensource.svgaplayer.c_2;

import java.util.List;

public final class PlantBeanAnimListener implements c_2 {
    
    public final List items;
    public final PlantBeanDialog dialog;
    
    public PlantBeanAnimListener(
            final PlantBeanDialog dialog,
            final List items
    ) {
        this.items = items;
        this.dialog = dialog;
    }
    
    @Override
    public final void onStart() {}
    
    @Override
    public final void u(final double all, final int steps) {
        // A steps value of 0 hides the result view. Otherwise only an all value of exactly 1.0
        // triggers the finish, so intermediate progress does nothing.
        if (steps != 0) {
            if (all == 1.0) {
                dialog.finishLottery();
                dialog.binding.svgaSeed.l(0, false);
                dialog.binding.svgaSeed.setVisibility(View.INVISIBLE);
                dialog.binding.ivSeed.setVisibility(View.VISIBLE);
                // The result list is shown when there is at least one item; with none,
                // only the result view becomes visible.
                if (items.size() >= 1) {
                    dialog.showResult(items);
                }
            }
        } else {
            dialog.binding.ivSeed.setVisibility(View.INVISIBLE);
        }
    }
    
    @Override
    public final void i() {}
    
}
