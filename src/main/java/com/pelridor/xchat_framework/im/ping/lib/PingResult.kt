/*
 * One try of a Ping run: the address, whether it answered, how long the try took in
 * milliseconds, and the error text when the try itself failed. build adds it as one line to a
 * report.
 */
package com.pelridor.xchat_framework.im.ping.lib

import java.net.InetAddress

class PingResult(val address: InetAddress) {
    var isReachable = false
    var error: String? = null
    var timeTaken = 0f

    fun build(builder: StringBuilder) {
        builder.append(toString()).append('\n')
    }

    override fun toString(): String {
        return "PingResult{ia=$address, isReachable=$isReachable, error='$error', timeTaken=$timeTaken}"
    }
}
