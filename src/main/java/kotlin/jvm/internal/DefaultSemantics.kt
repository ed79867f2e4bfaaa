/*
 * The default semantics value (androidx.compose.ui.semantics.g_2.d), moved unchanged out of the
 * merged helper file RoomViewUtils.kt: nothing calls it, and its minified type exists nowhere.
 */
package kotlin.jvm.internal

fun getDefaultSemantics(): androidx.compose.ui.semantics.g_2 = androidx.compose.ui.semantics.g_2.d
