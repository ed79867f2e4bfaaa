/*
 * Shows the room owner's header: avatar, headwear, nickname or room title, ID badge and follow
 * button. Child views are found lazily under the root view, and each clickable one gets a
 * MicroUserClickAction on first read, carrying this view and a fixed index: avatar 0, nickname 1,
 * headwear 2, ID 3, follow 4. While attached, the view is a CoreManager client, so praise and
 * cancel-praise events for the owner flip the follow state. updateRoomOwnerInfo reads the current
 * room and the owner's queue entry from AvRoomDataManager and fills the views, styling the text by
 * VIP grade.
 */
package com.garnozo.mobile.room.avroom.widget.link

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView
import com.pelridor.xchat_core.ext.dp
import com.pelridor.xchat_core.ext.toStringRes
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.praise.IPraiseClient
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.StringUtils

import room.userstyle.setGradientTextColor
import room.userstyle.setMarqueeGradient

import avatarview.MicroUserClickAction
import avatarview.AvatarClickListener as MicroUserClickListener

import kotlin.LazyThreadSafetyMode

import image.AvatarSmall
import image.Normal
import image.loadImage
import image.clearImage

class MicroUserInfoView(context: Context, set: AttributeSet?) : ConstraintLayout(context, set, 0) {

    companion object {

        /**
         * Lookups go through view.root, so they yield null when R.id.root is absent and no click
         * action is set.
         */
        private fun bindTvNick(view: MicroUserInfoView) = view.root?.findViewById<GradientMarqueeTextView>(R.id.tv_nick)?.apply {
            setOnClickListener(MicroUserClickAction(
                view,
                1
            ))
        }

        private fun bindIvHeadWear(view: MicroUserInfoView) = view.root?.findViewById<AppCompatImageView>(R.id.iv_headwear)?.apply {
            setOnClickListener(
                MicroUserClickAction(
                    view,
                    2
                )
            )
        }
        private fun bindAvatar(view: MicroUserInfoView) = view.root?.findViewById<AppCompatImageView>(R.id.avatar)?.apply {
            setOnClickListener(
                MicroUserClickAction(
                    view,
                    0
                )
            )
        }
        private fun bindTvId(view: MicroUserInfoView) = view.root?.findViewById<GradientMarqueeTextView>(R.id.tv_id)?.apply {
            setOnClickListener(
                MicroUserClickAction(
                    view,
                    3
                )
            )
        }
        private fun bindIvFollow(view: MicroUserInfoView) = view.root?.findViewById<AppCompatImageView>(R.id.iv_follow)?.apply {
            setOnClickListener(
                MicroUserClickAction(
                    view,
                    4
                )
            )
        }
        /**
         * The ID background gets no click action; only its background and visibility change.
         */
        private fun bindBgId(view: MicroUserInfoView) = view.root?.findViewById<View>(R.id.bg_id)
    }

    /**
     * Set through setOnMicroUserClickListener and dropped on detach so the view stops holding it
     * once off the window.
     */
    internal var microUserClickListener: MicroUserClickListener? = null

    /**
     * NONE mode skips locking, so these are read on the UI thread; a view's click action is wired
     * only when its property is first read.
     */
    private val root: View? by lazy(LazyThreadSafetyMode.NONE) { findViewById(R.id.root) }
    private val avatar: AppCompatImageView? by lazy(LazyThreadSafetyMode.NONE) { bindAvatar(this) }
    private val ivHeadWear: AppCompatImageView? by lazy(LazyThreadSafetyMode.NONE) { bindIvHeadWear(this) }
    private val ivFollow: AppCompatImageView? by lazy(LazyThreadSafetyMode.NONE) { bindIvFollow(this) }
    private val tvNick: GradientMarqueeTextView? by lazy(LazyThreadSafetyMode.NONE) { bindTvNick(this) }
    private val tvId: GradientMarqueeTextView? by lazy(LazyThreadSafetyMode.NONE) { bindTvId(this) }
    private val bgId: View? by lazy(LazyThreadSafetyMode.NONE) { bindBgId(this) }

    /**
     * False when the follow view is missing; otherwise the selected state that setAttention
     * writes.
     */
    val attentionState get() = ivFollow?.isSelected ?: false

