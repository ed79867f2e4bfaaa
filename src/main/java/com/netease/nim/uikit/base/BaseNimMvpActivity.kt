/*
 * Sets up status bar, orientation, edge-to-edge insets and lifecycle bookkeeping for MVP screens.
 * onCreate prepares the status bar and orientation before calling super, then creates the
 * disposable container and registers with CoreManager. onDestroy disposes that container and
 * unregisters, so disposables are kept only between those two calls. Every setContentView overload
 * installs an insets listener that pads content for the system bars. onStart applies the
 * status-bar mode and adds the system-bar overlay once, and Glide requests follow resume and
 * pause.
 */
package com.netease.nim.uikit.base

import android.app.Activity
import android.content.Context
import android.content.pm.ActivityInfo
import android.content.res.TypedArray
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import android.widget.FrameLayout
import android.widget.Toast
import androidx.activity.enableEdgeToEdge
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.FragmentTransaction
import com.bumptech.glide.Glide
import com.qualerix.androidx.widget.AppToolBar
import com.qualerix.library_utils.log.LogUtil
import com.netease.nim.uikit.R
import com.netease.nim.uikit.common.fragment.TFragment
import com.pelridor.erban.libcommon.base.AbstractMvpActivity
import com.pelridor.erban.libcommon.base.BasePresenter
import com.pelridor.erban.libcommon.base.BaseView
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.NetworkUtils
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import core.CoreClient
import app.ui.DialogManager
import app.glide.GlideRequestManager
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import app.util5.CompatHelper

abstract class BaseNimMvpActivity<V : BaseView, P : BasePresenter> : AbstractMvpActivity<V, P>(), CoreClient, BaseView {
    companion object {
        private const val TAG = "BaseNimMvpActivity"
    }

    /**
     * Created lazily by dialogManager and dropped in onDestroy.
     */
    private var mDialogManager: DialogManager? = null

    private var frameLayout: FrameLayout? = null

    /**
     * Non-null only between onCreate and onDestroy; outside that window addDisposable ignores its
     * argument.
     */
    var mCompositeDisposable: CompositeDisposable? = null

    /**
     * Makes addView one-shot, because onStart runs every time the activity becomes visible.
     */
    private var isAdd = false

