/*
 * Presenter for profile and account features: each public method builds a request parameter map,
 * sends it as a GET or POST, and routes the outcome through an anonymous HttpRequestCallBack to
 * one MineView method. Most calls take their base map from mMedalModel.getDefaultParams() and send
 * through mMedalModel. A few start from CommonParamUtil.getDefaultParam() and add ticket and uid
 * themselves, or post through OkHttpManager directly. Every callback checks getMvpView() first, so
 * a reply that arrives after the view is gone is dropped, apart from any user-info refresh. The
 * MessageModel and RoomOperationModel are created on first use and then shared, and
 * onDestroyPresenter releases logUploadModel after the base teardown.
 */
package com.garnozo.mobile.ui.me.presenter;

import com.pelridor.xchat_core.DemoCache;
import com.pelridor.xchat_core.home.CountryInfo;
import android.content.Context;
import android.util.ArrayMap;

import message.MessageModel;

import com.garnozo.mobile.R;
import com.garnozo.mobile.model.log.LogUploadModel;
import com.garnozo.mobile.model.rank.RankModel;
import com.garnozo.mobile.room.model.RoomOperationModel;
import com.garnozo.mobile.utils.UserHelper;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.BaseMvpPresenter;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.bean.RankingInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.GiftWallInfo;
import com.pelridor.xchat_core.user.bean.LaborInfo;
import com.pelridor.xchat_core.user.bean.MedalDetailInfo;
import com.pelridor.xchat_core.user.bean.MedalInfo;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_core.user.bean.WatchHistoryInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import io.reactivex.Single;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.json.Json;

import app.mall.WearStateModel;
import com.garnozo.mobile.ui.me.user.bean.DisplayWallInfo;
import app.account.AccountModel;
import mine.MineView;
import util.CollectionUtils;

import java.util.Arrays;
import java.util.List;
import java.util.Map;

import kotlinx.coroutines.CoroutineScopeKt;

/**
 * MineView receives every result. getMvpView() returns null once no view is attached, which is why
 * each callback tests it before touching the view.
 */
public class MinePresenter extends BaseMvpPresenter<MineView> {
    /**
     * Never assigned in this class. onDestroyPresenter hands it on only if something outside has
     * set it.
     */
    public LogUploadModel logUploadModel;
    /**
     * Cache behind getMessageModel(). It stays null until the first blacklist-related call, so
     * read it through that getter rather than directly.
     */
    public MessageModel mmodel;

    /**
     * Created by loadLaborRecord on its first call and reused for later reports.
     */
    public RoomOperationModel mLabortModel;
    /**
     * Acts as the general request helper for most calls here, not only medal endpoints. It
     * supplies the default parameter map, the current user id, and GET/POST dispatch.
     */
    public final AccountModel mMedalModel = new AccountModel();

    /**
     * Arrays.asList returns a fixed-size list, so add or remove on it throws
     * UnsupportedOperationException.
     */
    public final List<String> regionCodes = Arrays.asList("ID", "PH", "BR", "IN", "PK", "BD");

