/*
 * Hosts a web page in a WebView and links it to native features: link routing, a photo picker with
 * upload, in-app charging and live-event scheduling. onCreate applies the saved language, sets the
 * subclass layout, reads the url extra, lets initView find the WebView, and then loadPage runs
 * initData before loading the URL, so findWebView must return a view by then. initData sets up the
 * settings, both JS bridges, the WebViewClient and the WebChromeClient. Hook methods with empty
 * bodies let subclasses react to progress, titles, errors, bridge creation, view readiness and
 * handler release. Native results go back to the page by evaluating its functions (getStatus,
 * onStart, shareInfo, onLiveEventsPaymentResult) and through jsInterface.sendImageChooserResult.
 */
package com.garnozo.mobile.ui.web.activity;

import com.pelridor.xchat_framework.util.util.UIUtils;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.ConsoleMessage;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import androidx.appcompat.app.AlertDialog;
import androidx.core.util.Consumer;
import androidx.lifecycle.LifecycleOwnerKt;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.JsonSyntaxException;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.live_events.dialog.LiveEventsPaymentDialog;
import com.garnozo.mobile.ui.live_events.viewmodel.EventsScheduleViewModel;
import com.garnozo.mobile.ui.me.wallet.activity.BaseMvpBillingActivity;
import com.garnozo.mobile.ui.me.wallet.presenter.PayPresenter;
import com.garnozo.mobile.ui.web.js.JSInterface;
import com.garnozo.mobile.utils.PermissionRequestsKt;
import com.jph.takephoto.compress.CompressConfig;
import com.jph.takephoto.model.TResult;
import com.qualerix.androidx.international.utils.LanguageUtils;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DimensionUtils;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_core.count.IChargeClient;
import com.pelridor.xchat_core.file.IFileCore;
import com.pelridor.xchat_core.file.IFileCoreClient;
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo;
import com.pelridor.xchat_core.redpacket.bean.WebViewInfo;
import com.pelridor.xchat_framework.coremanager.CoreEvent;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.util.keyboard.AndroidBug5497Workaround;
import com.pelridor.xchat_framework.util.util.StringUtils;
import com.pelridor.xchat_framework.util.util.json.JsonParser;

import org.json.JSONObject;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.wallet.WalletDataCallback;
import kotlin.Unit;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;
import menu.DialogMenuItem;
import web.ChatWebJsInterface;

/**
 * V is the wallet callback view and P the pay presenter that BaseMvpBillingActivity binds to it;
 * subclasses supply the layout, the WebView and the toolbar.
 */
public abstract class BaseWebViewActivity<V extends WalletDataCallback, P extends PayPresenter<V>> extends BaseMvpBillingActivity<V, P> {

    protected WebView webView;
    /**
     * Created with the activity on the main thread; chargeAction and onStart post page calls to
     * it, and onDestroy sets it to null.
     */
    protected Handler handler = new Handler();
    /**
     * Only these schemes stay inside the WebView; handleUrl sends every other scheme to another
     * app.
     */
    private static final List httpSchemes = Arrays.asList("http", "https");
    protected String url;
    protected WebChromeClient chromeClient;
    /**
     * Filled by parseWebViewInfo after each page finishes; stays null until a page's shareInfo()
     * returns a value that parses.
     */
    protected WebViewInfo webViewInfo = null;
    /**
     * Built in initData; the photo and upload callbacks below report to the page through it, so
     * they rely on initData having run.
     */
    protected JSInterface jsInterface;

    /**
     * The chrome client calls this only when progress reaches 100, not for intermediate values.
     */
    protected void onLoadProgress(WebView view, int newProgress) {
    }

    /**
     * onDestroy calls this once, before the handler field is cleared, so subclasses can remove
     * callbacks they posted.
     */
    protected void releaseHandler(Handler handler) {
    }

    /**
     * Runs in initData right after the bridge is built, so subclass settings are in place before
     * the page loads.
     */
    protected void onJsInterfaceReady(JSInterface jsi) {
    }

