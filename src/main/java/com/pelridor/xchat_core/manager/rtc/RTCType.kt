/*
 * Lists the RTC providers as singleton objects, each carrying a display name and an integer code.
 * `getType` turns a stored code back into a provider.
 */
package com.pelridor.xchat_core.manager.rtc

sealed class RTCType(val name: String, val value: Int) {
    override fun toString(): String {
        return "$name[$value]"
    }

    data object Agora : RTCType("声网RTC", 0)
    data object LinKv : RTCType("秀场RTC", 1)
    data object Tencent : RTCType("腾讯RTC", 2)

    companion object {
        val Default: Agora = Agora

        /**
         * A null or unmatched code, such as 5, falls back to Agora, the same object as `Default`.
         * Code 0 also reaches Agora through that `else` branch.
         */
        fun getType(integer: Int?): RTCType {
            return when (integer) {
                Tencent.value -> Tencent
                LinKv.value -> LinKv
                else -> {
                    Agora
                }
            }
        }
    }
}
