/*
 * Click listener that forwards a view click to the plant-result dialog's onButtonClick and passes
 * the clicked view along.
 */
package listener;

import android.view.View;

import com.garnozo.mobile.room.egg.dialog.PlantResultDialog;

public final class PlantResultClickListener implements View.OnClickListener {
    public final PlantResultDialog dialog;
    public final int mode;

    public PlantResultClickListener(PlantResultDialog dialog, int mode) {
        this.mode = mode;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {

        // Mode 0 and every other mode end in the same onButtonClick call, so mode does not change
        // what happens here.
        switch (this.mode) {
            case 0:
                dialog.onButtonClick(view);
                return;
            default:
                dialog.onButtonClick(view);
                return;
        }
    }
}
