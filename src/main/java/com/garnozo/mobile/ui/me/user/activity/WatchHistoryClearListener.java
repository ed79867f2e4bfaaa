/*
 * Clears the watch history in two steps. onAction asks for confirmation with an OK/cancel dialog
 * and passes a fresh instance of this class as the dialog's callback. When the user confirms, onOk
 * shows progress and asks the presenter to clear the history.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.ActionListener;
import app.ui.ActionCallback;

public final class WatchHistoryClearListener implements ActionListener, ActionCallback {
    public final WatchLiveListActivity activity;

    public WatchHistoryClearListener(WatchLiveListActivity watchLiveListActivity) {
        this.activity = watchLiveListActivity;
    }

    @Override
    public void onAction() {
        int initialPage = WatchLiveListActivity.INITIAL_PAGE;
        // The arguments are the tips text as the message, the clear text for confirm and the
        // cancel text. The new instance receives onOk only if the user confirms.
        this.activity.getDialogManager().showOkCancelDialog(this.activity.getString(R.string.clear_watch_history_tips), this.activity.getString(R.string.clear_watch_live_history), this.activity.getString(R.string.cancel), true, new WatchHistoryClearListener(this.activity));
    }

    @Override
    public void onOk() {
        int initialPage = WatchLiveListActivity.INITIAL_PAGE;
        this.activity.getDialogManager().showProgressDialog();
        this.activity.getMvpPresenter().clearWatchHistory();
    }
}
