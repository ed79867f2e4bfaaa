/*
 * Applies one topic or flag choice to a Compose MutableState and reports it through a callback,
 * with the branch picked by index. Indexes 0 to 3 store and report a fixed AudioRoomTopicType.
 * Index 4 reports the negation of a RoomLevelCardUiState's isAttention, and index 5 reports the
 * current state unchanged. Any other index stores and reports an empty string.
 */
package com.garnozo.mobile.room.avroom.fragment.prepare;

import androidx.compose.runtime.MutableState;

import com.garnozo.mobile.room.roomlevel.viewmodel.RoomLevelCardUiState;
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

import kotlin.Unit;

public final class TopicSelectionAction implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function1 callback;
    public final MutableState state;

    public TopicSelectionAction(MutableState state, kotlin.jvm.functions.Function1 callback) {
        // This constructor fixes index 6, so invoke always takes the default branch.
        this.index = 6;
        this.state = state;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        switch (this.index) {
            case 0:
                AudioRoomTopicType audioRoomTopicType = AudioRoomTopicType.NORMAL;
                // The state is written before the callback runs, so a callback that reads the
                // state already sees the new topic.
                this.state.setValue(audioRoomTopicType);
                this.callback.invoke(audioRoomTopicType);
                return Unit.INSTANCE;
            case 1:
                AudioRoomTopicType audioRoomTopicType2 = AudioRoomTopicType.BIRTHDAY;
                this.state.setValue(audioRoomTopicType2);
                this.callback.invoke(audioRoomTopicType2);
                return Unit.INSTANCE;
            case 2:
                AudioRoomTopicType audioRoomTopicType3 = AudioRoomTopicType.DISCO;
                this.state.setValue(audioRoomTopicType3);
                this.callback.invoke(audioRoomTopicType3);
                return Unit.INSTANCE;
            case 3:
                AudioRoomTopicType audioRoomTopicType4 = AudioRoomTopicType.DATING;
                this.state.setValue(audioRoomTopicType4);
                this.callback.invoke(audioRoomTopicType4);
                return Unit.INSTANCE;
            case 4:
                // Branch 4 only reads the state, which must hold a RoomLevelCardUiState. For
                // example, isAttention true is reported as false, and the state itself is left
                // unchanged.
                Boolean bool = !((RoomLevelCardUiState) this.state.getValue()).isAttention();
                this.callback.invoke(bool);
                return Unit.INSTANCE;
            case 5:
                Object value = this.state.getValue();
                this.callback.invoke(value);
                return Unit.INSTANCE;
            default:
                this.state.setValue("");
                this.callback.invoke("");
                return Unit.INSTANCE;
        }
    }

    /**
     * Unlike the other constructor, this one lets the caller choose the branch. Its argument order
     * also differs, with the callback first.
     */
    public TopicSelectionAction(kotlin.jvm.functions.Function1 callback, MutableState state, int index) {
        this.index = index;
        this.callback = callback;
        this.state = state;
    }
}
