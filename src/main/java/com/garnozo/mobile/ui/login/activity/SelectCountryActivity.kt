/*
 * Shows a non-paging list of countries and returns the tapped one to the caller as a
 * "selectedCountry" extra with RESULT_OK. The list is taken from memory first, then from
 * DemoCache, and only then from the presenter. The presenter's onGetCountryListResult callback
 * stores its list for later refreshes. Search typing reaches prepareRequest through the text
 * watcher, and each keystroke is debounced into a CountrySearchLambda built from the current query.
 */
package com.garnozo.mobile.ui.login.activity

import android.content.Intent
import android.os.Parcelable
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.base.activity.BaseMvpListActivity
import com.garnozo.mobile.presenter.login.ILoginMvpView
import com.garnozo.mobile.presenter.login.LoginPresenter
import com.garnozo.mobile.ui.login.adapter.SelectCountryAdapter
import app.binding.ActivitySelectCountryBinding
import com.pelridor.xchat_core.DemoCache
import com.pelridor.xchat_core.ext.Debouncer
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.statistic.FirebaseStatisticManager
import mvp.PresenterBinding
import util.CollectionUtils

@PresenterBinding(LoginPresenter::class)
class SelectCountryActivity : BaseMvpListActivity<SelectCountryAdapter?, ILoginMvpView?, LoginPresenter?>(), ILoginMvpView {
    /**
     * Null until the first load; once filled, refreshes reuse it without touching the cache or the
     * presenter.
     */
    var countryList: MutableList<CountryInfo?>? = null
        private set
    val debouncer by lazy { Debouncer(scope = lifecycleScope) }
    private val bindingLazy by lazy { ActivitySelectCountryBinding.inflate(layoutInflater) }

    override fun onListViewReady() {
        adapter?.setOnItemClickListener(this)
    }

    override fun initData() {
        bindingLazy.cancelView.let { it.setOnClickListener(SelectCountryCloseClickListener(it, this)) }
        bindingLazy.searchInput.addTextChangedListener(CountrySearchTextWatcher(this, 3))
    }

    override fun startRefresh() {
        FirebaseStatisticManager.onFirebaseEvent("access_countrypage")
        loadCountryList()
    }

    override fun isLoadMoreEnabled(): Boolean {
        return false
    }

    override fun createCustomView(): View {
        return bindingLazy.root
    }

    override fun prepareRequest() {
        // A null query becomes an empty string; the debouncer collapses rapid typing into a single
        // dispatch.
        debouncer.debounce(CountrySearchLambda(15, bindingLazy.searchInput.text?.toString() ?: "", this))
    }

    override fun onGetCountryListResult(countryList: MutableList<CountryInfo?>) {
        this.countryList = countryList
        handleLoadResult(getString(R.string.no_list_data), 0, countryList)
    }

    override fun onItemClick(adapter: BaseQuickAdapter<*, *>?, view: View, position: Int) {
        if (!isAdapterEmpty) {
            val intent = Intent()
            // Holds the Intent returned by putExtra, not the country. It is null when no item
            // exists at position, and then the activity stays open without setting a result.
            val countryInfo = this.adapter?.data?.get(position)?.let { intent.putExtra("selectedCountry", it as Parcelable) }
            if (countryInfo != null) {
                setResult(RESULT_OK, intent)
                finish()
            }
        }
    }

    override fun onReloadData() {
        // Unlike startRefresh, this skips the memory list and DemoCache and asks the presenter
        // directly.
        mvpPresenter?.getCountryList()
    }

    override fun createAdapter(): SelectCountryAdapter {
        return SelectCountryAdapter()
    }

    override fun getTitleText(): String {
        return getString(R.string.please_select_country)
    }

    fun loadCountryList() {
        // Example: on the first refresh countryList is null, so DemoCache is read. An empty cache
        // then triggers the presenter, whose answer arrives later in onGetCountryListResult.
        if (CollectionUtils.isEmpty(countryList)) {
            countryList = DemoCache.readCountryInfo()
            // Fall back to the server only when the local cache is empty too
            if (CollectionUtils.isEmpty(countryList)) {
                mvpPresenter?.getCountryList()
            } else {
                handleLoadResult(getString(R.string.no_list_data), 0, countryList)
            }
        } else {
            handleLoadResult(getString(R.string.no_list_data), 0, countryList)
        }
    }

    companion object {
        const val DEFAULT_FLAG = 0
    }
}
