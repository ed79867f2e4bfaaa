/*
 * Presenter for the draw screen. It fetches the draw config, runs paid and free draws, and reads
 * the free draw count and switch, reporting each result to an IPlantBeanView. After a successful
 * draw it refreshes gold, sends lottery messages for gifts priced at 500 or more, and re-requests
 * the gift list. Both draw methods fall back to the current room's id when given 0. All view
 * updates are skipped while no view is attached, and that includes the lottery messages and gift
 * refresh.
 */
package com.garnozo.mobile.presenter.egg;

import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.gift.EggFreeGiftInfo;
import com.pelridor.xchat_core.gift.EggGiftInfo;
import com.pelridor.xchat_core.gift.IGiftCore;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.DrawCfg;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.List;
import java.util.Map;

import app.model3.MvpModelImpl;
import util.CollectionUtils;

public class PlantBeanPresenter extends BaseMvpPresenter<IPlantBeanView> {

    /**
     * Supplies the default params and GET requests; the POST requests go through OkHttpManager
     * directly.
     */
    private MvpModelImpl poundEggModel = new MvpModelImpl();

    /**
     * Static forwarders let the anonymous callbacks below reach the private helpers.
     */
    public static void refreshGiftsFrom(PlantBeanPresenter presenter) {
        presenter.refreshGiftList();
    }

    public static void applyLotteryGiftsFrom(PlantBeanPresenter presenter, List<EggGiftInfo> gifts) {
        presenter.setLotteryGiftInfo(gifts);
    }

    /**
     * 刷新礼物列表
     */
    private void refreshGiftList() {
        CoreManager.getCore(IGiftCore.class).requestGiftInfos();
    }

    /**
     * 为价值不低于 500 的礼物发送中奖消息
     *
     * @param lotteryGiftInfo
     */
    private void setLotteryGiftInfo(List<EggGiftInfo> lotteryGiftInfo) {
        // A null or empty list sends nothing.
        if (!CollectionUtils.isEmpty(lotteryGiftInfo)) {
            for (EggGiftInfo giftInfo : lotteryGiftInfo) {
                // The threshold is inclusive: a gift priced 500 is announced with its own
                // getGiftNum count, while one priced 499 is not.
                if (giftInfo.getGoldPrice() >= 500) {
                    CoreManager.getCore(IGiftCore.class).sendLotteryMeg(giftInfo, giftInfo.getGiftNum());
                }
            }
        }
    }

