/*
 * One-line debug logging of a value after a message, under a tag: d(5, "position ", "UserPhotoView")
 * logs "position 5" through LogUtil. buildMessage gives the same text for an exception message.
 */
package logging

import com.qualerix.library_utils.log.LogUtil

object DebugLogger {
    @JvmStatic
    fun d(value: Any?, message: String, tag: String) = LogUtil.d(tag, message + value)

    @JvmStatic
    fun logValue(value: Any?, message: String, tag: String) = d(value, message, tag)

    @JvmStatic
    fun logInt(value: Int, message: String, tag: String) = d(value, message, tag)

    @JvmStatic
    fun buildMessage(value: Any?, message: String): String = message + value
}
