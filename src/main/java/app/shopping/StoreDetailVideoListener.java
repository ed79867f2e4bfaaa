/*
 * Gives video effects the same handling the SVGA listener gives the product detail dialog.
 * Playback start calls onEffectStart and completion dismisses the dialog.
 */
package app.shopping;

import app.widget.floating.VideoStateListener;

import com.garnozo.mobile.ui.me.shopping.dialog.StoreProductDetailDialog;

public final class StoreDetailVideoListener extends VideoStateListener {

    public final StoreProductDetailDialog dialog;

    public StoreDetailVideoListener(StoreProductDetailDialog storeProductDetailDialog) {
        this.dialog = storeProductDetailDialog;
    }

    @Override   // app.widget.floating.VideoStateListener
    public final void onVideoComplete() {
        this.dialog.dismiss();
    }

    @Override   // app.widget.floating.VideoStateListener
    public final void onVideoStart() {
        this.dialog.hideDetailLoading();
    }
}
