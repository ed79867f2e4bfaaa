/*
 * Draws an image with a highlight bitmap that sweeps across it from left to right, showing only
 * where the image itself has pixels. When a view is attached, it starts one animator set stored in
 * SpUtils, and the set's listeners write progress and alpha values back into SpUtils. Every
 * instance reads those values in onDraw, so all views sweep in step. An attach counter in SpUtils
 * lets the last detaching view cancel the shared set. onLayout and onDraw size the destination
 * rect from the bitmap's aspect ratio, and onDraw shifts it by the current progress.
 */
package com.garnozo.mobile.view.blingview

import android.animation.AnimatorSet
import android.animation.Keyframe
import android.animation.PropertyValuesHolder
import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import android.view.animation.AccelerateDecelerateInterpolator

import androidx.appcompat.widget.AppCompatImageView
import androidx.paging.FrameTicker

import com.garnozo.mobile.R

import com.garnozo.mobile.R.styleable as StyleableAttrs

import utils.SpUtils

import app.bling.BlingBitmapCallback

import image.ImageLoadUtils

class BlingImageView(
    context: Context,
    attrs: AttributeSet?,
) : AppCompatImageView(context, attrs) {

    companion object {
        const val DEFAULT_FLAG = 0
    }

    private var lastHeight = 0
    var bitmap: Bitmap? = null

    val blingSrcRect: Rect = Rect()
    private val blingDstRect: Rect = Rect()

    private val paint = Paint()
    private val frameCallback = FrameTicker(4)

    init {
        // The resource at index 0 of StyleableAttrs.blingImageView names the highlight drawable;
        // without attributes the default badge highlight is used.
        var count = R.mipmap.ic_badge_bling
        if (attrs != null) {
            val typedArray = context.obtainStyledAttributes(attrs, StyleableAttrs.blingImageView)
            count = typedArray.getResourceId(0, R.mipmap.ic_badge_bling)
            typedArray.recycle()
        }
        // 设置 ImageView 是否调整自己的大小，以适应其内容的大小
        adjustViewBounds = true

        // SRC_ATOP keeps the highlight only where the layer already holds pixels from
        // super.onDraw, so transparent areas of the image stay transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_ATOP)

        if (bitmap == null) {
            ImageLoadUtils.loadBitmapById(
                this,
                count,
                BlingBitmapCallback(this, DEFAULT_FLAG)
            )
        }
        frameCallback.action = {
            invalidate()
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        frameCallback.running = true
        frameCallback.choreographer.postFrameCallback(frameCallback.callback)
        // Counts attached views across all instances; the shared set is cancelled only when
        // detaches bring this to zero or below.
        SpUtils.attachCount++
        val animatorAsset = SpUtils.blingAnimatorSet
        // A running set started by another view is reused, so that view's sweep is not restarted
        // and all instances stay synchronized.
        if (animatorAsset != null && animatorAsset.isRunning) {
            return
        }
        animatorAsset?.cancel()
        val widthAnimation = ValueAnimator.ofFloat(0f, 1f).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 2500
            addUpdateListener { valueAnimator ->
                SpUtils.blingProgress = valueAnimator.animatedValue as Float
            }
        }
        // Both keyframes are 1, so alpha stays at 1 throughout and the highlight is painted at
        // 255.
        val alphaAnimator = ValueAnimator.ofPropertyValuesHolder(
            PropertyValuesHolder.ofKeyframe(
                View.ALPHA,
                Keyframe.ofFloat(0F, 1F),
                Keyframe.ofFloat(1F, 1F)
            )
        ).apply {
            interpolator = AccelerateDecelerateInterpolator()
            repeatCount = ValueAnimator.INFINITE
            repeatMode = ValueAnimator.RESTART
            duration = 2500
            addUpdateListener { valueAnimator ->
                SpUtils.blingAlpha = valueAnimator.animatedValue as Float
            }
        }
        SpUtils.blingAnimatorSet = AnimatorSet().apply {
            playTogether(widthAnimation, alphaAnimator)
            start()
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        frameCallback.running = false
        SpUtils.attachCount--
        if (SpUtils.attachCount <= 0) {
            // After cancelling, the stored set is no longer running, so the next attach builds and
            // starts a fresh one.
            SpUtils.blingAnimatorSet?.cancel()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val viewWidth = width
        val viewHeight = height
        val bitmap = bitmap
        // The offscreen layer makes SRC_ATOP composite against this image alone rather than
        // against whatever lies behind the view.
        val layerId = canvas.saveLayer(0F, 0F, canvas.width.toFloat(), canvas.height.toFloat(), null)
        super.onDraw(canvas)

        // A zero width means the rect is not yet sized; it takes the view height and the scaled
        // width, e.g. a 40x100 bitmap in a 200-high view gives width 80.
        if (blingDstRect.width() == 0 && bitmap != null) {
            blingDstRect.left = 0
            blingDstRect.right = bitmap.width * viewHeight / bitmap.height
            blingDstRect.bottom = viewHeight
        }

        val blingWidth = blingDstRect.width()

        // Progress 0..1 moves the left edge from -blingWidth to viewWidth, so the highlight starts
        // and ends fully outside the view; width 80, view 300 and progress 0.5 give 110.
        val step = (blingWidth + viewWidth) * SpUtils.blingProgress - blingWidth

        blingDstRect.left = step.toInt()
        blingDstRect.right = blingDstRect.left + blingWidth
        val alpha = (255 * SpUtils.blingAlpha).toInt()
        paint.alpha = alpha

        if (bitmap != null) {
            canvas.drawBitmap(bitmap, blingSrcRect, blingDstRect, paint)
        }

        //调用restoreToCount这个方法将之前保存的内容重新绘制到画布上
        canvas.restoreToCount(layerId)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        // Resizes only when the height changes to a positive value; left is reset to 0 because
        // onDraw repositions it every frame.
        if (height > 0 && lastHeight != height) {
            lastHeight = height
            bitmap?.let {
                blingDstRect.right = it.width * height / it.height
                blingDstRect.bottom = height
                blingDstRect.left = 0
            }
        }
    }

    /**
     * 设置bling图片
     */
    fun setBlingImage(resId: Int) {
        // Loads through the same callback type as init, but with flag 1 instead of DEFAULT_FLAG.
        ImageLoadUtils.loadBitmapById(this, resId, BlingBitmapCallback(this, 1))
    }
}
