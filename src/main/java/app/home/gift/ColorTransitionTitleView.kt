/*
 * Tab title for the text tab strips (TextTabAdapter, BelleRioTabAdapter, the mic-list tabs): a
 * centred one-line text whose colour blends from the normal to the selected colour, and whose scale
 * grows from minScale to 1, as the pager scrolls onto its tab, and back as it leaves. With
 * tintDrawable set, its compound drawables take the normal or selected tint colour resource too.
 * The gift panel's tabs also mark the selected title and whether its tab sorts (setSort): a tap
 * re-sorts only on the selected title of a sorting tab.
 * The constructor's second argument is the horizontal padding in dp.
 */
package app.home.gift

import android.animation.ArgbEvaluator
import android.content.Context
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.text.TextUtils
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import app.navigator.PagerTitleView

class ColorTransitionTitleView(context: Context, horizontalPaddingDp: Float) :
    AppCompatTextView(context), PagerTitleView {

    var normalColor: Int = 0
    var selectedColor: Int = 0
    /** Scale of the title while its tab is not selected. */
    var minScale: Float = 1f

    @JvmField var tintDrawable: Boolean = false
    @JvmField var tintNormalColorRes: Int = 0
    @JvmField var tintSelectedColorRes: Int = 0

    /** True while this title's tab is the selected one. */
    var isSelect: Boolean = false
    private var showSort = false

    /** Whether a tap on this title changes the sort order rather than the tab. */
    val sortable: Boolean
        get() = isSelect && showSort

    private val evaluator = ArgbEvaluator()

    init {
        gravity = Gravity.CENTER
        val padding = (horizontalPaddingDp * context.resources.displayMetrics.density + 0.5f).toInt()
        setPadding(padding, 0, padding, 0)
        setSingleLine()
        ellipsize = TextUtils.TruncateAt.END
    }

    /** Whether the tab sorts at all; its order ("normal", "desc" or "acs") lives in the tab info. */
    fun setSort(sortType: String?, show: Boolean) {
        showSort = show
    }

    override fun onSelected(index: Int, totalCount: Int) {
        isSelect = true
        setTextColor(selectedColor)
        tintDrawables(tintSelectedColorRes)
    }

    override fun onDeselected(index: Int, totalCount: Int) {
        isSelect = false
        setTextColor(normalColor)
        tintDrawables(tintNormalColorRes)
    }

    override fun onLeave(index: Int, totalCount: Int, leavePercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(leavePercent, selectedColor, normalColor) as Int)
        val scale = 1f + (minScale - 1f) * leavePercent
        scaleX = scale
        scaleY = scale
    }

    override fun onEnter(index: Int, totalCount: Int, enterPercent: Float, leftToRight: Boolean) {
        setTextColor(evaluator.evaluate(enterPercent, normalColor, selectedColor) as Int)
        val scale = minScale + (1f - minScale) * enterPercent
        scaleX = scale
        scaleY = scale
    }

    private fun tintDrawables(colorRes: Int) {
        if (!tintDrawable || colorRes == 0) return
        val filter = PorterDuffColorFilter(ContextCompat.getColor(context, colorRes), PorterDuff.Mode.SRC_IN)
        compoundDrawables.forEach { it?.mutate()?.colorFilter = filter }
    }
}
