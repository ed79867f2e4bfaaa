/*
 * Shows a web page in a dialog fragment anchored to the bottom of the screen, with no dimming and
 * full screen height. newInstance puts the URL and loading flag into the arguments. The base class
 * hooks then read them back, prepare a transparent WebView and configure and load the page. A
 * WebViewClient ties page start and finish to the base class's status overlay and sends
 * certificate errors to a confirmation dialog. It also detaches and destroys the WebView when its
 * renderer process dies.
 */
package com.garnozo.mobile.ui.web.dialog;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AlertDialog;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseStatusDialogFragment;
import com.garnozo.mobile.ui.web.js.WebViewJsBridge;
import com.qualerix.androidx.international.utils.LanguageUtils;
import com.qualerix.androidx.widget.DimensionUtils;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.xchat_framework.util.util.StringUtils;

public class WebViewStatusDialog extends BaseStatusDialogFragment {


    private static String TAG = WebViewStatusDialog.class.getSimpleName();


    /**
     * Taken from the "webUrl" argument; an empty string here means nothing is loaded.
     */
    private String url;
    /**
     * When true, the status overlay covers the page from each page start until its finish.
     */
    private boolean showLoading;
    private WebView webView;


    /**
     * https证书验证
     */

    private void showSslErrorDialog(final WebView view, final SslErrorHandler handler, final SslError error) {
        // The handler is resolved by either button, by cancelling the dialog, or directly when the
        // activity is no longer valid, so the blocked load does not stay pending in those paths.
        LogUtil.d(TAG, error.toString());
        AlertDialog.Builder builder = new AlertDialog.Builder(context);

        builder.setMessage(R.string.notification_error_ssl_cert_invalid);
        // Button labels are read through the WebView's context, while the builder itself uses the
        // fragment's context field.
        builder.setPositiveButton(view.getContext().getResources().getString(R.string.continue_to), (dialog, which) -> onSslProceed(handler, dialog, which));
        builder.setNegativeButton(view.getContext().getResources().getString(R.string.cancel), (dialog, which) -> onSslCancel(handler, dialog, which));
        builder.setOnCancelListener(dialog -> handler.cancel());
        final Dialog dialog = builder.create();
        // When the activity can no longer show a dialog, the load is refused at once instead of
        // waiting for an answer.
        if (checkActivityValid()) {
            dialog.show();
        } else {
            handler.cancel();
        }

    }

    /**
     * Only the handler is used; an AlertDialog button closes the dialog by itself after the click.
     */
    private static void onSslProceed(SslErrorHandler handler, DialogInterface dialog, int which) {
        handler.proceed();
    }

    private static void onSslCancel(SslErrorHandler handler, DialogInterface dialog, int which) {
        handler.cancel();
    }


    @Override
    protected void initArguments(Bundle bundle) {
        // Missing keys fall back to an empty URL and no loading overlay.
        url = bundle.getString("webUrl", "");
        showLoading = bundle.getBoolean("showLoading", false);
    }

    @Override
    protected void initView(View view, Bundle saveInstance) {
        // The saved language is applied here and again after the WebView is destroyed in
        // onDestroyView.
        LanguageUtils.applySavedLanguage(context);
        webView = view.findViewById(R.id.webview);
        // Colour 0 is fully transparent, so the dialog layout shows through until the page paints.
        webView.setBackgroundColor(0);
    }

    @Override
    protected void onViewInitialized() {
        // With no URL, no settings, bridge or clients are installed and the WebView stays blank.
        if (StringUtils.isEmpty(url)) return;
        LogUtil.d(TAG, "loadUrl: " + url);
        webView.loadUrl(url);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setUseWideViewPort(true);
        webView.getSettings().setTextZoom(100);
        WebViewJsBridge webViewJsBridge = new WebViewJsBridge(this);
        // Pages reach the bridge as the global object androidJsObj.
        webView.addJavascriptInterface(webViewJsBridge, "androidJsObj");
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                if (showLoading) {
                    hideStatus();
                }
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                if (showLoading) {
                    showLoading();
                }

            }


            @Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
                showSslErrorDialog(view, handler, error);

            }

            @Override
            public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
                // RenderProcessGoneDetail exists from API 26. Returning true reports the crash as
                // handled; returning false leaves it to the system, which ends the app process.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                    if (webView != null && webView.equals(view)) {

                        ViewGroup parent = (ViewGroup) webView.getParent();
                        if (parent != null) {
                            parent.removeView(webView);
                        }
                        webView.destroy();
                        return true;
                    }
                }
                return false;
            }
        });
        webView.setWebChromeClient(new WebChromeClient());
        // A fixed marker is appended to the default user agent with no separator.
        webView.getSettings().setUserAgentString(webView.getSettings().getUserAgentString() + "yumengAppAndroid");
    }

    @Override
    protected boolean isCanceledOnTouchOutside() {
        return true;
    }

    @Override
    protected int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    protected void setWindowLayout(Window window) {
        // A dim amount of 0 leaves the content behind the dialog undimmed.
        window.getAttributes().dimAmount = 0f;
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, DimensionUtils.getScreenHeight(context));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.layout_webview_bottom_sheet;
    }

    @Override
    public void onDestroyView() {
        // The WebView is destroyed before the base class tears down the view hierarchy.
        webView.destroy();
        super.onDestroyView();
        LanguageUtils.applySavedLanguage(context);
    }

    public static WebViewStatusDialog newInstance(String url, boolean showLoading) {
        Bundle bundle = new Bundle();
        bundle.putString("webUrl", url);
        bundle.putBoolean("showLoading", showLoading);
        WebViewStatusDialog fragment = new WebViewStatusDialog();
        fragment.setArguments(bundle);
        return fragment;
    }


}
