/*
 * Shares a title and a link to Facebook, WhatsApp or Line through one process-wide instance. A
 * caller sets the target with withPlatformName and then calls shareFromActivity or
 * shareFromFragment, which dispatch on that name to one private sender. WhatsApp and Line get a
 * plain-text ACTION_SEND intent aimed at their package. Facebook gets a ShareDialog, whose result
 * arrives only after the host forwards onActivityResult here. Outcomes go to the single registered
 * PlatformActionDelegate, and the target name, dialog and callback manager are shared state that
 * each call overwrites.
 */
package com.qualerix.androidx.international.share

import android.content.Intent
import android.net.Uri

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.share.Sharer
import com.facebook.share.model.ShareLinkContent
import com.facebook.share.widget.ShareDialog

import delegates.PropertyDelegate

/**
 * 目前暂支持分享方式
 * 【Facebook】【Line】【WhatsApp】
 */
class Platform {

    private var _delegate: PlatformActionDelegate? by PropertyDelegate<PlatformActionDelegate?>()
    private var _shareDialog: ShareDialog? by PropertyDelegate<ShareDialog?>()
    private var _callBackManager: CallbackManager? by PropertyDelegate<CallbackManager?>()
    var platformName: PlatformName = PlatformName.Facebook

    val platformCode: Int
        get() = platformName.run {
            when (this) {
                PlatformName.Facebook -> 1
                PlatformName.WhatsApp -> 3
                PlatformName.Line -> 4
            }
        }

    companion object {
        /**
         * Created once, on first access; the synchronized lazy makes concurrent first callers all
         * receive the same instance.
         */
        private val holder: Platform by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { Platform() }

        @JvmStatic
        val instance: Platform
            get() = holder
    }

    fun setActionDelegate(delegate: PlatformActionDelegate?) {
        this._delegate = delegate
    }

    /**
     * Builds a fresh dialog and callback manager on every Facebook share, replacing the previous
     * pair; a null activity leaves the old pair in place. On success the name is set back to
     * Facebook before the delegate is told.
     */
    private fun initShareDialog(activity: FragmentActivity?) {
        if (activity == null) return
        this._shareDialog = ShareDialog(activity).apply {
            val callbackManager = CallbackManager.Factory.create()
            this@Platform._callBackManager = callbackManager
            registerCallback(callbackManager, object : FacebookCallback<Sharer.Result> {
                override fun onSuccess(result: Sharer.Result) {
                    this@Platform._delegate?.platformActionDelegateOnComplete(
                        this@Platform.withPlatformName(PlatformName.Facebook)
                    )
                }

                override fun onCancel() {
                    this@Platform._delegate?.platformActionDelegateOnCancel()
                }

                override fun onError(error: FacebookException) {
                    this@Platform._delegate?.platformActionDelegateOnError(error)
                }
            })
        }
    }

    /**
     * Changes the shared instance rather than a copy, so the name stays in effect for every later
     * caller until it is set again. Returning this allows chaining straight into a share call.
     */
    fun withPlatformName(platformName: PlatformName): Platform {
        this.platformName = platformName
        return this
    }

    /**
     * The host must forward its activity results here for the Facebook dialog callbacks to be
     * delivered. Before any Facebook share there is no callback manager, and the call does
     * nothing.
     */
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        this@Platform._callBackManager?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * Picks a method reference by the current name and invokes it with the arguments. For example,
     * after withPlatformName(Line) this runs shareToLineFromFragment.
     */
    fun shareFromFragment(fragment: Fragment?, title: String, url: String) {
        when (platformName) {
            PlatformName.Facebook -> this::shareLinkFromFragment
            PlatformName.WhatsApp -> this::shareToWhatsAppFromFragment
            PlatformName.Line -> this::shareToLineFromFragment
        }(fragment, title, url)
    }

