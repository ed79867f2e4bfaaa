/*
 * The fragment holder the live list adapter keeps (LiveStreamRecyclerAdapter.fragmentHolder; the
 * country row's "more", ContinentsMoreClickListener, reads its target back as the
 * HomePageLiveStreamFragment). Kind 0 split unchanged from the merged TypedDispatcher in this
 * package: its (target, kind) constructor and fields.
 */
package com.garnozo.mobile.ui.home.fragment

class LiveStreamFragmentHolder {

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
}
