/*
 * Turns Arabic-Indic and Eastern Arabic-Indic digits in a text (as an Arabic locale formats dates
 * and numbers) into the ASCII digits 0-9, leaving every other character as it is.
 */
package com.pelridor.xchat_core.ext

fun String.replaceArabicNumbers(): String {
    val out = StringBuilder(length)
    for (c in this) {
        out.append(
            when (c) {
                in '\u0660'..'\u0669' -> '0' + (c - '\u0660')
                in '\u06F0'..'\u06F9' -> '0' + (c - '\u06F0')
                else -> c
            }
        )
    }
    return out.toString()
}
