/*
 * Chooses the ViewModelProvider.Factory used to build view models, preferring the resolved owner's
 * default over the fragment's.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the owner's default factory, falling back to the fragment's default factory.
 */
class ViewModelsFactoryProvider5(
    private val fragment: Fragment,
    private val owner: Lazy<ViewModelStoreOwner>
) : Function0<ViewModelProvider.Factory> {
    override fun invoke(): ViewModelProvider.Factory {
        // Reading owner.value resolves the Lazy; an owner without
        // HasDefaultViewModelProviderFactory makes the fragment's own default factory the result.
        return (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
            ?: fragment.defaultViewModelProviderFactory
    }
}
