/*
 * Holds the red-packet dialog (RoomValnoToDialog) for its tab strip: TabNavigatorAdapter keeps it
 * as helper and the tab click listener reads target to turn the dialog's pager. Kind 2 of the
 * merged app/room/anim/RoomEventHandler.kt (a plain stored target; none of its methods is called)
 * moved unchanged, same (target, type) constructor.
 */
package app.tab

class ValnoToDialogHolder(
    val target: Any,
    private val type: Int
)
