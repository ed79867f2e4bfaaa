/*
 * Draws a page indicator that follows either a ViewPager or a ViewPager2 exposed by the base
 * class. refreshPager must run first: it builds the drawer from the shared options, re-registers
 * this view as the page listener and copies the adapter's page count into the options. onMeasure
 * sizes the view from the slider widths, the gap and the page count. onDraw rotates the canvas for
 * orientations 1 and 3 before the drawer paints.
 */
package app.indicator

import android.content.Context
import android.graphics.Canvas

import base.BannerPageCallback

import drawing.IndicatorDrawer

import option.IndicatorOptions

import kotlin.math.max

class ViewPagerIndicator constructor(context: Context?) : BannerPageCallback(context) {
    /**
     * This is not set until refreshPager runs, so measuring, drawing or setting options before
     * then throws UninitializedPropertyAccessException.
     */
    lateinit var drawer: IndicatorDrawer

    override fun refreshPager() {
        drawer = IndicatorDrawer(mIndicatorOptions)
        viewPager?.apply {
            // Removing the listener before adding it keeps repeated refreshes from registering it
            // twice.
            removeOnPageChangeListener(this@ViewPagerIndicator)
            addOnPageChangeListener(this@ViewPagerIndicator)
            if (adapter != null) {
                mIndicatorOptions.pageSize = adapter!!.count
            }
        }
        pager2?.apply {
            unregisterOnPageChangeCallback(pageChangeCallback)
            registerOnPageChangeCallback(pageChangeCallback)
            if (adapter != null) {
                mIndicatorOptions.pageSize = adapter!!.itemCount
            }
        }
        requestLayout()
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (mIndicatorOptions.orientation == 1) {
            canvas.rotate(90F, width / 2F, width / 2F)
        } else if (mIndicatorOptions.orientation == 3) {
            canvas.rotate(180F, width / 2F, height / 2F)
        }
        drawer.onDraw(canvas)
    }


    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
    }

    fun setOrientation(ori: Int) {
        mIndicatorOptions.orientation = ori
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val param = drawer.mIDrawer
        val measure = param.measureResult
        val options = param.indicatorOptions
        val sizeScale = max(options.normalSliderWidth, options.checkedSliderWidth)
        val scaleFactor = minOf(options.normalSliderWidth, options.checkedSliderWidth)
        param.maxWidth = sizeScale
        param.minWidth = scaleFactor
        // Orientation 1 swaps width and height, which matches the 90 degree rotation in onDraw.
        if (options.orientation == 1) {
            measure.a = param.measureHeight()
            measure.b = ((options.pageSize - 1) * options.sliderGap + param.maxWidth + (options.pageSize - 1) * param.minWidth).toInt() + 6
        } else {
            // Room for one slider at the wider width, the rest at the narrower width, the gaps
            // between them, plus 6: with 5 pages, gap 4 and widths 8 and 20 this gives
            // 4*4+20+4*8+6 = 74.
            measure.a = ((options.pageSize - 1) * options.sliderGap + param.maxWidth + (options.pageSize - 1) * param.minWidth).toInt() + 6
            measure.b = param.measureHeight()
        }

        setMeasuredDimension(measure.a, measure.b)
    }

    override fun setIndicatorOptions(options: IndicatorOptions) {
        super.setIndicatorOptions(options)
        drawer.setIndicatorOptions(options)
    }
}
