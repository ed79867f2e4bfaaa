/*
 * Shows a congratulation banner for the signed-in user's own large lucky-gift wins. It listens to
 * the chat-room event stream while attached. A matching event makes the view visible and fills it
 * in: the root background by multiplier tier, the coin and multiplier texts, a grow-in animation
 * and, for high multipliers, a notice sound. Child views and the animation are created lazily on
 * first use. Detaching clears the background and animation and disposes the subscription.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatTextView
import com.garnozo.mobile.R
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.im.custom.bean.LuckyGiftAttachment
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.play.GiftVoiceManager
import com.pelridor.xchat_framework.coremanager.CoreManager
import io.reactivex.disposables.Disposable
import java.util.Locale

class LuckyGiftView : RelativeLayout {

    private val rootViewLazy: Lazy<View?> = lazy(LazyThreadSafetyMode.NONE) {
        findViewById(R.id.view_lucky_gift)
    }

    private val tvLowOutputGoldLazy: Lazy<AppCompatTextView?> = lazy(LazyThreadSafetyMode.NONE) {
        // The text views are looked up inside root, so if view_lucky_gift is absent, both stay
        // null and their updates are skipped.
        root?.findViewById<AppCompatTextView>(R.id.tv_low_output_gold)
    }

    private var chatRoomSubscription: Disposable? = null

    private val tvLowProportionLazy: Lazy<AppCompatTextView?> = lazy(LazyThreadSafetyMode.NONE) {
        root?.findViewById<AppCompatTextView>(R.id.tv_low_proportion)
    }

    private val scaleAnimLazy: Lazy<ScaleAnimation> = lazy(LazyThreadSafetyMode.NONE) {
        // Grows from half size to full size around the view's center over 600 ms, and plays once.
        ScaleAnimation(
            .5f, 1f, .5f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f
        ).also { scaleAnimation ->
            scaleAnimation.duration = 600
            scaleAnimation.repeatCount = 0
        }
    }

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0)

    private val root: View?
        get() = rootViewLazy.value

    private val scaleAnim: ScaleAnimation
        get() = scaleAnimLazy.value

    private val tvLowOutputGold: AppCompatTextView?
        get() = tvLowOutputGoldLazy.value

    private val tvLowProportion: AppCompatTextView?
        get() = tvLowProportionLazy.value

    private fun setupLuckyGiftView(attachment: LuckyGiftAttachment) {
        // toInt truncates, so a 150.7 multiplier becomes 150. Tiers are: below 20, 20–99, 100–999,
        // and 1000 and up. For example, 150 picks bg_lucky_gift_100.
        val outputGold = attachment.outputGold.toInt()
        val proportion = attachment.proportion.toInt()
        when {
            proportion < 20 -> root?.setBackgroundResource(R.drawable.bg_lucky_gift_5)
            proportion < 100 -> root?.setBackgroundResource(R.drawable.bg_lucky_gift_20)
            proportion < 1000 -> root?.setBackgroundResource(R.drawable.bg_lucky_gift_100)
            else -> root?.setBackgroundResource(R.drawable.bg_lucky_gift_1000)
        }
        tvLowOutputGold?.text = String.format(
            Locale.US, context.resources.getString(R.string.fee_room_coins), outputGold.toString()
        )
        tvLowProportion?.text = Html.fromHtml(
            String.format(Locale.US, context.resources.getString(R.string.congratulations_on_getting2), proportion)
        )
        startAnimation(scaleAnim)
        // Only multipliers of 500 and above play the notice sound, so a 300x win is shown
        // silently.
        if (proportion >= 500) GiftVoiceManager.playRawMusic(R.raw.lucky_gift_notice)
    }

    override fun onAttachedToWindow() {
        // Only the current user's own non-crazy lucky gifts of at least 100x are shown
        chatRoomSubscription = RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe {
            // The == true comparison treats a non-lucky attachment, whose run result is null, as
            // no match.
            if (it?.event == 52 && (it.chatRoomMessage?.attachment as? LuckyGiftAttachment)?.run {
                uid == CoreManager.getCore(IAuthCore::class.java)?.currentUid
                        && !isCrazyGift && proportion >= 100.0
            } == true) {
                setVisibility(View.VISIBLE)
                // Clearing first lets a win that arrives mid-animation restart the grow-in from
                // half size.
                clearAnimation()
                setupLuckyGiftView(it.chatRoomMessage?.attachment as LuckyGiftAttachment)
            }
        }
        super.onAttachedToWindow()
    }

    override fun onDetachedFromWindow() {
        // Detaching clears the layout's own background and any running grow-in before disposing
        // the subscription.
        setBackgroundResource(0)
        clearAnimation()
        chatRoomSubscription?.let {
            if (!it.isDisposed) it else null
        }?.dispose()
        chatRoomSubscription = null
        super.onDetachedFromWindow()
    }
}
