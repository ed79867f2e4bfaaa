/*
 * Reports a room-topic choice, with a Long argument, to the onSelected callback for one of four
 * topics: NORMAL, BIRTHDAY, DISCO or DATING. Kinds 0, 2, 4 and 6 are re-confirm actions: they call
 * back only when the shared topicState already holds their topic, and they never change it. Kinds
 * 1, 3 and 5, and every other value, are switch actions: they write their topic into topicState
 * and then always call back. Every branch returns Unit.
 */
package com.garnozo.mobile.room.avroom.widget.micro.topic;

import androidx.compose.runtime.MutableState;

import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class TopicSwitchAction implements Function1 {
    /**
     * Pairs of values share a topic: 0 and 1 are NORMAL, 2 and 3 are BIRTHDAY, 4 and 5 are DISCO,
     * and 6 and any other value are DATING.
     */
    public final int kind;
    public final MutableState topicState;
    public final Function2 $onSelected;

    public TopicSwitchAction(Function2 onSelected, MutableState topicState, int kind) {
        this.kind = kind;
        this.$onSelected = onSelected;
        this.topicState = topicState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int kind = this.kind;
        // The cast happens before the switch, so an argument that is not a Long throws for every
        // kind. A null argument is passed on as a null Long.
        Long l = (Long) obj;
        switch (kind) {
            case 0: {
                MutableState topicState = this.topicState;
                // With the state at DISCO, kind 0 makes no call. Only kind 1 moves the state to
                // NORMAL.
                if (((AudioRoomTopicType) topicState.getValue()) == AudioRoomTopicType.NORMAL) {
                    this.$onSelected.invoke(AudioRoomTopicType.NORMAL, l);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                AudioRoomTopicType audioRoomTopicType = AudioRoomTopicType.NORMAL;
                MutableState topicState = this.topicState;
                // The state is written before the callback runs, so onSelected sees the new topic
                // if it reads topicState.
                topicState.setValue(audioRoomTopicType);
                this.$onSelected.invoke(audioRoomTopicType, l);
                return Unit.INSTANCE;
            }
            case 2: {
                MutableState topicState = this.topicState;
                if (((AudioRoomTopicType) topicState.getValue()) == AudioRoomTopicType.BIRTHDAY) {
                    this.$onSelected.invoke(AudioRoomTopicType.BIRTHDAY, l);
                }
                return Unit.INSTANCE;
            }
            case 3: {
                AudioRoomTopicType audioRoomTopicType = AudioRoomTopicType.BIRTHDAY;
                MutableState topicState = this.topicState;
                topicState.setValue(audioRoomTopicType);
                this.$onSelected.invoke(audioRoomTopicType, l);
                return Unit.INSTANCE;
            }
            case 4: {
                MutableState topicState = this.topicState;
                if (((AudioRoomTopicType) topicState.getValue()) == AudioRoomTopicType.DISCO) {
                    this.$onSelected.invoke(AudioRoomTopicType.DISCO, l);
                }
                return Unit.INSTANCE;
            }
            case 5: {
                AudioRoomTopicType audioRoomTopicType = AudioRoomTopicType.DISCO;
                MutableState topicState = this.topicState;
                topicState.setValue(audioRoomTopicType);
                this.$onSelected.invoke(audioRoomTopicType, l);
                return Unit.INSTANCE;
            }
            case 6: {
                MutableState topicState = this.topicState;
                if (((AudioRoomTopicType) topicState.getValue()) == AudioRoomTopicType.DATING) {
                    this.$onSelected.invoke(AudioRoomTopicType.DATING, l);
                }
                return Unit.INSTANCE;
            }
            // This branch catches 7 and any out-of-range kind, so a kind of 9 also switches to
            // DATING.
            default: {
                AudioRoomTopicType audioRoomTopicType = AudioRoomTopicType.DATING;
                MutableState topicState = this.topicState;
                topicState.setValue(audioRoomTopicType);
                this.$onSelected.invoke(audioRoomTopicType, l);
                return Unit.INSTANCE;
            }
        }
    }
}
