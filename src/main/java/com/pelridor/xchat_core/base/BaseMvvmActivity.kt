/*
 * Base activity whose onCreate runs in a fixed order: orientation, the subclass's content view
 * with system-bar insets, status bar styling, CoreManager registration and a chat-room event
 * subscription, and finally initiate(). onStart adds the system bar layout once, every
 * configuration is given a locale, and onDestroy releases the disposables, the dialog manager and
 * the CoreManager registration. Subclasses supply setContentView() and initiate(), and can
 * override the open hooks to change orientation, status bar handling and bottom padding. A
 * permission listener is kept from checkPermission until the grant result arrives.
 */
package com.pelridor.xchat_core.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.Configuration
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.Toast

import androidx.activity.enableEdgeToEdge
import androidx.annotation.StringRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat

import com.pelridor.erban.libcommon.base.BaseView
import permission.CropResultCallback

import permission.PermissionCallbacks

import com.bumptech.glide.Glide
import com.facebook.appevents.cloudbridge.d_2
import com.qualerix.androidx.international.utils.LocaleUtils
import com.qualerix.androidx.widget.AppToolBar
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.fixInputMethod
import com.pelridor.xchat_core.ext.hideIME
import com.pelridor.xchat_core.manager.RxJavaSubjectProvider
import com.pelridor.xchat_core.manager.log.RoomEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import com.qualerix.androidx.international.utils.LanguageStorage

import app.ui.DialogManager

import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable

import app.util5.CompatHelper

/**
 *  MVVM
 */
abstract class BaseMvvmActivity : AppCompatActivity(), BaseView, PermissionCallbacks {
    /**
     * The decor view's content container, found in onCreate after the content view is installed;
     * addView inserts the system bar layout into it.
     */
    private var frameLayout: FrameLayout? = null
    private var mDialogManager: DialogManager? = null
    /**
     * Listener from the latest checkPermission call; a newer call replaces it before any earlier
     * grant is reported.
     */
    private var mListener: CropResultCallback? = null
    /**
     * Set once the system bar layout has been added, so later onStart calls do not add it again.
     */
    private var isAdd = false
    /**
     * Created by the first non-null addDisposable call and released in onDestroy.
     */
    private var mCompositeDisposable: CompositeDisposable? = null

    /**
     * 設置contentView
     */
    abstract fun setContentView(): View

    /**
     * 初始化View
     */
    abstract fun initiate();

    /**
     * Passed to setStatusBarLightMode on every onStart.
     */
    open fun blackStatusBar(): Boolean {
        return true;
    }

    /**
     * Read by the insets listener: returning false keeps the bottom padding at 0, so content
     * extends under the navigation bar.
     */
    open fun hasPaddingBottom(): Boolean {
        return true
    }


    /**
     * 只在首次調用時把系統欄佈局加入DecorView的content中
     */
    private fun addView(pos: Int) {
        // Only position 0 is handled; any other value does nothing.
        if (pos == 0) {
            if (isAdd) return
            isAdd = true
            val view = LayoutInflater.from(this).inflate(
                R.layout.layout_system_bar, frameLayout, false
            )
            frameLayout?.addView(view)
        }
    }

