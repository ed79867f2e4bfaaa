/*
 * Answer of the PK invite search (the PK search dialog's keyword request, sent by
 * app.room.events.SearchEditorListener through PkViewPresenter's model): the rooms found go to the
 * attached view's showSearchResult; a failure or an empty reply gives the view an empty list.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.home.HomeRoom;

import java.util.ArrayList;
import java.util.List;

public final class PkSearchRoomsCallback extends HttpRequestCallBack<List<HomeRoom>> {
    public final PkViewPresenter presenter;

    public PkSearchRoomsCallback(PkViewPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String message, List<HomeRoom> response) {
        if (presenter.getMvpView() != null) {
            presenter.getMvpView().showSearchResult(response == null ? new ArrayList<HomeRoom>() : response);
        }
    }

    @Override
    public void onFailure(int code, String msg) {
        if (presenter.getMvpView() != null) {
            presenter.getMvpView().showSearchResult(new ArrayList<HomeRoom>());
        }
    }
}
