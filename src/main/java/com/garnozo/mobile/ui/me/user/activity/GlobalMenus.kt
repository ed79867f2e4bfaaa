/*
 * The user page's global menu builder. Inside globalMenus, `"name" past context` adds an entry
 * shown under that name and run in that context, and `initiate { context -> ... }` sets what
 * choosing the entry does. The entries are then shown, in the order given, as a row menu of the
 * first entry's activity (its DialogManager) with a cancel row; choosing a row runs that entry's
 * action with its context.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Context
import app.dialog.ClickAction
import app.dialog.DialogItem
import com.garnozo.mobile.R
import com.pelridor.xchat_core.base.BaseMvvmActivity

class GlobalMenus internal constructor() {
    internal val entries = ArrayList<GlobalMenuEntry>()

    infix fun String.past(context: Context): GlobalMenuEntry =
        GlobalMenuEntry(this, context).also { entries.add(it) }
}

class GlobalMenuEntry internal constructor(val name: String, val context: Context) {
    internal var action: ((Context) -> Unit)? = null

    infix fun initiate(action: (Context) -> Unit) {
        this.action = action
    }
}

fun globalMenus(block: GlobalMenus.() -> Unit) {
    val menus = GlobalMenus().apply(block)
    // The menu needs an activity with a dialog manager; with no entries there is nothing to show.
    val activity = menus.entries.firstOrNull()?.context as? BaseMvvmActivity ?: return
    val items = menus.entries.map { entry ->
        DialogItem(entry.name, ClickAction { entry.action?.invoke(entry.context) })
    }
    activity.getDialogManager().showItemListDialog(activity.getString(R.string.cancel), items)
}
