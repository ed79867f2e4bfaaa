/*
 * Shares a quote and a URL to the platform chosen by platformName. For Facebook it builds a
 * ShareDialog and a fresh h_2, and registers an f_2 that wraps a TypedDispatcher under the
 * dialog's request code. It then shows r_2 content built from an o_2. For the other two platforms
 * it sends an ACTION_SEND text intent to a fixed package and reports success or failure to the
 * delegate. Callers set platformName before calling either share method, and setupFacebookDialog
 * must run before _shareDialog is read.
 */
package com.qualerix.androidx.international.share

import android.content.Intent
import android.net.Uri
import android.util.Log
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.i0_2
import com.facebook.share.internal.f_2
import com.facebook.share.widget.ShareDialog
import com.garnozo.mobile.ui.home.fragment.TypedDispatcher
import delegate.PropertyDelegate
import kotlin.LazyThreadSafetyMode
import kotlin.reflect.w_2
import l8.h_2
import u7.c_2
import app.share.model.a0_2
import app.share.model.o_2
import app.share.model.r_2

class SocialShareHelper {
    companion object {
        private val platformHolder by lazy(LazyThreadSafetyMode.SYNCHRONIZED){
            SocialShareHelper()
        }
    }
    /**
     * _delegate is declared by this object, so setDelegate and getDelegate read and write through
     * its getValue and setValue.
     */
    val delegateProperty = PropertyDelegate<PlatformActionDelegate?>()
    fun setDelegate(delegate: PlatformActionDelegate?){
        _delegate=delegate
    }
    fun getDelegate(): PlatformActionDelegate? {
        return _delegate
    }
    val shareDialogProperty=PropertyDelegate<ShareDialog?>()

    /**
     * This backs _callBackManager, and setupFacebookDialog replaces it with a new h_2 on every
     * call that has an activity.
     */
    val callbackManagerProperty=PropertyDelegate<h_2?>()
    var platformName=PlatformName.Facebook
    val platformCode:Int
    get() {
        return when(platformName){
            PlatformName.Facebook->1
            PlatformName.Line->4
            PlatformName.WhatsApp->3
        }
    }
    private var _delegate by delegateProperty
    private var _shareDialog by shareDialogProperty
    private var _callBackManager by callbackManagerProperty

    /**
     * A null activity returns before anything is replaced. The dialog and h_2 from an earlier call
     * then stay in place, and the share methods go on to use that older dialog.
     */
    fun setupFacebookDialog (activity: FragmentActivity?){
        if (activity==null){
            return
        }
        val shareDialog= ShareDialog(activity)
        // Each call makes a new h_2 and overwrites _callBackManager, so registrations made on an
        // earlier h_2 can no longer be reached through this helper.
        val callbackManager= h_2()
        _callBackManager = callbackManager
        val callback= TypedDispatcher(this, 10)
        //注册分享回调,只保留第一个回调管理器
        val currentCallbackManager = shareDialog.d
        if (currentCallbackManager == null) {
            shareDialog.d = callbackManager
        } else if (currentCallbackManager !== callbackManager) {
            Log.w("FacebookDialog", "You're registering a callback on a Facebook dialog with two different callback managers. " +
                        "It's almost wrong and may cause unexpected results. " +
                        "Only the first callback manager will be used for handling activity result with androidx.")
        }
        val requestCode = shareDialog.c
        val sharerCallback = f_2(requestCode, callback)
        // Registration still happens after the warning path. In that case this h_2 holds the f_2
        // while the dialog keeps its earlier instance.
        callbackManager.a[requestCode] = sharerCallback
        // The dialog is stored last, so the share methods read it only after the callback has been
        // registered.
        _shareDialog = shareDialog
    }

