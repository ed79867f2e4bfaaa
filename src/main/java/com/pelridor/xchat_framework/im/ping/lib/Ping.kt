/*
 * Pings one host from a background thread: resolves the address, tries to reach it a few times
 * (each try waits at most the set time-out), reports each try as a PingResult and then the whole
 * run as PingStats; a name that cannot be resolved is reported through onError. Used to log the
 * network state when the room socket's heartbeat times out.
 */
package com.pelridor.xchat_framework.im.ping.lib

import java.net.InetAddress

class Ping private constructor(private val address: String) {

    interface PingListener {
        fun onResult(result: PingResult?)

        fun onFinished(stats: PingStats?)

        fun onError(e: Exception?)
    }

    private var timeOutMillis = 1000
    private var times = 4

    fun setTimeOutMillis(timeOutMillis: Int): Ping {
        require(timeOutMillis >= 0) { "Time out must not be less than 0" }
        this.timeOutMillis = timeOutMillis
        return this
    }

    /** Runs the pings on a thread of their own; the listener is called from that thread. */
    fun doPing(listener: PingListener): Ping {
        Thread { runPing(this, listener) }.start()
        return this
    }

    companion object {
        @JvmStatic
        fun onAddress(address: String): Ping = Ping(address)

        /** The body of one run, on the calling thread. */
        @JvmStatic
        fun runPing(ping: Ping, listener: PingListener) {
            val inetAddress = try {
                InetAddress.getByName(ping.address)
            } catch (e: Exception) {
                listener.onError(e)
                return
            }
            var lost = 0
            var total = 0f
            var min = -1f
            var max = -1f
            for (i in 0 until ping.times) {
                val result = PingResult(inetAddress)
                val start = System.nanoTime()
                try {
                    result.isReachable = inetAddress.isReachable(ping.timeOutMillis)
                } catch (e: Exception) {
                    result.error = e.message
                }
                result.timeTaken = (System.nanoTime() - start) / 1_000_000f
                listener.onResult(result)
                if (result.isReachable) {
                    total += result.timeTaken
                    if (min < 0 || result.timeTaken < min) min = result.timeTaken
                    if (result.timeTaken > max) max = result.timeTaken
                } else {
                    lost++
                }
            }
            val received = ping.times - lost
            listener.onFinished(PingStats(inetAddress, ping.times, lost,
                    if (received > 0) total / received else 0f, min, max))
        }
    }
}
