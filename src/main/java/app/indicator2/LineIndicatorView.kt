/*
 * Draws a gradient rounded bar along the bottom of the view that slides and stretches between tab
 * positions as a pager scrolls. setDataList stores each tab's PositionData, and updateIndicator
 * turns a position and offset into the bar's rect and invalidates. onDraw then paints that rect.
 */
package app.indicator2

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.LinearGradient
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import android.view.View
import android.view.animation.Interpolator
import android.view.animation.LinearInterpolator
import app.navigator.PagerIndicator
import app.indicator.model.PositionData
import app.indicator.PositionDataExtrapolator
import com.obdarel.sdk.pri_mini.ScreenUtils

/**
 * 线性指示器，在底部绘制渐变色圆角矩形，随滚动进度在相邻位置之间移动
 */
class LineIndicatorView : View, PagerIndicator {
    var roundRadius = 0f
    var yOffset = 0f
    /**
     * xOffset insets both ends in MODE_MATCH_EDGE and MODE_WRAP_CONTENT. MODE_WRAP_INDICATOR
     * ignores it.
     */
    var xOffset = 0f
    private var dataList: ArrayList<PositionData>? = null
    private var gradient: LinearGradient? = null
    private val rect = RectF()
    /**
     * A null assignment is replaced by a LinearInterpolator, which keeps the !! calls in
     * updateIndicator from throwing.
     */
    var startInterpolator: Interpolator? = LinearInterpolator()
        set(value) {
            field = value
            if (value == null) {
                field = LinearInterpolator()
            }
        }
    var endInterpolator: Interpolator? = LinearInterpolator()
        set(value) {
            field = value
            if (value == null) {
                field = LinearInterpolator()
            }
        }

    constructor(context: Context) : super(context) {
        paint.style = Paint.Style.FILL
        lineHeight = ScreenUtils.dpToPx(context, 4F).toFloat()
        lineWidth = ScreenUtils.dpToPx(context, 10F).toFloat()
        colorStart = Color.parseColor("#EC52FF")
        colorEnd = Color.parseColor("#8031F9")
    }

    override fun onDraw(canvas: Canvas) {
        var gradient = gradient
        val r = rect
        // The gradient is built once from the rect width at the first draw and then reused. It
        // runs from 0 to that width in local coordinates.
        if (gradient == null) {
            gradient = LinearGradient(0f, 0f, r.width(), 0f, colorStart, colorEnd, Shader.TileMode.CLAMP)
            this.gradient = gradient
            paint.shader = gradient
        }
        canvas.save()

        // Translating by r.left and drawing from 0 makes the gradient travel with the bar instead
        // of staying fixed to the view.
        mMatrix.reset()
        mMatrix.setTranslate(r.left, 0f)
        canvas.concat(mMatrix)

        canvas.drawRoundRect(0f, r.top, r.width(), r.bottom, roundRadius, roundRadius, paint)
        canvas.restore()
    }

    override fun setDataList(dataList: ArrayList<PositionData>) {
        this.dataList = dataList
    }

    override fun updateIndicator(positionOffset: Float, position: Int) {
        if (dataList == null || dataList!!.isEmpty()) {
            return
        }
        val current = PositionDataExtrapolator.extrapolatePositionData(dataList!!, position)
        val next = PositionDataExtrapolator.extrapolatePositionData(dataList!!, position + 1)
        var leftX: Float
        var nextLeftX: Float
        var rightX: Float
        var nextRightX: Float
        when (mode) {
            MODE_MATCH_EDGE -> {
                leftX = current.left + xOffset
                nextLeftX = next.left + xOffset
                rightX = current.right - xOffset
                nextRightX = next.right - xOffset
            }
            MODE_WRAP_CONTENT -> {
                leftX = current.contentLeft + xOffset
                nextLeftX = next.contentLeft + xOffset
                rightX = current.contentRight - xOffset
                nextRightX = next.contentRight - xOffset
            }
            else -> {
                // This centres a bar of lineWidth in the item: left 0, width 100 and lineWidth 10
                // give 45 to 55.
                leftX = current.left + ((current.width() - lineWidth) / 2)
                nextLeftX = next.left + ((next.width() - lineWidth) / 2)
                rightX = current.left + ((current.width() + lineWidth) / 2)
                nextRightX = next.left + ((next.width() + lineWidth) / 2)
            }
        }
        // The left and right edges interpolate separately, so different interpolators let the bar
        // stretch and then shrink. With linear interpolation, leftX 100, nextLeftX 300 and offset
        // 0.5 give 200.
        rect.left = leftX + (nextLeftX - leftX) * startInterpolator!!.getInterpolation(positionOffset)
        rect.right = rightX + (nextRightX - rightX) * endInterpolator!!.getInterpolation(positionOffset)
        // The bar is lineHeight tall and sits yOffset above the bottom edge.
        rect.top = (height - lineHeight) - yOffset
        rect.bottom = height.toFloat() - yOffset
        invalidate()
    }

    private val mMatrix = Matrix()
    val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    var mode = 0
        set(value) {
            // Any value other than the three modes throws. The default, 0, is MODE_MATCH_EDGE.
            if (value != MODE_MATCH_EDGE && value != MODE_WRAP_CONTENT && value != MODE_WRAP_INDICATOR) {
                throw IllegalArgumentException("mode $value not supported.")
            }
            field = value
        }
    var lineHeight = 0f
    var lineWidth = 0f
    private var colorStart: Int
    private var colorEnd: Int

    /** Paints the bar with the given colours (one colour: a plain bar; two: start and end). */
    fun setColors(vararg colors: Int) {
        colorStart = colors.first()
        colorEnd = colors.last()
        gradient = null
        invalidate()
    }


    companion object {
        // 以条目的左右边界为准
        const val MODE_MATCH_EDGE = 0
        // 以条目内容的左右边界为准
        const val MODE_WRAP_CONTENT = 1
        // 固定宽度 lineWidth，居中于条目
        const val MODE_WRAP_INDICATOR = 2
    }
}
