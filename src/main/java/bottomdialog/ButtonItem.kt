/*
 * One row of a bottom button-list menu: its label, what a tap does, and the label's colour
 * (0 keeps the menu's own text colour; the room's moderation rows pass a red).
 */
package bottomdialog

import app.dialog.ClickAction

class ButtonItem(@JvmField val textColor: Int, @JvmField val title: String?, @JvmField val action: ClickAction) {

    constructor(title: String?, action: ClickAction) : this(0, title, action)
}
