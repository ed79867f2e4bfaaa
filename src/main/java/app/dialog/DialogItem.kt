/*
 * One row of a pop-up list dialog: its title, what a tap on it does, and the title's colour
 * (0 keeps the dialog's own text colour; the profile editor's delete row passes a red).
 */
package app.dialog

class DialogItem(@JvmField val textColor: Int, @JvmField val title: String?, @JvmField val callback: ClickAction) {

    constructor(title: String?, callback: ClickAction) : this(0, title, callback)
}
