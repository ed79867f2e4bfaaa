/*
 * Defines a private log tag, built by Logger.tagWithPrefix, for the broadcast receiver constraint
 * tracker.
 */
package app.work.constraints

import androidx.work.Logger

private val TAG = Logger.tagWithPrefix("BrdcstRcvrCnstrntTrckr")
