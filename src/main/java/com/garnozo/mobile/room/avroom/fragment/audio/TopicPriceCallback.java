/*
 * One-argument function that receives the RoomSubTypePrice picked in the wheel picker and forwards
 * it, together with the stored topic type and completion callback, to the fragment's static
 * onTopicPriceSelected, which buys that duration.
 */
package com.garnozo.mobile.room.avroom.fragment.audio;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import com.pelridor.xchat_core.room.bean.prepare.RoomSubTypePrice;
import com.pelridor.xchat_core.room.enumeric.AudioRoomTopicType;

public final class TopicPriceCallback implements Function1<RoomSubTypePrice, Unit> {
    public final AudioRoomDetailFragment fragment;

    public final Function0<?> callback;

    public final AudioRoomTopicType topicType;

    public TopicPriceCallback(AudioRoomDetailFragment fragment, AudioRoomTopicType topicType, Function0<?> callback) {
        this.fragment = fragment;
        this.topicType = topicType;
        this.callback = callback;
    }

    @Override
    public final Unit invoke(RoomSubTypePrice price) {
        AudioRoomDetailFragment.onTopicPriceSelected(this.fragment, this.topicType, this.callback, price);
        return Unit.INSTANCE;
    }
}
