/*
 * One lifecycle observer that hands every event of the lifecycle it is added to on to several
 * observers, in array order. Each observer gets the event the way it listens: a
 * LifecycleEventObserver gets onStateChanged, a DefaultLifecycleObserver its matching callback.
 * When the lifecycle is destroyed it removes itself from it.
 */
package com.garnozo.mobile.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

class CompositeLifecycleObserver(
    private val observers: Array<LifecycleObserver>,
    private val lifecycle: Lifecycle
) : LifecycleEventObserver {

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        for (observer in observers) {
            if (observer is DefaultLifecycleObserver) {
                when (event) {
                    Lifecycle.Event.ON_CREATE -> observer.onCreate(source)
                    Lifecycle.Event.ON_START -> observer.onStart(source)
                    Lifecycle.Event.ON_RESUME -> observer.onResume(source)
                    Lifecycle.Event.ON_PAUSE -> observer.onPause(source)
                    Lifecycle.Event.ON_STOP -> observer.onStop(source)
                    Lifecycle.Event.ON_DESTROY -> observer.onDestroy(source)
                    else -> {}
                }
            }
            if (observer is LifecycleEventObserver) {
                observer.onStateChanged(source, event)
            }
        }
        if (event == Lifecycle.Event.ON_DESTROY) {
            lifecycle.removeObserver(this)
        }
    }
}
