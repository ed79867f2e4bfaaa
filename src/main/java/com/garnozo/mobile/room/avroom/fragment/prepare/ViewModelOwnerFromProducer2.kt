/*
 * Forwards each invoke to bk and returns its owner, so a new call happens every time.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerFromProducer2(
    private val bk: () -> ViewModelStoreOwner
) : () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return bk.invoke()
    }
}
