/*
 * Click handler for a couple privilege dialog that ignores rapid repeat taps, toggles whether the
 * couple card shows (the room reloads once the server agrees) and then dismisses the dialog.
 */
package app.couple.ui

import android.view.View
import com.garnozo.mobile.ui.cp.activity.CoupleActivity
import com.garnozo.mobile.ui.cp.dialog.CouplePrivilegeDialog
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.bean.CoupleRoomInfo

class CoupleRoomClickListener(
	private val clickedView: View,
	private val dialog: CouplePrivilegeDialog
) : View.OnClickListener {

	/**
	 * A tap within 500 ms of the previous one is ignored; that time is kept as a Long tag on
	 * clickedView, and a missing tag counts as 0.
	 */
	override fun onClick(view: View) {
		(clickedView.getTag(R.id.view_click_limit) as? Long ?: 0L).let { clickTime ->
			if (System.currentTimeMillis() - clickTime < 500) {
				return
			}
		}
		// A showStatus of 1 maps to 0 and anything else maps to 1. The find-a-partner toast shows
		// when hasCp is not true or when the room's target user is absent.
		val showDefaultOrRandom = if (dialog.showStatus == 1) 0 else 1
		(dialog.requireActivity() as CoupleActivity).let { activity ->
			(activity.viewModel.roomState.value as? CoupleRoomInfo)?.targetUser?.let { room ->
				if (room.hasCp != true) {
					activity.toast(activity.getString(com.garnozo.mobile.R.string.cp_room_top_empty_find_cp))
				}
			} ?: activity.toast(activity.getString(com.garnozo.mobile.R.string.cp_room_top_empty_find_cp))
			activity.viewModel.requestUpdateCoupleItem(showDefaultOrRandom)
		}
		dialog.dismiss()
		clickedView.setTag(R.id.view_click_limit, System.currentTimeMillis())
	}
}
