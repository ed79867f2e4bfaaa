/*
 * Fills the discover header banners from each DiscoverInfo emission while the owner is at least
 * CREATED. User banners go to the main banner and its more button, and top banners go to the
 * activity banner, whose more button shows only for longer lists. A null emission sets both
 * banners to empty lists.
 */
package com.garnozo.mobile.ui.discover.fragment

import android.view.View
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.flowWithLifecycle
import com.pelridor.xchat_core.bean.DiscoverInfo
import app.activitylist.setupBanner
import kotlinx.coroutines.flow.collectLatest

internal suspend fun DiscoverFragment.collectInitEvent3(
    flow: kotlinx.coroutines.flow.Flow<DiscoverInfo?>,
    lifecycleOwner: LifecycleOwner
) {
    flow.flowWithLifecycle(lifecycleOwner.lifecycle, Lifecycle.State.CREATED).collectLatest {
        // The skeleton shows only when user banners are non-empty; null info or a null list hides
        // it.
        headerBinding?.skeletonBanner?.visibility = if (it?.userBanners?.isNotEmpty() == true) View.VISIBLE else View.GONE
        val banners = it?.userBanners ?: emptyList()
        headerBinding?.banner?.bannerView?.let { bannerView ->
            bannerView.setupBanner(banners) {}
        }
        headerBinding?.banner?.ivMore?.run {
            setOnClickListener(
                ActivityListClickListener(this,this@collectInitEvent3,banners)
            )
        }
        val list = it?.topBanner ?: emptyList()
        headerBinding?.activityBanner?.bannerView?.let { bannerView ->
            bannerView.setupBanner(list) { DiscoverBannerTabClickAction.instance.invoke() }
        }
        headerBinding?.activityBanner?.ivMore?.run {
            // Ten or more top banners show the button; nine hide it.
            visibility = if ((list?.size ?: 0) >= 10) View.VISIBLE else View.GONE
        }
        headerBinding?.activityBanner?.ivMore?.run {
            setOnClickListener(
                ActivityListTagClickListener(this,this@collectInitEvent3,list)
            )
        }
    }
}
