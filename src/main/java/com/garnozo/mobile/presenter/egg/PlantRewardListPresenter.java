/*
 * Loads the egg-smashing rewards for the reward list screen: the gift list and a paged record of
 * won rewards. Both requests start from the shared model's default params, and their answers go to
 * the attached IPlantRewardListView. An answer is dropped if no view is attached when it arrives.
 * Both failure paths hand the view null, so the view must accept a null list; only the gift list
 * failure also toasts the server message.
 */
package com.garnozo.mobile.presenter.egg;

import app.model3.MvpModelImpl;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.gift.EggGiftInfo;
import com.pelridor.xchat_core.gift.EggGiftInfos;
import com.pelridor.xchat_core.rxnet.OkHttpManager;

import java.util.List;
import java.util.Map;

public class PlantRewardListPresenter extends BaseMvpPresenter<IPlantRewardListView> {

    /**
     * Supplies default params to both requests and sends the record request itself; the gift list
     * request goes straight through OkHttpManager.
     */
    private MvpModelImpl poundEggModel = new MvpModelImpl();

    /**
     * 获取砸蛋礼物列表
     */
    public void getPoundEggGifts() {
        OkHttpManager.getInstance().getRequest(UriProvider.getPoundEggRewords(),
                poundEggModel.getDefaultParams(), new HttpRequestCallBack<EggGiftInfos>() {
                    @Override
                    public void onSuccess(String message, EggGiftInfos response) {
                        if (getMvpView() == null){
                            return;
                        }
                        // A null body reaches the view as null, not as an empty list.
                        if (response != null) {
                            getMvpView().showPoundEggGifts(response.getGiftList());
                        } else {
                            getMvpView().showPoundEggGifts(null);
                        }
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        if (getMvpView() != null) {
                            getMvpView().showPoundEggGifts(null);
                            getMvpView().toast(msg);
                        }
                    }
                });
    }

    public void getPoundEggRewordRecord(int pageNum) {
        Map<String, String> param = poundEggModel.getDefaultParams();
        // The page number is sent as text, so 3 goes out as "3".
        param.put("pageNum", String.valueOf(pageNum));
        poundEggModel.getRequest(UriProvider.getPoundEggRewordRecord(), param, new HttpRequestCallBack<List<EggGiftInfo>>() {

            @Override
            public void onSuccess(String message, List<EggGiftInfo> response) {
                if (getMvpView() != null) {
                    getMvpView().onGetPoundEggRewordRecordSuccess(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                // Failure reuses the success path with a null list, so the view gets null with no
                // toast or error code.
                onSuccess(msg, null);
            }
        });

    }
}
