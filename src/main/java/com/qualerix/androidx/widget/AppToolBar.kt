/*
 * The app's title bar: a back image at the start, a centred title, a right group of a text button
 * and an image button, and a thin line along the bottom. The views are built in code. The back
 * image finishes the hosting activity unless a listener is set; each right button stays hidden
 * until it is given a title or an image. A layout may give the right button its title or
 * image (rightTitle, rightImage), for screens that only set its listener. Its top padding is the
 * window's status-bar inset (0 where the window does not draw under the status bar), so the 44 dp
 * row and its buttons sit below the status bar and the bar grows by that padding.
 */
package com.qualerix.androidx.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import com.garnozo.mobile.R

open class AppToolBar @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    val ivLeft: ImageView
    val tvTitle: TextView
    val tvRight: TextView
    val ivRight: ImageView
    val rightGroup: RelativeLayout
    val line: View

    init {
        val density = resources.displayMetrics.density
        val buttonSize = (44 * density).toInt()
        val pad = (12 * density).toInt()

        ivLeft = ImageView(context).apply {
            setPadding(pad, pad, pad, pad)
            setImageResource(androidx.appcompat.R.drawable.abc_ic_ab_back_material)
            setOnClickListener { (context as? Activity)?.finish() }
        }
        addView(ivLeft, LayoutParams(buttonSize, buttonSize, Gravity.CENTER_VERTICAL or Gravity.START))

        tvTitle = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 17f)
            setSingleLine()
            gravity = Gravity.CENTER
        }
        addView(tvTitle, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))

        tvRight = TextView(context).apply {
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
            setPadding(pad, 0, pad, 0)
            gravity = Gravity.CENTER
            visibility = View.GONE
        }
        ivRight = ImageView(context).apply {
            setPadding(pad, pad, pad, pad)
            visibility = View.GONE
        }
        ivRight.id = View.generateViewId()
        rightGroup = RelativeLayout(context).apply {
            addView(ivRight, RelativeLayout.LayoutParams(buttonSize, buttonSize).apply { addRule(RelativeLayout.ALIGN_PARENT_END) })
            addView(tvRight, RelativeLayout.LayoutParams(LayoutParams.WRAP_CONTENT, buttonSize).apply { addRule(RelativeLayout.START_OF, ivRight.id) })
        }
        addView(rightGroup, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER_VERTICAL or Gravity.END))

        line = View(context).apply { visibility = View.GONE }
        addView(line, LayoutParams(LayoutParams.MATCH_PARENT, density.toInt().coerceAtLeast(1), Gravity.BOTTOM))

        val a = context.obtainStyledAttributes(attrs, R.styleable.AppToolBar)
        a.getText(R.styleable.AppToolBar_rightTitle)?.let { setRightBtnTitle(it) }
        a.getResourceId(R.styleable.AppToolBar_rightImage, 0).takeIf { it != 0 }?.let { setRightBtnImage(it) }
        a.recycle()

        ViewCompat.setOnApplyWindowInsetsListener(this) { v, insets ->
            v.setPadding(v.paddingLeft, insets.getInsets(WindowInsetsCompat.Type.statusBars()).top, v.paddingRight, v.paddingBottom)
            insets
        }
    }

    fun setTitle(title: CharSequence?) {
        tvTitle.text = title
    }

    fun setTitle(@StringRes resId: Int) {
        tvTitle.setText(resId)
    }

    fun setTitleColor(@ColorInt color: Int) {
        tvTitle.setTextColor(color)
    }

    /** Makes the back image finish the hosting activity. */
    fun back() {
        ivLeft.setOnClickListener { (context as? Activity)?.finish() }
    }

    fun setOnBackBtnListener(listener: View.OnClickListener?) {
        ivLeft.setOnClickListener(listener)
    }

    fun setOnLeftImgBtnClickListener(listener: View.OnClickListener?) {
        ivLeft.setOnClickListener(listener)
    }

    fun setLeftImgRes(@DrawableRes resId: Int) {
        ivLeft.setImageResource(resId)
    }

    fun setLeftImageVisibility(visibility: Int) {
        ivLeft.visibility = visibility
    }

    fun setRightBtnTitle(title: CharSequence?) {
        tvRight.text = title
        tvRight.visibility = View.VISIBLE
    }

    fun setRightBtnTitleColor(@ColorInt color: Int) {
        tvRight.setTextColor(color)
    }

    fun setRightTitleBtnVisibility(visibility: Int) {
        tvRight.visibility = visibility
    }

    fun setRightBtnImage(@DrawableRes resId: Int) {
        ivRight.setImageResource(resId)
        ivRight.visibility = View.VISIBLE
    }

    fun setRightImageBtnVisibility(visibility: Int) {
        ivRight.visibility = visibility
    }

    /** One listener for the right button, whether it shows a title or an image. */
    fun setOnRightBtnClickListener(listener: View.OnClickListener?) {
        tvRight.setOnClickListener(listener)
        ivRight.setOnClickListener(listener)
    }

    fun setOnRightTitleClickListener(listener: View.OnClickListener?) {
        tvRight.setOnClickListener(listener)
    }

    fun setOnRightImgBtnClickListener(listener: View.OnClickListener?) {
        ivRight.setOnClickListener(listener)
    }

    fun setLineBackgroundColor(@ColorInt color: Int) {
        line.setBackgroundColor(color)
        line.visibility = View.VISIBLE
    }

    /** Shows or hides the title group; the back and right buttons keep their own visibility. */
    fun toggleGroupVisible(visible: Boolean) {
        tvTitle.visibility = if (visible) View.VISIBLE else View.GONE
    }
}
