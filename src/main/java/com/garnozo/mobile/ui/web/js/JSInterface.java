/*
 * Exposes app features to JavaScript in a page hosted by a BaseWebViewActivity. WebView calls
 * @JavascriptInterface methods on a background thread, so toolbar changes are posted with
 * runOnUiThread, while navigation calls go straight to helpers. Data returns to the page in two
 * ways: as return values, or by running global page functions such as onHttpResponse,
 * onImageChooserResult, onWebViewWillAppear and onNavigationBarRightItemDidClicked. The shared
 * state is the activity, its WebView and a position value set from Java through setPosition.
 */
package com.garnozo.mobile.ui.web.js;

import android.graphics.Color;
import android.text.TextUtils;
import android.util.ArrayMap;
import android.view.View;
import android.webkit.JavascriptInterface;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.other.RoomEnterHelper;
import com.garnozo.mobile.ui.MainActivity;
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity;
import com.garnozo.mobile.ui.web.activity.BaseWebViewActivity;
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity;
import com.garnozo.mobile.utils.UserHelper;
import com.garnozo.mobile.utils.PageNavigator;
import com.qualerix.jni.JniUtils;
import com.qualerix.androidx.widget.DimensionUtils;
import com.qualerix.library_utils.log.LogUtil;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.bean.JsResponseInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.http_image.util.DeviceUuidFactory;
import com.pelridor.xchat_framework.util.avd.SimulatorCheckUtil;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.StringUtils;
import com.pelridor.xchat_framework.util.util.UIUtils;
import com.pelridor.xchat_framework.util.util.VersionUtil;
import com.pelridor.xchat_framework.util.util.json.Json;
import com.pelridor.xchat_framework.util.util.json.JsonParser;

import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

import app.ui.share.ShareBottomSheetDialog;
import languageconfig.LanguageProvider;

public class JSInterface {
    private static final String TAG = JSInterface.class.getSimpleName();


    /**
     * Toolbar methods cast this to CommonWebViewActivity and act only after an instanceof check
     * passes.
     */
    private BaseWebViewActivity activity;
    private WebView webView;
    /**
     * Stays 0 until setPosition is called; the page reads it back through getPosition.
     */
    private int position;


    public JSInterface(WebView webView,
                       BaseWebViewActivity activity) {
        this.webView = webView;
        this.activity = activity;
    }

    @JavascriptInterface
    public void closeWin() {
        if (activity != null) {
            activity.finish();
        }
    }

