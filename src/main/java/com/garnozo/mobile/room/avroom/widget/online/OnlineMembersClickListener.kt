/*
 * Click on the online-members view: hands a null member to the view's VideoRoomActionCallback
 * (onMemberSelected), nothing when no listener is set. Kind 2 moved unchanged out of the merged
 * app.room.action.SwitchClickListener, same constructor.
 */
package com.garnozo.mobile.room.avroom.widget.online

import android.view.View
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomActionCallback

// [kind] selects which owner type [target] is and what the click does.
class OnlineMembersClickListener(
    val target: Any,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View) {
        when (kind) {
            2 -> {
                val owner = this.target as OnlineMembersView
                // Nothing happens when no listener is set. Otherwise the listener must be a
                // VideoRoomActionCallback, and null is passed as the selected member.
                owner.onMembersClickListener?.let { listener ->
                    (listener as VideoRoomActionCallback).onMemberSelected(null)
                }
            }
        }
    }
}
