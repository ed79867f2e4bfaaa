/*
 * Give-away confirmation of the give-goods screen: asks the user to confirm buying the selected
 * dress-up item and giving it to the chosen user, the OK goes to the screen's listener with the
 * item and uid. Kind 22 (showGiveAwayConfirm) moved unchanged out of the merged
 * app.profile.DispatchingCallback, same constructor.
 */
package com.garnozo.mobile.ui.me.shopping.activity

import com.garnozo.mobile.R

// [kind] is the one GiveAwayGoodsActivity passes (22); [target] is that activity.
public class GiveAwayConfirmCallback(val target: Any?, val kind: Int) {

  /**
   * Does nothing when no dress-up item is set. Otherwise it asks the user to confirm buying the
   * named item and giving it to name, and the dialog's listener receives the item and uid.
   */
  fun showGiveAwayConfirm(uid: String, name: String?) {
    (target as GiveAwayGoodsActivity).syviNexInfo?.let {
      syviNexInfo ->
      target.dialogManager.showOkCancelDialog(target.getString(R.string.ensure_buy)
        + "“" + syviNexInfo.name + "”" + target.getString(R.string.and_give_it_to) + name + "？", true, androidx.transition.i_2(target, 5, syviNexInfo, uid))

    }
  }
}
