/*
 * What a row of a pop-up list dialog does when tapped.
 */
package app.dialog

fun interface ClickAction {
    fun onClick()
}
