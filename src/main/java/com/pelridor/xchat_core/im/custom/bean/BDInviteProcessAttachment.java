/*
 * Attachment for a processed invite; its toString gives a localized outcome label based on the
 * BDInfo status.
 */
package com.pelridor.xchat_core.im.custom.bean;

import com.pelridor.xchat_core.R;
import com.pelridor.xchat_core.ext.StringExtKt;
import com.pelridor.xchat_core.im.bean.BDInfo;

public final class BDInviteProcessAttachment extends BDInviteAttachment {
    public BDInviteProcessAttachment(int first, int second) {
        super(first, second);
    }

    @Override
    public String toString() {
        BDInfo info = getInfo();
        // A null info or status counts as 0; 1 is agreed, 2 refused, 3 expired, and any other
        // value gives an empty string.
        long status = info != null && info.getStatus() != null ? info.getStatus() : 0;
        if (status == 1) return StringExtKt.toStringRes(R.string.bd_agreed);
        if (status == 2) return StringExtKt.toStringRes(R.string.bd_refused);
        if (status == 3) return StringExtKt.toStringRes(R.string.bd_expired);
        return "";
    }
}
