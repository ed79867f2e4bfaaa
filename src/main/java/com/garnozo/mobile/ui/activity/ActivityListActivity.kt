/*
 * Displays a vertical list of banners that launch hands over in the intent, using a
 * DiscoverBannerAdapter inside a RecyclerView. The binding and adapter are lazy values created on
 * first access, so setContentView and initiate share one binding instance.
 */
package com.garnozo.mobile.ui.activity

import android.app.Activity
import android.content.Intent
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityListBinding
import com.garnozo.mobile.ui.discover.adapter.DiscoverBannerAdapter
import com.pelridor.xchat_core.home.BannerInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ActivityListActivity : Hilt_ActivityListActivity() {

    private val bindingLazy = lazy(LazyThreadSafetyMode.NONE) { ActivityListBinding.inflate(layoutInflater) }

    private val adapterLazy = lazy(LazyThreadSafetyMode.NONE) { DiscoverBannerAdapter() }

    override fun setContentView(): View = bindingLazy.value.root

    override fun initiate() {
        bindingLazy.value.run {
            back(toolbar)
            rvList.layoutManager = LinearLayoutManager(this@ActivityListActivity)
            adapterLazy.value.run {
                rvList.adapter = this

                // The KEY_DISCOVER_BANNER_LIST extra is the serializable list launch puts in
                // (BannerInfo is Serializable); it is null when that extra is absent.
                this.setNewData(intent.getSerializableExtra("KEY_DISCOVER_BANNER_LIST") as? List<BannerInfo>)
            }
        }
    }

    companion object {
        /** Opens the list screen with these banners (the Discover header's more buttons). */
        fun launch(activity: Activity, list: List<Any>) {
            activity.startActivity(
                Intent(activity, ActivityListActivity::class.java).putExtra("KEY_DISCOVER_BANNER_LIST", ArrayList(list))
            )
        }
    }
}
