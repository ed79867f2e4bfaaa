/*
 * Turns a stored login-type integer into its entry, falling back to NULL for any unknown number.
 */
package com.pelridor.xchat_core.enumeric

enum class LastLoginType(val type: Int) {
    NULL(0), NEARLY(1), FACEBOOK(2), GOOGLE(3), PHONE(4);

    companion object {
        fun getByInt(type: Int): LastLoginType {
            return entries.firstOrNull { it.type == type } ?: NULL
        }
    }
}
