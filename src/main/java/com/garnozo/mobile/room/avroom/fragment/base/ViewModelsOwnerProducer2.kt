/*
 * Wraps a producer lambda as a Function0, so each invoke calls it again and returns whatever owner
 * it yields then.
 */
package com.garnozo.mobile.room.avroom.fragment.base

import androidx.lifecycle.ViewModelStoreOwner

/**
 * Supplies the view model store owner from the given producer.
 */
class ViewModelsOwnerProducer2(
    private val ownerProducer: () -> ViewModelStoreOwner
) : Function0<ViewModelStoreOwner> {
    override fun invoke(): ViewModelStoreOwner {
        return ownerProducer()
    }
}
