/*
 * Keeps named in-memory queues and hands their items out one at a time through a shared flow for
 * each name. push and pushAll append on a background coroutine and poll only when the name is
 * marked as waiting. poll takes the head, emits it and clears the mark, or sets the mark when the
 * queue is empty. Consumers call poll after handling each item to get the next one.
 */
package com.pelridor.xchat_core.manager

import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.ext.AsyncScope
import java.util.concurrent.ConcurrentHashMap
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow

object QueueManager : CoroutineScope by AsyncScope() {

    //队列map
    private val queueMap = ConcurrentHashMap<String, FancyQueue<*>>()

    /**
     * One flow per queue name, created with replay 1, so an observer that subscribes late still
     * receives the most recently emitted item.
     */
    private val flowMap = ConcurrentHashMap<String, MutableSharedFlow<*>>()

    //是否等待push
    private val lazyPollMap = ConcurrentHashMap<String, Boolean>()

    private fun <T : QueueItem> getFlow(queueName: String): MutableSharedFlow<T> {
        return flowMap.getOrPut(queueName) {
            MutableSharedFlow<T>(1)
        } as MutableSharedFlow<T>
    }

    private fun <T : QueueItem> getQueue(queueName: String): FancyQueue<T> {
        return queueMap.getOrPut(queueName) {
            FancyQueue<T>()
        } as FancyQueue<T>
    }

    private fun isLazyPoll(queueName: String): Boolean {
        // A name seen for the first time counts as waiting, so the first push to it polls at once.
        // The mark is claimed and cleared in one step, so only one caller polls for it.
        val lazyPoll = lazyPollMap.putIfAbsent(queueName, false) == null ||
            lazyPollMap.replace(queueName, true, false)
        LogUtil.d("QueueManager", "isLazyPoll: $queueName $lazyPoll")
        return lazyPoll
    }

    private fun setLazyPoll(queueName: String, lazyPoll: Boolean) {
        LogUtil.d("QueueManager", "setLazyPoll: $queueName $lazyPoll")
        lazyPollMap[queueName] = lazyPoll
    }

    //观察队列
    fun <T : QueueItem> observe(queueName: String): SharedFlow<T> {
        return getFlow(queueName)
    }

    //从队列里取出消息
    fun <T : QueueItem> poll(queueName: String) {
        LogUtil.d("QueueManager", "QueueManager-poll: $queueName")
        launch {
            val queue = getQueue<T>(queueName)
            val info = queue.pollFirst()
            if (info != null) {
                // With the mark cleared, later pushes only enqueue, and the next item waits for an
                // explicit poll call.
                setLazyPoll(queueName, false)
                val flow = getFlow<T>(queueName)
                flow.tryEmit(info)
            } else {
                // When the queue is empty, the name is marked as waiting so that the next push or
                // pushAll delivers at once.
                setLazyPoll(queueName, true)
            }
        }
    }

    //向队列添加消息
    fun <T : QueueItem> push(queueName: String, item: T) {
        LogUtil.d("QueueManager", "QueueManager-push: $queueName $item")
        launch {
            getQueue<T>(queueName)?.add(item)

            if (isLazyPoll(queueName)) {
                poll<T>(queueName)
            }
        }
    }

    //向队列批量添加消息
    fun <T : QueueItem> pushAll(queueName: String, list: List<T>) {
        launch {
            getQueue<T>(queueName)?.addAll(list)

            // One poll covers the whole list, so only its first element is emitted now and the
            // rest follow one per poll call.
            if (isLazyPoll(queueName)) {
                poll<T>(queueName)
            }
        }
    }
}
