/*
 * Starts the preview dialog's animator when SVGA playback begins and ignores the other two
 * playback callbacks.
 */
package app.shopping;

import com.garnozo.mobile.ui.me.shopping.dialog.MallComingPreviewDialog;

public final class PreviewSvgaListener implements com.opensource.svgaplayer.c_2 {

    public final MallComingPreviewDialog dialog;

    public PreviewSvgaListener(MallComingPreviewDialog mallComingPreviewDialog) {
        this.dialog = mallComingPreviewDialog;
    }

    @Override   // com.opensource.svgaplayer.c_2
    public final void i() {
    }

    @Override   // com.opensource.svgaplayer.c_2
    public final void onStart() {
        MallComingPreviewDialog mallComingPreviewDialog = this.dialog;
        // The running check keeps a repeated start callback from restarting the animation midway.
        if (!mallComingPreviewDialog.getAnimator().isRunning()) {
            mallComingPreviewDialog.getAnimator().start();
        }
    }

    @Override   // com.opensource.svgaplayer.c_2
    public final void u(double percentage, int frame) {
    }
}
