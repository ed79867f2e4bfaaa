/*
 * Ties SVGA playback to the product detail dialog. Starting playback calls onEffectStart, a call
 * to i dismisses the dialog, and u does nothing.
 */
package app.shopping;

import com.garnozo.mobile.ui.me.shopping.dialog.StoreProductDetailDialog;

public final class StoreDetailSvgaListener implements com.opensource.svgaplayer.c_2 {

    public final StoreProductDetailDialog dialog;

    public StoreDetailSvgaListener(StoreProductDetailDialog storeProductDetailDialog) {
        this.dialog = storeProductDetailDialog;
    }

    @Override   // com.opensource.svgaplayer.c_2
    public final void i() {
        this.dialog.dismiss();
    }

    @Override   // com.opensource.svgaplayer.c_2
    public final void onStart() {
        this.dialog.hideDetailLoading();
    }

    @Override   // com.opensource.svgaplayer.c_2
    public final void u(double percentage, int frame) {
    }
}
