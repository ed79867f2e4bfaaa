/*
 * Click listener that either opens CoupleListActivity or starts the couple screen through
 * CoupleActivityStarter, for the view model's current user id. Clicks are throttled by the last accepted time
 * stored as a tag on the text view.
 */
package com.garnozo.mobile.ui.cp.activity;

import android.content.Intent;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;

import com.pelridor.xchat_core.R;

import app.ml.CoupleActivityStarter;

public final class CoupleListClickListener implements View.OnClickListener
{

    public final AppCompatTextView view;
    public final boolean openList;
    public final CoupleActivity activity;

    public CoupleListClickListener(AppCompatTextView view, boolean openList, CoupleActivity activity)
    {
        this.view = view;
        this.openList = openList;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view)
    {
        AppCompatTextView target = this.view;
        Object tag = target.getTag(R.id.view_click_limit);
        Long lastClickTime = (Long) (tag instanceof Long ? tag : null);
        // A missing or non-Long tag means 0, so the first click passes.
        long lastClick = lastClickTime != null ? lastClickTime.longValue() : 0L;
        long now = System.currentTimeMillis();
        // ignore clicks within 500 ms of the previous one
        if (now - lastClick >= 500) {
            // When openList is true, the user id is sent as the "targetUid" extra, and it may be
            // null. When it is false, the same id goes to CoupleActivityStarter.openCoupleActivity instead.
            if (openList) {
                Long uid = activity.getViewModel().getCurrentUserId();
                Intent intent = new Intent(activity, CoupleListActivity.class);
                intent.putExtra("targetUid", uid);
                activity.startActivity(intent);
            } else {
                Long uid = activity.getViewModel().getCurrentUserId();
                CoupleActivityStarter.openCoupleActivity(activity, uid);
            }
            // The timestamp is written only after an accepted click, so a click at t=1400 after
            // one accepted at t=1000 is dropped, and one at t=1500 goes through.
            target.setTag(R.id.view_click_limit, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