    /**
     * Runs before this bridge is registered as androidJsObj, so values set here are visible to the
     * page's first call.
     */
    protected void onJsInterfaceReady(ChatWebJsInterface jsi) {
    }

    /**
     * Called from initView after setContentView, so views from getLayoutId can be looked up.
     */
    protected abstract WebView findWebView();

    /**
     * Runs after initView and before loadPage, once the WebView and subclass views exist.
     */
    protected void onViewsReady() {
    }

    protected abstract int getLayoutId();

    protected void onTitleReceived(WebView view, String title) {
    }

    protected void onReceivedWebError(WebView view, WebResourceRequest request,
                                      WebResourceError error) {
    }

    /**
     * onPageStarted hides or shows this toolbar, so it must not be null once loading starts.
     */
    public abstract AppToolBar getToolBar();

    private void requestStatus() {
        // Asks the page to refresh its status after a charge event; the returned value goes to
        // onStatusValue, which ignores it.
        webView.evaluateJavascript("getStatus()", BaseWebViewActivity::onStatusValue);
    }

    private static void onStatusValue(String value) {
    }

    /**
     * Positive-button action of the SSL dialog: the pending load continues despite the certificate
     * error.
     */
    private static void proceedSsl(SslErrorHandler handler, DialogInterface dialog, int which) {
        handler.proceed();
    }

    private static void cancelSsl(SslErrorHandler handler, DialogInterface dialog, int which) {
        handler.cancel();
    }

    private static void onStartValue(String value) {
    }

    /**
     * Moves to the UI thread before building the chooser, so callers on other threads can use it.
     */
    public void requestPhotoChooser() {
        runOnUiThread(this::showPhotoChooser);
    }

    private void notifyStart() {
        webView.evaluateJavascript("onStart()", BaseWebViewActivity::onStartValue);
    }

    private void showPhotoChooser() {
        // Picked images are limited to the screen height in pixels and to 2 * 1024 * 1024 =
        // 2097152 bytes before upload.
        CompressConfig config = new CompressConfig.Builder()
                .setMaxPixel(DimensionUtils.getScreenHeight(this))
                .setMaxSize(2 * 1024 * 1024)
                .create();
        getTakePhotoImpl().onEnableCompress(config, true);

        // Each menu entry first requests permissions and only then starts its action.
        DialogMenuItem takePic = new DialogMenuItem(getString(R.string.take_pic_upload), this::requestCameraPermission);
        DialogMenuItem pickPic = new DialogMenuItem(getString(R.string.local_album), this::requestGalleryPermission);
        List<DialogMenuItem> menuItemList = new ArrayList<>();
        menuItemList.add(takePic);
        menuItemList.add(pickPic);
        getDialogManager().showMenuDialog(menuItemList, getString(R.string.cancel), false);
    }

    /**
     * Typed as a Kotlin function returning Unit so it can be handed to requireCameraAndStorage as
     * the action to run.
     */
    private Unit captureAction() {
        launchCamera();
        return null;
    }

    private void requestCameraPermission() {
        PermissionRequestsKt.requireCameraAndStorage(this, this::captureAction);
    }

    private Unit pickFromGalleryAction() {
        getTakePhotoImpl().onPickFromGallery();
        return null;
    }

    private void requestGalleryPermission() {
        PermissionRequestsKt.requireStoragePermissions(this, this::pickFromGalleryAction);
    }

