/*
 * Makes the page for each tab of the multi-guest master's mic dialog: page 0 is the apply list,
 * any other page the invite list (told its mic position -2). Moved unchanged out of the merged
 * com.pelridor.xchat_core.mvi.viewmodels.ActionDispatcher (its case 16, same constructor), typed
 * as the (Int) -> Any page factory TabPagerAdapter takes.
 */
package com.garnozo.mobile.room.avroom.dialog.apply

import android.os.Bundle
import com.garnozo.mobile.room.avroom.fragment.apply.MultiMicroApplyListFragment
import com.garnozo.mobile.room.avroom.fragment.apply.MultiMicroInviteListFragment

class MultiMicroApplyPageFactory(val caseIndex: Int) : (Int) -> Any {
    override fun invoke(p1: Int): Any {
        val input = p1
        // Zero selects the apply list; every other value, negatives included, selects the
        // invite list.
        val fragment = if (input == 0) {
            MultiMicroApplyListFragment()
        } else {
            val multiMicroInviteListFragment = MultiMicroInviteListFragment()
            val bundle = Bundle()
            // The invite list receives its position through this bundle key, set to -2.
            bundle.putInt("INVITE_MICRO_POSITION", -2)
            multiMicroInviteListFragment.arguments = bundle
            multiMicroInviteListFragment
        }
        return fragment
    }
}
