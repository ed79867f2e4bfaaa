/*
 * Supplies a color for LiveRoomFaceUnityDialog through Function0's invoke, resolved against that
 * dialog's attachedContext.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import com.garnozo.mobile.R;

import app.function.Function0;
import app.util.ColorUtils;

public final class FaceUnityColorSupplier implements Function0 {

    public final LiveRoomFaceUnityDialog dialog;
    /**
     * Index 0 yields color_ffa19f9f, and any other index yields white.
     */
    public final int colorIndex;

    public FaceUnityColorSupplier(LiveRoomFaceUnityDialog dialog, int colorIndex){
        this.colorIndex=colorIndex;
        this.dialog= dialog;
    }

    /**
     * Both branches read attachedContext, so it must be set before invoke is called.
     */
    @Override public Object invoke() {
        final LiveRoomFaceUnityDialog context;
        switch (this.colorIndex){
            case 0: {
                context = dialog;
                return ColorUtils.getColor(context.attachedContext, R.color.color_ffa19f9f);
            }
            default: {
                context = dialog;
            }
        }
        return ColorUtils.getColor(context.attachedContext, R.color.white);
    }
}