    /**
     * Returns true when the URL was handled outside the normal WebView load. A tel: link has no
     * http scheme, so it goes to openExternalUrl; an https page returns false and the WebView
     * loads it itself.
     */
    private boolean handleUrl(WebView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Uri uri = Uri.parse(url);
            if (uri != null) {
                if ("intent".equals(uri.getScheme())) {
                    try {
                        // If parsing throws, or nothing resolves and there is no fallback, control
                        // reaches the scheme check below; intent is not in httpSchemes, so the raw
                        // URL goes to openExternalUrl.
                        Intent intent = Intent.parseUri(uri.toString(), Intent.URI_INTENT_SCHEME);

                        if (intent != null) {
                            // Adding BROWSABLE and clearing component and selector keeps the URL
                            // from naming an explicit target; only activities that accept
                            // browsable implicit intents can match.
                            intent.addCategory(Intent.CATEGORY_BROWSABLE);
                            intent.setComponent(null);
                            intent.setSelector(null);
                            // The intent is launched only when some activity accepts it under
                            // MATCH_DEFAULT_ONLY.
                            if (getPackageManager().resolveActivity(intent, PackageManager.MATCH_DEFAULT_ONLY) != null) {
                                startActivity(intent);
                                return true;
                            }

                            // browser_fallback_url is used when no app matched: market URLs go to
                            // openMarketUrl, http(s) loads in this view, and any other scheme is
                            // dropped, yet the link still counts as handled.
                            String fallbackUrl = intent.getStringExtra("browser_fallback_url");
                            if (!TextUtils.isEmpty(fallbackUrl)) {
                                if (fallbackUrl.startsWith("market://")) {
                                    openMarketUrl(this, fallbackUrl, false);
                                } else if (httpSchemes.contains(Uri.parse(fallbackUrl).getScheme())) {
                                    view.loadUrl(fallbackUrl);
                                }
                                return true;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }

                if (!httpSchemes.contains(uri.getScheme())) {
                    openExternalUrl(this, url, true);
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Targets the com.android.vending package when forceMarket is set or that package can handle
     * the intent; on any failure it retries through openExternalUrl, whose own failures are
     * swallowed.
     */
    public static void openMarketUrl(Context context, String marketUrl, boolean forceMarket) {
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(marketUrl));

            if (forceMarket || canHandleWithPackage(context, intent, "com.android.vending")) {
                intent.setPackage("com.android.vending");
            }

            // NEW_TASK lets a non-activity context start the activity.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
            try {
                openExternalUrl(context, marketUrl, true);
            } catch (Exception e) {
            }
        }
    }

    /**
     * Returns silently for a null context or empty URL; a failed start, such as no matching app,
     * is printed and swallowed.
     */
    public static void openExternalUrl(Context context, String url, boolean newTask) {
        if (context == null || TextUtils.isEmpty(url)) {
            return;
        }
        try {
            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void launchCamera() {
        // The capture is written to the temp file from getTakePhotoTempFile, given to the picker
        // as a file URI.
        Uri photoUri = Uri.fromFile(getTakePhotoTempFile());
        getTakePhotoImpl().onPickFromCapture(photoUri);
    }

    /**
     * Every path ends in proceed or cancel, so the pending request is never left open: the
     * positive button proceeds, the negative button and back-cancel both cancel.
     */
    private void showSslErrorDialog(WebView view, final SslErrorHandler handler, SslError error) {
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setMessage(R.string.notification_error_ssl_cert_invalid);
        builder.setPositiveButton(view.getContext().getResources().getString(R.string.continue_to),
                (dialog, which) -> proceedSsl(handler, dialog, which));

        builder.setNegativeButton(view.getContext().getResources().getString(R.string.cancel),
                (dialog, which) -> cancelSsl(handler, dialog, which));
        builder.setOnCancelListener(dialog -> handler.cancel());

        Dialog dialog = builder.create();

        // If UIUtils.checkActivityValid rejects this activity the dialog is never shown, so the
        // request is cancelled here instead.
        if (UIUtils.checkActivityValid(this)) {
            dialog.show();
        } else {
            handler.cancel();
        }
    }

    /**
     * True if any default-category activity matching the intent belongs to packageName; an empty
     * match list gives false.
     */
    public static boolean canHandleWithPackage(Context context, Intent intent, String packageName) {
        PackageManager packageManager = context.getPackageManager();
        List<ResolveInfo> activities = packageManager.queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY);

        for (ResolveInfo info : activities) {
            if (info.activityInfo.packageName.equals(packageName)) {
                return true;
            }
        }

        return false;
    }

    // initialize webview settings
    protected void initData() {
        // JavaScript must be on for the evaluateJavascript calls and the androidJsObj bridge; text
        // zoom 100 keeps page text at its designed size.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true); //设置此属性，可任意比例缩放。
        webView.getSettings().setTextZoom(100);

        jsInterface = new JSInterface(webView, this);
        onJsInterfaceReady(jsInterface);
        // The page's bridge: ChatWebJsInterface answers what JSInterface does and the rest of
        // BaseJsInterface's calls (live-event payment, events center, bean bills, game center,
        // private chat, payment page, choose friends); jsInterface still calls back into the page.
        ChatWebJsInterface chatWebJsInterface = new ChatWebJsInterface(webView, this);
        onJsInterfaceReady(chatWebJsInterface);
        // Page scripts reach this object as androidJsObj; injected objects take effect on the next
        // page load, which is why loadPage runs initData before loadUrl.
        webView.addJavascriptInterface(chatWebJsInterface, "androidJsObj");

        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView view, final SslErrorHandler handler, SslError error) {
                showSslErrorDialog(view, handler, error);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                LogUtil.d(BaseWebViewActivity.class.getSimpleName(), "shouldOverrideUrlLoading url=" + url);
                if (handleUrl(view, url)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, url);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                // A null request or URL becomes an empty string, which handleUrl declines, leaving
                // the load to the WebView.
                String url = "";
                if (request != null && request.getUrl() != null) {
                    url = request.getUrl().toString();
                }
                LogUtil.d(BaseWebViewActivity.class.getSimpleName(), "shouldOverrideUrlLoading url=" + url);
                if (handleUrl(view, url)) {
                    return true;
                }

                return super.shouldOverrideUrlLoading(view, request);
            }

            @Override
            public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
                super.onReceivedError(view, request, error);
                BaseWebViewActivity.this.onReceivedWebError(view, request, error);
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                // The check runs on every page start, so any URL containing hideNav, query string
                // included, hides the toolbar, and the next URL without it shows it again.
                getToolBar().setVisibility(url.contains("hideNav") ? View.GONE : View.VISIBLE);
                super.onPageStarted(view, url, favicon);
            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // Only this activity's own WebView on API 26+ is handled: it is detached and
                // destroyed, and returning true tells the system the app dealt with the lost
                // renderer instead of ending the process.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && webView != null && webView.equals(view)) {
                    ViewGroup viewGroup = (ViewGroup) webView.getParent();
                    if (viewGroup != null) {
                        viewGroup.removeView(webView);
                    }

                    webView.destroy();
                    return true;
                }
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                try {
                    // Asks each finished page for shareInfo(); the result is parsed into
                    // webViewInfo for sharing.
                    webView.evaluateJavascript("shareInfo()", s -> parseWebViewInfo(s));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            // evaluateJavascript returns a JSON-encoded value, so a string arrives quoted with
            // inner quotes escaped. For example "{\"k\":1}" loses its backslashes to become
            // "{"k":1}", then its first and last quotes, leaving {"k":1} for the parser. The
            // literal null arrives when the page returns no value.
            private void parseWebViewInfo(String s) {
                LogUtil.i("onReceiveValue11", "" + webViewInfo);
                if (StringUtils.isNotEmpty(s) && !s.equals("null")) {
                    String info = s.replace("\\", "");
                    // 去除头部的"号
                    if (info.indexOf("\"") == 0) {
                        info = info.substring(1, info.length());
                    }

                    // 去除尾部的"号
                    if (info.lastIndexOf("\"") == info.length() - 1) {
                        info = info.substring(0, info.length() - 1);
                    }

                    try {
                        // Only a successful parse assigns the field; a syntax error keeps the
                        // previous webViewInfo.
                        webViewInfo = JsonParser.parseJsonObject(info, WebViewInfo.class);
                        LogUtil.i("onReceiveValue", "" + webViewInfo);
                    } catch (JsonSyntaxException e) {
                        e.printStackTrace();
                    }
                }
            }
        });

        chromeClient = new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage cm) {
                LogUtil.d("onConsoleMessage", "sourceId >> " + cm.sourceId());
                LogUtil.d("onConsoleMessage", "message >> " + cm.message());
                LogUtil.d("onConsoleMessage", "lineNumber >> " + cm.lineNumber());
                LogUtil.d("onConsoleMessage", "messageLevel >> " + cm.messageLevel().name());

                return super.onConsoleMessage(cm);
            }

            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                // Intermediate progress values are not forwarded; subclasses hear only about
                // completion.
                if (newProgress == 100) {
                    onLoadProgress(view, newProgress);
                }
            }

            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                onTitleReceived(view, title);
            }
        };
        webView.setWebChromeClient(chromeClient);
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "yumengAppAndroid");
    }

    protected void initView() {
        webView = findWebView();

        ViewGroup.LayoutParams paramsV2 = webView.getLayoutParams();
        int navBar = DimensionUtils.getNavigationBarHeight(this);
        // The bottom margin becomes the navigation bar height only for LinearLayout params, when a
        // bar exists and is taller than 80 px: a height of 126 sets margin 126, one of 48 leaves
        // it unchanged.
        if (paramsV2 instanceof LinearLayout.LayoutParams && DimensionUtils.hasNavigationBar(this) && navBar > 80) {
            ((LinearLayout.LayoutParams) paramsV2).bottomMargin = navBar;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The language is applied before super.onCreate and setContentView, so inflated views and
        // strings use it.
        LanguageUtils.applySavedLanguage(this);
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        AndroidBug5497Workaround.assistActivity(this);
        readIntent(getIntent());
        initView();
        onViewsReady();
        // Runs last because loadPage needs the WebView from initView and the toolbar for
        // onPageStarted.
        loadPage(url);
    }

    protected void readIntent(Intent intent) {
        url = intent.getStringExtra("url");
    }

    /**
     * Only the product id is set on the item before the billing flow from the base class starts.
     */
    public void startCharge(String chargeProdId) {
        ChargeItemInfo chargeItemInfo = new ChargeItemInfo();
        chargeItemInfo.setChargeProdId(chargeProdId);

        setCurrentRechargeItem(chargeItemInfo);
        startGooglePay();
    }

    /**
     * The message is ignored; the page is asked to refresh its status. After onDestroy the handler
     * is null, and the resulting NullPointerException is caught below.
     */
    @CoreEvent(coreClientClass = IChargeClient.class)
    public void chargeAction(String codeMsg) {
        try {
            handler.post(this::requestStatus);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onDestroy() {
        if (handler != null) {
            releaseHandler(handler);
            handler = null;
        }

        LanguageUtils.applySavedLanguage(this);

        if (webView != null) {
            webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    protected void onStart() {
        super.onStart();
        try {
            handler.post(this::notifyStart);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @CoreEvent(coreClientClass = IFileCoreClient.class)
    public void onUpload(String remoteUrl) {
        // Closes the progress dialog that takeSuccess opened, then hands the uploaded file's
        // remote URL to the page.
        getDialogManager().dismissDialog();
        jsInterface.sendImageChooserResult(remoteUrl);
    }

    @CoreEvent(coreClientClass = IFileCoreClient.class)
    public void onUploadFail() {
        getDialogManager().dismissDialog();
        // An empty string tells the page that no image came back.
        jsInterface.sendImageChooserResult("");
        toast(getString(R.string.upload_failed));
    }

    public void loadPage(String url) {
        // Each call rebuilds settings, bridges and clients before loading.
        initData();
        webView.loadUrl(url);
    }

    @Override
    public void takeFail(TResult result, String msg) {
        // handle take photo fail
        toast(msg);
        // The page still gets an empty result, so it is not left waiting after a failed pick.
        jsInterface.sendImageChooserResult("");
    }

    @Override
    public void takeSuccess(TResult result) {
        // handle take photo success
        if (result == null || result.getImage() == null) {
            // No image means no upload and no progress dialog; the page gets an empty result at
            // once.
            jsInterface.sendImageChooserResult("");
            return;
        }
        getDialogManager().showProgressDialog();

        String photoFile = result.getImage().getCompressPath();
        // The compressed path exists because compression was enabled in showPhotoChooser; onUpload
        // or onUploadFail later closes the dialog.
        CoreManager.getCore(IFileCore.class).upload(new File(photoFile));
    }

    /**
     * The page's live-event pay button (BaseJsInterface.liveEventsPayment). An event with an entry
     * fee that is not yet scheduled shows the payment dialog first and schedules on Pay; otherwise
     * the schedule state flips at once. The new state goes back as the activity result and to the
     * page's onLiveEventsPaymentResult.
     */
    public void handleLiveEventsPayment(String liveActivityId, boolean isSchedule) {
        // ViewModelProvider returns the same instance for this activity on repeated calls.
        EventsScheduleViewModel viewModel = new ViewModelProvider(this).get(EventsScheduleViewModel.class);
        collectLatest(viewModel.getLiveEvents(liveActivityId), bean -> {
            Integer entryAmount = bean != null ? bean.getEntryAmount() : null;
            // With entryAmount 50 and isSchedule false the payment dialog is shown; with
            // entryAmount 0, null, or isSchedule true the state changes without a dialog.
            if (entryAmount != null && entryAmount > 0 && !isSchedule) {
                String eventId = bean.getLiveActivityId() != null ? bean.getLiveActivityId().toString() : "";
                // The first two callbacks do nothing; the third runs on Pay and schedules the
                // event.
                LiveEventsPaymentDialog dialog = new LiveEventsPaymentDialog(bean, false, () -> Unit.INSTANCE,
                        () -> Unit.INSTANCE, () -> {
                    collectLatest(viewModel.liveSchedule(eventId, isSchedule),
                            scheduled -> onLiveEventsScheduled(eventId, scheduled));
                    return Unit.INSTANCE;
                });
                // The dialog is shown on the UI thread.
                runOnUiThread(() -> showDialogFragment(dialog));
            } else {
                collectLatest(viewModel.liveSchedule(liveActivityId, isSchedule),
                        scheduled -> onLiveEventsScheduled(liveActivityId, scheduled));
            }
        });
    }

    private void onLiveEventsScheduled(String liveActivityId, boolean scheduled) {
        Intent intent = new Intent();
        intent.putExtra("liveActivityId", liveActivityId);
        intent.putExtra("isSchedule", scheduled);
        setResult(Activity.RESULT_OK, intent);
        if (webView != null) {
            // JSONObject.quote turns the id into a JavaScript string literal, so id 42 with
            // scheduled true becomes onLiveEventsPaymentResult("42",true).
            webView.evaluateJavascript("onLiveEventsPaymentResult(" + JSONObject.quote(liveActivityId) + ","
                    + scheduled + ")", new WebResultCallback(4));
        }
    }

    /** Collects flow in this activity's lifecycle scope, handing each value to action. */
    private <T> void collectLatest(Flow<T> flow, Consumer<T> action) {
        // Built from onEach and launchIn, so each value is handled in turn and a new value does
        // not cancel the previous handling; collection ends when the lifecycle scope is cancelled.
        FlowKt.launchIn(FlowKt.onEach(flow, (value, continuation) -> {
            action.accept(value);
            return Unit.INSTANCE;
        }), LifecycleOwnerKt.getLifecycleScope(this));
    }
}
