/*
 * Inline value class around a KeyEvent whose toString labels it nativeKeyEvent.
 */
package app.input

import android.view.KeyEvent

@JvmInline
value class KeyEventWrapper(val keyEvent: KeyEvent) {
    override fun toString(): String = "KeyEvent(nativeKeyEvent=$keyEvent)"
}
