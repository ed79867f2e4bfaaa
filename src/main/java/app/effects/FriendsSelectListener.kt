/*
 * Skeleton listener told apart by kind. Kind 29 (target the DiscoverFragment): when the Discover
 * header skeleton's loading animation finishes, the header leaves its skeleton state, the same
 * step the fragment takes when its discover data arrives (DiscoverLiveDataHandler kind 0).
 */
package app.effects

import com.garnozo.mobile.ui.discover.fragment.DiscoverFragment
import io.rmiri.skeleton.SkeletonViewGroup

class FriendsSelectListener(private val target: Any, private val kind: Int) : SkeletonViewGroup.SkeletonListener {
    override fun onFinishAnimation() {
        when (kind) {
            29 -> (target as DiscoverFragment).headerBinding?.skeletonRoot?.setShowSkeleton(false)
            else -> throw IllegalArgumentException("FriendsSelectListener kind $kind is not written yet")
        }
    }
}
