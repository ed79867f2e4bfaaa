/*
 * Chooses the ViewModelProvider.Factory: the lazily resolved owner's default factory if the owner
 * offers one.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelProviderFactoryLookup(
    private val present: Fragment,
    private val lazyOwner: Lazy<ViewModelStoreOwner>
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        val owner = lazyOwner.value
        return if (owner is HasDefaultViewModelProviderFactory) {
            owner.defaultViewModelProviderFactory
        } else {
            // Otherwise the given fragment's default factory is used. For example, an owner that
            // only implements ViewModelStoreOwner ends up here.
            this@ViewModelProviderFactoryLookup.present.defaultViewModelProviderFactory
        }
    }
}
