/*
 * Shows a bottom sheet with the name, avatar and mic state of one chat-room member who holds a mic
 * seat. The base class calls parseArguments, initView, loadData and initListeners. parseArguments
 * must run before the other two: initView reads hideGift and loadData reads chatMember, so without
 * it the gift views would stay visible and the dialog would close at once. The dialog also
 * dismisses itself when the member has no seat in AvRoomDataManager's queue. Taps on the avatar,
 * mic, hang-up and gift icons all go to MultiUserActionListener with this dialog and an index from
 * 0 to 3.
 */
package com.garnozo.mobile.room.avroom.dialog.multi

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseMvpStatusDialogFragment
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomActionCallback
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.pelridor.xchat_core.bean.IMChatRoomMember
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.manager.AvRoomDataManager
import image.AvatarSmall
import image.loadUrlInto
import mine.MineView
import app.room.dialog2.MultiUserActionListener
import mvp.PresenterBinding

@PresenterBinding(MinePresenter::class)
class MultiUserInfoDialog : BaseMvpStatusDialogFragment<MineView, MinePresenter>(),
        MineView {

    /**
     * View references stay null until initView binds them, and every later use goes through ?., so
     * a call made before binding does nothing.
     */
    private var avatarView: AppCompatImageView? = null
    private var nickView: AppCompatTextView? = null
    private var microStateText: AppCompatTextView? = null
    private var microStateIcon: AppCompatImageView? = null
    private var hangupIcon: AppCompatImageView? = null
    private var giftIcon: AppCompatImageView? = null
    /**
     * Read from the arguments and cleared in onDestroyView; when it is null, loadData dismisses
     * the dialog.
     */
    var chatMember: IMChatRoomMember? = null

    var hideGift: Boolean = false
    var roomMemberMenu: VideoRoomActionCallback? = null
    /**
     * The default of -2 matches the fallback in parseArguments, so a missing MEMBER_MICRO_POS key
     * leaves the same value.
     */
    var microPosition: Int = -2

    override fun parseArguments(arguments: Bundle) {
        chatMember = arguments.getSerializable("CHAT_MEMBER_INFO") as IMChatRoomMember?
        microPosition = arguments.getInt("MEMBER_MICRO_POS", -2)
        hideGift = arguments.getBoolean("HIDE_GIFT", false)
    }

    override fun initView(view: View, savedInstanceState: Bundle?) {
        avatarView = view.findViewById(R.id.iv_avatar)
        nickView = view.findViewById(R.id.tv_nick)
        microStateText = view.findViewById(R.id.tv_micro_state)
        microStateIcon = view.findViewById(R.id.iv_micro_state)
        hangupIcon = view.findViewById(R.id.iv_hangup)
        giftIcon = view.findViewById(R.id.iv_gift)
        // Hides both the icon and its tv_gift label, so no empty label is left next to a missing
        // icon.
        if (hideGift) {
            giftIcon?.setGone()
            view.findViewById<View>(R.id.tv_gift).setGone()
        }
    }

    override fun loadData() {
        val chatInfo = chatMember
        if (chatInfo == null) {
            dismiss()
        } else {
            nickView?.text = chatInfo.nick
            avatarView?.loadUrlInto(chatInfo.avatar, AvatarSmall)
            // Returns null when the account has no entry in the room queue, and the elvis branch
            // below then closes the dialog.
            val queueMember: RoomQueueInfo? = AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(chatInfo.account)
            // Only a member holding a mic seat is shown; otherwise the dialog closes
            queueMember?.takeIf { it.mRoomMicInfo != null && it.mChatRoomMember != null }?.also {
                val micInfo: RoomMicInfo = it.mRoomMicInfo
                // A single mute flag chooses both the icon and the text; for example, true selects
                // ic_room_micro_mute_close with R.string.no_forbid_mic.
                val isMicMute = micInfo.isMicMute
                microStateIcon?.setImageResource(if (isMicMute) R.mipmap.ic_room_micro_mute_close else R.mipmap.ic_room_micro_mute_open)
                microStateText?.text = getString(if (isMicMute) R.string.no_forbid_mic else R.string.forbid_mic)
            } ?: let {
                dismiss()
            }
        }
    }

    override fun getLayoutId() = R.layout.layout_dialog_multi_user_info

    override fun getWindowGravity() = Gravity.BOTTOM

    override fun isCancelableDialog() = true

    override fun initListeners() {
        avatarView?.setOnClickListener(MultiUserActionListener(this, 0))
        microStateIcon?.setOnClickListener(MultiUserActionListener(this, 1))
        hangupIcon?.setOnClickListener(MultiUserActionListener(this, 2))
        giftIcon?.setOnClickListener(MultiUserActionListener(this, 3))
    }

    override fun setWindowSize(window: Window) {
        // dimAmount 0 leaves the room behind the sheet undimmed; the sheet spans the full width
        // and is only as tall as its content.
        window.attributes.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    /**
     * Drops the external callback and the member before the base teardown, so they are not held
     * after the view is gone.
     */
    override fun onDestroyView() {
        roomMemberMenu = null
        chatMember = null
        super.onDestroyView()
    }
}
