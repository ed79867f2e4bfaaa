/*
 * Concrete web screen with a toolbar, a simulated progress bar, back navigation through page
 * history and a share sheet. The url extra plus optional position and titleType extras configure
 * it, and start() builds that intent. Progress ticks from initData until the page reports 100,
 * when onLoadProgress fills and hides the bar. The position read in readIntent reaches both JS
 * bridges through the onJsInterfaceReady hooks, and sharing uses the webViewInfo parsed from each
 * finished page.
 */
package com.garnozo.mobile.ui.web.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.WebView;
import android.widget.ProgressBar;

import androidx.core.content.ContextCompat;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.wallet.presenter.ChargePresenter;
import com.garnozo.mobile.ui.web.js.JSInterface;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.library_utils.storage.StorageType;
import com.qualerix.library_utils.storage.StorageUtil;
import com.pelridor.xchat_core.share.IShareCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;

import app.wallet.WalletDataCallback;
import mvp.PresenterBinding;
import web.ChatWebJsInterface;
import app.ui.share.LoadingHelper;
import app.ui.share.ShareActions;
import app.ui.share.ShareBottomSheetDialog;

@PresenterBinding(ChargePresenter.class)
public class CommonWebViewActivity extends Hilt_CommonWebViewActivity<WalletDataCallback, ChargePresenter> implements ShareActions {

    private AppToolBar toolBar;

    private ProgressBar progressBar;

    /**
     * Simulated progress; it only rises and is never reset between pages.
     */
    private int progress;//进度
    /**
     * One more than the position extra: a missing extra gives 1, an extra of 2 gives 3.
     */
    private int position;

    @Override
    protected void initData() {
        // Each page load starts the progress ticks before the base class builds the WebView
        // clients.
        handler.post(progressRunnable);
        super.initData();
    }

    @Override
    protected void initView() {
        super.initView();
        // DOM storage and file access are turned on for pages shown here.
        webView.getSettings().setDomStorageEnabled(true);
        StorageUtil.getDirectoryByDirType(StorageType.TYPE_APPLICATION_CACHE);
        webView.getSettings().setAllowFileAccess(true);
        toolBar = findViewById(R.id.toolbar);

        // titleType为1时使用彩色标题栏及白色按钮
        if (getIntent().getIntExtra("titleType", 0) == 1) {
            toolBar.setBackgroundColor(0xFF7F47F8);
            toolBar.setLeftImgRes(R.drawable.arrow_left_white);
            toolBar.setTitleColor(ContextCompat.getColor(this, R.color.white));
            toolBar.setRightBtnImage(R.drawable.ic_share_white);
            toolBar.setLineBackgroundColor(0xFF7F47F8);
        }

        progressBar = findViewById(R.id.progress_bar);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key walks back through web history first and only then leaves the screen.
        if (webView.canGoBack() && KeyEvent.KEYCODE_BACK == keyCode) {
            webView.goBack();
            return true;
        }
        //只有一级页面，直接返回
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // On every resume the page is told through jsInterface that it is appearing again.
        jsInterface.notifyWebViewWillAppear();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_common_web_view;
    }

    @Override
    protected void readIntent(Intent intent) {
        super.readIntent(intent);
        position = intent.getIntExtra("position", 0) + 1;
    }

    @Override
    protected void onLoadProgress(WebView view, int newProgress) {
        // Completion jumps the bar to 100 and hides it, whatever value the runnable had reached.
        progressBar.setProgress(100);
        progressBar.setVisibility(View.GONE);
    }

    @Override
    protected void onTitleReceived(WebView view, String title) {
        toolBar.setTitle(title);
    }

    @Override
    public void notifyPayResult(String chargeResult) {
        // chargeResult is inserted as raw JavaScript, so it must already be a valid expression
        // such as a JSON value.
        webView.evaluateJavascript("openChargePageResult(" + chargeResult + ")", CommonWebViewActivity::onChargeResult);
    }

    private static void onChargeResult(String value) {
    }

    protected String getProductType() {
        return "inapp";
    }

    @Override
    protected void onJsInterfaceReady(JSInterface jsi) {
        // Both bridges receive the same position before the page loads.
        jsi.setPosition(position);
    }

    @Override
    protected void onJsInterfaceReady(ChatWebJsInterface jsi) {
        jsi.position = position;
    }

    @Override
    protected void releaseHandler(Handler handler) {
        super.releaseHandler(handler);
        // Removes pending progress ticks so none runs after destroy.
        handler.removeCallbacks(progressRunnable);
    }

    @Override
    protected void onViewsReady() {
        toolBar.setOnBackBtnListener(this::onBackClick);
        toolBar.setOnRightBtnClickListener(this::onRightClick);
    }

    private void onBackClick(View view) {
        // The toolbar back button behaves like the back key.
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            finish();
        }
    }

    private void onRightClick(View view) {
        ShareBottomSheetDialog dialog = new ShareBottomSheetDialog(this);
        dialog.setShareActions(this);
        dialog.show();
    }

    public static void start(Context activity, String url) {
        Intent intent = new Intent(activity, CommonWebViewActivity.class);
        intent.putExtra("url", url);
        // A start from outside an activity (a push tap hands in the application) needs a task of
        // its own.
        if (!(activity instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        activity.startActivity(intent);
    }

    @Override
    public AppToolBar getToolBar() {
        return toolBar;
    }

    @Override
    protected WebView findWebView() {
        return findViewById(R.id.webview);
    }

    @Override
    public void onShareToFriends() {
        LoadingHelper.shareToFriends(this);
    }

    @Override
    public void onShareToFans() {
        LoadingHelper.shareToFans(this);
    }

    @Override
    public void onShareH5() {
        // Sharing does nothing until a page's shareInfo() has been parsed.
        if (webViewInfo == null) {
            return;
        }
        CoreManager.getCore(IShareCore.class).shareH5(this, webViewInfo);
    }

    @Override
    public void onShareDismiss() {

    }

    /**
     * 模拟加载进度，每10毫秒增加3，最多到96
     */
    private final Runnable progressRunnable = new Runnable() {
        // Starting from 0, 32 ticks of 3 reach 96 in about 320 ms; then the runnable stops
        // rescheduling itself.
        @Override
        public void run() {
            if (progress < 96) {
                progress += 3;
                progressBar.setProgress(progress);
                handler.postDelayed(this, 10);
            }
        }
    };
}
