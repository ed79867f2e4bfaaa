/*
 * Flies a gift image across the screen: each call places a fresh or reused image view at a start
 * point in the parent, loads the gift picture into it, and runs one four-second animator that
 * grows it, holds it at screen centre and then moves it to the receiver while shrinking it.
 * `showGift` sets the layout position and builds the translation keyframes from that position. The
 * scale keyframes are built once and shared by every run. When an animation ends,
 * `RecycleOnEndListener` detaches the view and puts a weak reference to it in `cacheViews`, where
 * `obtainImageView` picks it up for the next gift.
 */
package com.garnozo.mobile.room.avroom.widget.gift

import logging.ErrorLogger
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.Keyframe
import android.animation.ObjectAnimator
import android.animation.PropertyValuesHolder
import android.graphics.Point
import android.view.ViewGroup
import android.view.animation.AccelerateDecelerateInterpolator
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatImageView
import app.imageload.ImageLoadConfig
import image.ImageLoadUtils
import com.garnozo.mobile.utils.LinkedListUtils
import com.qualerix.androidx.international.utils.LayoutDirectionUtils
import com.qualerix.androidx.widget.DimensionUtils
import com.pelridor.xchat_core.gift.GiftInfo
import java.lang.ref.WeakReference
import java.util.LinkedList
import kotlin.LazyThreadSafetyMode

class GiftSmallView(val parentView: ViewGroup) {

    //目标ViewParam
    private var layoutParams: RelativeLayout.LayoutParams? = null

    /**
     * Holds weak references only, so a parked view can still be garbage-collected; its get() then
     * returns null and a new view is built.
     */
    private val cacheViews: LinkedList<WeakReference<AppCompatImageView>> by lazy(mode = LazyThreadSafetyMode.NONE) {
        LinkedList<WeakReference<AppCompatImageView>>()
    }

    private val giftWidth: Int by lazy(mode = LazyThreadSafetyMode.NONE) {
        DimensionUtils.dpToPx(parentView.context, 80f)
    }

    private val screenWidth: Int by lazy(mode = LazyThreadSafetyMode.NONE) {
        DimensionUtils.screenWidth(parentView.context)
    }

    /**
     * Scale keyframes: 0.2 at the start, 1 at 20%, 1.5 at 40%, 2 from 60% to 80%, then back to 0.2
     * at the end. Over 4000 ms the view is largest from 2.4 s to 3.2 s.
     */
    private val scaleKeyframe0: Keyframe by lazy(mode = LazyThreadSafetyMode.NONE) {
        Keyframe.ofFloat(0f, 0.2f)
    }

    private val scaleKeyframe1: Keyframe by lazy(mode = LazyThreadSafetyMode.NONE) {
        Keyframe.ofFloat(0.2f, 1f)
    }

    private val scaleKeyframe2: Keyframe by lazy(mode = LazyThreadSafetyMode.NONE) {
        Keyframe.ofFloat(0.4f, 1.5f)
    }

    private val scaleKeyframe3: Keyframe by lazy(mode = LazyThreadSafetyMode.NONE) {
        Keyframe.ofFloat(0.6f, 2f)
    }

    private val scaleKing4: Keyframe by lazy(mode = LazyThreadSafetyMode.NONE) {
        Keyframe.ofFloat(0.8f, 2f)
    }

    private val scaleKeyframe5: Keyframe by lazy(mode = LazyThreadSafetyMode.NONE) {
        Keyframe.ofFloat(1f, 0.2f)
    }

    /**
     * Built once and shared by every animator, so editing a scale keyframe changes all later
     * gifts.
     */
    private val scaleXHolder: PropertyValuesHolder by lazy(mode = LazyThreadSafetyMode.NONE) {
        PropertyValuesHolder.ofKeyframe(
            "scaleX",
            scaleKeyframe0,
            scaleKeyframe1,
            scaleKeyframe2,
            scaleKeyframe3,
            scaleKing4,
            scaleKeyframe5
        )
    }

