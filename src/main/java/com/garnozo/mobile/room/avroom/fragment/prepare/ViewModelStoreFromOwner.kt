/*
 * Supplies a ViewModelStore from a lazily held owner, which is resolved on the first invoke.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreFromOwner(private val g: Lazy<ViewModelStoreOwner>) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return g.value.viewModelStore
    }
}
