/*
 * Builds the g_2 helper only when b() first needs it. The lazy block picks the file path, passes
 * the callback and the e flag, and applies the g flag when the helper is created.
 */
package androidx.sqlite.db.framework

import android.content.Context
import androidx.room.s_2
import e5.a_2
import e5.d_2
import java.io.File

/**
 * Opens the database through a [g_2] that is created on first use.
 */
class FrameworkSQLiteOpenHelper(
    @JvmField val a: Context?,
    @JvmField val b: String?,
    @JvmField val callback: s_2,
    @JvmField val d: Boolean,
    @JvmField val e: Boolean
) : d_2 {

    /**
     * This is read only once, when the delegate is built, so later changes never reach a helper
     * that already exists.
     */
    @JvmField
    var g = false

    @JvmField
    val lazyDelegate: Lazy<g_2> = lazy {
        // With d set and a non-null name, the file goes under noBackupFilesDir; otherwise b is
        // used as given, null included.
        val path = if (b != null && d) File(a?.noBackupFilesDir, b).absolutePath else b
        val openHelper = g_2(a, path, callback, e)
        openHelper.setWriteAheadLoggingEnabled(g)
        openHelper
    }

    fun b(): a_2 {
        return lazyDelegate.value.b(true)
    }

    override fun close() {
        // Checking isInitialized keeps close from building a helper only to close it.
        if (lazyDelegate.isInitialized()) {
            lazyDelegate.value.close()
        }
    }
}
