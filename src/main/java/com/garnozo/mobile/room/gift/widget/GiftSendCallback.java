/*
 * Deferred action with four untyped slots whose meaning depends on actionId. Id 0 logs the chosen
 * gift and shows a tab of a GiftPagerSelector; any other id buys a room custom background. Callers
 * must fill each slot with the exact type its branch casts to, or invoke() throws
 * ClassCastException.
 */
package com.garnozo.mobile.room.gift.widget;

import android.content.Context;

import com.qualerix.library_utils.log.LogUtil;
import com.garnozo.mobile.presenter.rankinglist.RankingActionRouter;
import com.garnozo.mobile.room.avroom.viewmodel.RoomCustomBgViewModel;
import com.pelridor.xchat_core.bean.RoomCustomBgInfo;
import com.pelridor.xchat_core.share.ShareMemberInfo;

import kotlin.Unit;

public final class GiftSendCallback implements kotlin.jvm.functions.Function0 {
    public final int actionId;
    public final Object receiver;
    public final Object argument;
    public final Object extra;
    public final Object payload;

    public GiftSendCallback(Object obj, Object obj2, Object obj3, Object obj4, int i) {
        this.actionId = i;
        this.receiver = obj;
        this.argument = obj2;
        this.extra = obj3;
        this.payload = obj4;
    }

    @Override
    public final Object invoke() {
        switch (actionId) {
            case 0:
                GiftPagerSelector giftPagerSelector = (GiftPagerSelector) receiver;
                LogUtil.d(giftPagerSelector.tag, "show: chooseGiftId = " + ((Integer) argument) + " ,chooseGiftNum = " + ((Integer) extra));
                // The argument order differs from the field order. showTab gets extra first
                // (logged as the gift number), then payload, then argument (logged as the gift
                // id).
                giftPagerSelector.showTab((Integer) extra, (Integer) payload, (Integer) argument);
                return Unit.INSTANCE;
            default:
                RoomCustomBgViewModel roomCustomBgViewModel = (RoomCustomBgViewModel) receiver;
                // A null view model skips the purchase and still returns Unit. payload is read,
                // and must be a ShareMemberInfo, only when the view model is present.
                if (roomCustomBgViewModel != null) {
                    Long uid = ((ShareMemberInfo) payload).getUid();
                    RankingActionRouter rankingActionRouter = new RankingActionRouter(6);
                    roomCustomBgViewModel.buyBackground((Context) argument, (RoomCustomBgInfo) extra, uid, rankingActionRouter);
                }
                return Unit.INSTANCE;
        }
    }
}
