/*
 * Defers a fragment's data loading to the first-visible hook of VisibilityFragment: onVisibleFirst
 * calls loadFirstVisibleData, and onCreateView hands view creation to createContentView. Both are
 * final, so subclasses supply only the abstract methods. The other visibility hooks only log the
 * class name.
 */
package com.garnozo.mobile.ui.home.fragment.rank

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import cc.nortevex.fragmentvisibility.VisibilityFragment
import com.qualerix.library_utils.log.LogUtil
import com.pelridor.xchat_framework.util.util.UIUtils

/**
 * 抽象Fragment，实现懒加载
 */
abstract class BaseLazyFragment : VisibilityFragment(0) {

    final override fun onVisible() {
        LogUtil.d("BaseLazyFragment", "onVisible : ${javaClass.simpleName}")
    }

    override fun onVisibleExceptFirst() {
        LogUtil.d("BaseLazyFragment", "onVisibleExceptFirst : ${javaClass.simpleName}")
    }

    final override fun onVisibleFirst() {
        loadFirstVisibleData()
        LogUtil.d("BaseLazyFragment", "onVisibleFirst : ${javaClass.simpleName}")
    }

    protected abstract fun loadFirstVisibleData()

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return createContentView(inflater, container)
    }

    abstract fun createContentView(inflater: LayoutInflater, container: ViewGroup?): View

    protected fun showDialogFragment(fragment: DialogFragment) {
        // The dialog is shown only when UIUtils.checkActivityValid accepts the host activity.
        // Otherwise the request is dropped silently. The tag is the dialog's simple class name, so
        // two dialogs of one class share a tag.
        if (UIUtils.checkActivityValid(activity)) {
            val tag = fragment::class.java.simpleName
            fragment.show(childFragmentManager, tag)
        }
    }
}
