/*
 * Shows a bottom sheet while a PK match is pending, with the current room's avatar next to the
 * avatar from the PK ready info. When the view is created, it subscribes to the chat-room event
 * stream and attaches a click dispatcher to the cancel button; both keep a reference to this
 * dialog. afterViewCreated and initiate read the fields that initViews fills, and every use is
 * null-safe, so a missing view is skipped silently. onDestroyView clears the host and disposes the
 * subscription, so no event reaches a destroyed view.
 */
package com.garnozo.mobile.room.dialog.pk

import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.ImageView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.fragment.BaseCustomDialogFragment
import com.garnozo.mobile.room.avroom.fragment.video.ViewClickDispatcher
import com.qualerix.androidx.widget.DrawableTextView
import com.pelridor.xchat_core.manager.AvRoomDataManager
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import event.RoomEventHandler
import image.ImageLoadUtils
import io.reactivex.disposables.Disposable
import app.room.pk.PkInviteCallback

class PkMatchingDialog : BaseCustomDialogFragment() {
    var cancelButton: DrawableTextView? = null
    var inviterAvatar: ImageView? = null
    var inviteeAvatar: ImageView? = null

    var eventSubscriber: Disposable? = null
    var pkHost: PkInviteCallback? = null

    override fun getLayoutResId(): Int = R.layout.layout_dialog_pk_matching

    override fun getGravity(): Int = Gravity.BOTTOM

    override fun initViews(view: View?) {
        this.cancelButton = view?.findViewById(R.id.dt_cancel)
        this.inviterAvatar = view?.findViewById(R.id.iv_avatar_inviter)
        this.inviteeAvatar = view?.findViewById(R.id.iv_avatar_invitee)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The subscription is made before super.onCreateView each time a view is created.
        // onDestroyView disposes it, so a recreated view does not stack a second subscriber.
        this.eventSubscriber = RxJavaSubjectProvider.get().getChatRoomEventObservable()
            .subscribe(RoomEventHandler(this, 1)::invoke)
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    override fun afterViewCreated() {
        this.cancelButton?.setOnClickListener(ViewClickDispatcher(this, 11))
    }

    override fun initiate() {
        // Either avatar may be null when there is no current room or no PK ready info, and it is
        // passed to the loader as is.
        val inviterIcon = AvRoomDataManager.get().getCurrentRoomInfo()?.getAvatar()
        val inviteeIcon = AvRoomDataManager.get().getPkReadyInfo()?.getAvatar()
        this.inviterAvatar?.let { ImageLoadUtils.loadUrl(it, inviterIcon) }
        this.inviteeAvatar?.let { ImageLoadUtils.loadUrl(it, inviteeIcon) }
    }

    override fun applyWindowSize(window: Window) {
        // A dim of zero leaves the room behind fully visible.
        window.attributes?.dimAmount = 0f
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
    }

    override fun isMicroApplyDialog(): Boolean = true

    override fun onDestroyView() {
        this.pkHost = null
        // takeUnless skips dispose on a subscriber that is already disposed. The field is then
        // nulled, so a second call does nothing.
        this.eventSubscriber?.takeUnless { it.isDisposed }?.dispose()
        this.eventSubscriber = null
        super.onDestroyView()
    }
}