    /**
     * 获取扭蛋配置
     */
    public void getPoundCfg() {

        poundEggModel.getRequest(UriProvider.getPoundCfg(), poundEggModel.getDefaultParams(), new HttpRequestCallBack<DrawCfg>() {
            @Override
            public void onSuccess(String message, DrawCfg response) {
                if (getMvpView() != null) {
                    getMvpView().refreshCfg(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                LogUtil.i("getPoundCfg fail," + code + " : " + msg);
            }
        });
    }

    /**
     * 扭蛋抽取礼物，roomUid 为 0 时使用当前房间
     */
    public void getPoundEggFreeReward(int type, long roomUid, boolean isAnim) {

        MyCallBack<ServiceResult<List<EggGiftInfo>>> myCallBack =
                new MyCallBack<ServiceResult<List<EggGiftInfo>>>() {
                    @Override
                    public void onError(Exception e) {
                        if (getMvpView() != null) {
                            getMvpView().showPoundEggErrorAndToast(e.getMessage());
                        }
                    }

                    @Override
                    public void onResponse(ServiceResult<List<EggGiftInfo>> response) {
                        // There are three outcomes: a success shows the reward, a server error
                        // shows its message or a recharge prompt, and a null response shows
                        // data_exception.
                        if (response != null) {
                            if (response.isSuccess()) {//请求成功
                                if (getMvpView() != null) {
                                    getMvpView().showPoundEggReward(response.getData(), isAnim);
                                    getMvpView().refreshGold();
                                    // The order is reward shown, then gold refreshed, then lottery
                                    // messages sent, then the gift list re-requested.
                                    applyLotteryGiftsFrom(PlantBeanPresenter.this, response.getData());
                                    refreshGiftsFrom(PlantBeanPresenter.this);
                                }
                            } else {
                                if (getMvpView() != null) {
                                    // Response code 2103 goes to showRechargeDialog instead of the
                                    // error toast.
                                    if (response.getCode() == 2103) {
                                        getMvpView().showRechargeDialog();
                                    } else {
                                        getMvpView().showPoundEggErrorAndToast(response.getMessage());
                                    }
                                }
                            }
                        } else {
                            if (getMvpView() != null) {
                                getMvpView().showPoundEggErrorAndToast(getString(R.string.data_exception));
                            }
                        }
                    }
                };

        // Type 3 is sent as 1; for example, getPoundEggFreeReward(3, r, a) posts type=1, while
        // every other type is sent unchanged.
        if (type == 3) {
            type = 1;
        }
        // A roomUid of 0 is replaced by the current room's id. If no room is active it stays 0 and
        // is posted as "0".
        if (roomUid == 0L) {
            if (AvRoomDataManager.get().getRoomInfo() != null) {
                roomUid = AvRoomDataManager.get().getRoomInfo().getRoomId();
            } else {
                roomUid = 0L;
            }
        }
        Map<String, String> params = poundEggModel.getDefaultParams();
        params.put("type", String.valueOf(type));
        params.put("roomId", String.valueOf(roomUid));
        OkHttpManager.getInstance().doPostRequest(UriProvider.poundEgg(), params, myCallBack);
    }

    /**
     * 获取免费扭蛋次数信息
     */
    public void getPoundEggFreeTimes() {
        // Errors are ignored. The view only updates when the JSON has code 200 and a data object.
        OkHttpManager.getInstance().doPostRequest(UriProvider.getPoundEggFreeTimes(), poundEggModel.getDefaultParams(), new MyCallBack<Json>() {
            @Override
            public void onError(Exception e) {
            }

            @Override
            public void onResponse(Json json) {
                if (json != null && json.num("code") == 200) {
                    Json data = json.json("data");
                    if (data != null) {
                        if (getMvpView() != null) {
                            // A missing switchBtn defaults to 0, and only exactly 1 turns the free
                            // button on.
                            getMvpView().showPoundEggFreeBtn(data.num("switchBtn", 0) == 1);
                            getMvpView().showPoundEggFreeTimes(data.num("freeDrawTimes"));
                        }
                    }
                }
            }
        });
    }

    /**
     * 免费扭蛋
     */
    public void poundEggFree(boolean isAnim, long roomUid) {
        MyCallBack<ServiceResult<EggFreeGiftInfo>> myCallBack = new MyCallBack<ServiceResult<EggFreeGiftInfo>>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().showPoundEggErrorAndToast(e.getMessage());
                }
            }

            @Override
            public void onResponse(ServiceResult<EggFreeGiftInfo> response) {
                if (response != null) {
                    if (response.isSuccess()) {//请求成功
                        if (getMvpView() != null) {
                            // A null data object sends a null gift list to the view and the
                            // lottery helper, and shows 0 free times.
                            getMvpView().showPoundEggReward(response.getData() != null ? response.getData().getFreeDrawGiftList() : null, isAnim);
                            getMvpView().refreshGold();

                            applyLotteryGiftsFrom(PlantBeanPresenter.this, response.getData() != null ? response.getData().getFreeDrawGiftList() : null);
                            refreshGiftsFrom(PlantBeanPresenter.this);
                            getMvpView().showPoundEggFreeTimes(response.getData() != null ? response.getData().getFreeDrawGiftTimes() : 0);
                        }
                    } else {
                        if (getMvpView() != null) {
                            getMvpView().showPoundEggErrorAndToast(response.getMessage());
                        }
                    }
                } else {
                    if (getMvpView() != null) {
                        getMvpView().showPoundEggErrorAndToast(getString(R.string.data_exception));
                    }
                }
            }
        };

        // The room fallback is the same as getPoundEggFreeReward, but no type parameter is sent.
        if (roomUid == 0L) {
            if (AvRoomDataManager.get().getRoomInfo() != null) {
                roomUid = AvRoomDataManager.get().getRoomInfo().getRoomId();
            } else {
                roomUid = 0L;
            }
        }
        Map<String, String> params = poundEggModel.getDefaultParams();
        params.put("roomId", String.valueOf(roomUid));
        OkHttpManager.getInstance().doPostRequest(UriProvider.poundEggFree(), params, myCallBack);
    }


}
