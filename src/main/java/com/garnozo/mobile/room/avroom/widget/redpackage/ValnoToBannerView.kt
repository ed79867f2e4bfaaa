/*
 * Shows lucky-bag announcements one at a time as a banner that slides across the screen. While
 * attached, the view listens to the chat-room event stream and appends each matching event's info
 * to a FIFO queue. It then calls showNextBanner, which moves the oldest entry into currentInfo
 * only when isShowing is false. showCurrentBanner fills the text and avatar, measures the content
 * and starts an 8-second slide. Detaching disposes the subscription, stops the animation and
 * discards queued entries.
 */
package com.garnozo.mobile.room.avroom.widget.redpackage

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.animation.TranslateAnimation
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.f_2
import com.garnozo.mobile.R
import com.garnozo.mobile.room.avroom.widget.lucky.BannerInterpolator
import com.garnozo.mobile.room.avroom.widget.lucky.ClickNavigationListener
import com.garnozo.mobile.room.avroom.widget.lucky.ViewAnimationListener
import com.tencent.bugly.crashreport.CrashReport
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_core.room.bean.lucky.ValnoToInfo
import com.pelridor.xchat_framework.util.util.UIUtils
import image.ImageStyle
import image.loadUrlInto
import io.reactivex.disposables.Disposable
import extensions.findActivity

class ValnoToBannerView : RelativeLayout {
    /**
     * Lookups are lazy and nullable, so a layout missing an id yields null and the calls below
     * skip it. NONE mode does no locking, so these should only be used on the UI thread.
     */
    private val root: View? by lazy(LazyThreadSafetyMode.NONE) { findViewById<View?>(R.id.rootView) }
    private val avatarView: AppCompatImageView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<AppCompatImageView>(R.id.user_lucky_avatar) }
    val tipsView: AppCompatTextView? by lazy(LazyThreadSafetyMode.NONE) { root?.findViewById<AppCompatTextView>(R.id.tv_lucky_tip) }
    /**
     * Pending entries in arrival order; removeAt(0) always takes the oldest.
     */
    private val queue: MutableList<ValnoToInfo> by lazy(LazyThreadSafetyMode.NONE) {
        ArrayDeque<ValnoToInfo>()
    }

    var currentInfo: ValnoToInfo? = null

    var isShowing = false
    private val screenWidth: Int by lazy(LazyThreadSafetyMode.NONE) {
        context.resources.displayMetrics.widthPixels
    }

    constructor(context: Context, attrs: AttributeSet?): super(context, attrs, 0){
        setOnClickListener(ClickNavigationListener(5, this, context))
    }

    private fun setupValnoToBannerView(info: ValnoToInfo) {
        queue.add(info);
        showNextBanner()
    }

    /**
     * With no currentInfo nothing animates and isShowing is cleared, so a later showNextBanner can
     * start the next entry.
     */
    fun showCurrentBanner(){
        currentInfo?.let {
            isShowing = true
            tipsView?.text = Html.fromHtml(context.getString(R.string.room_lucky_bag_banner, it.nick, it.totalGold.toString()))
            tipsView?.isSelected = true
            avatarView?.loadUrlInto(it.avatar, ImageStyle.AvatarSmall)
            // Measuring with UNSPECIFIED specs gives the content's natural width, not one limited
            // by the parent, so the slide can start and end fully off screen.
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val width: Float = measuredWidth.toFloat()

            val rtl: Boolean = f_2.isRtl(context)
            // Without rtl the banner travels from screenWidth to -width: a 600 px banner on a 1080
            // px screen moves from 1080 to -600, 1680 px in 8 s. When rtl is set, the direction is
            // reversed.
            val translateAnimation = TranslateAnimation(
                if (rtl) -width else screenWidth.toFloat(),
                if (rtl) screenWidth.toFloat() else -width,
                0f,
                0f
            )
            translateAnimation.interpolator = BannerInterpolator(this, rtl, 1)
            translateAnimation.setAnimationListener(ViewAnimationListener(this, 3))
            translateAnimation.duration = DELAY
            startAnimation(translateAnimation)
        }?: kotlin.run {
            isShowing = false
        }
    }

    fun showNextBanner(){
        if (!isShowing && !queue.isEmpty()) {
            try {
                // The entry leaves the queue before the activity check, so if the activity is no
                // longer valid it is dropped and isShowing stays false.
                currentInfo = queue.removeAt(0)
                val ctx: Context? = context
                if (ctx != null) {
                    if (ctx is FragmentActivity) {
                        val activity = ctx.findActivity() as FragmentActivity
                        if (!UIUtils.checkActivityValid(activity)) {
                            return
                        }
                    }
                    showCurrentBanner()
                }
            }catch (e: Exception){
                // Any failure is reported and swallowed, leaving the view idle until the next
                // event calls showNextBanner.
                CrashReport.postCatchedException(e)
            }
        }
    }


    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        chatSubscription = RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe {
            handleRoomEvent(this, it)
        }
    }

    private var chatSubscription: Disposable? = null
    override fun onDetachedFromWindow() {
        chatSubscription?.let {
            if (it.isDisposed) null else it
        }?.dispose()
        clearAnimation()
        queue.clear()
        super.onDetachedFromWindow()
    }

    private companion object {
        const val DELAY: Long = 8000
        fun handleRoomEvent(view: ValnoToBannerView, me: RoomEvent?) {
            me ?: return
            // Only event 123 carries a lucky bag banner
            me.takeIf { me.event == 123 }?.let {
                view.setupValnoToBannerView(it.valnoToInfo)
            }
        }
    }
}
