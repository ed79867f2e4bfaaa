/*
 * One row of a pop-up list dialog: its title and what a tap on it does.
 */
package app.dialog

class DialogItem(@JvmField val title: String?, @JvmField val callback: ClickAction)
