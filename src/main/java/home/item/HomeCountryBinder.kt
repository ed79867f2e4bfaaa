/*
 * Binds the country section of the home list. When the bean's countryInfoList has entries, the
 * section is shown, the list is loaded into the row's own LiveStreamCountryAdapter and the more
 * button is wired up. Otherwise the section is hidden.
 */
package home.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import cn.leo.paging_ktx.adapter.ItemHelper
import cn.leo.paging_ktx.simple.SimpleHolder
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.home.adpater.LiveStreamCountryAdapter
import com.garnozo.mobile.ui.home.bean.HomeCountryBean
import util.CollectionUtils

class HomeCountryBinder : SimpleHolder(R.layout.item_home_live_country, HomeCountryBean::class.java) {
    override fun bindItem(item: ItemHelper, data: Any, list: List<Any>?) {
        val t = data as HomeCountryBean
        val llCountry: View = item.findViewById(R.id.ll_country)
        val countryInfoList = t.item.countryInfoList
        val rvCountry: RecyclerView = item.findViewById(R.id.rv_list)
        // The row's own adapter: the one its list holds, or a new one on first bind.
        val countryAdapter = rvCountry.adapter as? LiveStreamCountryAdapter ?: LiveStreamCountryAdapter()
        if (CollectionUtils.isNotEmpty(countryInfoList)) {
            llCountry.visibility = View.VISIBLE
            rvCountry.setHasFixedSize(true)
            rvCountry.adapter = countryAdapter
            countryAdapter.setNewData(countryInfoList as List<Any?>)
            item.findViewById<View>(R.id.tv_more)
                .setOnClickListener(HomeCountryClickListener(this, 16))
        } else {
            // The row's adapter is given a fresh empty list and told of it when the section is
            // hidden.
            countryAdapter.setNewData(null)
            llCountry.visibility = View.GONE
        }
    }
}
