/*
 * A guest seat view in the video room that shows a blurred avatar with status text while the guest
 * is connecting, then attaches a local or remote video display for that seat's account. setupView
 * receives a seat's queue entry and stores it in roomQueueInfo. It builds the placeholder UI until
 * avatarLoaded is set, then creates or reuses rtcDisplayView, and for the local user calls
 * startFirstFrame to switch to the live UI. Click handling goes through a VideoRoomDetailFragment
 * set by attachFragment. While the view is attached it subscribes to chat room events, and on
 * detach it disposes that subscription and stops the wave.
 */
package com.garnozo.mobile.room.avroom.widget.micro

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import blur.BlurTransformation
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.dialog.multi.MultiUserInfoDialog
import com.garnozo.mobile.room.avroom.fragment.video.VideoRoomDetailFragment
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.bean.RoomQueueInfo
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_core.ext.gone
import com.pelridor.xchat_core.ext.visible
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.IMNetEaseManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.rtc.RTCType
import com.pelridor.xchat_core.manager.rtc.RtcEngineManager
import com.pelridor.xchat_core.room.view.RtcDisplayView
import com.pelridor.xchat_framework.util.util.UIUtils
import com.obdarel.sdk.pri_mini.ScreenUtils
import app.binding.VideoMicroGuestBinding
import event.ChatEventHandler
import gift.GiftView
import app.glide.GlideRequestManager
import image.ImageLoadUtils
import image.AvatarSmall
import io.reactivex.disposables.Disposable
import app.micro.LayoutItem

class VideoGuestMicroView(context: Context) : GiftView(context, null, 0), LayoutItem {
    /**
     * Replaces the placeholder with the live seat UI. On a video seat both avatar images are
     * hidden and avatarLoaded is set only if a display already exists. On an audio seat the small
     * avatar is loaded and avatarLoaded is always set, which stops setupView from showing the
     * placeholder again.
     */
    fun startFirstFrame() {
        LogUtil.d("VideoGuestMicroView", "startFirstFrame--" + "roomQueueInfo" + (roomQueueInfo==null))
        roomQueueInfo?.run {
            mChatRoomMember?.run {
                LogUtil.d("VideoGuestMicroView", "startFirstFrame--" + "isVideoMicroType" + mRoomMicInfo.position+ ":" + isVideoMicroType)
                if (isVideoMicroType) {
                    gone(binding.levelIcon)
                    gone(binding.avatarImage)
                    if (rtcDisplayView!=null){
                        avatarLoaded = true
                    }
                } else {
                    ImageLoadUtils.loadUrlInto(binding.levelIcon, avatar, AvatarSmall)
                    avatarLoaded = true
                }

                val account = account

                // The room owner sees the hang-up icon on every seat. Other users see it only on a
                // seat whose account passes isOwner, the same check setupView uses to bind the
                // local video.
                if (AvRoomDataManager.get().isRoomOwner || AvRoomDataManager.get().isOwner(account)) {
                    visible(binding.frameIcon)
                } else {
                    gone(binding.frameIcon)
                }
                visible(binding.nameText)
                gone(binding.statusText)
                binding.nicknameText.text = nick
                visible(binding.nicknameText)
            }
        }
    }

