/*
 * Mic-apply view of the multi-guest video host fragment (type 16, moved unchanged out of the merged
 * listener.ActionClickListener; same constructor): opens the fragment's mic apply dialog.
 */
package com.garnozo.mobile.room.avroom.fragment.video

import android.view.View

class MultiMasterClickListener(val target: Any, val type: Int) : View.OnClickListener {

    override fun onClick(view: View) {
        when (type) {
            16 -> {
                (target as VideoRoomMasterMultiDetailFragment).showMicroApplyDialog()
            }
        }
    }
}
