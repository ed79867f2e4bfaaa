/*
 * Adds a filter that rejects whitespace to an EditText, appended after its existing filters.
 */
package com.pelridor.xchat_core.ext

import android.text.InputFilter
import android.widget.EditText

/**
 * Adds an input filter that rejects whitespace characters.
 */
inline fun EditText.noInputSpace() {
    val filter = InputFilter { source, start, end, dest, dstart, dend ->
        for (i in start until end) {
            if (Character.isWhitespace(source?.getOrNull(i) ?: continue)) {
                // An empty result drops the whole inserted chunk, so pasting "a b" inserts
                // nothing; returning null keeps the input unchanged.
                return@InputFilter ""
            }
        }
        null
    }
    try {
        val result = filters.toMutableList()
        result.add(filter)
        filters = result.toTypedArray()
    } catch (e: Throwable) {
        // failures while installing the filter are ignored
    }

}
