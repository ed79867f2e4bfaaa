/*
 * The video grid row's kind (1) of the merged app.effects.AudioRenderListener (missing; other kinds elsewhere), written here by chain.
 * Click listener of a video grid row's contribution list (MultiContributeView): the chosen
 * contributor goes, with the member on that seat, to the row's MicActionListener, if one is set.
 * kind is the caller's slot number (the grid row passes 1).
 */
package app.room.mic;

import app.room.multimicro.MicActionListener;
import app.room.pk.ContributeSelectListener;

import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.room.bean.pk.ContributeInfo;

public final class QueueMicContributeListener implements ContributeSelectListener {
    private final QueueMicViewHolder holder;
    private final int kind;

    public QueueMicContributeListener(QueueMicViewHolder holder, int kind) {
        this.holder = holder;
        this.kind = kind;
    }

    @Override
    public void onContributeSelected(ContributeInfo contributeInfo) {
        MicActionListener listener = holder.listener;
        if (listener == null) {
            return;
        }
        RoomQueueInfo info = holder.queueInfo;
        listener.onContributeClick(contributeInfo, info != null ? info.mChatRoomMember : null);
    }
}
