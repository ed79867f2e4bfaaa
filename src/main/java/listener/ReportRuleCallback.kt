/*
 * Click listener of the two apply buttons in the multi-video mic-apply list: kind 0 (video
 * living) applies to go on mic with the camera, kind 1 (voice living) without it. The request
 * goes through the dialog's VideoRoomDetailPresenter.applyUpMic, whose reply closes the progress
 * dialog and refreshes the list through onMicApplyEmpty.
 */
package listener

import android.view.View
import com.garnozo.mobile.room.avroom.dialog.apply.MultiMicroApplyListDialog

class ReportRuleCallback(private val dialog: MultiMicroApplyListDialog, private val kind: Int) : SingleClickListener2() {

    override fun singleClick(v: View?) {
        dialog.mvpPresenter.applyUpMic(kind == 0)
    }
}
