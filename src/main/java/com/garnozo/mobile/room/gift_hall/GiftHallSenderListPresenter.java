/*
 * Fetches the list of users who sent one gift to one target user. loadSenderList adds the target
 * and gift id to the model's default params and issues a GET, and a separate callback class hands
 * the result to the attached view.
 */
package com.garnozo.mobile.room.gift_hall;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;

import gift.hall.GiftHallModel;
import gift.hall.GiftSenderCallback;
import gift.hall.GiftHallModelFactory;

import java.util.Map;

import kotlin.Lazy;
import kotlin.LazyKt;

public final class GiftHallSenderListPresenter extends BaseMvpPresenter<GiftSenderCallback> {

    /**
     * Built on first access and then reused by every later request.
     */
    public final Lazy model = LazyKt.lazy(new GiftHallModelFactory(0));

    public final void loadSenderList(int giftId, String targetUid) {
        GiftHallModel value = (GiftHallModel) model.getValue();
        GiftHallHomeCallback callback = new GiftHallHomeCallback(this);
        Map<String, String> params = value.getDefaultParams();
        params.put("targetUid", targetUid);
        params.put("giftId", String.valueOf(giftId));
        value.getRequest(UriProvider.getGiftHallSenderList(), params, callback);
    }

}
