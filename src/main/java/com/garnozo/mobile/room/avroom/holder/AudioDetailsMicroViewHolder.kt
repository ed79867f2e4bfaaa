/*
 * Binds one mic seat of an audio room list to a row of GuestMicBinding views from a RoomQueueInfo.
 * bind chooses one of three states. A full reset is used when the info or its mic info is missing.
 * An empty seat shows the up, lock and mute icons from RoomMicInfo. An occupied seat shows avatar,
 * headwear, gender, styled nick, noble frame, charm and wave. bind stores the info and position
 * first, so later taps on the up, lock and avatar views reach the listener with that seat number.
 */
package com.garnozo.mobile.room.avroom.holder

import android.view.View
import androidx.core.content.ContextCompat
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import com.garnozo.mobile.R
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.ext.clean
import com.pelridor.xchat_core.ext.loadByListValue
import com.pelridor.xchat_core.ext.loadNobleIcon
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setThrottleClickListener
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.svg.loadFormUrl
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.util.util.DESUtils
import com.pelridor.xchat_framework.util.util.StringUtils
import f6.VipBadgeLoader
import app.binding.GuestMicBinding

class AudioDetailsMicroViewHolder(private val binding: GuestMicBinding) :
        BaseAudioViewHolder(binding.root) {

    /**
     * Last info passed to bind; onClick returns early while it is null.
     */
    private var queueInfo: RoomQueueInfo? = null
    /**
     * -2 marks a holder that has never been bound; onClick ignores taps until bind stores a real
     * position.
     */
    private var micPosition = -2

    /**
     * The holder itself handles up and lock clicks and avatar long-clicks; the avatar's short
     * click is set per member in bindQueueMember.
     */
    init {
        binding.upImage.setOnClickListener(this)
        binding.lockImage.setOnClickListener(this)
        binding.avatar.setOnLongClickListener(this)
    }

    /**
     * Returns every view to the idle look: up icon shown, everything else hidden, images and
     * headwear animation cleared, and the nick showing the 1-based row number, e.g.
     * adapterPosition 2 shows "3".
     */
    private fun resetItemView() {
        binding.wearSvga.clean()
        binding.ivHeadwear.loadByListValue("", false)
        binding.wearSvga.setGone()
        binding.upImage.setVisible()
        binding.lockImage.setGone()
        binding.muteImage.setGone()
        binding.avatar.setGone()
        binding.avatar.setImageDrawable(null)
        binding.micGenderImage.setGone()
        binding.micPositionText.text = ""
        binding.ivHeadwear.setGone()
        binding.ivHeadwear.setImageDrawable(null)
        binding.nick.text = (adapterPosition + 1).toString()
        binding.nick.setTextColor(ContextCompat.getColor(binding.nick.context, R.color.white_op_60))
        binding.nobleFrameImage.setGone()
        binding.charmText.setGone()
        binding.waveView.cancel()
        binding.faceFrameImage.setImageDrawable(null)
        binding.faceFrameImage.clearAnimation()//清除动画
    }

    /**
     * The seat exists but nobody is on it. Exactly one of up or lock is visible, chosen by
     * isMicLock, while the mute icon follows isMicMute on its own.
     */
    private fun bindEmptyMic(mRoomMicInfo: RoomMicInfo) {
        binding.micPositionText.setGone()
        binding.charmText.setGone()
        binding.waveView.cancel()
        binding.avatar.setImageDrawable(null)
        binding.avatar.setGone()
        binding.micGenderImage.setGone()
        binding.nick.text = (adapterPosition + 1).toString()
        binding.nick.setTextColor(ContextCompat.getColor(binding.nick.context, R.color.white_op_60))
        binding.wearSvga.clean()
        binding.ivHeadwear.loadByListValue("", false)
        binding.upImage.visible(!mRoomMicInfo.isMicLock)
        binding.lockImage.visible(mRoomMicInfo.isMicLock)
        binding.muteImage.visible(mRoomMicInfo.isMicMute)
        binding.nobleFrameImage.setGone()
        binding.ivHeadwear.setGone()
        binding.wearSvga.setGone()
        binding.ivHeadwear.setImageDrawable(null)
    }

    private fun bindQueueMember(info: RoomQueueInfo, micPosition: Int) {
        val mRoomMicInfo = info.mRoomMicInfo
        // bind only calls this when mChatRoomMember is set, so the assertion holds on that path.
        val mChatRoomMember = info.mChatRoomMember!!
        binding.lockImage.setGone()
        binding.micPositionText.setVisible()
        binding.muteImage.visibility = if (mRoomMicInfo.isMicMute) View.VISIBLE else View.GONE
        binding.upImage.setGone()
        binding.avatar.setVisible()
        ImageLoadUtils.loadUrl(binding.avatar, mChatRoomMember.avatar, ImageLoadConfig.AvatarSmallConfig.AVATAR_SMALL)
        // The lambda captures this call's micPosition and member; each rebind replaces it with the
        // new seat's values.
        binding.avatar.setThrottleClickListener {
            throttleClick {
                listener?.onMemberMicChanged(micPosition, mChatRoomMember)
            }
        }

        // Animated headwear takes priority over the static image. Its URL is passed through
        // DESUtils before loading, and only one of the two headwear views is left visible.
        if (StringUtils.isNotEmpty(mChatRoomMember.headwearVggUrl)) {
            binding.wearSvga.loadFormUrl(DESUtils.DESAndBase64DecryptByCar(mChatRoomMember.headwearVggUrl))
            binding.wearSvga.visibility = View.VISIBLE
            binding.ivHeadwear.visibility = View.GONE
        } else {
            binding.wearSvga.clean()
            ImageLoadUtils.loadUrl(binding.ivHeadwear, mChatRoomMember.headwearUrl, ImageLoadConfig.CustomSizeConfig(0, 100, 100, null))
            binding.wearSvga.visibility = View.GONE
            binding.ivHeadwear.visibility = View.VISIBLE
        }
        // The seat label comes from the row, adapterPosition + 1, not from the micPosition
        // argument.
        binding.micPositionText.text = (adapterPosition + 1).toString()
        binding.nick.setVisible()
        binding.micGenderImage.setVisible()
        binding.micGenderImage.setImageResource(if (UserInfo.isMale(mChatRoomMember.gender)) R.mipmap.ic_room_male else R.mipmap.ic_room_female)
        binding.nick.text = mChatRoomMember.nick
        VipBadgeLoader.setNickStyle(binding.nick, mChatRoomMember.vip?.vipGrade, ContextCompat.getColor(binding.nick.context, R.color.white_op_60))
        binding.nobleFrameImage.loadNobleIcon(mChatRoomMember.vip?.vipPic)
        bindCharmValue(info, micPosition)
        binding.waveView.setVipGradle(mChatRoomMember.vip?.vipGrade ?: 0)
    }

    /**
     * Info and position are stored before any early return, so onClick and onLongClick always act
     * on the latest bind.
     */
    override fun bind(info: RoomQueueInfo?, micPosition: Int) {
        queueInfo = info
        this.micPosition = micPosition
        if (info == null) {
            resetItemView()
            return
        }
        val mRoomMicInfo = info.mRoomMicInfo
        // A seat counts as occupied only when both member and mic info exist; a member without mic
        // info falls through to a full reset.
        if (info.mChatRoomMember == null || mRoomMicInfo == null) {
            if (mRoomMicInfo != null) {
                bindEmptyMic(mRoomMicInfo)
            } else {
                resetItemView()
            }
        } else {
            bindQueueMember(info, micPosition)
        }
    }

    /**
     * Can be called on its own to refresh the count. An empty seat hides the text. Otherwise it
     * shows the account's charmValue from AvRoomDataManager, or "0" when no entry is returned.
     */
    override fun bindCharmValue(info: RoomQueueInfo?, micPosition: Int) {
        val mChatRoomMember = info?.mChatRoomMember
        val mRoomMicInfo = info?.mRoomMicInfo
        if (mChatRoomMember == null || mRoomMicInfo == null) {
            binding.charmText.setGone()
            binding.charmText.text = "0"
            return
        }
        val multiDiamonds = AvRoomDataManager.get().getAudioMultiDiamonds(mChatRoomMember.account)
        if (multiDiamonds != null) {
            binding.charmText.setVisible()
            binding.charmText.text = multiDiamonds.charmValue.toString()
        }
        if (multiDiamonds == null) {
            binding.charmText.setVisible()
            binding.charmText.text = "0"
        }
    }

    /**
     * The listener is dropped first, then the views are reset; queueInfo and micPosition keep
     * their last values.
     */
    override fun recycle() {
        super.recycle()
        resetItemView()
    }

    override fun onClick(v: View?) {
        queueInfo ?: return
        if (micPosition == -2) return
        when (v?.id) {
            R.id.up_image, R.id.lock_image -> {
                // Both the up and lock icons call onMicLocked, and a position of -1 never forwards
                // them.
                if (listener != null && micPosition != -1) {
                    listener!!.onMicLocked(micPosition)
                }
            }
        }
    }

    /**
     * Forwards the stored micPosition without the checks onClick makes; returning true consumes
     * the long press.
     */
    override fun onLongClick(v: View?): Boolean {
        listener?.onMicOff(micPosition)
        return true
    }

}
