/*
 * Callback for the my-banner request that dismisses the view's dialog and then passes the server
 * list to showBanners unchanged, including null or empty lists. Failures show null banners. Each
 * view call rereads getMvpView and is skipped when the view is gone.
 */
package com.garnozo.mobile.ui.broadcast.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.discover.ExploreFullBanner;

import java.util.List;

import view.BroadCastView;

public final class MyBannerListCallback extends HttpRequestCallBack<List<? extends ExploreFullBanner>>
{

    public final BroadCastPresenter presenter;

    public MyBannerListCallback(BroadCastPresenter presenter)
    {
        super();
        this.presenter = presenter;
    }

    @Override
    public final void onSuccess(String s, List<? extends ExploreFullBanner> list)
    {
        // Unlike the full-banner callback, no record types are removed here.
        BroadCastPresenter presenter = this.presenter;
        BroadCastView view = presenter.getMvpView();
        if (view != null) {
            view.dismissDialog();
        }
        view = presenter.getMvpView();
        if (view != null) {
            view.showBanners(list);
        }
    }

    @Override
    public final void onFailure(int code, String msg)
    {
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
