/*
 * Guesses whether a buffer holds text by reading up to 16 code points from a copy of its first 64
 * bytes and rejecting control characters other than whitespace.
 */
package okhttp3.logging

import java.io.EOFException
import okio.Buffer

fun Buffer.isProbablyUtf8(): Boolean {
  try {
    val prefix = Buffer()
    val byteCount = b
    // A byteCount above 64 is capped, so at most 64 bytes are copied.
    copyTo(prefix, 0, if (byteCount <= 64) byteCount else 64.toLong())
    // Inspect at most 16 code points of the copied prefix.
    for (i in 0 until 16) {
      if (prefix.M()) {
        break
      }
      val codePoint = prefix.w0()
      if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
        return false
      }
    }
    return true
  } catch (e: EOFException) {
    return false
  }
}
