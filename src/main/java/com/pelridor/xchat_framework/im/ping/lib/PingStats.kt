/*
 * The sum of a Ping run: address, tries, tries lost, and the average, shortest and longest
 * answer time in milliseconds (-1 when none answered). buildStr adds it to the report lines
 * gathered so far and returns the whole report.
 */
package com.pelridor.xchat_framework.im.ping.lib

import java.net.InetAddress

class PingStats(
    val address: InetAddress,
    val noPings: Int,
    val packetsLost: Int,
    val averageTimeTaken: Float,
    val minTimeTaken: Float,
    val maxTimeTaken: Float,
) {
    fun buildStr(builder: StringBuilder): String {
        return builder.append(toString()).toString()
    }

    override fun toString(): String {
        return "PingStats{ia=$address, noPings=$noPings, packetsLost=$packetsLost, " +
                "averageTimeTaken=$averageTimeTaken, minTimeTaken=$minTimeTaken, maxTimeTaken=$maxTimeTaken}"
    }
}