    private val scaleYHolder: PropertyValuesHolder by lazy(mode = LazyThreadSafetyMode.NONE) {
        PropertyValuesHolder.ofKeyframe(
            "scaleY",
            scaleKeyframe0,
            scaleKeyframe1,
            scaleKeyframe2,
            scaleKeyframe3,
            scaleKing4,
            scaleKeyframe5
        )
    }

    /**
     * Translation starts at 0, so the view first appears exactly where its layout margins put it.
     */
    private val translationXKeyframe: Keyframe by lazy(mode = LazyThreadSafetyMode.NONE) {
        Keyframe.ofFloat(0f, 0f)
    }

    private val translationYKeyframe: Keyframe by lazy(mode = LazyThreadSafetyMode.NONE) {
        Keyframe.ofFloat(0f, 0f)
    }

    private val imageLoadOptions by lazy(mode = LazyThreadSafetyMode.NONE) {
        ImageLoadConfig.CustomSizeConfig(0, 160, 160, null)
    }

    /**
     * Counts views made new rather than reused; it is never reset.
     */
    private var newViewCount = 0

    private val interpolator: AccelerateDecelerateInterpolator by lazy(mode = LazyThreadSafetyMode.NONE) {
        AccelerateDecelerateInterpolator()
    }

    private val centerPoint: Point by lazy(mode = LazyThreadSafetyMode.NONE) {
        Point(screenWidth.div(2), DimensionUtils.screenHeight(parentView.context).div(2))
    }

    /**
     * 获取复用View或新的View
     */
    private fun obtainImageView(): AppCompatImageView {
        // A cached reference whose view was collected comes back null, and the code falls through
        // to build a new view.
        try {
            val svgaImageView =
                LinkedListUtils.removeFirstOrNull(cacheViews, "GiftSmallView")?.get()
            if (null != svgaImageView) {
                return svgaImageView
            }
            // Any exception is logged and a new view is returned, so the caller always gets a
            // view.
            newViewCount++
            return AppCompatImageView(parentView.context)
        } catch (e: Exception) {
            ErrorLogger.logError(e, "removeView出现异常")
            return AppCompatImageView(parentView.context)
        }
    }

    /**
     * Views still animating are added back to the cache when their animation ends.
     */
    fun clearCache() {
        try {
            cacheViews.clear()
        } catch (e: Exception) {
            ErrorLogger.logError(e, "clear列表出现异常")
        }
    }

