/*
 * Builds, once, the two tabs of the PK friend picker (PkPreparedStartFriendDialog): tab id 1 is
 * friends and id 2 is agency. Moved unchanged out of the merged app.dalvedex.SwitchedAction (its
 * case 27, same constructor: target dialog, mode); typed on the tab list the dialog's lazy holds.
 */
package com.garnozo.mobile.room.dialog.pk;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.functions.Function0;

public final class PkFriendTabsFactory implements Function0<List<TabInfo>> {
    public final int mode;
    public final Object target;

    public PkFriendTabsFactory(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final List<TabInfo> invoke() {
        PkPreparedStartFriendDialog pkPreparedStartFriendDialog = (PkPreparedStartFriendDialog) this.target;
        ArrayList<TabInfo> pkTabList = new ArrayList<>(2);
        // Tab id 1 is friends and id 2 is agency, the same 1 and 2 numbering that the mic
        // dialog's tabs use.
        pkTabList.add(new TabInfo(1, pkPreparedStartFriendDialog.getString(R.string.pk_friends)));
        pkTabList.add(new TabInfo(2, pkPreparedStartFriendDialog.getString(R.string.pk_agency)));
        return pkTabList;
    }
}
