/*
 * Handles the room topic screen's toolbar: the right title saves the edits through the activity's
 * presenter, and the left button hides the keyboard and closes the screen.
 */
package com.garnozo.mobile.room.avroom.activity

import com.garnozo.mobile.R
import com.qualerix.androidx.widget.OnRightTitleClickListener

class FansObserver(private val activity: RoomTopicActivity) : OnRightTitleClickListener {

    override fun onRightTitleClick():Unit{
        // Without room info the update has no room to target, so the click only shows a toast.
        if(activity.roomInfo == null){
            activity.toast("Room info is null or error.")
            return
        }
        val newTitle = activity._binding.contentEdit.text.toString()
        val newTag = activity._binding.tagEdit.text.toString()
        val newNotice = activity._binding.titleEdit.text.toString()
        // Nothing to save when all three fields are unchanged
        if(newTitle == activity.roomTitle && newTag == activity.roomDesc && newNotice == activity.roomNotice){
            activity.toast(R.string.room_setting_no_change)
            return
        }
        activity.hideIME()
        activity.dialogManager.showProgressDialog()
        activity.mvpPresenter.updateRoomTopic(activity.roomInfo!!, newTitle, newTag, newNotice)
    }

    fun onLeftImgBtnClick():Unit{
        activity.hideIME()
        activity.finish()
    }
}
