/*
 * Function object that builds a new GiftBadgeAdapter on every invoke.
 */
package com.garnozo.mobile.ui.me.user.widget

import com.garnozo.mobile.ui.me.user.adapter.GiftBadgeAdapter

internal object GiftBadgeAdapterFactory :
    Function0<GiftBadgeAdapter> {
    override fun invoke(): GiftBadgeAdapter {
        return GiftBadgeAdapter()
    }
}
