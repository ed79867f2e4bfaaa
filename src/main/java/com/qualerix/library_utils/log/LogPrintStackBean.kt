/*
 * Holds one stack frame's class, file and method names, each possibly null, and its line number.
 */
package com.qualerix.library_utils.log

data class LogPrintStackBean(val className : String?,val fileName : String?,val methodName : String?,val lineNumber : Int)
