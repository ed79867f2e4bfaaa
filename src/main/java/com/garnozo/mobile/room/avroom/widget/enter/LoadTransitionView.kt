/*
 * Shows room avatars over a transition: a switch group with its avatar, a paid avatar and a
 * transition avatar, each found lazily beneath the first child through the companion finders.
 * Every update method returns early when its view is missing or the context fails
 * UIUtils.isValidContext. It then either loads the current room's avatar and shows the view, or
 * hides it and clears the image. While attached, any chat room event hides the whole layout.
 */
package com.garnozo.mobile.room.avroom.widget.enter

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import com.garnozo.mobile.R
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.UIUtils
import image.clearImage
import image.load
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode

class LoadTransitionView(
    context: Context, attrs: AttributeSet?
) : ConstraintLayout(context, attrs, 0) {

    /**
     * Read once and cached: if there is no child at first access, root and every view found
     * through it stay null for this view's lifetime.
     */
    private val root by lazy(LazyThreadSafetyMode.NONE) { getChildAt(0) }

    private val groupSwitch by lazy(LazyThreadSafetyMode.NONE) {
        findGroupSwitch(this)
    }
    private val ivAvatar by lazy(LazyThreadSafetyMode.NONE) {
        findAvatarView(this)
    }
    private val ivAvatarPaid by lazy(LazyThreadSafetyMode.NONE) {
        findAvatarPaidView(this)
    }
    private val ivAvatarTransition by lazy(LazyThreadSafetyMode.NONE) {
        findAvatarTransitionView(this)
    }

    private var chatRoomSubscription: Disposable? = null

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // The lambda ignores the event and hides the view; the returned Disposable is kept
        // so onDetachedFromWindow can dispose it.
        chatRoomSubscription = RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe { _ ->
            visibility = GONE
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // Disposing is skipped if already disposed, and nulling the field makes a second detach a
        // no-op.
        chatRoomSubscription?.takeIf { !it.isDisposed }?.dispose()
        chatRoomSubscription = null
    }

    fun setupOwnerTransition(context: Context) {
        // With an empty avatar and loading true, the image can come only from the current room
        // info; without room info the transition avatar is hidden.
        updateAvatarTransition(context, "", true)
    }

    fun updateAvatarPaid(context: Context, pay: Boolean) {
        val ivAvatarPaid = this.ivAvatarPaid ?: return
        if (!UIUtils.isValidContext(context)) {
            return
        }
        // The paid avatar shows only when pay is true and room info is present; every other case
        // hides it and clears its image.
        if (pay) {
            val roomInfo = AvRoomDataManager.get().currentRoomInfo
            if (roomInfo != null) {
                ivAvatarPaid.load(roomInfo.avatar)
                ivAvatarPaid.visibility = VISIBLE
            } else {
                ivAvatarPaid.visibility = GONE
                ivAvatarPaid.clearImage()
            }
        } else {
            ivAvatarPaid.visibility = GONE
            ivAvatarPaid.clearImage()
        }
    }

    fun updateAvatarTransition(context: Context, avatar: String?, loading: Boolean) {
        val ivAvatarTransition = this.ivAvatarTransition ?: return
        if (!UIUtils.isValidContext(context)) {
            return
        }
        if (loading) {
            // An already visible transition avatar is left alone, so a later loading call with a
            // different avatar does not reload it.
            if (ivAvatarTransition.visibility != VISIBLE) {
                val roomInfo = AvRoomDataManager.get().currentRoomInfo
                if (roomInfo == null && !StringUtils.isNotEmpty(avatar)) {
                    ivAvatarTransition.visibility = GONE
                    ivAvatarTransition.clearImage()
                } else {
                    // Room info takes priority: a non-empty avatar argument is used only when
                    // there is no current room info.
                    ivAvatarTransition.load(if (roomInfo != null) roomInfo.avatar else avatar)
                    ivAvatarTransition.visibility = VISIBLE
                }
            }
        } else {
            if (ivAvatarTransition.visibility != GONE) {
                ivAvatarTransition.visibility = GONE
                ivAvatarTransition.clearImage()
            }
        }
    }

    fun updateGroupSwitch(context: Context?, show: Boolean) {
        val groupSwitch = this.groupSwitch ?: return
        if (!UIUtils.isValidContext(context)) {
            return
        }
        ivAvatar?.run {
            // show false always hides the group and clears the avatar; show true does the same
            // when there is no current room info.
            val roomInfo = if (show) {
                AvRoomDataManager.get().currentRoomInfo
            } else {
                null
            }
            if (roomInfo != null) {
                load(roomInfo.avatar)
                groupSwitch.visibility = VISIBLE
            } else {
                groupSwitch.visibility = GONE
                clearImage()
            }
        } ?: run {
            // Without the avatar view the whole group stays hidden
            groupSwitch.visibility = GONE
        }
    }

    companion object {

        fun findGroupSwitch(view: LoadTransitionView) =
            view.root?.findViewById<Group>(R.id.group_switch)

        fun findAvatarView(view: LoadTransitionView) =
            view.root?.findViewById<AppCompatImageView>(R.id.iv_avatar)

        fun findAvatarTransitionView(view: LoadTransitionView) =
            view.root?.findViewById<AppCompatImageView>(R.id.iv_avatar_transition)

        fun findAvatarPaidView(view: LoadTransitionView) =
            view.root?.findViewById<AppCompatImageView>(R.id.iv_avatar_paid)
    }

}