    override fun onCreate(savedInstanceState: Bundle?) {
        if (needSteepStateBar()) {
            setStatusBar()
        }
        // The content container is captured here, and addView later inserts the overlay into it.
        frameLayout = (window.decorView as ViewGroup).findViewById(android.R.id.content)
        // API 26: translucent or floating windows get an unspecified orientation instead
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            fixOrientation()
        } else {
            if (isPortraitOrientation()) {
                requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
            }
        }
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        // Created only after super.onCreate, so disposables added before this point are ignored.
        mCompositeDisposable = CompositeDisposable()
        CoreManager.addClient(this)
    }

    fun isPortraitOrientation(): Boolean {
        return true
    }

    override fun setRequestedOrientation(requestedOrientation: Int) {
        // Ignored on API 26 for translucent or floating windows
        if (Build.VERSION.SDK_INT == Build.VERSION_CODES.O && isTranslucentOrFloating()) {
            return
        }
        super.setRequestedOrientation(requestedOrientation)
    }

    /**
     * Reads the hidden Window styleable array by reflection, styles the theme with it and calls
     * the hidden ActivityInfo.isTranslucentOrFloating. Any failure prints the stack trace and
     * yields false, which sends onCreate down the normal orientation path.
     */
    private fun isTranslucentOrFloating(): Boolean {
        var result = false
        try {
            val styleableClass = Class.forName("com.android.internal.R\$styleable")
            val windowField = styleableClass.getField("Window")
            // The styleable field is static, so it is read with a null receiver.
            val rs = windowField[null] as IntArray
            val a =
                arrayOfNulls<Any>(1) as Array<Any>
            val ta = obtainStyledAttributes(rs)
            a[0] = ta
            try {
                val p = arrayOf<Class<*>>(TypedArray::class.java)
                val m = ActivityInfo::class.java.getMethod("isTranslucentOrFloating", *p)
                m.isAccessible = true
                result = m.invoke(null, *a) as Boolean
                //改为false
                m.isAccessible = false
            } finally {
                ta.recycle()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return result
    }

    /**
     * Writes SCREEN_ORIENTATION_UNSPECIFIED into the Activity's private mActivityInfo. If
     * reflection fails, the trace is printed and the orientation is left unchanged.
     */
    private fun fixOrientation() {
        try {
            val field = Activity::class.java.getDeclaredField("mActivityInfo")
            field.isAccessible = true
            val o = field[this] as ActivityInfo
            o.screenOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
            field.isAccessible = false
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Only code 0 adds anything, and only once. The overlay is inflated without attaching and then
     * added explicitly. The call depends on onCreate having set frameLayout.
     */
    fun addView(code: Int) {
        if (code == 0 && !isAdd) {
            isAdd = true
            val view = LayoutInflater.from(this).inflate(R.layout.layout_system_bar, frameLayout, false)
            frameLayout!!.addView(view)
        }
    }

    fun needSteepStateBar(): Boolean {
        return true
    }

    override fun onDestroy() {
        if (mCompositeDisposable != null) {
            mCompositeDisposable!!.dispose()
            // Nulled after disposing, so later addDisposable calls are ignored rather than added
            // to a disposed container.
            mCompositeDisposable = null
        }
        if (mDialogManager != null) {
            mDialogManager = null
        }
        super.onDestroy()
        LogUtil.i(javaClass.name, "onDestroy")
        CoreManager.removeClient(this)
    }

    /**
     * Uses add rather than replace, so earlier fragments in the same container stay. The commit
     * may run after state is saved, and a failing commit is only logged; the fragment is returned
     * either way.
     */
    fun switchContent(fragment: TFragment): TFragment {
        val transaction: FragmentTransaction = supportFragmentManager.beginTransaction()
        transaction.add(fragment.containerId, fragment, null)
        try {
            transaction.commitAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return fragment
    }

    fun setStatusBar() {
        CompatHelper.setTransparentStatusBar(this)
    }

    override fun setContentView(layoutResID: Int) {
        super.setContentView(layoutResID)
        // With a layout resource, the padding goes on the android.R.id.content container rather
        // than the inflated layout.
        adapterPadding(findViewById(android.R.id.content))
    }

    override fun setContentView(view: View?) {
        super.setContentView(view)
        adapterPadding(view)
    }

    override fun setContentView(view: View?, params: ViewGroup.LayoutParams?) {
        super.setContentView(view, params)
        adapterPadding(view)
    }

    open fun back(toolbar: AppToolBar?) {
        toolbar?.setOnBackBtnListener { finish() }
    }

    private fun adapterPadding(view: View?) {
        if (view == null) {
            return
        }
        ViewCompat.setOnApplyWindowInsetsListener(view) { v, insets ->
            val systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars())
            // Top padding is always zero, so content runs under the status bar. For example, bar
            // insets of left 0, right 0, bottom 48 give padding (0, 0, 0, 48), or (0, 0, 0, 0)
            // when hasPaddingBottom is false.
            v.setPadding(systemBars.left, 0, systemBars.right, if (hasPaddingBottom()) systemBars.bottom else 0)
            // apply the same padding again once the view has been posted
            v.post {
                v.setPadding(systemBars.left, 0, systemBars.right, if (hasPaddingBottom()) systemBars.bottom else 0)
            }
            // Insets are returned unconsumed, so child views still receive them.
            insets
        }
    }

    fun isValid(): Boolean {
        return !isFinishing && !isDestroyed
    }

    /**
     * After onDestroy nulls the backing field, the next access creates a fresh DialogManager.
     */
    val dialogManager: DialogManager
        get() {
            if (mDialogManager == null) {
                mDialogManager = DialogManager(this)
            }
            return mDialogManager!!
        }

    override fun dismissDialog() {
        // Creates a manager just to dismiss if none exists yet.
        dialogManager.dismiss()
    }

    override fun toast(resId: Int) {
        toast(resId, Toast.LENGTH_SHORT)
    }

    override fun toast(text: String) {
        toast(text, Toast.LENGTH_SHORT)
    }

    fun toast(resId: Int, duration: Int) {
        SingleToastUtil.showToast(resId, duration)
    }

    fun toast(text: String, duration: Int) {
        SingleToastUtil.showToast(text, duration)
    }

    fun hideIME() {
        val v = currentFocus
        // With no focused view there is no window token, so nothing is hidden.
        if (v != null) hideIME(v)
    }

    fun hideIME(v: View) {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(v.windowToken, 0)
    }

    /**
     * A null disposable, or one passed before onCreate or after onDestroy, is neither stored nor
     * disposed.
     */
    override fun addDisposable(disposable: Disposable?) {
        if (mCompositeDisposable != null) {
            if (disposable != null) {
                mCompositeDisposable!!.add(disposable)
            }
        }
    }

    override fun onBackPressed() {
        // The keyboard is hidden before going back, and exceptions from the default back handling
        // are logged instead of propagating.
        hideIME()
        try {
            super.onBackPressed()
        } catch (e: Exception) {
            LogUtil.e(TAG, e)
        }
    }

    override fun onStart() {
        super.onStart()
        CompatHelper.setStatusBarLightMode(this, blackStatusBar())
        // Called on every start; isAdd keeps the overlay from being added twice.
        addView(0)
    }

    open fun blackStatusBar(): Boolean {
        return true
    }

    open fun hasPaddingBottom(): Boolean {
        return true
    }

    /**
     * Image requests tied to this activity resume here and are paused again in onPause.
     */
    override fun onResume() {
        super.onResume()
        (Glide.with(this) as GlideRequestManager).resumeRequests()
    }

    override fun onPause() {
        super.onPause()
        (Glide.with(this) as GlideRequestManager).pauseRequests()
    }

    /**
     * Checked afresh on each access, not cached.
     */
    val isNetworkAvailable get() = NetworkUtils.isNetworkStrictlyAvailable(this)
}
