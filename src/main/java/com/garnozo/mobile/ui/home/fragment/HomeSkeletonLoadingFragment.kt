/*
 * Shows a skeleton placeholder layout and starts its loading animation as soon as the view exists.
 * hideCallback is left for other code to set; the country list sets it to hide its own status
 * view.
 */
package com.garnozo.mobile.ui.home.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.garnozo.mobile.R
import com.garnozo.mobile.view.skeleton.SkeletonViewGroup
import com.pelridor.erban.libcommon.common.fragment.AbsStatusFragment

class HomeSkeletonLoadingFragment : AbsStatusFragment() {

    var hideCallback: (() -> Unit)? = null

    override fun onCreateView(
            inflater: LayoutInflater,
            container: ViewGroup?,
            savedInstanceState: Bundle?
    ): View {
        return LayoutInflater.from(requireContext())
                .inflate(R.layout.home_skeleton_loading_layout, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        view.findViewById<SkeletonViewGroup>(R.id.skeletonGroup).let {
            // Guarded so a group that is already animating is not started a second time.
            if (!it.isAnimating) {
                it.startShimmer()
            }
        }
    }
}
