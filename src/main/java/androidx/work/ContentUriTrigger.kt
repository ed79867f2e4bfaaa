/*
 * Pairs a content Uri with a flag and compares on both, so identical pairs collapse into one entry
 * in a trigger set.
 */
package androidx.work

import android.net.Uri

class ContentUriTrigger(@JvmField val a: Uri?, @JvmField val b: Boolean) {
    fun a(): Uri? {
        return a
    }

    fun b(): Boolean {
        return b
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other == null || ContentUriTrigger::class.java != other.javaClass) {
            return false
        }
        val that = other as ContentUriTrigger
        return if (a != that.a) {
            false
        } else {
            b == that.b
        }
    }

    override fun hashCode(): Int {
        // a must be non-null before hashing; a null Uri throws NullPointerException here,
        // including when the trigger is added to a hash-based set.
        var result = a!!.hashCode()
        result = 31 * result + b.hashCode()
        return result
    }

}
