/*
 * Builds the page fragment of RankingChatListFragment's pager for a position: a
 * RankingChatItemFragment with the list's rank type and the one-based data type of that position.
 * Kind 8 of the merged ui/me/shopping/compose/ComposeActionHandler, moved here with its
 * constructor.
 */
package com.garnozo.mobile.ui.rank.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment

class RankingChatPageFactory(val owner: Any?, val arity: Int) : (Int) -> Any {
    override fun invoke(arg: Int): Any {
        val position = arg
        val rankType = (owner as RankingChatListFragment).type
        val fragment: Fragment = RankingChatItemFragment()
        val bundle = Bundle()
        bundle.putInt("bundle_type", rankType)
        // Positions are zero-based but the data type is one-based, so position 0 gives
        // bundle_data_type 1 and position 2 gives 3. The list's rankType is copied
        // unchanged into every page.
        bundle.putInt("bundle_data_type", position + 1)
        fragment.arguments = bundle
        return fragment
    }
}
