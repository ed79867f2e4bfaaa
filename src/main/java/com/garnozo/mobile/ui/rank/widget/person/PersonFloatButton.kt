/*
 * While pressed, this floating button stops its ancestors intercepting the gesture and disables
 * the nearest enclosing SwipeRefreshLayout, so dragging it cannot start a pull-to-refresh; up or
 * cancel restores both. That layout is found by walking the parent chain and cached weakly until
 * detach.
 */
package com.garnozo.mobile.ui.rank.widget.person

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ViewParent
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.garnozo.mobile.R
import java.lang.ref.WeakReference
import widget.BaseFloatButton

class PersonFloatButton @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
) : BaseFloatButton(context, attrs) {

    private var refreshLayoutRef: WeakReference<SwipeRefreshLayout>? = null

    /**
     * 将不会影响下拉刷新功能
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent?): Boolean {
        when (event?.action) {
            MotionEvent.ACTION_DOWN -> {
                parent?.requestDisallowInterceptTouchEvent(true)
                setRefreshLayout(false)
            }
            MotionEvent.ACTION_UP -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                setRefreshLayout(true)
            }
            MotionEvent.ACTION_CANCEL -> {
                parent?.requestDisallowInterceptTouchEvent(false)
                setRefreshLayout(true)
            }
        }
        super.onTouchEvent(event)
        // Returning true regardless of super keeps this view receiving the rest of the gesture,
        // including the UP or CANCEL that re-enables refreshing.
        return true
    }

    /**
     * 动态的启用/禁用刷新
     */
    private fun setRefreshLayout(enable: Boolean) {
        // Looks up again whenever the cache is empty or collected; with no such ancestor it stores
        // an empty reference, so every call repeats the walk.
        if (refreshLayoutRef?.get() == null) {
            refreshLayoutRef = WeakReference(findRefreshLayout(parent) as? SwipeRefreshLayout)
        }
        refreshLayoutRef?.get()?.isEnabled = enable
        // Disabling passes true here, which also stops the refresh layout's own parent from
        // intercepting.
        refreshLayoutRef?.get()?.parent?.requestDisallowInterceptTouchEvent(!enable)
    }

    companion object {
        /**
         * 递归查找可用的刷新布局**引用**
         */
        fun findRefreshLayout(parent: ViewParent?): ViewParent? {
            return if (parent == null) null
            else if (parent as? SwipeRefreshLayout == null) findRefreshLayout(
                parent.parent
            )
            else parent
        }
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        setImageResource(R.mipmap.ic_rank_float_btn_person)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        refreshLayoutRef = null
    }

}
