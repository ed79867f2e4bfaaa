/*
 * Listener for PK updates in which every method is an empty default, so implementers override only
 * the events they need.
 */
package app.listeners;

import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;

public interface PkEventListener {
    default void onContributeUpdate(ContributeInfo contributeInfo, IMChatRoomMember member) {
    }

    default void onCountChanged(int i) {
    }

    default void onMemberChanged(IMChatRoomMember member, int i) {
    }

    default void onStatusChanged(int i) {
    }

    default void onTimeChanged(int i) {
    }
}
