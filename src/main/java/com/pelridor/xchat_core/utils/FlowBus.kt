/*
 * Provides named in-process event channels built on SharedFlow, one bus per string key. with and
 * withStick create or reuse a bus under the FlowBus lock. post emits to the flow, and register
 * starts a coroutine that passes each event to a handler. destroy and onDestroy drop the bus from
 * its map only when nothing collects it. The sticky variant replays the last event to new
 * collectors.
 */
package com.pelridor.xchat_core.utils

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.launch

object FlowBus {

    private const val TAG = "FlowBus"
    /**
     * Plain and sticky buses live in separate maps, so with("a") and withStick("a") give two
     * unrelated buses.
     */
    private val busMap = mutableMapOf<String, FlowEventBus<*>>()

    private val busStickMap = mutableMapOf<String, FlowStickEventBus<*>>()

    open class FlowEventBus<T>(private val key: String) : DefaultLifecycleObserver {
        private val _events: MutableSharedFlow<T> by lazy {
            obtainEvent()
        }

        // Built at construction, so the lazy _events, and with it obtainEvent, runs while the bus
        // is created.
        private val events: SharedFlow<T> = _events.asSharedFlow()

        open fun obtainEvent(): MutableSharedFlow<T> {
            // No replay and one buffer slot that drops the oldest, so emit never suspends and
            // events posted with no collector are lost.
            return MutableSharedFlow(0, 1, BufferOverflow.DROP_OLDEST)
        }

        suspend fun post(event: T) {
            _events.emit(event)
        }

        fun post(scope: CoroutineScope, event: T) {
            scope.launch {
                _events.emit(event)
            }
        }

        // A handler exception is caught and printed, so one bad event does not end collection;
        // collection stops when the owner's lifecycleScope is cancelled.
        fun register(lifecycleOwner: LifecycleOwner, onEvent: (T) -> Unit) {
            lifecycleOwner.lifecycleScope.launch {
                events.collect {
                    try {
                        onEvent(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // 打印消息异常
                    }
                }
            }
        }

        fun register(scope: CoroutineScope, onEvent: (T) -> Unit) {
            scope.launch {
                events.collect {
                    try {
                        onEvent(it)
                    } catch (e: Exception) {
                        e.printStackTrace()
                        // 打印消息异常
                    }
                }
            }
        }

        override fun onDestroy(owner: LifecycleOwner) {
            // The map chosen follows the runtime type, so a sticky bus is removed from busStickMap
            // by the same key.
            if (_events.subscriptionCount.value <= 0) synchronized(FlowBus) { if (this is FlowStickEventBus<*>) busStickMap.remove(key) else busMap.remove(key) }
        }

        fun destroy() {
            if (_events.subscriptionCount.value <= 0) synchronized(FlowBus) { if (this is FlowStickEventBus<*>) busStickMap.remove(key) else busMap.remove(key) }
        }
    }

    class FlowStickEventBus<T>(key: String): FlowEventBus<T>(key) {
        override fun obtainEvent(): MutableSharedFlow<T> {
            // Replay of one: a new collector first receives the most recent event, then later
            // ones.
            return MutableSharedFlow(1, 1, BufferOverflow.DROP_OLDEST)
        }
    }

    @Synchronized
    fun <T> with(key: String): FlowEventBus<T> {
        // The cast is unchecked due to erasure, so asking for the same key with another T returns
        // the existing bus unchanged.
        return busMap.getOrPut(key) {
            FlowEventBus<T>(key)
        } as FlowEventBus<T>
    }

    @Synchronized
    fun <T> withStick(key: String): FlowStickEventBus<T> {
        return busStickMap.getOrPut(key) {
            FlowStickEventBus<T>(key)
        } as FlowStickEventBus<T>
    }

}
