/*
 * Builds a lambda that chooses creation extras in this order: the custom producer, then the
 * owner's defaults, then empty extras.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.CreationExtras

private fun creationExtrasProvider(
    extrasProducer: (() -> CreationExtras)?,
    owner: Lazy<ViewModelStoreOwner>
): () -> CreationExtras = {
    // 1. 尝试从自定义 extrasProducer 获取
    extrasProducer?.invoke()
    // 2. 否则，尝试从 owner 获取默认 Extras (如果 owner 是 HasDefaultViewModelProviderFactory)
        ?: (owner.value as? HasDefaultViewModelProviderFactory)?.defaultViewModelCreationExtras
        // 3. 否则，使用空 Extras
        ?: CreationExtras.Empty
}
