/*
 * Tab title of the broadcast screen's tab strip (BroadCastTabAdapter): the text takes the normal
 * colour while its tab is not selected, and while selected it is painted with a horizontal linear
 * gradient from gradientStartColor to gradientEndColor. The gradient is built on the first draw
 * after selection across the view's width at that moment and kept in gradientShader (the adapter
 * clears it to null to have it rebuilt); during a scroll the text colour blends between the normal
 * and selected colours. The constructor's second argument is the horizontal
 * padding in dp.
 */
package app.home.gift

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.Canvas
import android.graphics.LinearGradient
import android.graphics.Shader
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import app.navigator.PagerTitleView

class GradientTitleView(context: Context, horizontalPaddingDp: Float) :
    AppCompatTextView(context), PagerTitleView {

    var normalColor: Int = 0
    var selectedColor: Int = 0

    @JvmField var gradientStartColor: Int = 0
    @JvmField var gradientEndColor: Int = 0
    @JvmField var gradientShader: Shader? = null

    private var selectedTab = false
    private val evaluator = ArgbEvaluator()

    init {
        gravity = Gravity.CENTER
        val padding = (horizontalPaddingDp * context.resources.displayMetrics.density + 0.5f).toInt()
        setPadding(padding, 0, padding, 0)
    }

    override fun onSelected(index: Int, totalCount: Int) {
        selectedTab = true
        setTextColor(selectedColor)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        selectedTab = false
        setTextColor(normalColor)
    }

    // While the pager scrolls, the text colour blends between the two colours.
    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(leavePercent, selectedColor, normalColor) as Int)
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(enterPercent, normalColor, selectedColor) as Int)
    }

    override fun onDraw(canvas: Canvas) {
        if (selectedTab) {
            if (gradientShader == null) {
                gradientShader = LinearGradient(
                    0f, 0f, width.toFloat(), 0f,
                    intArrayOf(gradientStartColor, gradientEndColor), null, Shader.TileMode.CLAMP
                )
            }
            paint.shader = gradientShader
        } else {
            paint.shader = null
        }
        super.onDraw(canvas)
    }
}
