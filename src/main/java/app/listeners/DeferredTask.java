/*
 * Captures a target, a payload and a long so the work can run later through one of three
 * interfaces: a confirm callback, a datatransport critical section, or a nimlib transform. Each
 * interface method casts target and payload to the types it expects. An instance must therefore be
 * built with values matching the path it will take.
 */
package app.listeners;

import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.scheduling.jobscheduling.Uploader;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;
import com.garnozo.mobile.room.avroom.other.ButtonItemFactory$createAddRoomBlackListItem$1$1$1;
import com.netease.nim.uikit.session.activity.PersonalMessageActivity;
import com.netease.nim.uikit.session.activity.PersonalMessageActivity$initView$7;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.SessionAckInfo;
import com.pelridor.xchat_core.manager.IMNetEaseManager;

public final class DeferredTask implements app.ui.ConfirmCallback, SynchronizationGuard.CriticalSection, com.netease.nimlib.n.f_2.b_2 {
    /**
     * Only run reads it: the String constructor sets 0, the activity constructor sets 2, and the
     * generic constructor takes any value.
     */
    public final int kind;
    public final Object target;
    public final long roomUid;
    public final Object payload;

    public DeferredTask(long roomUid, String target, String payload) {
        this.kind = 0;
        this.roomUid = roomUid;
        this.target = target;
        this.payload = payload;
    }

    public DeferredTask(PersonalMessageActivity target, long roomUid, IMMessage payload) {
        this.kind = 2;
        this.target = target;
        this.roomUid = roomUid;
        this.payload = payload;
    }

    public DeferredTask(Object target, Object payload, long roomUid, int kind) {
        this.kind = kind;
        this.target = target;
        this.payload = payload;
        this.roomUid = roomUid;
    }

    @Override // com.netease.nimlib.n.f_2.b_2
    public final Object transform(Object obj) {
        // Throws ClassCastException unless target is a String and payload a SessionTypeEnum; the
        // long is passed through unchanged.
        return com.netease.nimlib.l.j_2.c((String) this.target, (SessionTypeEnum) this.payload, this.roomUid, (SessionAckInfo) obj);
    }

    @Override // app.ui.ConfirmCallback
    public final void run() {
        switch (this.kind) {
            // Blacklists the target account in the room whose id is roomUid as text, so 42 becomes
            // "42"; the payload string goes to the result callback.
            case 0:
                IMNetEaseManager.get().addRoomBlackList(String.valueOf(this.roomUid), (String) this.target, true, true, new ButtonItemFactory$createAddRoomBlackListItem$1$1$1((String) this.payload));
                return;
            // Every kind other than 0 lands here, so a generic-constructor instance with kind 1
            // also opens the agency invite flow.
            default:
                PersonalMessageActivity$initView$7.inviteAgencySelected((PersonalMessageActivity) this.target, this.roomUid, (IMMessage) this.payload);
                return;
        }
    }

    @Override // com.google.android.datatransport.runtime.synchronization.SynchronizationGuard.CriticalSection
    public final Object execute() {
        // Ignores kind; target must be an Uploader and payload a TransportContext, with the long
        // passed through unchanged.
        return Uploader.g((Uploader) this.target, (TransportContext) this.payload, this.roomUid);
    }
}