    /**
     * 修復Android自帶的bug： Only fullscreen opaque activities can request orientation
     */
    private fun fixOrientation() {
        try {
            // Sets the orientation in the private mActivityInfo field to unspecified by
            // reflection; if any reflective step fails, the stack trace is printed and onCreate
            // continues.
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field.get(this) as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    private fun isTranslucentOrFloating(): Boolean {
        var isTranslucentOrFloating = false
        try {
            // Reads the internal Window styleable array and calls the hidden
            // ActivityInfo.isTranslucentOrFloating with this theme's attributes; if any step
            // fails, the result stays false.
            val styleableRID = Class.forName("com.android.internal.R\$styleable").getField("Window")[null] as IntArray
            val ta = obtainStyledAttributes(styleableRID)
            try {
                val m = ActivityInfo::class.java.getMethod(
                    "isTranslucentOrFloating", *arrayOf<Class<*>>(
                        TypedArray::class.java
                    )
                )
                m.isAccessible = true
                isTranslucentOrFloating = m.invoke(null, *arrayOf<Any>(ta)) as Boolean
                m.isAccessible = false
            } finally {
                ta.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return isTranslucentOrFloating
    }

    open fun isPortraitOrientation(): Boolean {
        return true
    }

    open fun setStatusBar() {
        CompatHelper.setTransparentStatusBar(this)
    }

    open fun needSteepStateBar(): Boolean {
        return true
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Only on API 26, a translucent or floating activity drops every orientation request
        // instead of passing it on.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        // This runs before super.onCreate. A translucent activity on API 26 has its orientation
        // cleared; any other activity is locked to portrait when isPortraitOrientation() is true.
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        } else if (isPortraitOrientation()) {
            requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
        }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // The subclass builds its root view here, and it is installed with the framework's
        // setContentView(View).
        val contentView = setContentView()
        setContentView(contentView)
        ViewCompat.setOnApplyWindowInsetsListener(contentView) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding is always 0, so content draws under the transparent status bar. Left,
            // right and, when hasPaddingBottom() is true, bottom follow the system bars; for
            // example, a 48px navigation bar gives 48px of bottom padding.
            v.setPadding(systemBars.left, 0, systemBars.right, if (hasPaddingBottom()) systemBars.bottom else 0)
            // The same padding is set again in a runnable posted to the view, so it runs after the
            // current message-loop work.
            v.post {
                v.setPadding(systemBars.left, 0, systemBars.right, if (hasPaddingBottom()) systemBars.bottom else 0)
            }
            insets
        }
        //設置狀態欄
        if (needSteepStateBar()) {
            setStatusBar()
        }
        // Looked up only after the content view is set; onStart, which runs later, depends on it.
        frameLayout = (window.decorView as ViewGroup).findViewById(android.R.id.content)
        //註冊Provider
        CoreManager.addClient(this)
        RxJavaSubjectProvider.get().subscribeChatRoomEventObservable({ event ->
            if (event != null && event.event != 0) {
                onReceiveChatRoomEvent(event)
            }
        }, this)
        // Called last, so subclasses find the content view, the status bar and the registrations
        // already in place.
        initiate()
    }

    open fun onReceiveChatRoomEvent(event: RoomEvent?) {

    }

    override fun onStart() {
        super.onStart()
        // Runs on every start, so the status bar icon mode is applied again each time the screen
        // returns.
        CompatHelper.setStatusBarLightMode(this, blackStatusBar())
        addView(0)
    }

    /**
     * 動態權限申請
     *
     * @param request     權限使用說明
     * @param mPerms      權限名字
     */
    override fun checkPermission(listener: CropResultCallback, @StringRes request: Int, vararg mPerms: String) {
        mListener = listener
        // When the check on mPerms passes, the stored listener is told at once; otherwise the
        // request explanation string and request code 123 are handed on.
        if (d_2.hasPermissions(this, *mPerms)) {
            if (mListener != null) {
                mListener!!.onPermissionGranted()
            }
        } else {
            d_2.requestPermissions(this, getString(request), 123, *mPerms)
        }
    }

    override fun onPermissionsGranted(requestCode: Int, perms: List<String>) {}
    /**
     * Reports only to the listener saved by the most recent checkPermission; with none saved, it
     * does nothing.
     */
    override fun onPermissionsAllGranted() {
        if (mListener != null) {
            mListener!!.onPermissionGranted()
        }
    }

    override fun onPermissionsDenied(requestCode: Int, perms: List<String>) {
        d_2.offerAppSettings(
            this, getString(R.string.perm_tip), R.string.setting, R.string.cancel, perms
        )
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        d_2.onRequestPermissionsResult(this, requestCode, permissions, grantResults)
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    /**
     * 返回键修改
     */
    override fun onBackPressed() {
        hideIME()
        // An exception from the default back handling is logged and swallowed instead of crashing
        // the activity.
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            LogUtil.d("BaseMviActivity", e)
        }
    }

    override fun onResume() {
        super.onResume()
        Glide.with(this).resumeRequests()
    }

    override fun onPause() {
        super.onPause()
        Glide.with(this).pauseRequests()
    }

    override fun onDestroy() {
        mCompositeDisposable?.takeIf { !it.isDisposed }?.let {
            it.dispose();
            it.clear()
        }
        mDialogManager?.let { it.destroy() }
        // Cleared after destroy, so a later getDialogManager call would build a new manager.
        mDialogManager = null
        //解綁定 Provider對象
        CoreManager.removeClient(this)
        LogUtil.i(this.javaClass.name, "onDestroy")
        super.onDestroy()
        fixInputMethod()
    }

    fun back(appToolBar: AppToolBar) {
        appToolBar.setOnLeftImgBtnClickListener {
            hideIME()
            finish()
        }
    }

    /**
     * Overloads without a duration use Toast.LENGTH_SHORT; the Int versions pass the value on to
     * SingleToastUtil.
     */
    override fun toast(msg: String) {
        toast(msg, Toast.LENGTH_SHORT)
    }

    open fun toast(msg: String, duration: Int) {
        SingleToastUtil.showToast(msg, duration)
    }

    override fun toast(msg: Int) {
        toast(msg, Toast.LENGTH_SHORT)
    }

    open fun toast(msg: Int, duration: Int) {
        SingleToastUtil.showToast(msg, duration)
    }

    open fun getDialogManager(): DialogManager {
        // Created lazily on first use; one manager then serves the activity until onDestroy.
        if (mDialogManager == null) {
            mDialogManager = DialogManager(this)
            // 預設loading界面不可取消
            mDialogManager!!.cancelable = false
        }
        return mDialogManager!!
    }

    override fun dismissDialog() {
        if (mDialogManager != null) {
            mDialogManager!!.dismissDialog()
        }
    }

    override fun applyOverrideConfiguration(overrideConfiguration: Configuration) {
        super.applyOverrideConfiguration(updateConfigurationIfSupported(overrideConfiguration))
    }

    private fun updateConfigurationIfSupported(config: Configuration): Configuration {
        // The empty Configuration from attachBaseContext has no locales, so it gets the locale
        // from LocaleUtils; a configuration that already lists a locale is returned unchanged.
        if (!config.getLocales().isEmpty()) {
            // 配置非空,我們不允許覆蓋它
            return config
        }
        val context: Context = applicationContext
        config.setLocale(LocaleUtils.getLocaleForCode(LanguageStorage.getSavedLanguage(context)))
        return config
    }

    override fun attachBaseContext(newBase: Context?) {
        super.attachBaseContext(newBase)
        // Passing a new empty Configuration makes every instance of this activity take the app
        // locale through applyOverrideConfiguration.
        applyOverrideConfiguration(Configuration())
    }

    override fun addDisposable(d: Disposable?) {
        // Null disposables are ignored, and the composite is created only when the first real one
        // arrives.
        if (d == null) {
            return
        }
        if (mCompositeDisposable == null) {
            mCompositeDisposable = CompositeDisposable()
        }
        mCompositeDisposable?.add(d)
    }

}
