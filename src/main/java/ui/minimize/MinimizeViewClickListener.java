/*
 * Guards a view's click so that a handled click asks the MinimizeView's delegate, as a
 * MainActivity, to have its presenter exit the room. The time of the last handled click is kept as
 * a Long tag on the view itself.
 */
package ui.minimize;

import android.view.View;

import com.garnozo.mobile.ui.MainActivity;
import com.garnozo.mobile.ui.widget.minimize.MinimizeCallback;
import com.garnozo.mobile.ui.widget.minimize.MinimizeView;
import com.pelridor.xchat_core.R;

public final class MinimizeViewClickListener implements View.OnClickListener {
    public final View guardedView;
    public final MinimizeView minimizeView;

    public MinimizeViewClickListener(View view, MinimizeView minimizeView) {
        this.guardedView = view;
        this.minimizeView = minimizeView;
    }

    // Ignores clicks that come within 500 ms of the last handled one.
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        View target = this.guardedView;
        int tagKey = R.id.view_click_limit;
        Object tag = target.getTag(tagKey);
        Long lastClick = tag instanceof Long ? (Long) tag : null;
        // With no Long tag, the last time counts as 0, so the first click always passes. Rejected
        // clicks leave the tag as it was.
        if (System.currentTimeMillis() - (lastClick != null ? lastClick.longValue() : 0L) >= 500) {
            MinimizeCallback delegate = this.minimizeView.get_delegate();
            if (delegate != null) {
                ((MainActivity) delegate).getMvpPresenter().exitRoom();
            }
            // The time is stored even when there is no delegate, so that click still opens a new
            // 500 ms window.
            this.guardedView.setTag(tagKey, Long.valueOf(System.currentTimeMillis()));
        }
    }
}
