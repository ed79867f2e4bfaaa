/* Home lives list: each country row shows its own flags; a row without countries, bound after a row with
 * countries, leaves that row's countries as they are, so the row shows its flags when it is bound again. */
package com.garnozo.mobile.ui.home.adpater

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.garnozo.mobile.R
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.home.HomeRoom
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class LiveStreamRecyclerAdapterTest {

    @Test
    fun countryRowWithoutCountriesKeepsTheOtherRowsFlags() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = LiveStreamRecyclerAdapter(activity.lifecycle)
        val withCountries = HomeRoom().apply { itemType = 2; countryInfoList = mutableListOf(CountryInfo(), CountryInfo()) }
        val withoutCountries = HomeRoom().apply { itemType = 2; countryInfoList = mutableListOf() }
        adapter.setNewData(mutableListOf(withCountries, withoutCountries))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val first = adapter.onCreateViewHolder(list, 2)
        val second = adapter.onCreateViewHolder(list, 2)

        adapter.onBindViewHolder(first, 0)
        adapter.onBindViewHolder(second, 1)
        // The first row scrolled back into view.
        adapter.onBindViewHolder(first, 0)

        assertEquals(View.VISIBLE, first.getView<View>(R.id.ll_country).visibility)
        assertEquals(2, first.getView<RecyclerView>(R.id.rv_list).adapter!!.itemCount)
    }

    @Test
    fun countryRowsShowTheirOwnFlags() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val adapter = LiveStreamRecyclerAdapter(activity.lifecycle)
        adapter.setNewData(mutableListOf(HomeRoom().apply { itemType = 2; countryInfoList = mutableListOf(CountryInfo(), CountryInfo()) },
            HomeRoom().apply { itemType = 2; countryInfoList = mutableListOf(CountryInfo()) }))
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        val rows = List(2) { adapter.onCreateViewHolder(list, 2).also { row -> adapter.onBindViewHolder(row, it) } }

        assertEquals(listOf(2, 1), rows.map { it.getView<RecyclerView>(R.id.rv_list).adapter!!.itemCount })
    }
}
