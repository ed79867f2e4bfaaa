/*
 * Wraps an owner producer as a function object, calling f on every invoke with no caching.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare

import androidx.lifecycle.ViewModelStoreOwner

class ViewModelOwnerFromProducer(private val f: () -> ViewModelStoreOwner) :
    () -> ViewModelStoreOwner {
    override fun invoke(): ViewModelStoreOwner {
        return f.invoke()
    }
}