    /**
     * Requests the ranking list for queryUid with dateType 2. Ticket and uid are added by hand
     * because this starts from the CommonParamUtil map rather than the model's defaults. An
     * attached view gets exactly one onRankingList call: a non-empty list on success, null
     * otherwise.
     */
    public void loadRankingList(String queryUid) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("dateType", "2");
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        params.put("uid", "" + CoreManager.getCore(IAuthCore.class).getCurrentUid());
        params.put("queryUid", queryUid);
        OkHttpManager.getInstance().getRequest(UriProvider.getRankingXCList(), params, new MyCallBack<ServiceResult<RankingInfo>>() {
            @Override
            public void onError(Exception e) {
                if (getMvpView() != null) {
                    getMvpView().onRankingList(null);
                }
            }

            @Override
            public void onResponse(ServiceResult<RankingInfo> response) {
                // A null response, null data and an empty list all collapse to the null call
                // below, so the view needs only one null check. For example, a reply whose list
                // has 0 items falls through to onRankingList(null).
                if (getMvpView() != null) {
                    if (response != null && response.getData() != null) {
                        if (!CollectionUtils.isEmpty(response.getData().getList())) {
                            getMvpView().onRankingList(response.getData().getList());
                            return;
                        }
                    }
                    getMvpView().onRankingList(null);
                }
            }
        });
    }

    /**
     * Fetches one medal's detail by id. The grade is sent only when positive, so a MedalInfo with
     * grade 0 sends medalId alone.
     */
    public void loadMedalDetail(final MedalInfo medalInfo) {
        HttpRequestCallBack<MedalDetailInfo> callBack = new HttpRequestCallBack<MedalDetailInfo>() {
            @Override
            public void onSuccess(String message, MedalDetailInfo response) {
                if (getMvpView() != null) {
                    // A successful call with no body is shown as a toast of the server message
                    // instead of being passed on, so onMedalDetail never receives null from here.
                    if (response == null) {
                        getMvpView().toast(message);
                    } else {
                        getMvpView().onMedalDetail(response);
                    }
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("medalId", String.valueOf(medalInfo.getId()));
        if (medalInfo.getGrade() > 0) {
            params.put("grade", String.valueOf(medalInfo.getGrade()));
        }
        mMedalModel.getRequest(UriProvider.getMedalDetail(), params, callBack);
    }

    /**
     * Posts desc as feedbackDesc with the default params. Success and failure map to separate view
     * callbacks, and the failure one carries the server message.
     */
    public void commitFeedback(String desc) {
        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object o) {
                if (getMvpView() != null) {
                    getMvpView().onFeedbackSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().onFeedbackFail(msg);
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("feedbackDesc", desc);
        mMedalModel.postRequest(UriProvider.commitFeedback(), params, callBack);
    }

    /**
     * Loads the gift wall of uid as seen by the logged-in user. The request's uid is the current
     * user from mMedalModel, targetUid is the argument, and type selects the list. Both paths
     * dismiss the dialog first, and failure delivers null, so the view must accept a null
     * DisplayWallInfo.
     */
    public void loadGiftWallHistory(int type, long uid) {
        HttpRequestCallBack<DisplayWallInfo> callBack = new HttpRequestCallBack<DisplayWallInfo>() {
            @Override
            public void onSuccess(String message, DisplayWallInfo response) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onGiftWallHistory(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onGiftWallHistory(null);
                }
            }
        };
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(mMedalModel.getCurrentUserId()));
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        params.put("targetUid", String.valueOf(uid));
        params.put("type", "" + type);
        mMedalModel.getRequest(UriProvider.getGiftWallHistoryList(), params, callBack);
    }

    /**
     * Changes the wear state of item id at wallPosition through mDataModel. On success the current
     * user's info is requested again so cached profile data reflects the change, and then the view
     * is told which position changed.
     */
    public void requestData(final int wallPosition, int id) {
        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object o) {
                // This refresh runs even when no view is attached, because it sits outside the
                // null check. Only the view notification is skipped.
                CoreManager.getCore(IUserCore.class).requestUserInfo(getCurrentUserId());
                if (getMvpView() != null)
                    getMvpView().onWearStateChanged(wallPosition);
            }

            @Override
            public void onFailure(int i, String s) {
                if (getMvpView() != null)
                    getMvpView().toast(s);
            }
        };
        mDataModel.changeWearState(wallPosition, id, callBack);
    }

    /**
     * Gets the gift wall list for uid with orderType 2. It is sent straight through OkHttpManager,
     * and no ticket is added here; failure yields null.
     */
    public void loadGiftWall(long uid) {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(uid));
        params.put("orderType", "2");
        HttpRequestCallBack<List<GiftWallInfo>> callBack = new HttpRequestCallBack<List<GiftWallInfo>>() {
            @Override
            public void onSuccess(String s, List<GiftWallInfo> o) {
                if (getMvpView() != null) {
                    getMvpView().onGiftWallList(o);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getMvpView() != null) {
                    getMvpView().onGiftWallList((List<GiftWallInfo>) null);
                }
            }
        };
        OkHttpManager.getInstance().getRequest(UriProvider.giftWall(), params, callBack);
    }

    /**
     * Asks whether a password is set. The numeric isSetPwd field of the JSON result is forwarded
     * as-is to onPwdState, and failure only toasts.
     */
    public void checkPwdV2() {
        HttpRequestCallBack<Json> callBack = new HttpRequestCallBack<Json>() {
            @Override
            public void onSuccess(String s, Json o) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onPwdState(o.num("isSetPwd"));
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(s);
                }
            }
        };
        mMedalModel.getRequest(UriProvider.checkPwdV2(), mMedalModel.getDefaultParams(), callBack);
    }

    /**
     * Posts lang as updateLanguage. On success, the lang captured here, not a value from the
     * server, is handed to onLanguageUpdated.
     */
    public void updateLanguage(final String lang) {
        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object o) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onLanguageUpdated(lang);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(s);
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("updateLanguage", lang);
        mMedalModel.postRequest(UriProvider.updateCurrentLanguage(), params, callBack);
    }

    /**
     * Loads one page of watch history at 20 entries per page, with pageId sent as pageNum.
     */
    public void loadWatchHistory(int pageId) {
        HttpRequestCallBack<List<WatchHistoryInfo>> callBack = new HttpRequestCallBack<List<WatchHistoryInfo>>() {
            @Override
            public void onSuccess(String s, List<WatchHistoryInfo> list) {
                if (getMvpView() != null) {
                    if (CollectionUtils.isNotEmpty(list)) {
                        // A non-empty page shorter than the page size gets a WatchHistoryInfo(1)
                        // appended in place before delivery. For example, 7 results become 8
                        // entries, while exactly 20 results, an empty list or null pass through
                        // unchanged. This 20 must stay in step with the pageSize sent below.
                        if (list.size() < 20) {
                            list.add(new WatchHistoryInfo(1));
                        }
                    }
                    getMvpView().onWatchHistoryList(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().onWatchHistoryList((List<WatchHistoryInfo>) null);
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("pageNum", String.valueOf(pageId));
        params.put("pageSize", String.valueOf(20));
        mMedalModel.getRequest(UriProvider.getWatchHistoryList(), params, callBack);
    }

    /**
     * Blocks userId with synRoomBlackList set to 1. On success it toasts has_black and then calls
     * checkBlacklist, so the view's blocked state comes from a fresh server check rather than
     * being assumed.
     */
    public void addBlacklist(final String userId) {
        MessageModel messageModel = getMessageModel();
        HttpRequestCallBack<Json> callBack = new HttpRequestCallBack<Json>() {
            @Override
            public void onSuccess(String s, Json o) {
                if (getMvpView() != null) {
                    getMvpView().toast(getString(R.string.has_black));
                    checkBlacklist(userId);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getMvpView() != null) {
                    getMvpView().toast(s);
                }
            }
        };
        // The default params come from the message model, but the post goes through OkHttpManager
        // directly rather than through that model.
        Map<String, String> params = messageModel.getDefaultParams();
        params.put("tgUid", userId);
        params.put("synRoomBlackList", "1");
        OkHttpManager.getInstance().doPostRequest(UriProvider.addUserBlackList(), params, callBack);
    }

    /**
     * Unblocks userId. Success shows no toast and simply re-runs checkBlacklist, whose result
     * updates the view.
     */
    public void removeBlacklist(String userId) {
        MessageModel messageModel = getMessageModel();
        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object json) {
                if (getMvpView() != null) {
                    checkBlacklist(userId);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getMvpView() != null) {
                    getMvpView().toast(s);
                }
            }
        };
        Map<String, String> params = messageModel.getDefaultParams();
        params.put("tgUid", userId);
        OkHttpManager.getInstance().doPostRequest(UriProvider.removeUserBlacklist(), params, callBack);
    }

    /**
     * 检验是否拉黑
     */
    public void checkBlacklist(String userId) {
        // The reply carries three flags, but only inBlacklist reaches the view through
        // onBlacklistState. openChatIfNotBlocked reads inTgUserBlacklist from the same check
        // instead.
        HttpRequestCallBack<Json> callBack = new HttpRequestCallBack<Json>() {
            @Override
            public void onSuccess(String s, Json json) {
                if (getMvpView() != null) {
                    boolean checkBothSides = json.boo("checkBothSides");
                    boolean inBlacklist = json.boo("inBlacklist");
                    boolean inTgUserBlacklist = json.boo("inTgUserBlacklist");
                    getMvpView().onBlacklistState(inBlacklist);
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getMvpView() != null) {
                    getMvpView().toast(s);
                }
            }
        };
        // Goes through getMessageModel(), so if this is the first call it creates the shared
        // MessageModel.
        getMessageModel().checkUserBlacklist(userId, callBack);
    }

    /**
     * Posts only the default params. Success tells the view to clear its list and failure toasts
     * the server message, both after dismissing the dialog.
     */
    public void clearWatchHistory() {
        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object json) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onWatchHistoryCleared();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        mMedalModel.postRequest(UriProvider.clearWatchHistoryList(), params, callBack);
    }

    /**
     * Likes the user behind a watch history entry, sending type 1 with likedUid taken from
     * info.getUid(). On success, info and position are passed back unchanged so the view can
     * update that row.
     */
    public void praiseWatchHistory(final WatchHistoryInfo info, final int position) {
        long visitUser = info.getUid();
        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object json) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onPraiseSuccess(info, position);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("type", String.valueOf(1));
        params.put("likedUid", String.valueOf(visitUser));
        mMedalModel.postRequest(UriProvider.praise(), params, callBack);
    }

    /**
     * Loads the medals of operationUid for the given type, always sending version 1. Failure
     * delivers null, so the view must handle a null list.
     */
    public void loadMedalList(int type, long operationUid) {
        HttpRequestCallBack<List<MedalInfo>> callBack = new HttpRequestCallBack<List<MedalInfo>>() {
            @Override
            public void onSuccess(String s, List<MedalInfo> list) {
                if (getMvpView() != null) {
                    getMvpView().onMedalList(list);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().onMedalList((List<MedalInfo>) null);
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("operationUid", String.valueOf(operationUid));
        params.put("type", String.valueOf(type));
        params.put("version", "1");
        mMedalModel.getRequest(UriProvider.getMedalList(), params, callBack);
    }

    /**
     * The country the user last picked (saved by the country chooser), or null when none was
     * saved; the phone screens show its dialling code and name on every resume.
     */
    public CountryInfo getSelectCountryInfo() {
        return DemoCache.readSelectCountryInfo();
    }

    /**
     * Password check sent as a POST. The Boolean result goes straight to onCheckPwd, so a reply
     * with no body reaches the view as null.
     */
    public void checkPwd() {
        HttpRequestCallBack<Boolean> callBack = new HttpRequestCallBack<Boolean>() {
            @Override
            public void onSuccess(String s, Boolean json) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onCheckPwd(json);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        };
        mMedalModel.postRequest(UriProvider.checkPwd(), mMedalModel.getDefaultParams(), callBack);
    }

    /**
     * Sets a password after SMS verification, sending the phone as region code, hyphen and number;
     * for example, regionCode 62 and phone 8123 give 62-8123. Success reports the bare phone to
     * onPhoneVerified, toasts the server message and finishes the view.
     */
    public void setPasswordByNetEase(String phone, String regionCode, String pwd, String confirmPwd, String code) {
        String fullPhone = regionCode + "-" + phone;
        HttpRequestCallBack<Object> callBackNetEase = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object json) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onPhoneVerified(phone);
                    getMvpView().toast(s);
                    getMvpView().finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        };

        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("code", code);
        // This endpoint takes the key password, while setPasswordByFirebase sends pwd. Each key
        // has to match its own endpoint.
        params.put("password", pwd);
        params.put("confirmPwd", confirmPwd);
        params.put("phone", fullPhone);
        mMedalModel.postRequest(UriProvider.userSetPwdByNetEaseAuth(), params, callBackNetEase);
    }

    /**
     * Same flow and phone format as setPasswordByNetEase, but it also sends the authUserId and
     * idToken obtained from Firebase phone authentication.
     */
    public void setPasswordByFirebase(String phone, String regionCode, String pwd, String confirmPwd, String code, String authUserId, String idToken) {
        String fullPhone = regionCode + "-" + phone;
        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object json) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onPhoneVerified(phone);
                    getMvpView().toast(s);
                    getMvpView().finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        };
        // finalCallBack is only a second reference to callBack; both name the same object.
        HttpRequestCallBack<Object> finalCallBack = callBack;
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("code", code);
        params.put("pwd", pwd);
        params.put("confirmPwd", confirmPwd);
        params.put("phone", fullPhone);
        params.put("authUserId", authUserId);
        params.put("idToken", idToken);
        mMedalModel.postRequest(UriProvider.userSetPwdByFirebaseAuth(), params, finalCallBack);
    }

    /**
     * Sets a password without phone verification. Unlike the phone variants, success toasts the
     * literal success rather than the server message before finishing.
     */
    public void setPassword(String pwd, String confirmPwd) {

        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object json) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast("success");
                    getMvpView().finish();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("password", pwd);
        params.put("confirmPwd", confirmPwd);
        mMedalModel.postRequest(UriProvider.userSetPwd(), params, callBack);
    }

    /**
     * Creates the MessageModel on first use and returns the same instance afterwards, so all
     * blacklist calls share one model.
     */
    public MessageModel getMessageModel() {
        if (mmodel == null) mmodel = new MessageModel();
        return mmodel;
    }

    /**
     * The profile of uid; with isRefresh it is fetched again and also reaches IUserClient listeners.
     */
    public Single<UserInfo> requestUserInfo(long uid, boolean isRefresh) {
        return CoreManager.getCore(IUserCore.class).getCacheUserInfoByUid(uid, isRefresh);
    }

    /**
     * Loads labor center info for otherUid. Failures are dropped without a toast or view callback,
     * so the view keeps whatever it already shows.
     */
    public void loadLaborCenterInfo(final long otherUid) {
        HttpRequestCallBack<LaborInfo> callBack = new HttpRequestCallBack<LaborInfo>() {
            @Override
            public void onSuccess(String message, LaborInfo response) {
                if (getMvpView() != null) {
                    getMvpView().onLaborCenterInfo(response);
                }
            }

            @Override
            public void onFailure(int code, String msg) {

            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("otherUid", String.valueOf(otherUid));
        mMedalModel.getRequest(UriProvider.getLaborCenterInfo(), params, callBack);
    }



    /**
     * Sends a report for roomUid and page through a RoomOperationModel created on first call. On
     * success it toasts report_success_tip, read through the application context rather than the
     * view.
     */
    public void loadLaborRecord(int type, int page, long roomUid) {
        if (mLabortModel == null) {
            mLabortModel = new RoomOperationModel();
        }
        mLabortModel.reportUser(1, roomUid, page, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                if (getMvpView() != null) {
                    getMvpView().toast(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.report_success_tip));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().toast(msg);
                }
            }
        });
    }


    /**
     * Assigned once in the constructor; requestData sends wear-state changes through it.
     */
    public final WearStateModel mDataModel;

    public MinePresenter() {
        new RankModel(0);
        mDataModel = new WearStateModel();
    }

    /**
     * Runs the blacklist check for uid. When inTgUserBlacklist is true it toasts has_black and
     * stops; otherwise it calls UserHelper.sendFocusRequest with the captured context and entry
     * flag.
     */
    public void openChatIfNotBlocked(final Context context, final long uid, final boolean enteredFromMeetUs){
        HttpRequestCallBack<Json> callBack = new HttpRequestCallBack<Json>() {
            @Override
            public void onSuccess(String s, Json json) {
                if (getMvpView() != null && json == null) {
                    getMvpView().toast(s);
                } else if (getMvpView() != null) {
                    //判断是否拉黑
                    boolean inTgUserBlacklist = json.boo("inTgUserBlacklist");
                    if(inTgUserBlacklist){
                        getMvpView().toast(BasicConfig.INSTANCE.getAppContext().getResources().getString(R.string.has_black));
                    } else {
                        UserHelper.sendFocusRequest(context, uid, enteredFromMeetUs);
                    }
                }
            }

            @Override
            public void onFailure(int i, String s) {
                if (getMvpView() != null) {
                    getMvpView().toast(s);
                }
            }
        };
        // uid is turned into a string because checkUserBlacklist takes the id as a String.
        getMessageModel().checkUserBlacklist("" + uid, callBack);
    }

    /**
     * Binds the phone for currentUserId with optMode 1 or unbinds it with optMode 2. The
     * region-prefixed number and the code are sent under smsCode. Success refreshes the current
     * user's info before notifying the view.
     */
    public void bindPhoneNetEase(String phone, String code, long currentUserId, String regionCode, boolean bind) {
        String fullPhone = regionCode + "-" + phone;
        String optMode = bind ? "1" : "2";

        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object json) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    // The refresh uses the presenter's getCurrentUserId(), not the currentUserId
                    // argument sent in the request.
                    CoreManager.getCore(IUserCore.class).requestUserInfo(getCurrentUserId());
                    getMvpView().onPhoneVerified(phone);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        };

        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("phone", fullPhone);
        params.put("smsCode", code);
        params.put("uid", String.valueOf(currentUserId));
        params.put("optMode", optMode);
        mMedalModel.postRequest(UriProvider.binderPhoneByNetEaseAuth(), params, callBack);

    }

    /**
     * Same bind/unbind flow using Firebase credentials. Here the verification code goes under the
     * key code, not smsCode, and the uid comes from userId.
     */
    public void bindPhoneFirebase(String phone, String smsCode, String regionCode, String authUserId, String idToken, boolean bind, long userId) {
        String fullPhone = regionCode + "-" + phone;
        String optMode = bind ? "1" : "2";
        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object json) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    CoreManager.getCore(IUserCore.class).requestUserInfo(getCurrentUserId());
                    getMvpView().onPhoneVerified(phone);
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().toast(msg);
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        params.put("phone", fullPhone);
        params.put("code", smsCode);
        params.put("authUserId", authUserId);
        params.put("idToken", idToken);
        params.put("uid", String.valueOf(userId));
        params.put("optMode", optMode);
        mMedalModel.postRequest(UriProvider.binderPhoneByFirebaseAuth(), params, callBack);
    }

    /**
     * Asks whether a phone is bound. Only the failure path dismisses the dialog before
     * onPhoneCheckFail; success reaches onPhoneCheckSuccess without dismissing it.
     */
    public void checkPhoneBound() {
        HttpRequestCallBack<Object> callBack = new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String s, Object json) {
                if (getMvpView() != null) {
                    getMvpView().onPhoneCheckSuccess();
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                if (getMvpView() != null) {
                    getMvpView().dismissDialog();
                    getMvpView().onPhoneCheckFail();
                }
            }
        };
        Map<String, String> params = mMedalModel.getDefaultParams();
        mMedalModel.getRequest(UriProvider.isPhones(), params, callBack);
    }

    /**
     * Runs the base teardown first, then passes logUploadModel to CoroutineScopeKt.cancel only if it was set.
     * Copying it into a local keeps the null check and the call on the same reference.
     */
    @Override
    public void onDestroyPresenter() {
        super.onDestroyPresenter();
        LogUploadModel logUploadModel = this.logUploadModel;
        if (logUploadModel != null) {
            CoroutineScopeKt.cancel(logUploadModel, null);
        }
    }
}
