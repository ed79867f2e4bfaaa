/*
 * Handles clicks on a lucky bag receive-detail dialog. Action 0 opens RoomValnoToRecordActivity
 * for the dialog's lucky bag info and then dismisses the dialog. Any other action only dismisses
 * it.
 */
package app.valnoto

import android.content.Context
import android.content.Intent
import android.view.View
import com.garnozo.mobile.room.avroom.activity.redpackage.RoomValnoToRecordActivity
import com.garnozo.mobile.room.dialog.packet.ValnoToReceiveDetailDialog

class ValnoToDetailClickListener(
        private val dialog: ValnoToReceiveDetailDialog,
        private val action: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        when (action) {
            0 -> {
                dialog.apply {
                    // When valnoToInfo is null, no screen opens, but the dialog is still
                    // dismissed below.
                    valnoToInfo?.let {
                        val context: Context = mContext
                        val intent = Intent(context, RoomValnoToRecordActivity::class.java)
                        intent.putExtra("LUCKY_BAG_ID", it)
                        context.startActivity(intent)
                    }
                    dismiss()
                }
            }
            else -> {
                dialog.dismiss()
            }
        }

    }
}
