/*
 * Tracks whether a fragment is really visible by combining resumed state, hidden state, the
 * user-visible hint and a parent VisibilityFragment's visibility. Lifecycle callbacks feed
 * notifyVisible and notifyInvisible, which flip effectivelyVisible and fire the open hooks only on
 * a real change, then repeat the call on child VisibilityFragments so a subtree follows its
 * parent. onHiddenChanged, onPause and setUserVisibleHint are final, so subclasses react through
 * the hooks instead.
 */
package cc.nortevex.fragmentvisibility

import androidx.fragment.app.Fragment

// The layout id is forwarded to the base fragment for default view inflation.
open class VisibilityFragment(layoutId: Int) : Fragment(layoutId) {

    /**
     * True from a notifyVisible call that passes all checks until the next notifyInvisible. Child
     * fragments read it through parentFragment before they may become visible.
     */
    @JvmField
    var effectivelyVisible = false
    /**
     * Cleared on the first visible transition, so onVisibleFirst runs once per instance and every
     * later transition calls onVisibleExceptFirst instead.
     */
    @JvmField
    var firstVisiblePending = true

    constructor() : this(0)

    /**
     * 局部页面可见时回调,只回调一次
     */
    open fun onVisibleFirst() {

    }

    /**
     * 父 Fragment 可见并且自己可见时回调
     */
    open fun onVisible() {

    }

    /**
     * 再次变为可见时回调
     */
    open fun onVisibleExceptFirst() {

    }

    /**
     * 不可见时回调
     */
    open fun onInvisible() {

    }

    fun notifyVisible() {
        // 如果父 fragment 不可见，就不做任何操作
        val parent = this.parentFragment
        // Having no parent, or a parent that is not a VisibilityFragment, never blocks visibility.
        val isVisibleInTree = when (parent) {
            null -> true
            is VisibilityFragment -> parent.effectivelyVisible
            else -> true
        }
        if (!isVisibleInTree) {
            return
        }

        if (!isResumed || isHidden || !userVisibleHint) return
        // This guard means repeated calls, such as onResume followed by setUserVisibleHint(true),
        // fire the hooks only once.
        if (effectivelyVisible) return
        effectivelyVisible = true

        // onVisible 调用链
        onVisible()
        if (firstVisiblePending) {
            firstVisiblePending = false
            onVisibleFirst()
        } else {
            onVisibleExceptFirst()
        }

        // 对子 fragment 做同步，调用他们的 notifyVisible
        for (child in childFragmentManager.fragments) {
            if (child is VisibilityFragment) {
                child.notifyVisible()
            }
        }
    }

    fun notifyInvisible() {
        if (!effectivelyVisible) return
        effectivelyVisible = false

        // onInvisible 调用链
        onInvisible()
        // 父 fragment 不可见时，要通知子 fragment 也不可见
        for (child in childFragmentManager.fragments) {
            if (child is VisibilityFragment) {
                child.notifyInvisible()
            }
        }
    }

    final override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (hidden) {
            notifyInvisible()
        } else {
            notifyVisible()
        }
    }

    final override fun onPause() {
        super.onPause()
        notifyInvisible()
    }

    /**
     * onResume is open, so an override that skips super never turns the fragment visible on
     * resume.
     */
    override fun onResume() {
        super.onResume()
        notifyVisible()
    }

    final override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        if (isVisibleToUser) {
            notifyVisible()
        } else {
            notifyInvisible()
        }
    }
}
