/*
 * Wraps a Locale as a map or set key whose equality and hash both come from its language tag, so
 * two Locale objects with the same tag count as the same key.
 */
package app.locale

import java.util.Locale

class LocaleKey(val locale: Locale) {
    override fun equals(other: Any?): Boolean {
        if (other == null) {
            return false
        }
        if (other !is LocaleKey) {
            return false
        }
        if (this === other) {
            return true
        }
        // The hashCode below hashes the same tag string, which keeps equal keys in the same hash
        // bucket.
        return this.locale.toLanguageTag() == other.locale.toLanguageTag()
    }

    override fun hashCode(): Int {
        return locale.toLanguageTag().hashCode()
    }

    override fun toString(): String {
        return locale.toLanguageTag()
    }
}
