/*
 * Queues lucky-pound banner events from the chat-room stream and shows them one at a time as a
 * strip sliding across the screen. Events 104 and 105 both append to the queue. showNextBanner
 * polls the next entry into currentBanner, but only while no banner is showing. showBanner then
 * sets the SVGA background, image and HTML text by banner type and starts an 8-second slide. The
 * slide animation, its interpolator and slideListener are built on the first show and reused after
 * that. Detaching disposes the subscription, empties the queue and clears the animation.
 */
package com.garnozo.mobile.room.avroom.widget.lucky

import android.content.Context
import android.text.Html
import android.util.AttributeSet
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.TranslateAnimation
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.SvgaTipBinding
import com.garnozo.mobile.R
import com.tencent.bugly.crashreport.CrashReport
import com.pelridor.xchat_core.ext.inflate
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.config.loadOnlineId
import com.pelridor.xchat_core.room.bean.LuckyPoundBannerInfo
import com.pelridor.xchat_framework.util.util.UIUtils
import image.Normal
import image.displayImageCenterInside
import image.clearImage
import io.reactivex.disposables.Disposable
import java.util.concurrent.ConcurrentLinkedQueue

class LuckyPoundBannerView : ConstraintLayout {

    var currentBanner: LuckyPoundBannerInfo? = null

    private val bindingLazy: Lazy<SvgaTipBinding> = lazy {
        SvgaTipBinding.bind(inflate(R.layout.layout_widget_lucky_pound_banner))
    }

    /**
     * Screen width is read once and reused as the off-screen start or end point of the slide.
     */
    private val screenWidthLazy: Lazy<Number> = lazy(LazyThreadSafetyMode.NONE) {
        context.resources.displayMetrics.widthPixels
    }

    /**
     * Gates showNextBanner so a second banner cannot start over one already on screen. Within this
     * file, it is reset only when showBanner runs with no current banner.
     */
    var isShowingBanner = false
    private var chatRoomSubscription: Disposable? = null

    private var slideAnimation: TranslateAnimation? = null

    private val luckyPoundListLazy: Lazy<ConcurrentLinkedQueue<LuckyPoundBannerInfo>> =
        lazy(LazyThreadSafetyMode.NONE) { ConcurrentLinkedQueue() }

    private val slideListener = ViewAnimationListener(this, 1)

    constructor(context: Context, set: AttributeSet?) : super(context, set, 0)

    val binding: SvgaTipBinding
        get() = bindingLazy.value

    private val screenWidth: Int
        get() = screenWidthLazy.value.toInt()

    private fun setupLuckyPoundBannerView(info: LuckyPoundBannerInfo) {
        luckyPoundList.add(info)
        showNextBanner()
    }

    fun showBanner() {
        val banner = currentBanner ?: run {
            isShowingBanner = false
            return
        }
        isShowingBanner = true
        // Marquee stays off during the slide-in; the interpolator turns it on for the slow middle
        // section.
        binding.tipText.isSelected = false
        val animation = slideAnimation ?: run {
            // Both specs are UNSPECIFIED, so measuredWidth is the banner's natural width. Because
            // the animation is cached, this width comes from the first banner shown.
            measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
            val width = measuredWidth.toFloat()
            val isRtl = com.bumptech.glide.f_2.isRtl(context)
            // In LTR the banner starts at the right screen edge and ends one banner-width past the
            // left edge; RTL runs the other way. With a 1080px screen and a 600px banner, LTR goes
            // from 1080 to -600, 1680px in all.
            TranslateAnimation(
                if (isRtl) -width else screenWidth.toFloat(),
                if (isRtl) screenWidth.toFloat() else -width, 0F, 0F
            ).also {
                it.interpolator = BannerInterpolator(this, isRtl)
                it.setAnimationListener(slideListener)
                it.duration = 8000L
                slideAnimation = it
            }
        }
        startAnimation(animation)
        // Type 0 uses the pound background and title text, with the image hidden. Any other type
        // uses the reward background, the banner image, and the nick and gift name.
        if (banner.type == 0) {
            binding.svgaView.loadOnlineId(R.string.boom_lucky_banner_bg, callback = FansClickListener(binding.svgaView, banner, 0))
        } else {
            binding.svgaView.loadOnlineId(R.string.boom_luck_banner_reward_bg, callback = FansClickListener(binding.svgaView, banner, 1))
        }
        binding.imageView.visibility = if (banner.type == 0) View.GONE else View.VISIBLE
        if (banner.type == 0) {
            binding.imageView.visibility = View.GONE
            binding.imageView.clearImage()
        } else {
            binding.imageView.visibility = View.VISIBLE
            binding.imageView.displayImageCenterInside(banner.url, Normal)
        }
        val spannedRes = if (banner.type == 0) {
            context.getString(R.string.room_lucky_pound_banner_tips, banner.title)
        } else {
            context.getString(R.string.get_gift, banner.nick, banner.giftName)
        }
        binding.tipText.text = Html.fromHtml(spannedRes)
        setOnClickListener(LuckyPoundBannerClickListener(this, this))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        chatRoomSubscription = RxJavaSubjectProvider.get().chatRoomEventObservable.subscribe {
            when (it?.event) {
                // Both event codes carry a LuckyPoundBannerInfo. Each one is queued and may start
                // showing at once.
                104, 105 -> setupLuckyPoundBannerView(it.luckyPoundBannerInfo)
            }
        }
    }

