/*
 * Bundles a URL, request code and listener so that applyMainColor can later be run with them on a
 * given svga view.
 */
package com.garnozo.mobile.ext;

import a5.g_2;

import kotlin.jvm.functions.Function1;

public final class MainColorRequest {

    public final int requestCode;

    public final String url;

    public final Function1 listener;

    public MainColorRequest(String url, int requestCode, Function1 listener) {
        this.requestCode = requestCode;
        this.url = url;
        this.listener = listener;
    }

    /**
     * Passes the stored fields in the order requestCode, url, listener, which differs from the
     * constructor's order of url, requestCode, listener.
     */
    public final void requestMainColor(g_2 svgaView) {
        Function1 listener = this.listener;
        BitmapExt$getMainColor$1.applyMainColor(this.requestCode, this.url, listener, svgaView);
    }

}