    fun setupView(queueInfo: RoomQueueInfo?) {
        if (queueInfo != null) {
            val position = queueInfo.mRoomMicInfo.position
            LogUtil.d("VideoGuestMicroView", "setupView--" + position+ ":"+ (rtcDisplayView == null))
            val previousAccount = roomQueueInfo?.mChatRoomMember?.account
            roomQueueInfo = queueInfo;
            val imChatRoomMember = queueInfo.mChatRoomMember
            val account = imChatRoomMember.account

            // The placeholder block runs only while avatarLoaded is false; after startFirstFrame
            // sets it, later calls leave the name, avatar and status views as they are.
            if (!avatarLoaded) {
                gone(binding.nameText)
                binding.waveView.stopWave();
                visible(binding.levelIcon)
                visible(binding.statusText)
                visible(binding.avatarImage)
                // 毛玻璃效果
                if (UIUtils.isValidContext(context)) {
                    val requestBuilder = (Glide.with(context) as GlideRequestManager)
                            .load(imChatRoomMember.avatar)
                            .setDiskCache(DiskCacheStrategy.NONE)
                    val context = context
                    val bitmapPool = Glide.get(context).bitmapPool
                    val transformation = BlurTransformation(0)
                    // The transformation gets the application context and Glide's bitmap pool
                    // before the request applies it.
                    transformation.context = context.applicationContext
                    transformation.bitmapPool = bitmapPool
                    requestBuilder
                            .transform(transformation)
                            .into(binding.avatarImage)
                }
                // For the local user the status shows the coming-soon text, and the engine is
                // configured as a guest according to whether the seat is a video seat. Other users
                // get their avatar, their nickname and a status text with 5-unit side margins.
                if (AvRoomDataManager.get().isOwner(imChatRoomMember.account)) {
                    binding.statusText.text = getContext().getString(R.string.coming_soon_link_to_micro_with_broadcast)
                    RtcEngineManager.get().configEngineGuest(queueInfo.isVideoMicroType)
                } else {
                    ImageLoadUtils.loadUrlInto(binding.levelIcon, imChatRoomMember.avatar, AvatarSmall)
                    binding.nicknameText.text = imChatRoomMember.nick
                    (binding.statusText.layoutParams as ConstraintLayout.LayoutParams).run {
                        marginEnd = ScreenUtils.dpToPx(getContext(), 5f);
                        marginStart = ScreenUtils.dpToPx(getContext(), 5f);
                    }
                    binding.statusText.text = getContext().getString(R.string.link_to_micro_with_broadcast)
                    visible(binding.nicknameText)
                }
                if (AvRoomDataManager.get().isOwner(account)) {
                    RtcEngineManager.get().switchToFontCamera()
                }
            }
            // The mute badge is updated on every call and is visible exactly when the seat's mic
            // is muted.
            visible(binding.badgeImage, queueInfo.mRoomMicInfo.isMicMute)
            val ownerOnMic = AvRoomDataManager.get().isOwnerOnMic

            // An existing display for this account ends the call here, before the video setup and
            // the startFirstFrame step below.
            if (rtcDisplayView != null && account==previousAccount) {
                return
            } else {
                // On a video seat any previous display is released and frameContainer is emptied
                // before a new display is added, so the container never holds two surfaces.
                if (queueInfo.isVideoMicroType) {
                    rtcDisplayView?.release()
                    val frameContainer = binding.frameContainer
                    if (frameContainer.childCount != 0) {
                        frameContainer.removeAllViews()
                    }
                    // The local user's display is bound with setupLocalVideo and every other one
                    // with setupRemoteVideo. Both use the account parsed as an Int uid, so a
                    // non-numeric account throws NumberFormatException.
                    if (AvRoomDataManager.get().isOwner(account)) {
                        rtcDisplayView = RtcEngineManager.get().addRtcDisplayView(context, 0, false,
                                account, true, frameContainer, false, null);

                        RtcEngineManager.get().setupLocalVideo(RtcEngineManager.get().createVideoDisplayCanvas(account.toInt(), rtcDisplayView))
                    } else {
                        LogUtil.d("VideoGuestMicroView", " refreshCustomRoomOwnerView -- $ownerOnMic")
                        //非房主，房主不在麦上的时候
                        if (RtcEngineManager.get().getRTCType() != RTCType.Agora &&
                                !AvRoomDataManager.get().isRoomOwner && !ownerOnMic) {
                            //房主不在麦上的时候，不显示该位置的view
                            rtcDisplayView = RtcEngineManager.get().addRtcDisplayView(context, 0, false,
                                    account, false, frameContainer, true, null);
                        } else {
                            //声网 和在麦上的时候
                            rtcDisplayView = RtcEngineManager.get().addRtcDisplayView(context, 0, false,
                                    account, false, frameContainer, false, null);
                        }
                        RtcEngineManager.get().apply {
                            setupRemoteVideo(createVideoDisplayCanvas(account.toInt(), rtcDisplayView))
                        }
                    }
                    rtcDisplayView?.apply {
                        // The display gets a transparent background.
                        setBackgroundColor(ContextCompat.getColor(this@VideoGuestMicroView.context, R.color.transparent))
                    }
                } else {
                    // On an audio seat the local user binds no video. A remote user in the
                    // non-Agora, owner-off-mic case gets a hidden display bound to its uid;
                    // otherwise remote video is bound with a null view.
                    if (!AvRoomDataManager.get().isOwner(account)) {
                        if (RtcEngineManager.get().getRTCType() != RTCType.Agora &&
                                !AvRoomDataManager.get().isRoomOwner && !ownerOnMic) {
                            // 房主不在麦上的时候，不显示该位置的view
                            rtcDisplayView = RtcEngineManager.get().addRtcDisplayView(context, 0, false,
                                    account, false, binding.frameContainer, true, null);
                            rtcDisplayView?.setVisibility(View.GONE);
                            RtcEngineManager.get().setupRemoteVideo(
                                    RtcEngineManager.get().createVideoDisplayCanvas(account.toInt(), rtcDisplayView)
                            );
                        } else {
                            RtcEngineManager.get().setupRemoteVideo(
                                    RtcEngineManager.get().createVideoDisplayCanvas(account.toInt(), null)
                            )
                        }
                    }
                    // A member without vip info passes grade 0 to the wave.
                    binding.waveView.setVipGradle(imChatRoomMember.vip?.vipGrade ?: 0)
                }
            }
            //本地的 刷新自己的头像
            if (AvRoomDataManager.get().isOwner(account)) {
                // Only the local user's seat is switched to the live UI from setupView.
                startFirstFrame()
            }
        }
    }