    override fun onDetachedFromWindow() {
        setBackgroundResource(0)
        chatRoomSubscription?.let {
            if (!it.isDisposed) it else null
        }?.dispose()
        chatRoomSubscription = null
        // Clearing the queue drops banners still waiting, so they do not appear after the next
        // attach.
        luckyPoundList.clear()
        binding.svgaView.c()
        binding.svgaView.d()
        clearAnimation()
        super.onDetachedFromWindow()
    }

    fun showNextBanner() {
        // Returns without polling when a banner is on screen or the queue is empty.
        if (isShowingBanner || luckyPoundList.size <= 0) return
        val luckyPoundInfo = luckyPoundList.poll()
        this.currentBanner = luckyPoundInfo
        try {
            val context = context
            // showBanner runs only with a valid context. Any exception it throws is reported
            // through CrashReport rather than propagating.
            if (context != null && UIUtils.isValidContext(context)) {
                showBanner()
            }
        } catch (e: Exception) {
            CrashReport.postCatchedException(e)
        }
    }

    private val luckyPoundList: ConcurrentLinkedQueue<LuckyPoundBannerInfo>
        get() = luckyPoundListLazy.value

    // Fast slide-in, slow middle section (marquee text enabled), fast slide-out
    class BannerInterpolator : Interpolator {
        private val view: LuckyPoundBannerView
        private val isRtl: Boolean

        constructor(view: LuckyPoundBannerView, isRtl: Boolean) {
            this.view = view
            this.isRtl = isRtl
        }

        /**
         * In LTR, the first 10% of the 8 s covers 47.1% of the distance (0.1 × 4.71). The next 80%
         * adds only 0.08, reaching 0.551 at 0.9, and the remainder comes from a_2.a starting at
         * 0.551. In RTL, the switch comes at 0.08, giving 0.3768, and 0.82 × 0.1 = 0.082 more
         * reaches 0.4588 at 0.9.
         */
        override fun getInterpolation(input: Float): Float = when {
            isRtl -> when {
                input < 0.08f -> input * 4.71f
                input < 0.9f -> {
                    view.binding.tipText.isSelected = true
                    (input - 0.08f) * 0.1f + 0.3768f
                }
                else -> com.alibaba.fastjson2.a_2.linearSegment(input, 0.9f, 3.65f, 0.45880002f)
            }
            else -> when {
                input < 0.1f -> input * 4.71f
                input < 0.9f -> {
                    // This is set again on every middle frame; showBanner clears it at the start
                    // of the next banner.
                    view.binding.tipText.isSelected = true
                    (input - 0.1f) * 0.1f + 0.47100002f
                }
                else -> com.alibaba.fastjson2.a_2.linearSegment(input, 0.9f, 3.65f, 0.551f)
            }
        }
    }
}