    fun shareFromActivity(activity: FragmentActivity?, title: String, url: String) {
        when (platformName) {
            PlatformName.Facebook -> this::shareLinkFromActivity
            PlatformName.WhatsApp -> this::shareToWhatsAppFromActivity
            PlatformName.Line -> this::shareToLineFromActivity
        }(activity, title, url)
    }

    /**
     * A missing app or a detached fragment throws inside runCatching and reaches onFailure. A null
     * fragment takes the non-local return and leaves with no delegate callback at all. Success
     * means only that the intent was started.
     */
    private fun shareToWhatsAppFromFragment(fragment: Fragment?, title: String, url: String) {
        kotlin.runCatching {
            Intent().apply {
                action = Intent.ACTION_SEND
                setPackage("com.whatsapp")
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, title + "\n" + url)
            }.run {
                fragment?.requireActivity()?.startActivity(this)
                    ?: return
            }
        }.onSuccess {
            _delegate?.platformActionDelegateOnComplete(
                withPlatformName(PlatformName.WhatsApp))
        }.onFailure {
            _delegate?.platformActionDelegateOnError(it)
        }
    }

    private fun shareToWhatsAppFromActivity(activity: FragmentActivity?, title: String, url: String) {
        kotlin.runCatching {
            Intent().apply {
                action = Intent.ACTION_SEND
                setPackage("com.whatsapp")
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, title + "\n" + url)
            }.run {
                activity?.startActivity(this)
                    ?: return
            }
        }.onSuccess {
            _delegate?.platformActionDelegateOnComplete(
                withPlatformName(PlatformName.WhatsApp))
        }.onFailure {
            _delegate?.platformActionDelegateOnError(it)
        }
    }

    /**
     * Does nothing and reports nothing when ShareDialog.canShow is false or the fragment is null;
     * the outcome arrives later through the dialog callbacks.
     */
    private fun shareLinkFromFragment(fragment: Fragment?, title: String, url: String) {
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            val activity: FragmentActivity = fragment?.requireActivity() ?: return
            this.initShareDialog(activity)
            val linkContent = ShareLinkContent.Builder().setQuote(title)
                .setContentUrl(Uri.parse(url))
                .build()
            this._shareDialog?.show(linkContent)
        }
    }

    private fun shareLinkFromActivity(activity: FragmentActivity?, title: String, url: String) {
        if (ShareDialog.canShow(ShareLinkContent::class.java)) {
            this.initShareDialog(activity)
            val linkContent = ShareLinkContent.Builder().setQuote(title)
                .setContentUrl(Uri.parse(url))
                .build()
            this._shareDialog?.show(linkContent)
        }
    }

    /**
     * Follows the same flow as the WhatsApp sender but targets the Line package. A null host again
     * returns early and skips both delegate callbacks.
     */
    private fun shareToLineFromFragment(fragment: Fragment?, title: String, url: String) {
        kotlin.runCatching {
            Intent().apply {
                action = Intent.ACTION_SEND
                setPackage("jp.naver.line.android")
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, title + "\n" + url)
            }.run {
                fragment?.requireActivity()?.startActivity(this)
                    ?: return
            }
        }.onSuccess {
            _delegate?.platformActionDelegateOnComplete(withPlatformName(PlatformName.Line))
        }.onFailure {
            _delegate?.platformActionDelegateOnError(it)
        }
    }

    private fun shareToLineFromActivity(activity: FragmentActivity?, title: String, url: String) {
        kotlin.runCatching {
            Intent().apply {
                action = Intent.ACTION_SEND
                setPackage("jp.naver.line.android")
                type = "text/plain"
                putExtra(Intent.EXTRA_TEXT, title + "\n" + url)
            }.run {
                activity?.startActivity(this)
                    ?: return
            }
        }.onSuccess {
            _delegate?.platformActionDelegateOnComplete(withPlatformName(PlatformName.Line))
        }.onFailure {
            _delegate?.platformActionDelegateOnError(it)
        }
    }

}
