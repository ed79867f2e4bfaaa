/*
 * Chooses the ViewModel factory for the lazily resolved owner, preferring the owner's own default
 * factory over the fragment's.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelFactoryProvider(
    private val thisViewModels: Fragment,
    private val ownerDelegate: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelProvider.Factory {

    override fun invoke(): ViewModelProvider.Factory {
        val owner = ownerDelegate.value
        // Example: a Fragment owner supplies its own factory, while an owner without
        // HasDefaultViewModelProviderFactory falls back to thisViewModels.
        val defaultViewModelProviderFactory =
            (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
                ?: thisViewModels.defaultViewModelProviderFactory
        return defaultViewModelProviderFactory
    }
}
