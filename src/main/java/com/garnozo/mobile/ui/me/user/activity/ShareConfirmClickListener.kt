/*
 * Sends the list's data to IM according to the activity's shareType, but only while the confirm
 * button is selected, and disables the clicked view first.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.view.View
import androidx.core.os.BundleCompat
import com.pelridor.xchat_core.ext.disabled
import com.pelridor.xchat_core.mvi.viewmodels.ShareViewModel
import com.pelridor.xchat_core.share.ShareRoomCardInfo

class ShareConfirmClickListener(
    private val view: View,
    private val activity: ShareToFansActivity
) : View.OnClickListener {
    override fun onClick(v: View?) {
        view.disabled()
        activity.run {
            if (_binding.tvSubmit.isSelected) {
                val type = shareType
                if (type == ShareViewModel.TYPE_ROOM) {
                    viewModel.shareInfoToNim(_itemListViewWrapper.getData())
                } else if (type == ShareViewModel.TYPE_ROOM_CARD) {
                    // With no extras nothing is sent. Otherwise the "data" extra is read through
                    // the helper as a ShareRoomCardInfo, possibly null.
                    val bundle = intent.extras
                    if (bundle != null) {
                        val roomCardInfo = BundleCompat.getParcelable(
                            bundle, "data", ShareRoomCardInfo::class.java
                        )
                        viewModel.shareRoomCardToNim(_itemListViewWrapper.getData(), roomCardInfo)
                    }
                } else if (type == ShareViewModel.TYPE_LIVE_EVENTS) {
                    val bundle = intent.extras
                    // A missing "data" string is sent as an empty string. Types other than the
                    // three handled here send nothing.
                    bundle?.let {
                        viewModel.shareLiveEventToIM(
                            _itemListViewWrapper.getData(),
                            it.getString("data") ?: ""
                        )
                    }
                }
            }
        }
        // The runnable with code 3 is posted after 500 ms even when nothing was sent.
        view.postDelayed(DelayedRunnable(view, 3), 500L)
    }
}
