/*
 * Handles clicks on a lucky bag receive dialog. Action 0 starts an endless coin flip on the gold
 * icon, disables the open button and asks the room presenter to grab the bag. Any other action
 * only dismisses the dialog.
 */
package app.valnoto

import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.view.View
import com.garnozo.mobile.room.avroom.fragment.base.BaseRoomDetailFragment
import com.garnozo.mobile.room.dialog.packet.ValnoToReceiveDialog
import com.garnozo.mobile.room.presenter.BaseRoomDetailPresenter

class ValnoToReceiveClickListener(
        private val dialog: ValnoToReceiveDialog,
        private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.apply {
                    goldIcon?.let {
                        // The animator makes two full turns around the Y axis every 2500 ms and
                        // repeats until stopped through the animator field on the dialog.
                        animator = ObjectAnimator.ofFloat(it, "rotationY", 0f, 2 * 360f).apply {
                            repeatCount = ValueAnimator.INFINITE
                            duration = 2500
                            start()
                        }
                    }
                    // With the button disabled, a second tap cannot start another grab while the
                    // coin is spinning.
                    openButton?.isEnabled = false
                    (delegate.getValue(dialog, ValnoToReceiveDialog.properties[0])
                            as RoomDialogMarker?)?.let {
                        // valnoToInfo must already be set here; a null value throws
                        // NullPointerException.
                        val temp = valnoToInfo!!
                        // The marker must be a BaseRoomDetailFragment with a non-null presenter of
                        // this type, or the casts and !! throw.
                        val presenter = (it as BaseRoomDetailFragment<*, *>).mvpPresenter!! as BaseRoomDetailPresenter<*>
                        presenter.grabRoomValnoTo(temp)
                    }
                }
            }
            else -> {
                dialog.dismiss()
            }
        }

    }
}
