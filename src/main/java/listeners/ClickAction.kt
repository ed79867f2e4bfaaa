/*
 * What a row of the room's bottom button-list menus does when tapped.
 */
package listeners

fun interface ClickAction {
    fun onClick()
}
