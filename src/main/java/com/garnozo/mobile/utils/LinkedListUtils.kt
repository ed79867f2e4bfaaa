/*
 * Removes and returns a list's head. It returns null when the list is empty or removeFirst throws,
 * and logs the exception with the caller's tag and the current thread.
 */
package com.garnozo.mobile.utils

import logging.ErrorLogger
import java.util.LinkedList

object LinkedListUtils {

    fun LinkedList<*>.removeFirstOrNull(tag: String): Any? {
        var result: Any? = null
        if (!isEmpty()) {
            //任然有可能被清空
            try {
                result = removeFirst()
            } catch (e: Exception) {
                ErrorLogger.log(e, "[${tag}].removeFirst异常[${Thread.currentThread()}]")
            }
        }
        return result
    }
}
