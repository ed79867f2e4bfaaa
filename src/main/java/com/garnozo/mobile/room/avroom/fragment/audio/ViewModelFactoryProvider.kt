/*
 * Builds a lambda that returns the lazy owner's default ViewModel factory, or the given fragment's
 * default factory when the owner provides none.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import androidx.fragment.app.Fragment
import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelFactoryProvider(
    thisViewModels: Fragment, // Fallback Fragment
    owner: Lazy<ViewModelStoreOwner>
): () -> ViewModelProvider.Factory =
    {
        // 1. 尝试从 owner 获取默认工厂 (如果 owner 是 HasDefaultViewModelProviderFactory)
        (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
        // 2. 否则，使用 Fragment 本身的默认工厂
            ?: thisViewModels.defaultViewModelProviderFactory
    }
