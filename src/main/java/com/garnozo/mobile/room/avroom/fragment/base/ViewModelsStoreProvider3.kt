/*
 * Returns the view model store of a lazily held owner; reading owner.value forces the Lazy once,
 * and every later invoke reuses that owner.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store of the lazily resolved owner.
 */
class ViewModelsStoreProvider3(
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelStore> {
    override fun invoke(): ViewModelStore {
        return owner.value.viewModelStore
    }

}
