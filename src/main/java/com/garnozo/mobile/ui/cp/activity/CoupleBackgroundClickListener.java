/*
 * Click listener that opens CoupleBackgroundListActivity with the target user's current background
 * id, rate-limited through a time tag on the text view. No activity is started while the view
 * model has no room info.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.bean.CoupleListInfo;
import com.pelridor.xchat_core.bean.CoupleRoomInfo;

public final class CoupleBackgroundClickListener implements View.OnClickListener
{

    public final AppCompatTextView view;
    public final CoupleActivity activity;

    public CoupleBackgroundClickListener(AppCompatTextView view, CoupleActivity activity)
    {
        this.view = view;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AppCompatTextView target = this.view;
        Object tag = target.getTag(R.id.view_click_limit);
        Long lastClickTime = (Long) (tag instanceof Long ? tag : null);
        // A missing or non-Long tag gives 0, so the first click is never throttled.
        long lastClick = lastClickTime != null ? lastClickTime.longValue() : 0L;
        long now = System.currentTimeMillis();
        // ignore clicks within 500 ms of the previous one
        if (now - lastClick >= 500) {
            // With no room info the click does nothing, yet the timestamp below is still updated,
            // so the next half second of clicks is ignored too.
            CoupleRoomInfo value = (CoupleRoomInfo) activity.getViewModel().getRoomState().getValue();
            if (value != null) {
                CoupleListInfo targetUser = value.getTargetUser();
                // A null target user or a null background id puts a null "backgroundId" extra into
                // the intent.
                String str = (targetUser != null ? targetUser.getBackgroundId() : null);
                Intent intent = new Intent(activity, CoupleBackgroundListActivity.class);
                intent.putExtra("backgroundId", str);
                activity.startActivity(intent);
            }
            // Example: a click accepted at t=1000 blocks clicks until t=1500, whether or not an
            // activity was started.
            target.setTag(R.id.view_click_limit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