    /**
     * Reads the seat again by position from AvRoomDataManager instead of relying on the stored
     * entry, and does nothing if that seat has no member or mic info. The delegate must be a
     * VideoRoomDetailFragment, because it is cast to one.
     */
    override fun onGuestClick() {
        //这里必须用account
        roomQueueInfo?.run {
            _delegate?.run {
                val position = mRoomMicInfo.position
                val fragment = this
                val roomMemberInfoByMicPosition = AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(position)
                if (roomMemberInfoByMicPosition?.mRoomMicInfo != null && roomMemberInfoByMicPosition.mChatRoomMember != null) {
                    // The owner check comes first, so a room owner tapping their own seat gets the
                    // member menu dialog, with gifts hidden, instead of room settings.
                    if (fragment.getMvpPresenter() != null && AvRoomDataManager.get().isRoomOwner) {
                        val chatRoomMember = roomMemberInfoByMicPosition.mChatRoomMember

                        val userInfoDialog = MultiUserInfoDialog()
                        val bundle = Bundle()
                        bundle.putSerializable("CHAT_MEMBER_INFO", chatRoomMember)
                        bundle.putInt("MEMBER_MICRO_POS", position)
                        bundle.putBoolean("HIDE_GIFT", true)
                        userInfoDialog.arguments = bundle
                        userInfoDialog.roomMemberMenu = fragment.clickListener
                        fragment.showDialogFragment(userInfoDialog)
                        return
                    }
                    val mvpPresenter = fragment.getMvpPresenter()
                    if (mvpPresenter != null && mvpPresenter.isMyself(roomMemberInfoByMicPosition.mChatRoomMember.account)) {
                        fragment.showRoomSettingDialog()
                        return
                    }
                    // Everyone else gets the user info dialog for the member's account parsed as
                    // a Long.
                    fragment.showUserInfoDialog(roomMemberInfoByMicPosition.mChatRoomMember.account.toLong())
                }
            }
        }
    }

    override val binding: VideoMicroGuestBinding

    override var position = 0

    override var nextPosition = 0
    override var key = ""

    var chatSubscription: Disposable? = null
    override var roomQueueInfo: RoomQueueInfo? = null

    override var rtcDisplayView: RtcDisplayView? = null

    var avatarLoaded = false

    /**
     * Set by attachFragment. When it reads null, both click handlers do nothing.
     */
    private var _delegate: VideoRoomDetailFragment? by WeakReferenceDelegate()

    init {
        downTime = 0
        statusBarHeight = ScreenUtils.statusBarHeight(getContext())

        maxX = ScreenUtils.screenWidth(getContext()) - width
        screenHeight = ScreenUtils.screenHeight(getContext())

        key = ""

        // Inflated with attachToParent true, so the layout's views become children of this view.
        binding = VideoMicroGuestBinding.inflate(LayoutInflater.from(context), this, true)

        binding.frameIcon.setOnClickListener { onMicIconClick(this) }
    }

    companion object {
        /**
         * Takes the seat down by its position, but only when the fragment has a presenter. No role
         * check is made here; who can tap depends on the frameIcon visibility set in
         * startFirstFrame.
         */
        @JvmStatic
        fun onMicIconClick(view: VideoGuestMicroView) {
            view.roomQueueInfo?.run {
                view._delegate?.run {
                    val position = mRoomMicInfo.position
                    if (this.getMvpPresenter() != null) {
                        IMNetEaseManager.get().downMicroPhoneBySdk(position, null)
                    }
                }
            }
        }
    }

    fun attachFragment(fragment: VideoRoomDetailFragment) {
        _delegate = fragment
    }

    override fun onAttachedToWindow() {
        // The subscription is made before super.onAttachedToWindow, and onDetachedFromWindow
        // disposes it.
        chatSubscription = RxJavaSubjectProvider
                .get()
                .chatRoomEventObservable
                .subscribe(ChatEventHandler(this, 12))
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        binding.waveView.stopWave()
        chatSubscription?.dispose()
        // Clearing the reference after dispose means the next attach starts with a fresh
        // subscription and does not keep the old one.
        chatSubscription = null
        super.onDetachedFromWindow()
    }

    override val view: View
        get() = this

    private fun gone(view: View) = view.gone()

    private fun visible(view: View, isVisible: Boolean = true) = view.visible(isVisible)
}
