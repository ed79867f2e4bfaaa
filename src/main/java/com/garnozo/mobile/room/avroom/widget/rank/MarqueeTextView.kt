/*
 * A DrawableTextView whose marquee never stops: it always reports itself focused and passes only
 * focus gains to the parent, so losing view or window focus never halts the scroll.
 */
package com.garnozo.mobile.room.avroom.widget.rank

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import com.qualerix.androidx.widget.DrawableTextView

class MarqueeTextView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : DrawableTextView(context, attrs, defStyleAttr) {

    // 失去焦点时不交给父类处理，跑马灯不会停止
    override fun onFocusChanged(focused: Boolean, direction: Int, previouslyFocusedRect: Rect?) {
        if (focused) super.onFocusChanged(focused, direction, previouslyFocusedRect)
    }

    /**
     * A window focus loss is dropped as well, so the marquee keeps running when the window loses
     * focus.
     */
    override fun onWindowFocusChanged(hasWindowFocus: Boolean) {
        if (hasWindowFocus) super.onWindowFocusChanged(hasWindowFocus)
    }

    // 始终视为已获得焦点，使跑马灯持续滚动
    override fun isFocused(): Boolean = true

}
