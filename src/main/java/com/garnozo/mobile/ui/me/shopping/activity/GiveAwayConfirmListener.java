/*
 * Dialog confirm callback that stores a give-away screen, a user id and a dress-up item, and
 * passes all three to GiveAwayGoodsActivity.giveGift when the user confirms.
 */
package com.garnozo.mobile.ui.me.shopping.activity;

import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.user.bean.SyviNexInfo;

public final class GiveAwayConfirmListener implements DialogManager.DialogActionListener {
  public final GiveAwayGoodsActivity activity;

  public final String userId;

  public final SyviNexInfo syviNexInfo;

  public GiveAwayConfirmListener(GiveAwayGoodsActivity activity, String userId,
      SyviNexInfo syviNexInfo) {
    this.activity = activity;
    this.userId = userId;
    this.syviNexInfo = syviNexInfo;
  }

  @Override
  public final void onConfirm() {
    // The fields are final and set only in the constructor, so confirming sends the exact values
    // captured when the dialog was built.
    GiveAwayGoodsActivity.giveGift(activity,userId,syviNexInfo);
  }
}