    /**
     * @param point 当前起始位置
     * @param receivePoint 接收位置
     */
    fun showGift(
        point: Point?,
        receivePoint: Point,
        giftInfo: GiftInfo
    ) {
        // Kept as a local var so the null branch can fill in a default start that the translation
        // maths then uses.
        var startPoint: Point? = point

        val imageView = obtainImageView()
        //实际目标位置
        if (startPoint != null) {
            layoutParams =
                    RelativeLayout.LayoutParams(giftWidth, giftWidth).apply {
                        if (LayoutDirectionUtils.isRtl(parentView.context)){
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                            marginEnd = screenWidth - startPoint.x - giftWidth
                        }else {
                            marginStart = startPoint.x
                        }
                        topMargin = startPoint.y
                    }
        } else {
            // Default start is horizontally centred and 10dp from the top. For example, with a
            // 1080px-wide screen and a 240px gift, x = 540 - 120 = 420.
            startPoint = Point(screenWidth.div(2) - giftWidth.div(2), DimensionUtils.dpToPx(parentView.context, 10f))
            layoutParams =
                    RelativeLayout.LayoutParams(giftWidth, giftWidth).apply {
                        if (LayoutDirectionUtils.isRtl(parentView.context)){
                            addRule(RelativeLayout.ALIGN_PARENT_END)
                            marginEnd = screenWidth / 2 - giftWidth.div(2)
                        }else {
                            marginStart = screenWidth / 2 - giftWidth.div(2)
                        }
                        topMargin = DimensionUtils.dpToPx(parentView.context, 10f)
                    }
        }
        // In RTL the horizontal offset is taken from the parent's end edge, not its start edge.
        imageView.layoutParams = layoutParams
        imageView.scaleType = ImageView.ScaleType.CENTER_INSIDE
        // Added before the image load and the animator start, so the view has a parent by the time
        // the end listener removes it.
        parentView.addView(imageView)

        //加载图片
        imageLoadOptions.let {
            ImageLoadUtils.loadUrl(imageView, giftInfo.giftUrl, it)
        }
        //3/5中心点
        val firstX: Float = (centerPoint.x - (startPoint?.x ?: 0) - giftWidth.shr(1)).toFloat()
        val first = Keyframe.ofFloat(0.2f, firstX)
        //中心点 in out
        val inx: Float = (centerPoint.x - (startPoint?.x ?: 0) - giftWidth.shr(1)).toFloat()
        // The same value at 40% and at 80%, so the view holds at the centre for 1.6 s while its
        // scale rises to 2.
        val second = Keyframe.ofFloat(0.4f, inx).apply {
            interpolator = this@GiftSmallView.interpolator
        }
        val three = Keyframe.ofFloat(0.8f, inx).apply {
            interpolator = this@GiftSmallView.interpolator
        }
        //终点
        val fourX: Float = (receivePoint.x - (startPoint?.x ?: 0)).toFloat()
        val four = Keyframe.ofFloat(1f, fourX).apply {
            interpolator = this@GiftSmallView.interpolator
        }

        val firsty: Float = (centerPoint.y - (startPoint?.y ?: 0) - giftWidth.shr(1)).toFloat()
        val fy = Keyframe.ofFloat(0.2f, firsty)

        //中心点 in out
        val inyX = (centerPoint.y - (startPoint?.y ?: 0) - giftWidth.shr(1)).toFloat()
        val inyX1 = Keyframe.ofFloat(0.4f, inyX).apply {
            interpolator = this@GiftSmallView.interpolator
        }

        val center = Keyframe.ofFloat(0.8f, inyX).apply {
            interpolator = this@GiftSmallView.interpolator
        }

        // The vertical path follows the same 0/0.2/0.4/0.8/1 timing as the horizontal one, so both
        // axes arrive together.
        val filly = Keyframe.ofFloat(1f, (receivePoint.y - (startPoint?.y ?: 0)).toFloat()).apply {
            interpolator = this@GiftSmallView.interpolator
        }


        val mHolderX = PropertyValuesHolder.ofKeyframe(
            "translationX",
            translationXKeyframe,
            first,
            second,
            three,
            four
        )

        val mHolderY = PropertyValuesHolder.ofKeyframe(
            "translationY",
            translationYKeyframe,
            fy,
            inyX1,
            center,
            filly
        )
        // Animates scale and translation together on the one view over a single timeline.
        ObjectAnimator.ofPropertyValuesHolder(
            imageView,
            scaleXHolder,
            scaleYHolder,
            mHolderY,
            mHolderX
        ).apply {
            // All keyframe fractions are shares of this 4000 ms, e.g. 0.8 is 3.2 s.
            duration = 4000
            start()
            addListener(RecycleOnEndListener(imageView,this@GiftSmallView))
        }
    }
    /**
     * Links an animation's end back to this instance so the finished view can be reused.
     */
    class RecycleOnEndListener( private val view: AppCompatImageView, private val smallView: GiftSmallView) : AnimatorListenerAdapter() {
        override fun onAnimationEnd(animation: Animator) {
            super.onAnimationEnd(animation)
            (view.parent as ViewGroup).removeView(view)
            smallView.cacheViews.add(WeakReference(view))
        }
    }
}
