/*
 * The country list the live tab's "more" button (HomePageLiveFragment ivMore) opens. It asks
 * HomePresenter for the video-room continents, the same list RoomContinentsListDialog shows as
 * tabs, and lists every continent's countries one after another in a plain list. Tapping a
 * country opens CountryAnchorActivity with it, as a tap in the dialog's country pages does. A
 * failed or empty answer shows the dialog's error toast and closes the screen.
 */
package com.garnozo.mobile.ui.home.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpActivity
import com.garnozo.mobile.presenter.home.HomePresenter
import com.garnozo.mobile.presenter.home.IHomeView
import com.garnozo.mobile.ui.home.adpater.ContinentsDetailInfoAdapter
import com.pelridor.xchat_core.home.ContinentsInfo
import com.pelridor.xchat_framework.util.util.SingleToastUtil
import mvp.PresenterBinding

@PresenterBinding(HomePresenter::class)
class CountryActivity : BaseMvpActivity<IHomeView, HomePresenter>(), IHomeView {

    private val adapter = ContinentsDetailInfoAdapter()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_country)
        val recyclerView = findViewById<RecyclerView>(R.id.rv_country)
        recyclerView.layoutManager = LinearLayoutManager(this)
        recyclerView.adapter = adapter
        adapter.setOnItemClickListener { _, _, position ->
            val countryInfo = adapter.data.getOrNull(position)
            if (countryInfo != null) {
                val intent = Intent(this, CountryAnchorActivity::class.java)
                intent.putExtra("COUNTRY_INFO", countryInfo as Parcelable)
                startActivity(intent)
            }
        }
        mvpPresenter.getVideoRoomContinents()
    }

    override fun onGetVideoRoomContinentsResult(continentsInfoList: List<ContinentsInfo>?) {
        if (continentsInfoList.isNullOrEmpty()) {
            SingleToastUtil.showToast(getString(R.string.return_data_error))
            finish()
            return
        }
        adapter.setNewData(continentsInfoList.flatMap { it.countryList.orEmpty() })
    }

    companion object {
        @JvmStatic
        fun start(context: Context?) {
            context?.startActivity(Intent(context, CountryActivity::class.java))
        }
    }
}