    override fun onAttachedToWindow() {
        CoreManager.addClient(this)
        super.onAttachedToWindow()
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onCanceledPraise(uid: String?, isRoomPraise: Boolean) {
        // Events for any uid other than the room owner are ignored, so other users' praise never
        // touches the follow button.
        if (AvRoomDataManager.get().isRoomOwner(uid)) setAttention(false)
    }

    override fun onDetachedFromWindow() {
        CoreManager.removeClient(this)
        microUserClickListener = null
        super.onDetachedFromWindow()
    }

    @CoreEvent(coreClientClass = IPraiseClient::class)
    fun onPraise(uid: String?) {
        if (AvRoomDataManager.get().isRoomOwner(uid)) setAttention(true)
    }

    fun updateRoomOwnerInfo() {
        // Does nothing unless all three are present: a current room, a queue entry for the owner's
        // uid as a string, and that entry's chat room member.
        AvRoomDataManager.get().currentRoomInfo?.let { currentRoomInfo ->
            AvRoomDataManager.get().getRoomQueueMemberInfoByAccount(
                currentRoomInfo.uid.toString()
            )?.let { roomQueueInfo ->
                roomQueueInfo.mChatRoomMember?.let {
                    // Headwear is shown only for a non-empty URL; otherwise it is hidden and its
                    // image cleared so an earlier headwear does not linger.
                    if (StringUtils.isNotEmpty(it.headwearUrl)) {
                        ivHeadWear?.loadImage(it.headwearUrl, Normal)
                        ivHeadWear?.visibility = VISIBLE
                    } else {
                        ivHeadWear?.visibility = GONE
                        ivHeadWear?.clearImage()
                    }
                    avatar?.loadImage(it.avatar, AvatarSmall)
                    // Video rooms always show the owner's nick; other rooms prefer the room title
                    // and fall back to nick when the title is empty.
                    if (currentRoomInfo.isVideoRoom) {
                        tvNick?.text = currentRoomInfo.nick
                    } else {
                        tvNick?.text = if (StringUtils.isNotEmpty(currentRoomInfo.title))
                            currentRoomInfo.title
                        else currentRoomInfo.nick
                    }

                    val gradeVip = currentRoomInfo.vipGrade
                    val erbanNo = currentRoomInfo.erbanNo
                    tvNick?.setGradientTextColor(gradeVip, context.getColor(R.color.white))
                    tvId?.let { idView ->
                        idView.setMarqueeGradient(
                            gradeVip,
                            45.dp,
                            context.getColor(R.color.white)
                        )
                    }
                    // Grades above 5 show the bare number at 10dp, e.g. grade 7 with erbanNo 12345
                    // shows "12345". Grade 5 or below formats it through me_user_id at 12dp.
                    if (gradeVip > 5) {
                        tvId?.text = erbanNo.toString()
                        tvId?.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            10f
                        )
                    } else {
                        tvId?.text = R.string.me_user_id.toStringRes(erbanNo)
                        tvId?.setTextSize(
                            TypedValue.COMPLEX_UNIT_DIP,
                            12f
                        )
                    }
                    bgId?.run {
                        // Only grades 6 to 10 have a badge; any other grade, e.g. 3 or 11, yields
                        // 0, which clears the background and hides bgId.
                        val resourceId = when (gradeVip) {
                            6 -> R.mipmap.bg_user_id_6
                            7 -> R.mipmap.bg_user_id_7
                            8 -> R.mipmap.bg_user_id_8
                            9 -> R.mipmap.bg_user_id_9
                            10 -> R.mipmap.bg_user_id_10
                            else -> 0
                        }
                        setBackgroundResource(resourceId)
                        visibility = if (resourceId == 0) GONE else VISIBLE
                    }
                }
            }
        }
    }

    fun setAttention(boolean: Boolean) {
        ivFollow?.isSelected = boolean
        // Visibility depends on whether the current user is the room owner, not on the value
        // passed: the owner never sees the follow button.
        ivFollow?.visibility = if (AvRoomDataManager.get().isRoomOwner) GONE else VISIBLE
    }

    fun setOnMicroUserClickListener(listener: MicroUserClickListener?) {
        this.microUserClickListener = listener
    }
}
