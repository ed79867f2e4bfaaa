/*
 * Loads the draw ranking for a room and date type with a GET to UriProvider.getPoundEggRank() and
 * hands the users to the attached view.
 */
package com.garnozo.mobile.presenter.egg;

import android.text.TextUtils;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.user.bean.UserInfo;

import java.util.List;
import java.util.Map;

import app.model3.MvpModelImpl;

public class PlantRankListPresenter extends BaseMvpPresenter<IPlantRankListView> {

    private final MvpModelImpl poundEggModel = new MvpModelImpl();

    /**
     * 获取排行列表
     */
    public void getRankList(long roomId, int dateType) {
        HttpRequestCallBack<List<UserInfo>> callBack = new HttpRequestCallBack<List<UserInfo>>() {
            @Override
            public void onSuccess(String message, List<UserInfo> response) {
                if (getMvpView() != null) {
                    getMvpView().showRankList(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // A failure with an empty message does nothing: the view gets neither a toast nor
                // showRankList(null).
                if (!TextUtils.isEmpty(msg)) {
                    if (getMvpView() != null) {
                        getMvpView().toast(msg);
                        getMvpView().showRankList(null);
                    }
                }
            }
        };

        // roomId and dateType are sent as given. Unlike PlantBeanPresenter, a roomId of 0 is not
        // replaced with the current room.
        Map<String, String> param = poundEggModel.getDefaultParams();
        param.put("roomId", String.valueOf(roomId));
        param.put("type", String.valueOf(dateType));
        poundEggModel.getRequest(UriProvider.getPoundEggRank(), param, callBack);
    }
}
