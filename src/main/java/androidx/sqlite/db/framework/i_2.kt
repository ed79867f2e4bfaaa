/*
 * Forwards every binding and close call of the e interface straight to the wrapped SQLiteProgram,
 * so all parameter binds on one compiled statement go through this single object.
 */
package androidx.sqlite.db.framework

import android.database.sqlite.SQLiteProgram
import e5.e

/**
 * Wraps a [android.database.sqlite.SQLiteProgram].
 */
open class i_2(@JvmField val delegate: SQLiteProgram) :
    e {
    final override fun X(index: Int) {
        delegate.bindNull(index)
    }

    final override fun P(index: Int, value: Long) {
        delegate.bindLong(index, value)
    }

    /**
     * W receives the value first and the index second, so the arguments are swapped here to match
     * bindDouble's order.
     */
    final override fun W(value: Double, index: Int) {
        delegate.bindDouble(index, value)
    }

    final override fun f(index: Int, value: String) {
        delegate.bindString(index, value)
    }

    final override fun S(index: Int, value: ByteArray?) {
        delegate.bindBlob(index, value)
    }

    final override fun close() {
        delegate.close()
    }
}
