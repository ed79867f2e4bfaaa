/*
 * Image view that subscribes to the chat room event stream while attached; on detach it disposes
 * that subscription, drops pending Handler messages and stops any animation.
 */
package com.garnozo.mobile.room.avroom.widget.pk

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import io.reactivex.disposables.Disposable
import kotlin.LazyThreadSafetyMode

class PkResultView : AppCompatImageView {
    /**
     * Non-null only between attach and detach.
     */
    private var chatRoomEventSubscription: Disposable? = null

    constructor(context: Context, attrs: AttributeSet?) : super(
        context,
        attrs,
        0
    ) {
    }

    public override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        chatRoomEventSubscription =
            RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe {
            }
    }

    public override fun onDetachedFromWindow() {
        chatRoomEventSubscription?.run { if (!isDisposed) dispose() }
        chatRoomEventSubscription = null
        delay.removeCallbacksAndMessages(null)
        clearAnimation()
        super.onDetachedFromWindow()
    }

    /**
     * Created on first use; the no-argument Handler binds to the looper of the thread that creates
     * it, and onDetachedFromWindow creates it there if nothing used it earlier.
     */
    private val delay by lazy(LazyThreadSafetyMode.NONE) { Handler() }

    companion object {
        const val INITIAL_STATE = 0

        /** The view's own handler, so what is posted on it is dropped on detach. */
        @JvmStatic
        fun delayOf(view: PkResultView): Handler = view.delay
    }
}
