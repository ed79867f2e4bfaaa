/*
 * The two answers of a BD invite card, as the card's click actions: kind 0 refuses the invite
 * (process type "2"), kind 1 accepts it (process type "1"). Both send the union id, invite id,
 * union uid and message id on through NimUIKit.bdInviteProcess.
 */
package com.garnozo.mobile.im.holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

final class DelayedRunnable implements Function0<Unit> {
    private final int kind;
    private final String laborUnionId;
    private final String laborUnionUid;
    private final String laborUnionInviteId;
    private final String msgId;

    DelayedRunnable(int kind, String laborUnionId, String laborUnionUid, String laborUnionInviteId, String msgId) {
        this.kind = kind;
        this.laborUnionId = laborUnionId;
        this.laborUnionUid = laborUnionUid;
        this.laborUnionInviteId = laborUnionInviteId;
        this.msgId = msgId;
    }

    @Override
    public Unit invoke() {
        if (kind == 0) {
            return BDInviteItemContent.processInviteResponse2(laborUnionId, laborUnionInviteId, laborUnionUid, msgId);
        }
        return BDInviteItemContent.processInviteResponse1(laborUnionId, laborUnionInviteId, laborUnionUid, msgId);
    }
}
