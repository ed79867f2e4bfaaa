/*
 * Dialog confirm callback that stores a watch-live list screen and passes it to
 * WatchLiveListActivity.refreshHistory when the user confirms.
 */
package com.garnozo.mobile.ui.me.user.activity;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;

public final class WatchLiveConfirmListener implements DialogManager.DialogActionListener {
  public final WatchLiveListActivity activity;

  public WatchLiveConfirmListener(WatchLiveListActivity activity) {
    this.activity = activity;
  }

  @Override
  public final void onConfirm() {
    WatchLiveListActivity.refreshHistory(activity);
  }
}
