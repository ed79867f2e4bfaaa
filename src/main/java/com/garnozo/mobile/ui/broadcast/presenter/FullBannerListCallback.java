/*
 * Callback for the full-banner request that always dismisses the view's dialog and then shows a
 * filtered banner list. The view is looked up afresh before each call and skipped when null, so a
 * response that arrives after the view has detached does nothing.
 */
package com.garnozo.mobile.ui.broadcast.presenter;

import com.garnozo.mobile.ui.broadcast.fragment.BroadCastType;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.discover.ExploreFullBanner;

import java.util.ArrayList;
import java.util.List;

import view.BroadCastView;

public final class FullBannerListCallback extends HttpRequestCallBack<List<? extends ExploreFullBanner>>
{

    public final BroadCastPresenter presenter;

    public FullBannerListCallback(BroadCastPresenter presenter)
    {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String s, List<? extends ExploreFullBanner> list)
    {
        BroadCastPresenter presenter = this.presenter;
        BroadCastView view = presenter.getMvpView();
        if (view != null) {
            view.dismissDialog();
        }
        // A null response list stays null, so the view gets the same null as on failure. An empty
        // response yields an empty, non-null list.
        List<ExploreFullBanner> banners = null;
        if (list != null) {
            // bean and blind box records are left out of the full list
            banners = new ArrayList<>();
            // Example: types [A, BEANS, BLIND_BOX, B] keep only A and B, in their original order.
            // Records are compared by their getRecordType value against each enum's getType.
            for (ExploreFullBanner banner : list) {
                if ((banner.getRecordType() != BroadCastType.BEANS.getType()) && (banner.getRecordType() != BroadCastType.BLIND_BOX.getType())) {
                    banners.add(banner);
                }
            }
        }
        view = presenter.getMvpView();
        if (view != null) {
            view.showBanners(banners);
        }
    }

    @Override
    public final void onFailure(int code, String msg)
    {
        // Any failure code or message is ignored; the view is told to show null banners after the
        // dialog is dismissed.
        BroadCastPresenter presenter = this.presenter;
        BroadCastView view = presenter.getMvpView();
        if (view != null) {
            view.dismissDialog();
        }
        view = presenter.getMvpView();
        if (view != null) {
            view.showBanners(null);
        }
    }
}
