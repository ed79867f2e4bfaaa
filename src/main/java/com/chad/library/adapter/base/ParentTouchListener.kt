/*
 * Touch listener that app lists set on their RecyclerView, told apart by kind. Kind 2: the
 * gift contributor row of a profile (GiftContributeView) cannot scroll, so a touch on its list is
 * handed to the row that holds it; a tap on an avatar then counts as a tap on the whole row, whose
 * click opens the contribution list (UserInfoActivity sets that click).
 */
package com.chad.library.adapter.base

import android.annotation.SuppressLint
import android.view.MotionEvent
import android.view.View

class ParentTouchListener(val owner: Any, val kind: Int) : View.OnTouchListener {

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        when (kind) {
            2 -> {
                return ((owner as View).parent as View).onTouchEvent(event)
            }
            else -> throw IllegalArgumentException("ParentTouchListener kind $kind is not written yet")
        }
    }
}
