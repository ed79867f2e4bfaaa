/*
 * Collects lines from source until an empty line ends the block. Every line read is charged
 * against one budget that starts at 262144 and is shared by all calls on the same reader.
 */
package app.http

import java.io.EOFException
import okhttp3.t_2
import okio.d_2

class HeadersReader(private val source: d_2) {

    private var limit: Long = 256L * 1024

    /** Reads header lines until an empty line. */
    @Throws(EOFException::class)
    fun readHeaders(): t_2 {
        val headers = t_2.a_2()
        while (true) {
            val line = readLine()
            if (line.isEmpty()) break
            headers.c(line)
        }
        return headers.e()
    }

    @Throws(EOFException::class)
    fun readLine(): String {
        val line = source.K(limit)
        // The budget only shrinks, so later calls pass a smaller limit.
        limit -= line.length
        return line
    }

    companion object
}
