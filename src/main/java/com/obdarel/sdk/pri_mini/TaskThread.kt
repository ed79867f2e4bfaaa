/*
 * Runs one task on its own thread. Kind 0 hands a DeviceInfoHolder to DeviceInfoHolder.process and
 * swallows any Throwable, while kind 1 invokes an kotlin.jvm.functions.Function0 directly.
 */
package com.obdarel.sdk.pri_mini

class TaskThread : Thread {
    @JvmField
    val kind: Int
    @JvmField
    val target: Any

    constructor(obj: DeviceInfoHolder) : super() {
        kind = 0
        target = obj
    }

    constructor(obj: kotlin.jvm.functions.Function0<*>) : super() {
        kind = 1
        target = obj
    }

    override fun run() {
        when (kind) {
            // 任务中抛出的异常被忽略
            0 -> try {
                DeviceInfoHolder.process(target as DeviceInfoHolder)
            } catch (e: Throwable) {
            }
            else -> (target as kotlin.jvm.functions.Function0<*>).invoke()
        }
    }
}