    @JavascriptInterface
    public void setupNavigationBarBackgroundColor(String json) {
        try {
            // Expects {"color": "..."}. parseColor runs here on the bridge thread so that a bad
            // colour throws into the catch before anything is posted. It is parsed again on the UI
            // thread in setNavBarBackgroundColor.
            JSONObject json1 = new JSONObject(json);
            String color = json1.getString("color");
            Color.parseColor(color);
            if (activity instanceof CommonWebViewActivity) {
                if (((CommonWebViewActivity) activity).getToolBar() != null) {
                    activity.runOnUiThread(() -> {
                        setNavBarBackgroundColor(color);
                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void setupNavigationBarItemStyle(String json) {
        try {
            JSONObject json1 = new JSONObject(json);
            // getInt throws when "style" is missing, so nothing is posted in that case.
            int style = json1.getInt("style");
            if (activity instanceof CommonWebViewActivity) {
                if (((CommonWebViewActivity) activity).getToolBar() != null) {
                    activity.runOnUiThread(() -> {
                        updateTitleColor(style);

                    });
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Style 2 selects the black arrow and title, and any other value selects white; for example,
     * style 1 gives white.
     */
    private void updateTitleColor(int style) {
        int colorRes;
        int colorIcon;
        if (style == 2) {
            colorIcon = R.drawable.arrow_left_black;
            colorRes = R.color.black;
        } else {
            colorIcon = R.drawable.arrow_left_white;
            colorRes = R.color.white;
        }
        ((CommonWebViewActivity) activity).getToolBar().setLeftImgRes(colorIcon);
        ((CommonWebViewActivity) activity).getToolBar().setTitleColor(ContextCompat.getColor(activity, colorRes));
    }

    @JavascriptInterface
    public void setupNavigationBarRightItem(String json) {
        if (activity instanceof CommonWebViewActivity) {
            // Checked before posting and checked again in setupRightImage, because the activity
            // can finish between the post and the run.
            if (activity.isFinishing() || activity.isDestroyed()) return;
            activity.runOnUiThread(() -> setupRightImage(json));
        }
    }

    private void setupRightImage(String json) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed() || ((CommonWebViewActivity) activity).getToolBar() == null)
            return;
        if (StringUtils.isNotEmpty(json)) {
            // Expects {"data": {"imageUrl": "..."}}; without a non-empty imageUrl the right item
            // stays unchanged.
            Json json1 = Json.parse(json).json("data");
            if (json1 != null && json1.has("imageUrl")) {
                String imageUrl = json1.str("imageUrl");
                if (StringUtils.isNotEmpty(imageUrl)) {
                    ImageView ivRight = ((CommonWebViewActivity) activity).getToolBar().getIvRight();
                    RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) ivRight.getLayoutParams();
                    // The cast assumes the right icon sits in a RelativeLayout; the icon becomes a
                    // 35 dp square.
                    layoutParams.width = layoutParams.height = DimensionUtils.dp2px(activity, 35f);
                    ivRight.setLayoutParams(layoutParams);
                    ivRight.setVisibility(View.VISIBLE);
                    ivRight.setOnClickListener(this::onRightItemClicked);
                    UserHelper.loadImage(activity, imageUrl, ivRight);
                }
            }
        }
    }

    private void onRightItemClicked(View view) {
        if (webView != null) {
            // A javascript: URL runs the named function inside the page currently loaded.
            webView.loadUrl("javascript:onNavigationBarRightItemDidClicked()");
        }
    }

    @JavascriptInterface
    public void showShareButton(boolean isShow) {
        if (activity instanceof CommonWebViewActivity) {
            if (((CommonWebViewActivity) activity).getToolBar() != null) {
                activity.runOnUiThread(() -> {
                    setRightButtonVisible(isShow);
                });
            }
        }
    }

    @JavascriptInterface
    public void requestImageChooser() {
        if (activity != null) {
            // The page gets its image later, when sendImageChooserResult passes the chosen URL to
            // onImageChooserResult.
            activity.requestPhotoChooser();
        }
    }

    public void sendImageChooserResult(String url) {
        // The URL is placed inside single quotes as a JavaScript string argument, and the
        // evaluation result is discarded.
        webView.evaluateJavascript("onImageChooserResult('" + url + "')", s -> onImageChooserCallback(s));
    }

    private static void onImageChooserCallback(String s) {

    }

    @JavascriptInterface
    public void skipToEditPersonalInfo() {
        // This is called on the bridge thread, with no switch to the UI thread.
        PageNavigator.openUserInfoModify(activity, CoreManager.getCore(IAuthCore.class).getCurrentUid());
    }

    @JavascriptInterface
    public String getUid() {
        return String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid());
    }

    @JavascriptInterface
    public String getTicket() {
        return CoreManager.getCore(IAuthCore.class).getTicket();
    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceUuidFactory.getDeviceId(BasicConfig.INSTANCE.getAppContext());
    }

    @JavascriptInterface
    public String getAppVersion() {
        return String.valueOf(VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()));
    }

    @JavascriptInterface
    public String getUserPhoneNumber() {
        UserInfo cacheLoginUserInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // The phone is returned only when it is non-empty and differs from the account number as
        // text; for example, phone "12345" with account number 12345 gives "".
        if (cacheLoginUserInfo != null && !TextUtils.isEmpty(cacheLoginUserInfo.getPhone()) && !cacheLoginUserInfo.getPhone().equals(String.valueOf(cacheLoginUserInfo.getErbanNo()))) {
            return cacheLoginUserInfo.getPhone();
        }
        return "";
    }

    @JavascriptInterface
    public String getArea() {
                return LanguageProvider.INSTANCE.getCountry();
    }

    @JavascriptInterface
    public String getLanguage() {
        return LanguageProvider.INSTANCE.getLanguage();
    }

    @JavascriptInterface
    public String buildRequest(String args) {
        try {
            // Passes the page's string and the activity to JniUtils.b. Any exception is printed
            // and null goes back to the page.
            String str = JniUtils.b(activity, args);
            LogUtil.e("buildRequest:" + str);
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @JavascriptInterface
    public String extractResponse(String response) {
        try {
            LogUtil.e("response:" + response);
            // Passes the response string and the activity to JniUtils.a. Any exception is printed
            // and null goes back to the page.
            String str = JniUtils.a(activity, response);
            LogUtil.e("extractResponse:" + str);
            return str;
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    @JavascriptInterface
    public String getPosition() {
        return String.valueOf(position);
    }

    @JavascriptInterface
    public void skipToSetting() {
        PageNavigator.openSettings(activity);

    }

    @JavascriptInterface
    public void openPersonPage(String roomUid) {
        LogUtil.i(TAG, "openPersonPage：" + roomUid);
        if (!TextUtils.isEmpty(roomUid)) {
            try {
                // A non-numeric value such as "abc" is printed and ignored; no page opens.
                long uid = Long.parseLong(roomUid);
                PageNavigator.openUserInfo(activity, uid);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }

    }

    @JavascriptInterface
    public void openRoom(String roomUid) {
        LogUtil.i(TAG, "openRoom：" + roomUid);
        if (!TextUtils.isEmpty(roomUid)) {
            try {
                long uid = Long.parseLong(roomUid);
                RoomEnterHelper.enterRoomSimple(activity, uid, 6);

            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
    }

    @JavascriptInterface
    public void openSharePage() {
        // Sharing is offered only from a CommonWebViewActivity, which also receives the chosen
        // share actions.
        if (activity instanceof CommonWebViewActivity) {
            ShareBottomSheetDialog dialog = new ShareBottomSheetDialog(activity);
            dialog.setShareActions((CommonWebViewActivity) activity);
            dialog.show();
        }
    }

    @JavascriptInterface
    public void openChargePage() {
        if (activity == null) return;
        WalletActivity.start(activity);
    }

    @JavascriptInterface
    public void openChargePage(String json) {
        if (activity == null || TextUtils.isEmpty(json)) {
            LogUtil.d(TAG, "openChargePage >> data error : " + json);
            return;
        }
        try {
            Json json1 = Json.parse(json);
            String productId = json1.str("productId");
            // A direct charge starts only when "arouse" is true and productId is non-empty. Any
            // other case, such as {"productId": "p1", "arouse": false}, opens the wallet's web
            // variant.
            boolean arouse = json1.boo("arouse");
            if (arouse && StringUtils.isNotEmpty(productId)) {
                activity.startCharge(productId);
            } else {
                LogUtil.d(TAG, "openChargePage startFromWeb");
                WalletActivity.startWeb(activity);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void openAgencyMessage(int agencyType) {
        // agencyType is only logged: every call clears the unread count of the same P2P contact
        // and then opens a session with it.
        LogUtil.i(TAG, "agencyType：" + agencyType);

        NIMClient.getService(MsgService.class)
                .clearUnreadCount(NimUIKit.getUnionNewsUid(),
                        SessionTypeEnum.P2P);
        NimUIKit.startP2PSession(activity, NimUIKit.getUnionNewsUid());
    }

    @JavascriptInterface
    public String getDeviceIsSimulator() {
        // The answer is "1" when a simulator environment name is found and "0" otherwise.
        return StringUtils.isNotEmpty(SimulatorCheckUtil.getCurrSimulatorEnv()) ? "1" : "0";
    }

    @JavascriptInterface
    public void skipToHome() {
        // Index 0 selects the first tab of the main screen.
        MainActivity.startAtIndex(activity, 0);
    }


    @JavascriptInterface
    public void skipRoomFrame(String data) {
        try {
            // The activity must still be valid before any room entry is tried.
            if (StringUtils.isEmpty(data) || !UIUtils.checkActivityValid(activity)) return;

            Json json1 = Json.parse(data);
            long roomUid = json1.num_l("roomUid");
            int roomType = json1.num("roomType");
            int gameType = json1.num("gameType");
            String avatar = json1.str("avatar");
            // Entry happens only when neither roomUid nor roomType equals -1.
            if (roomUid != -1 && roomType != -1) {
                RoomEnterHelper.enterRoomWithViewType(activity, roomUid, roomType, avatar, gameType);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }


    @JavascriptInterface
    public void httpRequest(int type, String urlController, String strPara, String strHead) {


        // The params and head JSON strings are both converted to string maps first. If either
        // conversion throws, an error response is sent and no request is made.
        Map<String, String> parmaMap = null;
        Map<String, String> headMap = null;

        try {
            parmaMap = toStringMap(JsonParser.INSTANCE.toMap(strPara));
            headMap = toStringMap(JsonParser.INSTANCE.toMap(strHead));
        } catch (Exception error) {
            error.printStackTrace();
            // Posted to the WebView because evaluateJavascript must run on the UI thread, and this
            // method runs on the bridge thread.
            webView.post(() -> sendHttpResponse(urlController, true, "", error.getMessage()));
            return;
        }


        // The map returned by getDefaultParam replaces the parsed headers.
        headMap = CommonParamUtil.getDefaultParam(headMap);
        // uid and ticket are written after the defaults, so they override any same-named header
        // from the page.
        headMap.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        headMap.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());

        // The controller path is appended directly to the base web URL, so the page supplies any
        // leading slash.
        String url = UriProvider.JAVA_WEB_URL.concat(urlController);

        // 1 means POST, anything else GET
        if (type == 1) {
            OkHttpManager.getInstance().doPostRequest(url, parmaMap, headMap, new MyCallBack<String>() {
                @Override
                public void onResponse(String bodyString) {
                    sendHttpResponse(urlController, false, bodyString, "");

                }

                @Override
                public void onError(Exception error) {
                    sendHttpResponse(urlController, true, "", error.getMessage());

                }
            });
        } else {
            OkHttpManager.getInstance().getRequest(url, parmaMap, headMap, new MyCallBack<String>() {
                @Override
                public void onResponse(String bodyString) {
                    sendHttpResponse(urlController, false, bodyString, "");

                }

                @Override
                public void onError(Exception error) {
                    sendHttpResponse(urlController, true, "", error.getMessage());
                }
            });

        }
    }

    /**
     * Every outcome calls the page's onHttpResponse with one JSON object. urlController lets the
     * page match the reply to its request; a success carries requestError false and an empty
     * errorMsg, and a failure carries requestError true and an empty body.
     */
    public void sendHttpResponse(String urlController, boolean isRequestError, String bodyString, String errorMsg) {
        JsResponseInfo info = new JsResponseInfo();
        info.setUrlController(urlController);
        info.setRequestError(isRequestError);
        info.setBodyString(bodyString);
        info.setErrorMsg(errorMsg);
        String jsonString = JsonParser.toJson(info);
        // The serialized JSON is passed as an object literal argument, not as a quoted string.
        String jsResp = "onHttpResponse(" + jsonString + ")";

        webView.evaluateJavascript(jsResp, JSInterface::onResponseResult);


    }

    private static void onResponseResult(String jsonString) {

    }


    /**
     * A null map gives an empty map, and each value is converted with toString. A null value
     * throws NullPointerException, which the try block in httpRequest turns into an error
     * response.
     */
    private ArrayMap toStringMap(Map arrayMap) {
        ArrayMap newMap = new ArrayMap();
        if (arrayMap != null) {
            Set<Map.Entry> entrySet = arrayMap.entrySet();
            for (Map.Entry entry : entrySet) {
                newMap.put(entry.getKey(), entry.getValue().toString());
            }
        }

        return newMap;
    }

    private void setNavBarBackgroundColor(String color) {
        ((CommonWebViewActivity) activity).getToolBar().setBackgroundColor(Color.parseColor(color));
    }

    private void setRightButtonVisible(boolean isShow) {
        if (activity != null) {
            if (((CommonWebViewActivity) activity).getToolBar() != null) {
                ((CommonWebViewActivity) activity).getToolBar().setRightImageBtnVisibility(isShow ? View.VISIBLE : View.GONE);
            }
        }
    }

    /**
     * Java callers use this to tell the page it is about to be shown; the result of the call is
     * discarded.
     */
    public void notifyWebViewWillAppear() {
        webView.evaluateJavascript("onWebViewWillAppear()", s -> onWillAppearCallback(s));
    }

    private static void onWillAppearCallback(String s) {

    }

    public void setPosition(int position) {
        this.position = position;
    }
}
