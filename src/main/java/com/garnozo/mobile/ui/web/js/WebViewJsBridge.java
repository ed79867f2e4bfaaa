/*
 * Exposes native methods to JavaScript in a web page hosted by a status dialog. Getters hand the
 * page the app version, area, language, device id, emulator flag, login ticket, uid, position and
 * phone number as strings. Action methods close the dialog, toggle its loading state, or open the
 * wallet, a full-screen web page or the gift selector. The activity is captured once from the
 * dialog in the constructor, so if it was null then, every activity-based action does nothing.
 */
package com.garnozo.mobile.ui.web.js;

import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.fragment.app.FragmentActivity;

import com.garnozo.mobile.base.fragment.BaseStatusDialogFragment;
import com.garnozo.mobile.ui.me.wallet.activity.WalletActivity;
import com.garnozo.mobile.ui.web.activity.CommonWebViewActivity;
import com.garnozo.mobile.ui.web.dialog.WebViewStatusDialog;
import com.qualerix.library_utils.DeviceUuidFactory;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.room.IRoomCoreClient;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.StringUtils;
import com.pelridor.xchat_framework.util.util.UIUtils;
import com.pelridor.xchat_framework.util.util.VersionUtil;

import locale.LanguageProvider;
import device.DeviceHelper;

public class WebViewJsBridge {

    private FragmentActivity activity;
    private int position;
    private final BaseStatusDialogFragment dialog;


    public WebViewJsBridge(WebViewStatusDialog dialog) {
        this.dialog = dialog;
        this.activity = dialog.getActivity();
    }


    @JavascriptInterface
    public String canClose() {
        // Returns the constant "0" without consulting any state.
        return "0";
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void closeWin() {
        // The isAdded check skips dialogs not currently attached, and the state-loss variant
        // allows dismissing even after the host has saved its state.
        if (dialog != null && dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }

    @JavascriptInterface
    public String getAppVersion() {
        // String.valueOf turns a null version name into the text "null" rather than returning null
        // to the page.
        return String.valueOf(VersionUtil.getLocalName(BasicConfig.INSTANCE.getAppContext()));
    }

    @JavascriptInterface
    public String getArea() {
        return LanguageProvider.Companion.getArea();
    }

    @JavascriptInterface
    public String getDeviceId() {
        return DeviceUuidFactory.getDeviceId(BasicConfig.INSTANCE.getAppContext());
    }

    /**
     * 是否为模拟器，"1" 是，"0" 否
     */
    @JavascriptInterface
    public String getDeviceIsSimulator() {
        return DeviceHelper.getInstance().isSimulator(BasicConfig.INSTANCE.getAppContext()) ? "1" : "0";
    }

    /**
     * 本地语言平台
     * */
    @JavascriptInterface
    public String getLanguage() {
        return LanguageProvider.Companion.getLanguage();
    }

    @JavascriptInterface
    public String getPosition() {
        return String.valueOf(position);
    }


    @JavascriptInterface
    public String getTicket() {
        return CoreManager.getCore(IAuthCore.class).getTicket();
    }


    @JavascriptInterface
    public String getUid() {
        return String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid());
    }


    @JavascriptInterface
    public String getUserPhoneNumber() {
        UserInfo userInfo = CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo();
        // The phone is returned only when it is non-empty and differs from the decimal text of
        // getErbanNo; for example, phone "123456" with erbanNo 123456 yields "".
        if (userInfo != null && !TextUtils.isEmpty(userInfo.getPhone()) && !userInfo.getPhone().equals(String.valueOf(userInfo.getErbanNo()))) {
            return userInfo.getPhone();
        } else {
            return "";
        }
    }

    @JavascriptInterface
    public void openChargePage() {
        if (activity != null) {
            WalletActivity.start(activity);
        }
    }


    @JavascriptInterface
    public void showFullScreenWebView(String url) {
        // Stops if the activity is missing or fails the validity check, and ignores empty urls.
        if (activity == null || !UIUtils.checkActivityValid(activity)) return;
        if (StringUtils.isEmpty(url)) return;
        CommonWebViewActivity.start(activity, url);
    }

    @JavascriptInterface
    public void showGiftDialog() {
        if (activity == null || !UIUtils.checkActivityValid(activity)) return;
        // JavaScript interface calls arrive on a WebView background thread, so the notification is
        // posted to the UI thread.
        activity.runOnUiThread(() -> notifyGiftSelector());
    }

    private static void notifyGiftSelector() {
        // Dispatches the "onShowGiftSelector" callback by name through CoreManager.
        CoreManager.notifyClients(IRoomCoreClient.class, "onShowGiftSelector");
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void closeLoadingView() {
        if (dialog != null && dialog.isAdded()) {
            // Both loading methods act only while the dialog is attached.
            dialog.hideStatus();
        }
    }

    @SuppressWarnings("unused")
    @JavascriptInterface
    public void showLoadingView() {
        if (dialog != null && dialog.isAdded()) {
            dialog.showLoading();
        }
    }

}
