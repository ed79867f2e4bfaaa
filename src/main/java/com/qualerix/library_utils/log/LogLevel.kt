/*
 * Log levels in rising order of weight; a message is printed to the console only when its level
 * is at or above the level set with LogUtil.setLevelForConsole. LEVEL_NONE silences the console.
 */
package com.qualerix.library_utils.log

enum class LogLevel {
    LEVEL_VERBOSE, LEVEL_DEBUG, LEVEL_INFO, LEVEL_WARN, LEVEL_ERROR, LEVEL_NONE
}
