/*
 * Creates threads that all carry the same threadName, with daemon status fixed by the daemon flag.
 */
package app.net.threads

import java.util.concurrent.ThreadFactory

class NamedThreadFactory(
    private val threadName: String,
    private val daemon: Boolean,
) : ThreadFactory {
    override fun newThread(runnable: Runnable): Thread =
        Thread(runnable, threadName).apply { isDaemon = daemon }
}
