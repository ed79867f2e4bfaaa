/*
 * Turns an untyped owner producer into one that casts each result to ViewModelStoreOwner, throwing
 * ClassCastException for any other object.
 */
package com.garnozo.mobile.room.avroom.fragment.audio

import androidx.lifecycle.ViewModelStoreOwner

private fun viewModelOwnerProvider(ownerProducer: () -> Any): () -> ViewModelStoreOwner =
    // ⭐ 核心：将 ownerProducer 返回的对象强制转换为 ViewModelStoreOwner
    { ownerProducer() as ViewModelStoreOwner }
