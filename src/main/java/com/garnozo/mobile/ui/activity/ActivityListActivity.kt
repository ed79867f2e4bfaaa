/*
 * Displays a vertical list of banners handed over in the launching intent, using a
 * DiscoverBannerAdapter inside a RecyclerView. The binding and adapter are lazy values created on
 * first access, so setContentView and initiate share one binding instance.
 */
package com.garnozo.mobile.ui.activity

import android.os.Build
import android.view.View
import androidx.activity.r_2
import androidx.recyclerview.widget.LinearLayoutManager
import app.binding.ActivityListBinding
import com.garnozo.mobile.ui.discover.adapter.DiscoverBannerAdapter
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

                // API 33 and up reads the list through r_2.s(intent); older versions read the
                // KEY_DISCOVER_BANNER_LIST parcelable extra, which is null when that extra is
                // absent.
                this.setNewData(
                        if (Build.VERSION.SDK_INT >= 33) r_2.s(intent)
                        else intent.getParcelableArrayListExtra("KEY_DISCOVER_BANNER_LIST")
                )
            }
        }
    }
}
