/*
 * Forwards every call to the wrapped producer without caching its result.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.lifecycle.ViewModelStoreOwner

internal class ViewModelOwnerProducer(private val ownerProducer: () -> ViewModelStoreOwner) : () -> ViewModelStoreOwner {

    override fun invoke(): ViewModelStoreOwner = ownerProducer()
}