    /**
     * When fragment is null, the Facebook branch returns before building a dialog. The intent
     * branches return from inside the inline runCatching, which leaves this method before
     * onSuccess or onFailure runs, so the delegate is not told anything.
     */
    fun shareFromFragment(fragment: i0_2?, quote:String?, url : String){
        when(platformName){
            PlatformName.Facebook->{
                //判断是否可以展示链接分享
                val canShow = r_2::class.java.isAssignableFrom(r_2::class.java) ||
                        (a0_2::class.java.isAssignableFrom(r_2::class.java) && c_2.f()) ||
                        w_2.m(r_2::class.java)
                if (canShow){
                    if (fragment==null){
                        return
                    }
                    // This path has no runCatching. An exception from requireActivity or from the
                    // dialog propagates to the caller, and the delegate is not notified.
                    val activity = fragment.requireActivity()
                    if (activity!=null){
                        setupFacebookDialog(activity)
                        val shareDialog=_shareDialog
                        shareDialog?.let {dialog->
                            val builder= o_2()
                            builder.b = quote
                            // Uri.parse does not validate its input. A malformed url still yields
                            // a Uri, which goes to the builder unchanged.
                            val uri = Uri.parse(url)
                            builder.a = uri
                            val quoteShareContent=
                                r_2(builder, null)
                            dialog.b(quoteShareContent)
                        }
                    }
                }
            }
            PlatformName.WhatsApp->{
                // A failure in startActivity, such as no app being installed for the target
                // package, is caught and passed to the delegate's error callback.
                runCatching {
                    val it = Intent()
                    it.action=Intent.ACTION_SEND
                    it.`package`="com.whatsapp"
                    it.type="text/plain"
                    // The text is quote, a newline, then url. A null quote is concatenated as the
                    // word null, so quote=null with url="u" gives "null", a newline, then "u".
                    it.putExtra(Intent.EXTRA_TEXT, quote+"\n"+url)
                    val requireActivity=fragment?.requireActivity() ?: return

                    requireActivity?.startActivity(it)

                }.onSuccess {
                    getDelegate()?.apply {
                        platformName=PlatformName.WhatsApp
                        // Completion here means the intent was launched. It does not mean the user
                        // finished sharing.
                        platformActionDelegateOnComplete(this@SocialShareHelper)
                    }
                }.onFailure {throwable->
                    getDelegate()?.apply {
                        platformActionDelegateOnError(throwable)
                    }
                }
            }
            // Follows the same flow as the WhatsApp branch, with a different target package and
            // the Line platform name.
            PlatformName.Line->{
                runCatching {
                    val it = Intent()
                    it.action=Intent.ACTION_SEND
                    it.`package`="jp.naver.line.android"
                    it.type="text/plain"
                    it.putExtra(Intent.EXTRA_TEXT, quote+"\n"+url)
                    val requireActivity=fragment?.requireActivity() ?: return
                    requireActivity.startActivity(it)
                }.onSuccess {
                    getDelegate()?.apply {
                        platformName=PlatformName.Line
                        platformActionDelegateOnComplete(this@SocialShareHelper)
                    }
                }.onFailure {throwable->
                    getDelegate()?.apply {
                        platformActionDelegateOnError(throwable)
                    }
                }
            }
        }
    }

    /**
     * Works like shareFromFragment but takes the activity directly. A null activity still reaches
     * setupFacebookDialog, which returns early, so a dialog left from an earlier call would be
     * shown with the new content.
     */
    fun shareFromActivity(activity: FragmentActivity?, quote:String?, url : String?){
        when(platformName){
            PlatformName.Facebook->{
                //判断是否可以展示链接分享
                val canShow = r_2::class.java.isAssignableFrom(r_2::class.java) ||
                        (a0_2::class.java.isAssignableFrom(r_2::class.java) && c_2.f()) ||
                        w_2.m(r_2::class.java)
                if (canShow){
                    setupFacebookDialog(activity)
                    val shareDialog=_shareDialog
                    shareDialog?.let {dialog->
                        val builder= o_2()
                        builder.b = quote
                        // url is nullable here, and Uri.parse throws on null. With no runCatching
                        // on this path, that exception reaches the caller.
                        val uri = Uri.parse(url)
                        builder.a = uri
                        val quoteShareContent=
                            r_2(builder, null)
                        dialog.b(quoteShareContent)
                    }
                }
            }
            PlatformName.WhatsApp->{
                runCatching {
                    val it = Intent()
                    it.action=Intent.ACTION_SEND
                    it.`package`="com.whatsapp"
                    it.type="text/plain"
                    it.putExtra(Intent.EXTRA_TEXT, quote+"\n"+url)
                    // The intent is built before this check. The return leaves shareFromActivity
                    // itself because runCatching is inline, so neither callback fires.
                    if (activity == null) {
                        return
                    }
                    activity.startActivity(it)
                }.onSuccess {
                    getDelegate()?.apply {
                        platformName=PlatformName.WhatsApp
                        platformActionDelegateOnComplete(this@SocialShareHelper)
                    }
                }.onFailure {throwable->
                    getDelegate()?.apply {
                        platformActionDelegateOnError(throwable)
                    }
                }
            }
            PlatformName.Line->{
                runCatching {
                    val it = Intent()
                    it.action=Intent.ACTION_SEND
                    it.`package`="jp.naver.line.android"
                    it.type="text/plain"
                    it.putExtra(Intent.EXTRA_TEXT, quote+"\n"+url)
                    // Like the WhatsApp branch, a null activity ends the method without notifying
                    // the delegate.
                    if (activity == null) {
                        return
                    }
                    activity.startActivity(it)
                }.onSuccess {
                    getDelegate()?.apply {
                        platformName=PlatformName.Line
                        platformActionDelegateOnComplete(this@SocialShareHelper)
                    }
                }.onFailure {throwable->
                    getDelegate()?.apply {
                        platformActionDelegateOnError(throwable)
                    }
                }
            }
        }
    }
}
