/*
 * Base for transparent, scale-animated dialogs that can show a loading overlay. onCreate passes
 * any arguments to handleArguments, and onCreateView styles the window through getGravity,
 * setupWindow and shouldCancelOnTouchOutside before asking the subclass for its content view.
 * onViewCreated then calls initiate. show and dismiss tolerate state loss, and showLoading and
 * hideStatus add and remove a LoadingFragment under the tag STATUS_TAG in the child fragment
 * manager.
 */
package com.garnozo.mobile.base.fragment

import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import androidx.appcompat.app.AppCompatDialogFragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.web.dialog.RoomBannerWebDialog
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.erban.libcommon.common.fragment.LoadingFragment

abstract class BaseStatusDialogFragment : AppCompatDialogFragment() {

    abstract fun initiate()

    open fun getGravity(): Int = Gravity.CENTER

    /**
     * @return whether touching outside dismisses the dialog; by default only for a RoomBannerWebDialog.
     */
    open fun shouldCancelOnTouchOutside(): Boolean = this is RoomBannerWebDialog

    /**
     * Default stretches the window over the whole screen; override to size it differently.
     */
    open fun setupWindow(window: Window) {
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    open fun handleArguments(arguments: Bundle) {}

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // handleArguments is skipped when no bundle was set, so this call never passes it null.
        arguments?.let {
            handleArguments(it)
        }
    }

    final override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // With no dialog or window, null is returned and neither window setup nor
        // createContentView runs.
        dialog?.window?.let {
            // The view with id content in the window, possibly null, becomes the inflation parent
            // for createContentView.
            val contentView = it.findViewById<ViewGroup>(android.R.id.content)
            it.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
            it.setWindowAnimations(R.style.WindowScaleAnimationStyle)
            it.setGravity(getGravity())
            setupWindow(it)
            dialog!!.setCanceledOnTouchOutside(shouldCancelOnTouchOutside())
            return createContentView(inflater, contentView)
        }
        return null
    }

    abstract fun createContentView(inflater: LayoutInflater, contentView: ViewGroup?): View?

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initiate()
    }

    /**
     * Returns false when there is no host activity or it is finishing or destroyed; if the checks
     * throw, the exception is logged and true is returned.
     */
    fun checkActivityValid(): Boolean {
        try {
            val activity = activity ?: return false
            if (activity.isFinishing) {
                //activity结束啦
                LogUtil.w("BaseStatusDialogFragment", "activity is finishing")
                return false
            }
            if (activity.isDestroyed) {
                //activity结束啦
                LogUtil.w("BaseStatusDialogFragment", "activity is isDestroyed")
                return false
            }
        } catch (e: Exception) {
            LogUtil.w("BaseStatusDialogFragment", e)
        }
        return true
    }

    /**
     * Adds the fragment with commitAllowingStateLoss, so showing after the host saved its state
     * does not throw, though the transaction may be lost on restore.
     */
    final override fun show(fragmentManager: FragmentManager, tag: String?) {
        fragmentManager.beginTransaction()
            .setTransition(FragmentTransaction.TRANSIT_FRAGMENT_OPEN)
            .add(this, tag)
            .commitAllowingStateLoss()
    }

    /**
     * Exceptions from dismissing are printed and swallowed, so callers never see a failure here.
     */
    final override fun dismiss() {
        try {
            super.dismissAllowingStateLoss()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Does nothing when the activity is invalid, the view is not created yet, or the layout has no
     * status_layout view.
     */
    open fun showLoading() {
        val myView = view
        if (!checkActivityValid() || myView == null) {
            return
        }
        val statusContainerId = myView.findViewById<View>(R.id.status_layout)
        if (statusContainerId != null && statusContainerId.id != View.NO_ID) {
            val loadingFragment = LoadingFragment.newInstance(0, 0)
            childFragmentManager.beginTransaction().add(
                statusContainerId.id,
                loadingFragment,
                "STATUS_TAG"
            ).commitAllowingStateLoss()
        }
    }

    /**
     * Removes the fragment found under STATUS_TAG, logging when none is present; exceptions are
     * printed and swallowed.
     */
    open fun hideStatus() {
        try {
            val loadingFragment =
                childFragmentManager.findFragmentByTag(
                    "STATUS_TAG"
                )
            if (loadingFragment != null) {
                childFragmentManager.beginTransaction()
                    .remove(loadingFragment)
                    .commitAllowingStateLoss()
            } else {
                LogUtil.d("BaseStatusDialogFragment", "jdoe, status fragment is NULL")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
