/*
 * Global layout listener that reads the target user's zoom flag from the couple view model and
 * applies it to the head-wear view. It runs on every layout pass of the tree it is registered on.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.view.ViewTreeObserver;

import com.pelridor.xchat_core.bean.CoupleListInfo;
import com.pelridor.xchat_core.bean.CoupleRoomInfo;

public final class CoupleZoomLayoutListener implements ViewTreeObserver.OnGlobalLayoutListener
{

    public final CoupleActivity activity;

    public CoupleZoomLayoutListener(CoupleActivity activity)
    {
        this.activity = activity;
    }

    @Override
    public final void onGlobalLayout()
    {
        CoupleRoomInfo roomInfo = (CoupleRoomInfo) activity.getViewModel().getRoomState().getValue();
        Boolean isZoomIn = null;
        if (roomInfo != null) {
            CoupleListInfo targetUser = roomInfo.getTargetUser();
            if (targetUser != null) {
                isZoomIn = targetUser.getZoomIn();
            }
        }
        // If the room info, the target user or the zoom flag is null, nothing is animated.
        // Otherwise the svgaUser view, the flag and 0L are passed to animateHeadWear.
        if (isZoomIn != null) {
            activity.animateHeadWear(activity.getBinding().svgaUser, isZoomIn, 0L);
        }
    }
}
