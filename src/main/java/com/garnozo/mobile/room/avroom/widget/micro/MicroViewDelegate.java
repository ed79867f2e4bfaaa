/*
 * Callbacks a mic area sends to its host for member selection, leaving the room, seat clicks, mic
 * or mute changes and leaving the mic.
 */
package com.garnozo.mobile.room.avroom.widget.micro;

import com.pelridor.xchat_core.bean.IMChatRoomMember;

public interface MicroViewDelegate {

    void audioMicroViewDelegateOnlineItemSelected(IMChatRoomMember member);

    void onRoomExit();

    void onSeatClicked();

    void onMicChanged();

    void onLeaveMic();

    void onMuteChanged();

    // Default-argument bridge: bit 0 of mask means member was omitted and defaults to null
    abstract class DefaultImpls {
        /**
         * A non-null obj throws UnsupportedOperationException; otherwise the call is forwarded to
         * recv.
         */
        public static void onOnlineMemberSelected(MicroViewDelegate recv, IMChatRoomMember member, int mask, Object obj) {
            if (obj != null) {
                throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: audioMicroViewDelegateOnlineItemSelected");
            }
            if ((mask & 1) != 0) member = null;
            recv.audioMicroViewDelegateOnlineItemSelected(member);
        }
    }
}
