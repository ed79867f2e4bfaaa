/*
 * Defers resolving the lazy owner until the returned lambda first asks for its ViewModelStore.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelStoreProvider(owner: Lazy<ViewModelStoreOwner>): () -> ViewModelStore =
    {
        // 在 Lazy 被触发时，从 owner 的 viewModelStore 获取 ViewModelStore
        owner.value.viewModelStore
    }
