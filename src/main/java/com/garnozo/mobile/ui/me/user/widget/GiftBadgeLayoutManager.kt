/*
 * Vertical linear layout that refuses to scroll either way, so items stay where laid out.
 */
package com.garnozo.mobile.ui.me.user.widget

import androidx.recyclerview.widget.LinearLayoutManager

class GiftBadgeLayoutManager : LinearLayoutManager(null) {
    override fun canScrollHorizontally(): Boolean {
        return false
    }

    override fun canScrollVertically(): Boolean {
        return false
    }
}
