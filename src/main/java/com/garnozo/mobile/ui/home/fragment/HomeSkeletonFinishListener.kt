/*
 * Skeleton listener of the country live list (HomeCountryCallbacks sets it on the skeleton
 * fragment's group): when the skeleton animation finishes, the fragment's pending hide callback
 * runs once. Kind 1 split unchanged from the merged TypedDispatcher in this package (its e()),
 * same (target, kind) constructor; the callback is read under the name the fragment declares and
 * HomeCountryCallbacks sets (hideCallback).
 */
package com.garnozo.mobile.ui.home.fragment

import io.rmiri.skeleton.SkeletonViewGroup

class HomeSkeletonFinishListener : SkeletonViewGroup.SkeletonListener {

    /**
     * Chooses the branch taken by the methods that switch on it; every constructor sets it once,
     * so a dispatcher keeps one role for its whole life.
     */
    val kind: Int
    /**
     * The object each method casts to; its runtime type must match kind.
     */
    var target: Any? = null

    /**
     * Wraps an object that already exists, such as an activity, fragment or helper whose callbacks
     * this dispatcher forwards.
     */
    constructor(target: Any?, kind: Int) {
        this.kind = kind
        this.target = target
    }

    override fun onFinishAnimation() {
        val fragment = target as HomeSkeletonLoadingFragment
        val pending = fragment.hideCallback
        // Runs the pending action at most once: it is cleared after invoking, so a second call
        // does nothing, and an action stored during invoke is cleared as well.
        pending?.invoke()
        fragment.hideCallback = null
    }
}
