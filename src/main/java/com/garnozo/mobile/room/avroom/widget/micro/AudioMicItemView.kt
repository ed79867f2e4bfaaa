/*
 * Renders one microphone seat of an audio room. bind takes a queue entry and puts the seat into
 * one of three states: empty through reset, seat-only with up, lock or mute icons through
 * setQueueInfo, or occupied, with avatar, head wear, nick, tags, charm value, wave and throne
 * visuals. After binding, updateVolumeWave drives the wave and speaking animations from volume
 * callbacks, and setSpeaking spins the avatar. Up and lock clicks and avatar long presses go to
 * the PkEventListener with the bound seat index. bind reads topicType for its fallback frame, so
 * setTopicType must come first for that frame to match the topic.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Point
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.animation.LinearInterpolator
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import app.binding.RoomMicSeatBinding
import app.listeners.PkEventListener
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.micro.topic.FaceInfoWrapper
import com.opensource.svgaplayer.SVGAImageView
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.bean.RoomMicInfo
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.constant.Dimens
import com.pelridor.xchat_core.ext.loadNobleIcon
import com.pelridor.xchat_core.ext.setDrawable
import com.pelridor.xchat_core.ext.setGone
import com.pelridor.xchat_core.ext.setInvisible
import com.pelridor.xchat_core.ext.setVisible
import com.pelridor.xchat_core.ext.toColorIntOrNull
import com.pelridor.xchat_core.ext.toColorIntRes
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.ext.invisible
import com.pelridor.xchat_core.ext.visible
import com.pelridor.xchat_core.im.custom.bean.RoomMatchAttachment
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.bean.RtcVolumeInfo
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType
import com.pelridor.xchat_core.room.face.NewFaceInfo
import com.pelridor.xchat_core.user.bean.HeadWearUIModel
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreManager
import image.ImageLoadUtils
import userstyle.setGradientTextColor

/**
 * The view is itself the click and long-click listener registered in init, so the click handlers
 * branch on the bound state instead of on captured data.
 */
class AudioMicItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
        ConstraintLayout(context, attrs, 0), View.OnClickListener, View.OnLongClickListener {

    /**
     * Inflated with this view as parent, so the seat layout becomes this view's children. init
     * touches binding, so inflation happens during construction.
     */
    private val binding: RoomMicSeatBinding by lazy { RoomMicSeatBinding.inflate(LayoutInflater.from(context), this) }

    /**
     * Created on first use. setQueueInfo and reset call cancel on it, so they also create it if it
     * does not exist yet.
     */
    private val rotateAnim: ObjectAnimator by lazy { createRotateAnim(this) }

    private var queueInfo: RoomQueueInfo? = null
    @JvmField internal var micListener: PkEventListener? = null
    // -2 表示尚未绑定麦位
    private var position = -2
    /**
     * Remembered so that bind can restart the avatar rotation when a new member is bound while the
     * seat is already speaking.
     */
    private var speaking = false
    /**
     * Set to true only on the occupied path of bind. reset and setQueueInfo clear it.
     */
    var occupied = false
        private set
    /**
     * Starts as true so that the first getAnchorPoint call measures. While it is false,
     * cachedPoint is returned unchanged.
     */
    private var locationDirty = true
    private var cachedPoint = Point()

    /**
     * The avatar click listener is not set here. bind sets it for each occupant, because it
     * captures the position and the account.
     */
    init {
        binding.upImage.setOnClickListener(this)
        binding.lockImage.setOnClickListener(this)
        binding.avatar.setOnLongClickListener(this)
    }

    /**
     * Shows a seat that has mic info but no member. The up icon shows unless the seat is locked,
     * the lock icon shows only when it is locked, and mute is independent of both. Every avatar,
     * frame, wave and throne visual is cleared so nothing from a previous occupant stays on
     * screen.
     */
    private fun setQueueInfo(queueInfo: RoomMicInfo) {
        occupied = false
        binding.micPosition.setGone()
        binding.charmTv.setInvisible()

        binding.waveView.stopWave()
        rotateAnim.cancel()
        binding.avatar.setImageDrawable(null)
        binding.avatar.invisible()
        binding.micGender.setGone()
        // The nick label shows the 1-based seat number, so position 0 displays "1".
        binding.nick.text = (position + 1).toString()
        binding.nick.setTextColor(ContextCompat.getColor(binding.nick.context, R.color.white_op_60))
        binding.upImage.visible(!queueInfo.isMicLock)
        binding.lockImage.visible(queueInfo.isMicLock)
        binding.muteImage.visible(queueInfo.isMicMute)
        binding.nobleFrame.setGone()
        binding.svgaWear.setGone()
        binding.svgaWear.clearSvga()
        binding.tagText.setGone()
        binding.waveView.setInvisible()
        binding.svgaThrone.setInvisible()
        binding.svgaThrone.c()
        binding.svgaThrone.d()
        binding.svgaWave.setInvisible()
        binding.svgaWave.c()
        binding.svgaSpeak.setInvisible()
        binding.svgaSpeak.c()
        binding.faceFrame.setInvisible()
        binding.svgaFaceFrame.setInvisible()
        binding.svgaFaceFrame.c()
        binding.faceFrame.setImageDrawable(null)
        binding.faceFrame.clearAnimation()
    }

    /**
     * Three branches. If this seat holds the current user and the local RTC engine is muted,
     * visuals go silent even when volume is above 0. Otherwise, a seat that is not mic-muted with
     * volume above 0 animates. Anything else, such as volume 0, goes silent. isMe compares the
     * seat index of the current uid with the seat in the volume info.
     */
    fun updateVolumeWave(volumeInfo: RtcVolumeInfo) {
        val isMe =//是否是自己
            (AvRoomDataManager.get().getMicPosition(CoreManager.getCore(IAuthCore::class.java).currentUid) == volumeInfo.roomMicInfo.position)

        val vipWave = binding.waveView
        val wave = binding.svgaWave
        val speak = binding.svgaSpeak

        if (isMe && RtcEngineManager.get().isMute) {
            vipWave.stopWave()
            wave.updateVolume(0)
            speak.visibility = GONE
        } else if (!volumeInfo.roomMicInfo.isMicMute && volumeInfo.volume > 0) {
            // bind makes exactly one of waveView and svgaWave visible, depending on micSoundWave,
            // so only that one reacts here. svgaSpeak is shown regardless.
            if (vipWave.getVisibility() == VISIBLE) {
                vipWave.startWave()
            }
            if (wave.getVisibility() == VISIBLE) {
                wave.updateVolume(volumeInfo.volume)
            }
            speak.visibility = VISIBLE
            speak.updateVolume(volumeInfo.volume)
        } else {
            vipWave.stopWave()
            wave.updateVolume(0)
            speak.visibility = GONE
        }
    }

    /**
     * The flag is stored even when no member is bound, so a later bind can start the rotation.
     */
    fun setSpeaking(isSpeaking: Boolean) {
        speaking = isSpeaking
        if (isSpeaking) {
            rotateAnim.start()
        } else {
            rotateAnim.cancel()
        }
    }

    /**
     * A null entry, or one with neither member nor mic info, resets the seat. Mic info without a
     * member goes to setQueueInfo. Only an entry with both continues to the occupied layout below.
     */
    fun bind(position: Int, queueInfo: RoomQueueInfo?) {
        this.queueInfo = queueInfo
        // position is assigned before reset or setQueueInfo run, so their seat-number label uses
        // the new index.
        this.position = position
        if (queueInfo == null) {
            reset()
            return
        }

        val micInfo = queueInfo.mRoomMicInfo
        val account = queueInfo.mChatRoomMember
        if (account == null || micInfo == null) {
            if (micInfo != null) {
                setQueueInfo(micInfo)
            } else {
                reset()
            }
            return
        }
        occupied = true
        binding.lockImage.setGone()
        binding.micPosition.setVisible()
        binding.muteImage.visibility = if (micInfo.isMicMute) VISIBLE else GONE
        binding.upImage.setGone()
        binding.avatar.setVisible()
        ImageLoadUtils.loadAvatar(binding.avatar, account.avatar)
        // A new listener is created on every bind so that it captures this bind's position and
        // account.
        binding.avatar.setOnClickListener(
                MicItemClickListener(binding.avatar, this, position, account)
        )
        if (speaking) {
            rotateAnim.start()
        }
        binding.svgaWear.visible()
        binding.svgaWear.setClearsAfterDetached(true)
        // The fallback frame drawable depends on topicType, so a topic change shows up here only
        // on the next bind.
        binding.svgaWear.setHeadWear(
                HeadWearUIModel.init(account), when (topicType) {
            AudioRoomTopicType.NORMAL -> R.drawable.ic_room_seat_frame_default
            AudioRoomTopicType.BIRTHDAY -> R.drawable.ic_room_seat_frame_birthday
            AudioRoomTopicType.DISCO -> R.drawable.ic_room_seat_frame_disco
            AudioRoomTopicType.DATING -> R.drawable.ic_room_seat_frame_dating
        }
        )

        binding.micPosition.text = (position + 1).toString()
        binding.nick.setVisible()
        binding.micGender.setVisible()
        binding.micGender.setImageResource(
                if (UserInfo.isMale(account.gender)) R.mipmap.ic_room_male else R.mipmap.ic_room_female
        )
        binding.nick.text = account.nick
        // Defaults to 0 without VIP data. The same level drives the nick gradient here and the
        // wave gradient set through setVipGradle further down.
        val vipLevel = account.vip?.vipGrade ?: 0
        binding.nick.setGradientTextColor(vipLevel, binding.nick.context.getColor(R.color.white_op_60))
        binding.nobleFrame.loadNobleIcon(account.vip?.vipPic)
        // Tag precedence: the manager tag wins, then the live-activity tag when liveActivityId is
        // above 0, otherwise no tag. In the live-activity case, a null or empty liveActivityTag
        // shows the default guest string. A font colour that is null, or that converts to null,
        // falls back to white.
        val isManager = account.isManager
        val isLd = AvRoomDataManager.get().liveActivityId > 0L
        val isGuest = queueInfo.mRoomMicInfo?.liveActivityTag.isNullOrEmpty()
        if (isManager) {
            binding.tagText.visibility = VISIBLE
            binding.tagText.setBackgroundResource(R.drawable.ic_room_admin)
            binding.tagText.text = R.string.room_admin.toStringRes()
            binding.tagText.setTextColor(R.color.white.toColorIntRes())
        } else if (isLd) {
            binding.tagText.visibility = VISIBLE
            binding.tagText.setBackgroundResource(R.drawable.ic_room_guest)
            if (isGuest) {
                binding.tagText.text = R.string.events_live_seat_tag_guests.toStringRes()
            } else {
                binding.tagText.text = queueInfo.mRoomMicInfo.liveActivityTag
            }
            binding.tagText.setTextColor(queueInfo.mRoomMicInfo.liveActivityTagFontColor?.toColorIntOrNull() ?: R.color.white.toColorIntRes())
        } else {
            binding.tagText.visibility = GONE
        }
        if (queueInfo.mChatRoomMember != null && queueInfo.mRoomMicInfo != null) {
            // The charm value is looked up by the member's account. When there is no record, the
            // charm label still shows, with "0".
            val data = AvRoomDataManager.get().getAudioMultiDiamonds(queueInfo.mChatRoomMember.account)
            if (data != null) {
                binding.charmTv.setVisible()
                binding.charmTv.text = data.charmValue.toString()
            } else {
                binding.charmTv.setVisible()
                binding.charmTv.text = "0"
            }
        } else {
            binding.charmTv.setInvisible()
            binding.charmTv.text = "0"
        }

        //显示声浪svga动画
        if (TextUtils.isEmpty(account.micSoundWave)) {
            binding.waveView.setVisible()
            binding.svgaWave.setInvisible()
        } else {
            binding.waveView.setInvisible()
            binding.svgaWave.setVisible()
        }
        binding.svgaWave.setSvga(account.micSoundWave)
        binding.svgaSpeak.setSvga("svga/mic_speak.svga")


        //设置声音波纹渐变颜色
        binding.waveView.setVipGradle(vipLevel)

        //设置chat框架svga或者gif
        binding.faceFrame.setVisible()
        binding.svgaFaceFrame.setVisible()

        //设置王座动画
        var throneUrl: String? = account.micThroneUrl
        if (throneUrl.isNullOrEmpty()) {
            binding.svgaThrone.setInvisible()
            binding.svgaThrone.c()
            binding.svgaThrone.d()
            return
        }
        binding.svgaThrone.setVisible()
        //预加载图片
        ImageLoadUtils.loadDrawable(binding.svgaThrone, throneUrl, image.Normal)
        // The lambda passed here reloads the throne URL into svgaThrone through loadThroneSvga.
        binding.svgaThrone.f(
                throneUrl, com.opensource.svgaplayer.e(0, 0, 0, 59),
                { loadThroneSvga(this, throneUrl, it) }
        )
    }

    /**
     * x is this view's horizontal centre in window coordinates, and y is the vertical centre of
     * the nick label. Both are shifted by half of Dimens.giftWidth so a square of that size
     * centres on the point. Example: left 100, width 200 and giftWidth 60 give x = 100 + 100 - 30
     * = 170.
     */
    fun getAnchorPoint(): Point {
        if (!locationDirty) return cachedPoint
        val anchor = binding.nick
        val otherXy = IntArray(2)
        val anchorXy = IntArray(2)
        getLocationInWindow(otherXy)
        anchor.getLocationInWindow(anchorXy)
        val x = otherXy[0] + width / 2 - Dimens.giftWidth / 2
        val y = anchorXy[1] + anchor.height / 2 - Dimens.giftWidth / 2
        val point = Point(x, y)
        cachedPoint = point
        locationDirty = false
        return point
    }

    /**
     * Ignored until a queue entry is bound and position has left its -2 initial value. Position -1
     * also never reaches the listener.
     */
    override fun onClick(v: View?) {
        if (queueInfo == null) return
        if (position != -2) {
            when (v?.id) {
                R.id.up_image, R.id.lock_image -> micListener?.takeIf { position != -1 }?.onTimeChanged(position)
            }
        }
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        super.onLayout(changed, l, t, r, b)
        // The cached anchor is recomputed only after a layout pass that reports a change.
        if (changed) locationDirty = true
    }

    /**
     * Always consumes the event, so a long press never also fires a click. The position is
     * forwarded even if no seat is bound.
     */
    override fun onLongClick(v: View?): Boolean {
        micListener?.onCountChanged(position)
        return true
    }

    /**
     * Returns the seat to the empty state with the up icon showing. Volumes are zeroed before the
     * wave views are hidden, so a later show does not start at the old level.
     */
    fun reset() {
        occupied = false
        binding.svgaWear.setGone()
        binding.svgaWear.clearSvga()
        binding.upImage.setVisible()
        binding.lockImage.setGone()
        binding.muteImage.setGone()

        rotateAnim.cancel()
        binding.avatar.invisible()
        binding.avatar.setImageDrawable(null)
        binding.micGender.setGone()
        binding.micPosition.text = ""
        binding.nick.text = (position + 1).toString()
        binding.nick.setTextColor(ContextCompat.getColor(binding.nick.context, R.color.white_op_60))
        binding.nobleFrame.setGone()
        binding.tagText.setGone()
        binding.charmTv.invisible()
        binding.waveView.stopWave()
        binding.svgaWave.updateVolume(0)
        binding.svgaSpeak.updateVolume(0)

        binding.waveView.setInvisible()
        binding.svgaThrone.setInvisible()
        binding.svgaThrone.c()
        binding.svgaThrone.d()
        binding.svgaWave.setInvisible()
        binding.svgaWave.c()
        binding.svgaSpeak.setInvisible()
        binding.svgaSpeak.c()
        binding.faceFrame.setInvisible()
        binding.svgaFaceFrame.setInvisible()
        binding.svgaFaceFrame.c()
        binding.faceFrame.setImageDrawable(null)
        binding.faceFrame.clearAnimation()
    }

    /**
     * Sets the four guidelines to fixed fractions of the layout: 10, 24, 76 and 90 percent.
     */
    fun setGuidelines() {
        binding.guideline10.setGuidelinePercent(0.1f)
        binding.guideline24.setGuidelinePercent(0.24f)
        binding.guideline76.setGuidelinePercent(0.76f)
        binding.guideline90.setGuidelinePercent(0.9f)
    }

    /**
     * The frame type builds its data at faceFrame's current width and height and skips playback
     * when that data is null. The SVGA type hands the topic to TopicFaceRunnable. Both paths are
     * posted to run on the view's message queue rather than inline.
     */
    fun playTopicAnim(topic: FaceInfoWrapper) {
        val faceFrameSvga = binding.svgaFaceFrame
        val faceFrameIv = binding.faceFrame
        if (topic.type == NewFaceInfo.ANIM_FILE_TYPE_FRAME) {
            val data = com.bumptech.glide.f_2.faceResultAnimation(
                    topic.faceReceiveInfo, context, faceFrameIv.width, faceFrameIv.height
            )
            if (data != null) {
                faceFrameSvga.post(FaceAnimationRunnable(faceFrameSvga, data, faceFrameIv, 3))
            }
        } else if (topic.type == NewFaceInfo.ANIM_FILE_TYPE_SVGA) {
            faceFrameSvga.post(TopicFaceRunnable(faceFrameIv, faceFrameSvga, topic, 1))
        }
    }

    /**
     * 2000 is passed when isShowd is set, otherwise 1000. Unlike playTopicAnim, the result is
     * posted without a null check.
     */
    fun playMatchAnim(matchAttachment: RoomMatchAttachment) {
        val faceFrameSvga = binding.svgaFaceFrame
        val faceFrameIv = binding.faceFrame
        val data = com.bumptech.glide.f_2.matchNumberAnimation(
                matchAttachment.numArr,
                context,
                faceFrameIv.width,
                faceFrameIv.height,
                matchAttachment.isShowd,
                if (matchAttachment.isShowd) 2000 else 1000
        )
        faceFrameIv.post(FaceAnimationRunnable(faceFrameSvga, data, faceFrameIv, 2))
    }

    fun setOnMicroItemClickListener(listener: PkEventListener?) {
        micListener = listener
    }

    /**
     * Read by bind for the head-wear fallback frame. It starts as NORMAL.
     */
    private var topicType: AudioRoomTopicType = AudioRoomTopicType.NORMAL

    /**
     * Only the up icon, the lock icon and the charm drawable change immediately. The head-wear
     * frame follows on the next bind.
     */
    fun setTopicType(type: AudioRoomTopicType) {
        this.topicType = type
        when (type) {
            AudioRoomTopicType.NORMAL -> {
                binding.upImage.setImageResource(R.drawable.icon_room_up_micro)
                binding.lockImage.setImageResource(R.drawable.icon_room_lock_micro)
                binding.charmTv.setDrawable(R.mipmap.mic_glamour)
            }
            AudioRoomTopicType.BIRTHDAY -> {
                binding.upImage.setImageResource(R.drawable.icon_room_up_micro_birthday)
                binding.lockImage.setImageResource(R.drawable.icon_room_lock_micro_birthday)
                binding.charmTv.setDrawable(R.mipmap.mic_glamour_birthday)
            }
            AudioRoomTopicType.DISCO -> {
                binding.upImage.setImageResource(R.drawable.icon_room_up_micro_disco)
                binding.lockImage.setImageResource(R.drawable.icon_room_lock_micro_disco)
                binding.charmTv.setDrawable(R.mipmap.mic_glamour_disco)
            }
            AudioRoomTopicType.DATING -> {
                binding.upImage.setImageResource(R.drawable.icon_room_up_micro_dating)
                binding.lockImage.setImageResource(R.drawable.icon_room_lock_micro_dating)
                binding.charmTv.setDrawable(R.mipmap.mic_glamour_dating)
            }
        }
    }

    /**
     * Moves the seat visuals vertically together. nick, tagText, charmTv, svgaThrone and svgaSpeak
     * keep their own translation.
     */
    fun translateAllY(curTransY: Float) {
        binding.avatar.translationY = curTransY
        binding.upImage.translationY = curTransY
        binding.lockImage.translationY = curTransY
        binding.svgaWave.translationY = curTransY
        binding.svgaWear.translationY = curTransY
        binding.svgaFaceFrame.translationY = curTransY
        binding.waveView.translationY = curTransY
        binding.micGender.translationY = curTransY
        binding.faceFrame.translationY = curTransY
        binding.nobleFrame.translationY = curTransY
        binding.muteImage.translationY = curTransY
        binding.micPosition.translationY = curTransY
    }

    companion object {
        const val defaultFlag: Int = 0

        /**
         * One full turn of the avatar every 5000 ms at constant speed, repeating from 0 until
         * cancelled.
         */
        private fun createRotateAnim(view: AudioMicItemView): ObjectAnimator {
            return ObjectAnimator.ofFloat(view.binding.avatar, "rotation", 0f, 360f).apply {
                duration = 5000
                interpolator = LinearInterpolator()
                repeatCount = ObjectAnimator.INFINITE
                repeatMode = ObjectAnimator.RESTART
            }
        }

        /**
         * The SVGAImageView argument is not used. The URL is always loaded into the view's own
         * svgaThrone.
         */
        private fun loadThroneSvga(view: AudioMicItemView, url: String?, it: SVGAImageView) {
            ImageLoadUtils.loadDrawable(view.binding.svgaThrone, url, image.Normal)
        }

    }
}
