/*
 * Compose content for one BD invite message. It hides invites whose info carries a last message id
 * and turns the labor union id and invite id into strings, with an empty fallback. It copies the
 * invite's outcome from the process-tips id sets into the owner's status, then gets two
 * DelayedRunnable actions and hands them, with the info and status, to ItemCompose. The static
 * helpers send process type "1" or "2" through NimUIKit.bdInviteProcess.
 */
package com.garnozo.mobile.im.holder;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.MutableLongState;
import androidx.compose.runtime.Composer;

import com.netease.nim.uikit.NimUIKit;
import com.pelridor.xchat_core.im.bean.BDInfo;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

final class BDInviteItemContent implements Function2<Composer, Integer, Unit> {
    final BDInfo info;
    final String msgId;
    final MsgViewHolderBDInvite owner;
    final String laborUnionUid;

    public BDInviteItemContent(BDInfo info, String msgId, MsgViewHolderBDInvite owner,
                                                   String laborUnionUid) {
        this.info = info;
        this.msgId = msgId;
        this.owner = owner;
        this.laborUnionUid = laborUnionUid;
    }

    @Override
    public Unit invoke(Composer composer, Integer traceInt) {
        // Unboxes the int and delegates, returning Unit as Function2 requires.
        invoke(composer, traceInt.intValue());
        return Unit.INSTANCE;
    }

    /**
     * B() is consulted only when (traceInt & 3) == 2. For example, traceInt 6 gives 6 & 3 = 2, so
     * a true B() leads to T() and an early return, while traceInt 3 always runs the full body.
     */
    public final void invoke(Composer composer, int traceInt) {
        if ((traceInt & 3) == 2) {
            Composer skipComposer = composer;
            if (skipComposer.getSkipping()) {
                skipComposer.skipToGroupEnd();
                return;
            }
        }
        BDInfo bdInfo = info;
        String lastMsgId;
        if (bdInfo != null) {
            lastMsgId = bdInfo.getLastMsgId();
        } else {
            lastMsgId = null;
        }
        // an invite that already has a follow-up message is not shown
        if (lastMsgId != null && lastMsgId.length() != 0) {
            return;
        }
        Long unionId;
        String laborUnionId;
        // Both ids fall back to "" when info or the id is null. For example, getLaborUnionId()
        // returning 42L gives "42", while a missing invite id gives "", which is still passed to
        // DelayedRunnable.
        if (info == null || (unionId = info.getLaborUnionId()) == null || (laborUnionId = unionId.toString()) == null) {
            laborUnionId = "";
        }
        Long inviteId;
        String laborUnionInviteId;
        if (info == null || (inviteId = info.getLaborUnionInviteId()) == null
                || (laborUnionInviteId = inviteId.toString()) == null) {
            laborUnionInviteId = "";
        }
        // The sets are checked in the order agree, disagree, expired, so a msgId found in both
        // agreeIds and expiredIds sets status to 1. An id found in none leaves status as it was,
        // which is 0 for a new holder. The write happens on every run of this body.
        MsgViewHolderBDInviteProcessTips.Companion msgViewHolderBDInviteProcessTips = MsgViewHolderBDInviteProcessTips.Companion;
        if (msgViewHolderBDInviteProcessTips.getAgreeIds().contains(this.msgId)) {
            this.owner.status.setLongValue(1L);
        } else {
            if (msgViewHolderBDInviteProcessTips.getDisagreeIds().contains(this.msgId)) {
                this.owner.status.setLongValue(2L);
            } else {
                if (msgViewHolderBDInviteProcessTips.getExpiredIds().contains(this.msgId)) {
                    this.owner.status.setLongValue(3L);
                }
            }
        }
        boolean receivedMessage = this.owner.isReceivedMessage();
        BDInfo itemInfo = this.info;
        MutableLongState statusState = this.owner.status;
        Composer composerImpl = composer;
        composerImpl.startReplaceGroup(-87115838);
        // The four g calls are joined with | rather than ||, so all of them run on every pass. A
        // new type 0 DelayedRunnable replaces the object from N() only when one of them returns
        // true or N() yields Composer.Companion.getEmpty(); otherwise the earlier instance is reused.
        boolean changed = composerImpl.changed(laborUnionId) | composerImpl.changed(this.laborUnionUid) | composerImpl.changed(laborUnionInviteId)
                | composerImpl.changed(this.msgId);
        String unionUid = this.laborUnionUid;
        String messageId = this.msgId;
        Object rememberedType2Action = composerImpl.rememberedValue();
        if (changed || rememberedType2Action == Composer.Companion.getEmpty()) {
            DelayedRunnable created = new DelayedRunnable(0, laborUnionId, unionUid, laborUnionInviteId, messageId);
            composerImpl.updateRememberedValue(created);
            rememberedType2Action = created;
        }
        Function0 processType2Action = (Function0) rememberedType2Action;
        composerImpl.endReplaceGroup();
        composerImpl.startReplaceGroup(-87105150);
        // Same pattern as above, under a different Z argument, building a type 1 DelayedRunnable.
        boolean changed2 = composerImpl.changed(laborUnionId) | composerImpl.changed(this.laborUnionUid) | composerImpl.changed(laborUnionInviteId)
                | composerImpl.changed(this.msgId);
        String unionUid2 = this.laborUnionUid;
        String messageId2 = this.msgId;
        Object rememberedType1Action = composerImpl.rememberedValue();
        if (changed2 || rememberedType1Action == Composer.Companion.getEmpty()) {
            DelayedRunnable created2 = new DelayedRunnable(1, laborUnionId, unionUid2, laborUnionInviteId, messageId2);
            composerImpl.updateRememberedValue(created2);
            rememberedType1Action = created2;
        }
        Function0 processType1Action = (Function0) rememberedType1Action;
        composerImpl.endReplaceGroup();
        // The type 0 runnable goes to ItemCompose as the fourth argument and the type 1 runnable
        // as the fifth.
        MsgViewHolderBDInviteKt.ItemCompose(receivedMessage, itemInfo, statusState, processType2Action, processType1Action,
                composerImpl, 0, 0);
    }

    /**
     * Both static entry points pass their four strings unchanged to bdInviteProcess, in the order
     * union id, invite id, union uid, message id. They differ only in sending "1" or "2" as the
     * first argument.
     */
    public static Unit processInviteResponse2(String laborUnionId, String laborUnionInviteId, String laborUnionUid,
                                              String msgId) {
        return processInviteResponse2$lambda$2(laborUnionId, laborUnionInviteId, laborUnionUid, msgId);
    }

    public static Unit processInviteResponse1(String laborUnionId, String laborUnionInviteId, String laborUnionUid,
                                              String msgId) {
        return processInviteResponse1$lambda$1(laborUnionId, laborUnionInviteId, laborUnionUid, msgId);
    }

    private static final Unit processInviteResponse1$lambda$1(String laborUnionId,
                                                              String laborUnionInviteId, String laborUnionUid, String msgId) {
        NimUIKit.INSTANCE.bdInviteProcess("1", laborUnionId, laborUnionInviteId, laborUnionUid, msgId);
        return Unit.INSTANCE;
    }

    private static final Unit processInviteResponse2$lambda$2(String laborUnionId,
                                                              String laborUnionInviteId, String laborUnionUid, String msgId) {
        NimUIKit.INSTANCE.bdInviteProcess("2", laborUnionId, laborUnionInviteId, laborUnionUid, msgId);
        return Unit.INSTANCE;
    }
}
