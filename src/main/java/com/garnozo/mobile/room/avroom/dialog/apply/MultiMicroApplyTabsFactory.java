/*
 * Builds, once, the two tabs of the multi-guest master's mic dialog (MultiMicroApplyMasterDialog):
 * tab id 1 is the apply queue and id 2 the invite list. Moved unchanged out of the merged
 * app.dalvedex.SwitchedAction (its case 22, same constructor: target dialog, mode).
 */
package com.garnozo.mobile.room.avroom.dialog.apply;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.home.TabInfo;

import java.util.ArrayList;

import function.ValueSupplier;

public final class MultiMicroApplyTabsFactory implements ValueSupplier {
    public final int mode;
    public final Object target;

    public MultiMicroApplyTabsFactory(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        MultiMicroApplyMasterDialog multiMicroApplyMasterDialog = (MultiMicroApplyMasterDialog) this.target;
        ArrayList arrayList = new ArrayList(2);
        // Tab id 1 is the queue and id 2 is the invite list. Anything that reads these ids
        // depends on this numbering.
        arrayList.add(new TabInfo(1, multiMicroApplyMasterDialog.getString(R.string.queue)));
        arrayList.add(new TabInfo(2, multiMicroApplyMasterDialog.getString(R.string.invite_text)));
        return arrayList;
    }
}
