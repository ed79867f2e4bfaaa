/*
 * SVGA playback callback for a PkPageDetailView that reacts only to completion.
 */
package app.room.pk;

import android.view.View;

import com.garnozo.mobile.room.avroom.widget.pk.PkPageDetailView;
import com.qualerix.library_utils.log.LogUtil;
import com.opensource.svgaplayer.SVGACallback;
import com.opensource.svgaplayer.SVGAImageView;

public final class PkSvgaCallback implements SVGACallback {
    public final PkPageDetailView view;
    public PkSvgaCallback(PkPageDetailView pkPageDetailView) {
        this.view = pkPageDetailView;
    }
    @Override
    public void onStart() {
    }

    @Override
    public void onStep(double percentage, int frame) {
    }

    @Override
    public void onFinished() {
        // The image view is looked up again and null-checked before each step; it is hidden, its
        // SVGA playback is stopped and any view animation is cleared.
        final View v = PkPageDetailView.getSvgaImageView(view);
        if (v != null) {
            v.setVisibility(View.GONE);
        }
        final SVGAImageView v2 = PkPageDetailView.getSvgaImageView(view);
        if (v2 != null) {
            v2.stopAnimation();
        }
        final View v3 = PkPageDetailView.getSvgaImageView(view);
        if (v3 != null) {
            v3.clearAnimation();
        }
        LogUtil.d("PkPageDetailView", "startCallback >> onFinished");
        // Clearing the stored entity and callback drops the view's references to the finished
        // start animation and to this callback.
        view.startSvgaEntity = null;
        view.startCallback = null;
    }
}
