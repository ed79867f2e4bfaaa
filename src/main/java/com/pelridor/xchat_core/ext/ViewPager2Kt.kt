/*
 * Scrolls a ViewPager2 to a page with a chosen duration and interpolator by turning a
 * ValueAnimator's progress into fake-drag steps, and keeps the animator in a view tag so it can be
 * queried or cancelled.
 */
package com.pelridor.xchat_core.ext

import android.animation.Animator
import android.animation.TimeInterpolator
import android.animation.ValueAnimator
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.viewpager2.widget.ViewPager2

import com.pelridor.xchat_core.R

/**
 * ViewPager2 指定位置的实时滚动兼容级接口
 *
 * @see duration 动画时长
 * @see reverse 是否反向滚动
 * @see interpolator 缓动接口
 */
fun ViewPager2.setCurrentItem(
    position: Int,
    duration: Long,
    reverse: Boolean = false,
    interpolator: TimeInterpolator = AccelerateDecelerateInterpolator(),
    pageWidth: Int = width,
    pageHeight: Int = height
) {
    cancelCurrentItemAnim()
    // Going from item 1 to item 3 with pageWidth 1080 gives 2160, or -2160 with reverse; reverse
    // only changes horizontal paging.
    val value = if (orientation == ViewPager2.ORIENTATION_VERTICAL) {//获取整体的位移大小
        (position - currentItem) * pageHeight // 垂直方向
    } else {
        (position - currentItem) * pageWidth * if (reverse) -1 else 1 // 水平方向
    }
    ValueAnimator.ofInt(0, value).apply {
        var previousValue = 0 // 辅助更新位移增量 保存上一个位移，与当前的位移相减以此保证位移动画
        addUpdateListener {
            val currentValue = it.animatedValue as Int
            // fakeDragBy takes relative offsets, so each frame passes only its change, and the
            // changes add up to value.
            val currentPxToDrag = (currentValue - previousValue).toFloat()
            fakeDragBy(-currentPxToDrag)// 更新位移
            previousValue = currentValue// 保存当前位移量
        }
        addListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            // Cancelling also reaches onAnimationEnd, so the fake drag is ended in both cases.
            override fun onAnimationEnd(animation: Animator) {
                endFakeDrag()
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {
                beginFakeDrag()
            }
        })
        this.interpolator = interpolator
        this.duration = duration
        start()
    }.also {
        // Only the latest animator is kept; an earlier one can't be reached through the tag
        // anymore.
        setTag(R.id.viewpager2_anim, it)
    }
}

fun ViewPager2.isCurrentItemAnim() = (getTag(R.id.viewpager2_anim) as? ValueAnimator)?.isRunning == true

fun ViewPager2.cancelCurrentItemAnim() {
    (getTag(R.id.viewpager2_anim) as? ValueAnimator)?.cancel()
}
