/*
 * Bundles several observers behind one DefaultLifecycleObserver. Its callbacks run only after the
 * group itself observes an owner, and then onCreate hands each observer to that owner's lifecycle
 * in array order.
 */
package com.garnozo.mobile.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.y_2

class LifecycleObserverGroup(
    private val observers: Array<DefaultLifecycleObserver>,
    private val registry: y_2
): DefaultLifecycleObserver{
    override fun onCreate(owner: LifecycleOwner) {
        // 先注册所有观察者
        observers.forEach {
            owner.lifecycle.a(it)
        }
    }

    override fun onDestroy(owner: LifecycleOwner) {
        observers.forEach { owner.lifecycle.c(it) }
        // 从注册表移除自身
        registry.c(this)
    }

}
