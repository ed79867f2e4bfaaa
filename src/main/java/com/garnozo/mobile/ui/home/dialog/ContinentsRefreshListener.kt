/*
 * The pull-to-refresh listener of the continents sheet (RoomContinentsListDialog, kind 1). As in the
 * first commit's merged app.listeners.MultiTypeCallback (its SwipeRefreshLayout listener method,
 * empty for every kind), a pull starts no new load: the sheet loads its continents once when it
 * opens. Moved unchanged out of that merged class, same constructor.
 */
package com.garnozo.mobile.ui.home.dialog

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

class ContinentsRefreshListener(val kind: Int) : SwipeRefreshLayout.OnRefreshListener {

    override fun onRefresh() {
    }
}
