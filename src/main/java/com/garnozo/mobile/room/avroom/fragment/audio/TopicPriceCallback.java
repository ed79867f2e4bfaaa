/*
 * One-argument function that receives a RoomSubTypePrice and forwards it, together with the stored
 * topic type and completion callback, to the fragment's static launchTopicRecharge. A non-null
 * argument of another type makes the cast throw.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import app.function.Function0;
import app.function.Function1;
import com.pelridor.xchat_core.room.bean.prepare.RoomSubTypePrice;
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

public final class TopicPriceCallback implements Function1 {
    public final AudioRoomDetailFragment fragment;

    public final Function0 callback;

    public final AudioRoomTopicType topicType;

    public TopicPriceCallback(AudioRoomDetailFragment fragment, AudioRoomTopicType topicType, Function0 callback) {
        this.fragment = fragment;
        this.topicType = topicType;
        this.callback = callback;
    }

    @Override
    public final Object invoke(Object priceArg) {
        Function0 cb = this.callback;
        AudioRoomDetailFragment.launchTopicRecharge(this.fragment, this.topicType, cb, (RoomSubTypePrice) priceArg);
        return kotlin.Unit.INSTANCE;
    }
}
