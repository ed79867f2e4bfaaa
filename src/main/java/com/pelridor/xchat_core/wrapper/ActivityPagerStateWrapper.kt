/*
 * Shows loading, network-error and empty-data screens for an activity by swapping a fragment into
 * the view with id status_layout. It always uses the tag "STATUS_TAG", so each show replaces the
 * previous status and hideStatus can find and remove it. Every method first checks that the
 * activity is still valid and returns quietly otherwise. Retry taps from the error and empty
 * screens go to the delegate, which is held only weakly.
 */
package com.pelridor.xchat_core.wrapper

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.common.fragment.LoadingFragment
import com.pelridor.erban.libcommon.common.fragment.NetworkErrorFragment
import com.pelridor.erban.libcommon.common.fragment.NoDataFragment
import com.pelridor.xchat_core.R
import com.pelridor.xchat_core.ext.WeakReferenceDelegate
import com.pelridor.xchat_framework.util.util.UIUtils

class ActivityPagerStateWrapper constructor(private val _activity: FragmentActivity) : ActivityPagerStateWrapperSupport {

    /**
     * Weakly held, so once the delegate is collected, retry taps do nothing.
     */
    var _delegate: ActivityPagerStateWrapperDelegate? by WeakReferenceDelegate()

    /**
     * A new listener is built on each call, and it reads _delegate at click time rather than at
     * creation, so a delegate set later still gets the reload.
     */
    override fun getLoadListener(): View.OnClickListener {
        return View.OnClickListener {
            _delegate?.activityPagerStateWrapperDelegateReload()
        }
    }

    override fun showNetworkErr() {
        if (!UIUtils.checkActivityValid(_activity)) {
            LogUtil.d("ActivityPagerStateWrapper", "showNetworkErr --> checkActivityValid is invalid.")
            return
        }
        val statusLayout = _activity.findViewById<View>(R.id.status_layout)
        // The activity layout must contain R.id.status_layout; without it no fragment is shown and
        // only a debug log is written.
        if (statusLayout == null || statusLayout.id == View.NO_ID) {
            LogUtil.d("ActivityPagerStateWrapper", "had not set layout id ")
            return
        }
        val fragment = NetworkErrorFragment()
        fragment.clickListener = getLoadListener()
        // commitAllowingStateLoss lets this run after onSaveInstanceState without throwing, but
        // the change may be lost if the activity is restored.
        _activity.supportFragmentManager.beginTransaction()
                .replace(statusLayout.id, fragment, "STATUS_TAG")
                .commitAllowingStateLoss()
    }

    override fun showLoading(drawable: Int, tips: Int) {
        if (!UIUtils.checkActivityValid(_activity)) {
            LogUtil.d("ActivityPagerStateWrapper", "showLoading --> checkActivityValid is invalid.")
            return
        }
        val statusLayout = _activity.findViewById<View>(R.id.status_layout)
        if (statusLayout == null || statusLayout.id == View.NO_ID) {
            LogUtil.d("ActivityPagerStateWrapper", "had not set layout id ")
            return
        }
        // No click listener is attached here, so the loading screen offers no retry.
        _activity.supportFragmentManager.beginTransaction()
                .replace(statusLayout.id, LoadingFragment.newInstance(drawable, tips), "STATUS_TAG")
                .commitAllowingStateLoss()
    }

    override fun showNoData(hintDrawable: Int, hint: CharSequence?) {
        if (!UIUtils.checkActivityValid(_activity)) {
            LogUtil.d("ActivityPagerStateWrapper", "showNoData --> checkActivityValid is invalid.")
            return
        }
        val statusLayout = _activity.findViewById<View>(R.id.status_layout)
        if (statusLayout == null || statusLayout.id == View.NO_ID) {
            LogUtil.d("ActivityPagerStateWrapper", "had not set layout id ")
            return
        }
        val fragment = NoDataFragment.newInstance(hintDrawable, hint)
        // The empty screen reuses the same reload listener as the network-error screen.
        fragment.clickListener = getLoadListener()
        _activity.supportFragmentManager.beginTransaction()
                .replace(statusLayout.id, fragment, "STATUS_TAG")
                .commitAllowingStateLoss()
    }

    override fun hideStatus() {
        if (!UIUtils.checkActivityValid(_activity)) {
            LogUtil.d("ActivityPagerStateWrapper", "hideStatus --> checkActivityValid is invalid.")
            return
        }
        // If no status fragment is showing, there is nothing to remove and the call returns.
        val fragment = _activity.supportFragmentManager.findFragmentByTag("STATUS_TAG") ?: return
        _activity.supportFragmentManager.beginTransaction()
                .remove(fragment)
                .commitAllowingStateLoss()
    }

    override fun showNoData(view: View?, hintDrawable: Int, hint: CharSequence?) {
    }

    override fun showNoData(hint: CharSequence?) {
    }

    override fun showLoading(view: View?, drawable: Int, tips: Int) {
    }

    override fun showLoading(view: View?) {
    }

    override fun showLoading() {
    }

    override fun showNoData() {
    }
}
