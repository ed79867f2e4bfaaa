/*
 * Presenter that requests pages of explore banners for a BroadCastView. Both load methods build
 * the same four paging parameters on top of the model's default parameters and issue a GET to
 * their own endpoint. Each uses a dedicated callback that reaches the view again through
 * getMvpView.
 */
package com.garnozo.mobile.ui.broadcast.presenter;

import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;

import java.util.Map;

import app.mvp.model.BaseMvpModelImpl;
import view.BroadCastView;

public final class BroadCastPresenter extends BaseMvpPresenter<BroadCastView>
{

    public final BaseMvpModelImpl model;

    /**
     * Example: type 1, pageNum 2, recordId 0 adds type="1", pageSize="20", pageNum="2" and
     * recordId="0" to the default map. The page size is always 20, whatever the caller passes.
     */
    public final void loadFullBanner(int type, int pageNum, int recordId)
    {
        BaseMvpModel model = this.model;
        FullBannerListCallback callBack = new FullBannerListCallback(this);
        Map<String, String> params = model.getDefaultParams();
        params.put("type", String.valueOf(type));
        params.put("pageSize", "20");
        params.put("pageNum", String.valueOf(pageNum));
        params.put("recordId", String.valueOf(recordId));
        String url = UriProvider.exploreGetFullBanner();
        model.getRequest(url, params, callBack);
    }

    /**
     * Sends the same parameters as loadFullBanner, including the fixed page size of 20, but to the
     * mine-banner URL. Its callback passes the list through without filtering.
     */
    public final void loadMyBanner(int type, int pageNum, int recordId)
    {
        BaseMvpModel model = this.model;
        MyBannerListCallback callBack = new MyBannerListCallback(this);
        Map<String, String> params = model.getDefaultParams();
        params.put("type", String.valueOf(type));
        params.put("pageSize", "20");
        params.put("pageNum", String.valueOf(pageNum));
        params.put("recordId", String.valueOf(recordId));
        String url = UriProvider.exploreGetMineBanner();
        model.getRequest(url, params, callBack);
    }

    public BroadCastPresenter()
    {
        super();
        model = new BaseMvpModelImpl();
    }
}
