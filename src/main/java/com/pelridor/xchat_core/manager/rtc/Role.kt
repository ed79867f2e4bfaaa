/*
 * Gives each RTC role the integer code that the Agora and Tencent engines use for it, for example
 * Broadcaster maps to 1 or 20.
 */
package com.pelridor.xchat_core.manager.rtc

sealed class Role(name: String) {
    abstract val agora: Int
    abstract val tencent: Int

    data object Broadcaster : Role("主播") {
        override val agora: Int = 1
        override val tencent: Int = 20
    }

    data object Audience : Role("观众") {
        override val agora: Int = 2
        override val tencent: Int = 21
    }
}
