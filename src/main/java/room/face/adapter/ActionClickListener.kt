/*
 * Routes clicks from several unrelated lists through one listener class, choosing the behaviour by
 * kind. The three constructor values are cast to different concrete types in each branch, so
 * whoever creates a listener must pass the exact combination that branch expects, or onClick
 * throws a ClassCastException. Kind 0 handles face picks, kind 2 search room taps, kind 3 gift
 * recipient toggles. Kind 1 (ban-time choice) moved to click/ItemActionClickListener, the select
 * popup's single choice to app/ui/SelectPopupClickListener.
 */
package room.face.adapter

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ext.dialogManagerOf
import com.garnozo.mobile.room.gift.adapter.GiftAvatarAdapter
import com.garnozo.mobile.ui.search.SearchAdapter
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.home.HomeRoom
import com.pelridor.xchat_core.room.face.IFaceCore
import com.pelridor.xchat_core.room.face.NewFaceInfo
import com.pelridor.xchat_core.room.queue.bean.MicMemberInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import extensions.findActivity

/**
 * target, extra and owner mean different things per kind; for faces they are the holder, the face
 * item and the adapter.
 */
class ActionClickListener(
    val target: Any?,
    val kind: Int,
    val extra: Any?,
    val owner: Any?,
) : View.OnClickListener {

    override fun onClick(view: View) {
        when (kind) {
            // The face lock icon's visibility, set during binding, decides whether the tap
            // explains the lock or sends the face.
            0 -> {
                val holder = target as FaceViewHolder
                val adapter = owner as FaceListAdapter
                val item = extra as NewFaceInfo
                if (holder.binding.ivLock.visibility == View.VISIBLE) {
                    when (item.unlockType) {
                        // Only the VIP and room-level lock types react while locked; taps on other
                        // locked types do nothing.
                        NewFaceInfo.LOCK_TYPE_VIP -> {
                            val context = holder.itemView.context
                            context.findActivity()?.let {
                                // Confirming the dialog runs NavigateActionCallback kind 0, which
                                // opens the VIP privilege web page.
                                it.dialogManagerOf().showTipDialog(R.string.not_level_vip_tips.toStringRes(), true, NavigateActionCallback(context, 0)::onAction)
                            }
                        }
                        NewFaceInfo.LOCK_TYPE_ROOM_LEVEL -> {
                            SingleToastUtil.showToast(R.string.room_level_face_unlock)
                        }
                    }
                } else {
                    // The delegate is held weakly, so once the dialog is gone this block is
                    // skipped and nothing is sent.
                    adapter._delegate?.run {
                        val id = item.id
                        val dialog = this
                        // While a face is still showing, the tap is ignored and the dialog stays
                        // open, so faces cannot overlap.
                        if (!CoreManager.getCore(IFaceCore::class.java).isShowingFace) {
                            CoreManager.getCore(IFaceCore::class.java).sendFace(id)
                            dialog.dismiss()
                        }
                    }
                }
            }
            // Room taps are handed to the search adapter together with the tapped row's holder.
            2 -> {
                val holder = owner as BaseViewHolder
                SearchAdapter.handleRoomClick(target as SearchAdapter, extra as HomeRoom, holder)
            }
            // adapter.selectedCount is the running count of selected recipients.
            3 -> {
                val adapter = target as GiftAvatarAdapter
                // 至少选中1位用户
                if ((extra as MicMemberInfo).isSelect && adapter.selectedCount == 1) {
                    return
                }
                // Tapping toggles the member and moves the count by one in the same direction,
                // keeping the two in step.
                val item = extra
                if (item.isSelect) {
                    item.isSelect = false
                    adapter.selectedCount -= 1
                } else {
                    item.isSelect = true
                    adapter.selectedCount += 1
                }
                // Example: with 3 members and 2 selected, selecting the third makes the count 3,
                // which equals itemCount, so the selector is told that all are selected;
                // deselecting any one afterwards reports false.
                adapter.itemListener?.invoke(adapter.selectedCount == adapter.itemCount)
                val holder = owner as BaseViewHolder
                // Only the tapped row is redrawn to show its new check state.
                adapter.notifyItemChanged(holder.adapterPosition)
            }
        }
    }
}
