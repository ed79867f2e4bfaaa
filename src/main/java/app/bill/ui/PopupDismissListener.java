/*
 * When the popup is dismissed, makes the owner's v_back view fully transparent, leaving its
 * visibility and layout unchanged.
 */
package app.bill.ui;

import android.widget.PopupWindow;

import com.garnozo.mobile.R;

import app.popup.PopupContentHost;

public final class PopupDismissListener implements PopupWindow.OnDismissListener {
    public final PopupContentHost owner;

    public PopupDismissListener(PopupContentHost owner) {
        this.owner = owner;
    }

    @Override
    public void onDismiss() {
        owner.findView(R.id.v_back).setAlpha(0.0F);
    }
}
