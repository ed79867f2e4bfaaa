/*
 * No-argument function that renews the stored topic type on the fragment and returns Unit.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import app.function.Function0;
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

public final class TopicSwitchAction implements Function0 {
    public final AudioRoomDetailFragment fragment;

    public final AudioRoomTopicType topicType;

    public TopicSwitchAction(AudioRoomDetailFragment fragment, AudioRoomTopicType topicType) {
        this.fragment = fragment;
        this.topicType = topicType;
    }

    @Override
    public final Object invoke() {
        fragment.renewTopic(this.topicType);
        return kotlin.Unit.INSTANCE;
    }
}
