/*
 * Hosts up to three lucky-gift views at once: a 170dp big view centered across the width, and
 * 130dp views at the left and right, 55dp down. Each show method calls hide() on the view that
 * held that slot, then adds the new view with its fixed layout. It then records the view and its
 * attachment, so the fields always describe the latest view in each slot. animateGiftView moves
 * and scales a view, offsetting the y target by the top padding. While attached, the layout
 * subscribes to the chat-room event stream with a CrazyGiftCallback, and it drops that
 * subscription on detach.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.core.view.g1_2
import com.pelridor.xchat_core.ext.getDp
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import io.reactivex.internal.subscribers.LambdaSubscriber

class CrazyGiftLayout : FrameLayout {

    private var leftGiftAttachment: LuckyGiftAttachment? = null
    private var rightGiftAttachment: LuckyGiftAttachment? = null
    private var bigGiftAttachment: LuckyGiftAttachment? = null

    private var leftGiftView: CrazyGiftView? = null
    private var rightGiftView: CrazyGiftView? = null
    private var bigGiftView: CrazyGiftView? = null

    private var isLeftSide = false

    private var chatRoomSubscription: LambdaSubscriber? = null

    private val chatRoomListener = CrazyGiftCallback(this, 1)

    constructor(context: Context, set: AttributeSet?) : super(context, set)

    fun animateGiftView(
        view: CrazyGiftView,
        toX: Int,
        giftY: Int,
        toScale: Float,
        endAction: Runnable
    ) {
        // Cancelling first lets the new scale and position targets start from wherever a running
        // animation left the view, instead of competing with it.
        view.animate().cancel()
        val compat = g1_2.a(view)
        // Each step reads its target from compat again and is skipped when that yields null.
        // Scale, position and the end action all go onto the same view's animator, and start is
        // called last.
        val scaleXTarget = compat.a?.get() as View?
        scaleXTarget?.animate()?.scaleX(toScale)
        val scaleYTarget = compat.a?.get() as View?
        scaleYTarget?.animate()?.scaleY(toScale)
        val xTarget = compat.a?.get() as View?
        xTarget?.animate()?.x(toX.toFloat())
        val yTarget = compat.a?.get() as View?
        yTarget?.animate()?.y(paddingTop.toFloat() + giftY)
        compat.c(300L)
        val endActionTarget = compat.a?.get() as View?
        endActionTarget?.animate()?.withEndAction(endAction)
        val startTarget = compat.a?.get() as View?
        startTarget?.animate()?.start()
    }

    fun showBigGift(view: CrazyGiftView, attachment: LuckyGiftAttachment) {
        val oldBigGiftView = bigGiftView
        oldBigGiftView?.hide()
        val params = LayoutParams(getDp(170), getDp(170))
        // No vertical gravity is set, so the big view sits at the top edge, centered across the
        // width.
        params.gravity = Gravity.CENTER_HORIZONTAL
        params.setMargins(0, 0, 0, 0)
        addView(view, params)

        bigGiftAttachment = attachment
        bigGiftView = view
    }

    fun showLeftGift(view: CrazyGiftView, attachment: LuckyGiftAttachment) {
        val oldLeftGiftView = leftGiftView
        oldLeftGiftView?.hide()
        val params = LayoutParams(getDp(130), getDp(130))
        params.gravity = Gravity.START
        params.setMargins(0, getDp(55), 0, 0)
        addView(view, params)

        leftGiftAttachment = attachment
        leftGiftView = view
        // isLeftSide records which side slot was filled most recently; showRightGift sets it back
        // to false.
        isLeftSide = true
    }

    fun showRightGift(view: CrazyGiftView, attachment: LuckyGiftAttachment) {
        val oldRightGiftView = rightGiftView
        oldRightGiftView?.hide()
        val params = LayoutParams(getDp(130), getDp(130))
        params.gravity = Gravity.END
        params.setMargins(0, getDp(55), 0, 0)
        addView(view, params)

        rightGiftAttachment = attachment
        isLeftSide = false
        rightGiftView = view
    }

    override fun onAttachedToWindow() {
        chatRoomSubscription = RxJavaSubjectProvider.get().chatRoomEventObservable
            .c(CrazyGiftCallback(this, 0))
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        chatRoomSubscription?.let {
            // The subscription is disposed only while it is still live. The field is then cleared
            // so that the next attach builds a fresh subscription.
            if (!it.isDisposed) it else null
        }?.dispose()
        chatRoomSubscription = null
        super.onDetachedFromWindow()
    }
}
