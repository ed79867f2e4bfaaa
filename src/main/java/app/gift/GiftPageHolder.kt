/*
 * The pager-adapter holder a gift grid page keeps (GiftGridAdapter.pageHolder; GiftClickListener
 * reads its target back as the GiftPagerAdapter). Kind 16 split unchanged from the merged
 * com.garnozo.mobile.ui.home.fragment.TypedDispatcher: its (target, kind) constructor and fields.
 */
package app.gift

class GiftPageHolder {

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
