/*
 * Renders one side of a PK match inside a room: a seat's avatar and nickname, a win or lose badge,
 * a contribution list, and follow and mic-state icons. The host calls bind to fill the views and
 * passes room events to onRoomEvent, which stores the chosen contributor list and redraws the
 * badges and lists. micPosition, read from the layout attribute, decides which of the mirrored
 * left or right badge and list is used, and whether the seat-1 mic and follow features apply.
 * Follow results come back through the @CoreEvent methods, which arrive only while the view is
 * attached, because registration with CoreManager happens in onAttachedToWindow and is undone on
 * detach.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.garnozo.mobile.R
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.praise.IPraiseClient
import com.pelridor.xchat_core.praise.IPraiseCore
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo
import com.pelridor.xchat_core.room.bean.pk.PkResultInfo
import com.pelridor.xchat_core.room.bean.pk.PkValueInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import image.clearImage
import image.loadImage
import image.AvatarSmall
import image.loadImageUrl
import app.room.pk.MicroStateChangedListener
import app.room.pk.PkDetailContributeListener
import com.garnozo.mobile.R.styleable as StyleableAttrs

class PkDetailInfoView : ConstraintLayout {
    private val blurAvatarView: AppCompatImageView?
    private val infoGroup: Group?
    private val avatarView: AppCompatImageView?
    private val nickView: AppCompatTextView?
    private val detailGroup: Group?
    private val detailAvatarView: AppCompatImageView?
    private val detailNickView: AppCompatTextView?
    val resultLeftView: AppCompatImageView?
    val resultRightView: AppCompatImageView?
    private val leftContributeView: PkContributeView?
    private val rightContributeView: PkContributeView?
    private val followView: AppCompatImageView?
    private val microStateView: AppCompatImageView?
    private val backgroundGroup: Group?
    private val avatarBackgroundView: AppCompatImageView?
    private val backgroundStateView: AppCompatImageView?

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, 0) {
        LayoutInflater.from(context).inflate(R.layout.layout_widget_pk_micro_item, this, true)
        val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.PkDetailInfoView, 0, 0)
        // Index 0 of the styled attributes is the mic position; when the attribute is absent, -2
        // is kept, the same value the field initializer and onDetachedFromWindow use.
        micPosition = typedArray.getInt(0, -2)
        typedArray.recycle()
        blurAvatarView = findViewById(R.id.iv_blur_avatar)
        infoGroup = findViewById(R.id.group_info)
        avatarView = findViewById(R.id.iv_avatar)
        nickView = findViewById(R.id.tv_nick)
        detailGroup = findViewById(R.id.group_detail)
        detailAvatarView = findViewById(R.id.iv_detail_avatar)
        detailNickView = findViewById(R.id.tv_detail_nick)
        resultLeftView = findViewById(R.id.iv_result_left)
        resultRightView = findViewById(R.id.iv_result_right)
        // itemClickListener is already set here, because Kotlin runs class-body property
        // initializers before a secondary constructor's body; both lists share the one listener.
        leftContributeView = findViewById<PkContributeView>(R.id.rv_left_list).apply {
            onItemClickListener = itemClickListener
        }
        rightContributeView = findViewById<PkContributeView>(R.id.rv_right_list).apply {
            onItemClickListener = itemClickListener
        }
        followView = findViewById<AppCompatImageView>(R.id.iv_follow).apply {
            setOnClickListener {
                // Only an unselected button sends a praise request; the selected state is set by
                // updateFollowState, and a targetUid that is null or not a number skips the
                // request.
                if (!isSelected) {
                    targetUid?.toLongOrNull()?.let {
                        CoreManager.getCore(IPraiseCore::class.java)
                            .praise(it.toString())
                    }
                }
            }
        }
        microStateView = findViewById<AppCompatImageView>(R.id.iv_micro_state).apply {
            setOnClickListener {
                // Only position 1 reacts: it needs a member seated at mic 1 and a loaded room info
                // before it hands that member to the listener.
                when (micPosition) {
                    1 -> {
                        AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(1)?.let { info ->
                            AvRoomDataManager.get().mRoomInfo?.let {
                                microStateListener?.onStateChanged(info)
                            }
                        }
                    }
                    else -> {

                    }
                }
            }
        }
        backgroundGroup = findViewById(R.id.group_background)
        avatarBackgroundView = findViewById(R.id.iv_avatar_background)
        backgroundStateView = findViewById(R.id.iv_background_state)
    }

    /**
     * -2 is the fallback when no attribute is given; the values -1 and 1 select branches in
     * setPkResultInfo, updateContributeViews, bind and updateMicState.
     */
    internal var micPosition = -2
    private var savedMicPosition = -2
    /**
     * Set by bind and compared case-insensitively in updateFollowState, so praise callbacks for
     * other users are dropped.
     */
    internal var targetUid: String? = ""
    /**
     * Puts the badge on the left view when micPosition is -1 and on the right view otherwise,
     * clearing and hiding the other view so only one badge shows.
     */
    private fun setPkResultInfo(@DrawableRes resId: Int) {
        val isRight = -1 == micPosition
        resultLeftView?.run {
            setImageResource(if (isRight) resId else 0)
            visibility = if (isRight) View.VISIBLE else View.GONE
        }
        resultRightView?.run {
            setImageResource(if (isRight) 0 else resId)
            visibility = if (isRight) View.GONE else View.VISIBLE
        }
    }

    fun onRoomEvent(event: RoomEvent?) {
        when (event?.event) {
            // PK result
            112 -> {
                val reInfo: PkResultInfo? = event?.pkResultInfo
                // A result of 0 returns early and leaves the current badges as they are.
                if (null != reInfo && 0 == reInfo.result) {
                    return
                }
                reInfo?.apply {
                    // The member seated at this view's micPosition is matched to loseUid by
                    // account string: a match gives the lose badge and anything else the win
                    // badge, while an empty seat or a missing member changes nothing.
                    AvRoomDataManager.get().getRoomQueueMemberInfoByMicPosition(micPosition)
                        ?.apply {
                            if (null == mChatRoomMember) {
                                return
                            }
                            if (mChatRoomMember.account == loseUid.toString()) {
                                setPkResultInfo(R.mipmap.ic_pk_result_lose_small)
                            } else {
                                setPkResultInfo(R.mipmap.ic_pk_result_win_small)
                            }
                        }
                }
            }

            // PK contribution values
            111 -> {
                val senderInfo: PkValueInfo? = event?.pkValueInfo
                senderInfo?.apply {
                    // The list is stored before redrawing, so a later bind, which also calls
                    // updateContributeViews, shows the same senders.
                    pkRoomSenders = if (micPosition == -1) {
                        roomSenders
                    } else {
                        otherRoomSenders
                    }

                    updateContributeViews()
                }
            }
        }
    }

    /**
     * Read by bind: 0 hides both badges, 1 shows the win badge and any other value the lose badge;
     * reset to 0 on detach.
     */
    var pkResult: Int = 0
    var pkRoomId: Long = 0
    var pkRoomSenders: List<ContributeInfo>? = null
    /**
     * Exactly one list is visible: with micPosition -1 the left list gets pkRoomSenders and the
     * right list gets null, otherwise the reverse; the flag passed is true for the visible list.
     */
    fun updateContributeViews() {
        val isRight = -1 == micPosition
        leftContributeView?.run {
            visibility = if (isRight) View.VISIBLE else View.GONE
            setContributeData(if (isRight) pkRoomSenders?.toMutableList() else null, isRight)
        }

        rightContributeView?.run {
            visibility = if (isRight) View.GONE else View.VISIBLE
            setContributeData(if (isRight) null else pkRoomSenders?.toMutableList(), !isRight)
        }
    }

    /**
     * Built with this view as its argument; it is set to null on detach.
     */
    private var itemClickListener: PkDetailContributeListener? =
        PkDetailContributeListener(this@PkDetailInfoView)

    internal var microStateListener: MicroStateChangedListener? = null

    fun setOnMicroStateChangedListener(listener: MicroStateChangedListener?) {
        microStateListener = listener
    }

    /**
     * Order matters: targetUid is stored first, so the follow answer requested at the end passes
     * the filter in updateFollowState. Example: with pkResult 1 and micPosition -1, the win badge
     * goes on the left view and the left contribution list is shown.
     */
    fun bind(mic: Int, uid: String?, avatar: String?, nickName: String?) {
        this.targetUid = uid
        when (pkResult) {
            0 -> {
                resultRightView?.visibility = View.GONE
                resultLeftView?.visibility = View.GONE
                pkResult = 0
            }
            1 -> {
                setPkResultInfo(R.mipmap.ic_pk_result_win_small)
            }
            else -> {
                setPkResultInfo(R.mipmap.ic_pk_result_lose_small)
            }
        }

        updateContributeViews()

        // The detail avatar and nickname are shown for every position except -1, where they are
        // hidden and cleared.
        when (micPosition) {
            -1 -> {
                detailGroup?.visibility = View.GONE
                detailAvatarView?.clearImage()
                detailNickView?.text = ""
            }
            else -> {
                detailGroup?.visibility = View.VISIBLE
                detailNickView?.text = nickName ?: ""
                detailAvatarView?.loadImageUrl(avatar, AvatarSmall)
            }
        }

        // This when matches the constant 1 against mic, so the first branch runs only when mic
        // equals 1; there the avatar, blurred avatar and nickname are shown and the mic-state icon
        // is hidden.
        when (1) {
            mic -> {
                infoGroup?.visibility = View.VISIBLE
                microStateView?.visibility = View.GONE
                blurAvatarView?.visibility = View.VISIBLE
                nickView?.text = nickName ?: ""
                if (-1 == micPosition) detailAvatarView?.clearImage()
                avatarView?.loadImageUrl(avatar, AvatarSmall)
                blurAvatarView?.loadImage(avatar)
            }
            else -> {
                // Any other mic value refreshes the mic-state icon, then hides and clears the info
                // group and the blurred avatar.
                updateMicState()

                infoGroup?.visibility = View.GONE
                blurAvatarView?.visibility = View.GONE
                blurAvatarView?.clearImage()
            }
        }

        // The follow state is requested only for position 1, and only when uid is not the user's
        // own; the answer arrives through onIsLiked or onIsLikedFail.
        if (1 == micPosition) {
            if (!AvRoomDataManager.get().isOwner(uid)) {
                CoreManager.getCore(IPraiseCore::class.java).isPraised(uid)
            }
        }
    }

    override fun onAttachedToWindow() {
        // Registers the @CoreEvent methods below as IPraiseClient callbacks for as long as the
        // view stays attached.
        CoreManager.addClient(this)
        if (-2 == micPosition) micPosition = savedMicPosition
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // State is reset so a reattached view starts from the defaults: no result, no
        // contributors or listeners, and no further callbacks from CoreManager. The mic position
        // is kept aside and restored on attach.
        savedMicPosition = micPosition
        micPosition = -2
        pkResult = 0
        microStateListener = null

        CoreManager.removeClient(this)
        itemClickListener = null
        pkRoomSenders = null
        super.onDetachedFromWindow()
    }


    //region 好友关注
    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(likeUid: String) {
        updateFollowState(likeUid, true)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraiseFaith(error: String, likeUid: String) {
        // A failed praise leaves the button unselected.
        updateFollowState(likeUid, false)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(canceledUid: String, isSuccess: Boolean) {
        // Cancelling marks the button unselected whether or not it succeeded.
        updateFollowState(canceledUid, false)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraiseFaith(error: String, canceledUid: String) {
        updateFollowState(canceledUid, false)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onIsLiked(isPraised: Boolean, uid: String) {
        updateFollowState(uid, isPraised)
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onIsLikedFail(msg: String?, uid: String) {
        updateFollowState(uid, false)
    }
    //endregion

    fun updateFollowState(uid: String, isFollow: Boolean) {
        // The uid must match targetUid, ignoring case; every matching call re-enables the button,
        // whether the follow state becomes true or false.
        if (!uid.equals(targetUid, true)) {
            return
        }
        followView?.run {
            isSelected = isFollow
            isEnabled = true
        }
    }

    fun updateMicState() {
        // The seat lookup happens only for micPosition 1; any other position yields null, which
        // hides the icon.
        val info =
            AvRoomDataManager.get().takeIf { 1 == micPosition }
                ?.getRoomQueueMemberInfoByMicPosition(1)
        microStateView?.run {
            when {
                // The icon needs both a member and mic info on the seat; otherwise it is hidden
                // and its image cleared.
                null == info || null == info.mChatRoomMember || null == info.mRoomMicInfo -> {
                    visibility = View.GONE
                    setImageResource(0)
                }
                else -> {
                    visibility = View.VISIBLE
                    // A muted mic shows the closed icon; otherwise the open icon is shown.
                    setImageResource(
                        if (info.mRoomMicInfo.isMicMute)
                            R.mipmap.ic_solo_room_pk_close_mic
                        else
                            R.mipmap.ic_solo_room_pk_open_mic
                    )
                }
            }

        }
    }

    /**
     * The flag shows or hides the avatar background, its state icon and the background group
     * together, loading url into the background when shown and clearing it when hidden.
     */
    fun updateBackground(url: String?, boolean: Boolean) {
        avatarBackgroundView?.visibility = if (boolean) View.VISIBLE else View.GONE
        backgroundStateView?.visibility = if (boolean) View.VISIBLE else View.GONE
        backgroundGroup?.visibility = if (boolean) View.VISIBLE else View.GONE
        if (boolean) {
            avatarBackgroundView?.loadImage(url)
        } else {
            avatarBackgroundView?.clearImage()
        }
    }

}
