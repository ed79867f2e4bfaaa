/*
 * Returns the ViewModelStore of the owner held by gg, and that lazy owner is resolved on the first
 * invoke.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromOwner2(private val gg: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return gg.value.viewModelStore
    }
}
