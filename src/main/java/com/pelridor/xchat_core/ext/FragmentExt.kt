/*
 * Helpers for fragment transactions, fragment arguments, launching activities and coroutine calls.
 * The reified showFragment variants look up a fragment by using its class name as the tag, and
 * create and initialise one only when none is found. They then hand it to a non-reified
 * showFragment, which adds it if needed, hides sibling fragments in the same container capped at
 * STARTED, shows it, and commits synchronously. getFragment reuses the same class-name tag but
 * creates instances through the FragmentFactory without adding them.
 */
package com.pelridor.xchat_core.ext

import android.content.Intent
import android.os.Bundle
import androidx.annotation.IdRes
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import com.pelridor.xchat_framework.http_image.result.ServiceResult
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

inline fun <reified T : Fragment> FragmentActivity.showFragment(
    @IdRes container: Int,
    init: (T.() -> Unit) = {},
    isAdd: Boolean
): T {
    val manager = supportFragmentManager
    // The class name is the tag, so each class has at most one reused instance here, and init runs
    // only on a newly created one.
    val tag = T::class.java.name
    // newInstance needs a public no-argument constructor.
    val fragment = (manager.findFragmentByTag(tag) ?: T::class.java.newInstance().apply {
        init(this)
    }) as T
    // With isAdd false the fragment, found or new, is added and shown. With isAdd true it is shown
    // only if the manager already holds this tag; otherwise it is returned unattached.
    if (!isAdd) {
        showFragment(fragment, container, tag)
        return fragment
    }
    manager.findFragmentByTag(tag)?.let {
        showFragment(it, container, tag)
        return fragment
    }
    return fragment
}

inline fun <reified T : Fragment> Fragment.showFragment(
    @IdRes container: Int,
    init: (T.() -> Unit) = {},
    isAdd: Boolean
): T {
    val manager = childFragmentManager
    val tag = T::class.java.name
    val fragment = (manager.findFragmentByTag(tag) ?: T::class.java.newInstance().apply {
        init(this)
    }) as T
    // Here isAdd decides whether the target is raised to RESUMED.
    showFragment(fragment, container, isAdd)
    return fragment
}

// 在容器中显示指定 Fragment，同容器内的其他 Fragment 被隐藏
fun FragmentActivity.showFragment(
    fragment: Fragment,
    @IdRes container: Int,
    tag: String = fragment::class.java.name
) {
    val manager = supportFragmentManager
    val transaction = manager.beginTransaction()
    if (!fragment.isAdded) transaction.add(container, fragment, tag)
    manager.fragments.filter { it != fragment && it.id == container }.forEach {
        // Capping hidden siblings at STARTED pauses them, so only the shown fragment stays
        // resumed.
        transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
        transaction.hide(it)
    }
    transaction.show(fragment)
    transaction.setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
    // The commit runs immediately and is allowed after state has been saved, so it can't throw for
    // lost state.
    transaction.commitNowAllowingStateLoss()
    manager.executePendingTransactions()
}

fun Fragment.injectParams(block: Bundle.() -> Unit): Fragment {
    // Arguments are created lazily so block always gets a Bundle, and existing keys are kept
    // unless block overwrites them.
    if (arguments == null) {
        arguments = Bundle()
    }
    arguments?.let(block)
    return this
}

fun DialogFragment.injectParams(block: Bundle.() -> Unit): DialogFragment {
    if (arguments == null) {
        arguments = Bundle()
    }
    arguments?.let(block)
    return this
}

// 在视图生命周期作用域内执行 block，并在主线程回调结果
fun <T> Fragment.apiCall(block: suspend CoroutineScope.() -> ServiceResult<T>, onResult: (ServiceResult<T>) -> Unit) {
    // This scope is cancelled when the fragment's view is destroyed. block runs in the IO
    // coroutine, and onResult runs inside a Main child coroutine.
    this.viewLifecycleOwner.lifecycleScope.launch(Dispatchers.IO) {
        try {
            val result = block()
            launch(Dispatchers.Main) { onResult(result) }
        } catch (e: Exception) {
            launch(Dispatchers.Main) { onResult(ServiceResult.error(e)) }
        }
    }
}

inline fun <reified T : AppCompatActivity> Fragment.startActivity() {
    // requireContext throws if the fragment is not attached.
    val context = requireContext()
    context.startActivity(Intent(context, T::class.java))
}

fun Fragment.showFragment(target: Fragment, @IdRes container: Int, isAdd: Boolean = true) {
    val transaction = childFragmentManager.beginTransaction()
    childFragmentManager.fragments.forEach {
        if (it != target && it.id == container) {
            transaction.setMaxLifecycle(it, Lifecycle.State.STARTED)
            transaction.hide(it)
        }
    }
    // Using the class name as the tag lets the reified lookups find this fragment later.
    if (!target.isAdded) transaction.add(container, target, target::class.java.name)
    transaction.show(target)
    // Without isAdd the target keeps any earlier cap, such as STARTED from a previous hide.
    if (isAdd) {
        transaction.setMaxLifecycle(target, Lifecycle.State.RESUMED)
    }
    transaction.commitNowAllowingStateLoss()
    childFragmentManager.executePendingTransactions()
}

// 逐级向上查找，返回最顶层的父 Fragment
fun Fragment.requireRootFragment(): Fragment {
    var fragment: Fragment = this
    // For a grandchild the loop goes to the child, then to the fragment hosted by the activity,
    // where parentFragment is null.
    while (fragment.parentFragment != null) {
        fragment = fragment.requireParentFragment()
    }
    return fragment
}

fun FragmentActivity.removeFragment(tag: String): Unit {
    val transaction = this.supportFragmentManager.beginTransaction()
    // An unknown tag commits an empty transaction and changes nothing.
    val fragment = this.supportFragmentManager.findFragmentByTag(tag)
    fragment?.let {
        transaction.remove(it)
    }
    transaction.commitNowAllowingStateLoss()
}

// 按类名查找已有的 Fragment，不存在时通过 FragmentFactory 创建并执行 init
inline fun <reified T : Fragment> FragmentActivity.getFragment(init: (T.() -> Unit) = {}): T {
    val manager = supportFragmentManager
    val tag = T::class.java.name
    // A safe cast means a fragment of another type under this tag leads to a new instance.
    val fragment = manager.findFragmentByTag(tag) as? T
    if (fragment != null) {
        return fragment
    }
    // The instance is not added, so repeated calls create new ones until it is added under this
    // tag.
    val fragmentInstance = manager.fragmentFactory.instantiate(classLoader, tag) as T
    fragmentInstance.run(init)
    return fragmentInstance
}
