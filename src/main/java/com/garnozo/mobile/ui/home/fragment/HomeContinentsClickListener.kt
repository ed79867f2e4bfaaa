/*
 * Kind 5 of the room click holder ViewClickDispatcher, moved unchanged (same (target, type)
 * constructor): a click on the live page opens the continents list dialog over it.
 */
package com.garnozo.mobile.ui.home.fragment

import android.view.View
import com.garnozo.mobile.ui.home.dialog.RoomContinentsListDialog
import click.SafeClickListener

class HomeContinentsClickListener(val target: Any, val type: Int) : SafeClickListener() {
    override fun singleClick(v: View) {
        when (type) {
            5 -> {
                RoomContinentsListDialog().show((target as HomePageLiveFragment).childFragmentManager, null)
            }
        }
    }
}
