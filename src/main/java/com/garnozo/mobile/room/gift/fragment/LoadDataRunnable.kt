/*
 * Bridges a posted Runnable to a coroutine. Each run launches on the fragment's lifecycleScope and
 * does a non-resume load, which keeps the page and selection index.
 */
package com.garnozo.mobile.room.gift.fragment

import androidx.lifecycle.lifecycleScope
import com.pelridor.xchat_core.ext.launchMain

/**
 * Loads the gift list of the fragment on the main coroutine scope.
 */
internal class LoadDataRunnable constructor(private val fragment: GiftRvFragment) : Runnable {

    override fun run() {
        val realFragment = fragment

        realFragment.lifecycleScope.launchMain {
            realFragment.loadGiftList(false)
        }
    }


}
