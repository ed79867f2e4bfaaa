/*
 * One zero-argument function object serves as several providers for HomePageLiveCountryFragment,
 * picked by type. Type 0 hides the status view, type 1 returns the country tab view, and type 2
 * returns a country popup whose selections go to the type 3 callback. Any other type sets up
 * paging on the list: it installs the adapter and layout manager and returns the adapter.
 */
package com.garnozo.mobile.ui.home.fragment

import app.compose.lambda.CountrySelectPopup

class HomeCountryProvider(
        private val fragment: HomePageLiveCountryFragment,
        private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        when (type) {
            0 -> {
                fragment.hideStatus()
            }
            1 -> {
                return fragment.binding.tabCountry
            }
            2 -> {
                return fragment.run { CountrySelectPopup(requireContext(), roomTypeName) }
                        .apply {
                            selectionListener = { HomeCountryCallbacks(fragment, 3).invoke(it) }
                        }
            }
            else -> {
                return fragment.binding.rvBaseList
                        .let {
                            val binder = cn.leo.paging_ktx.ext.d_2(it)
                            it.adapter = binder.a
                            HomePageLiveCountryFragment.setupAdapter(fragment, binder)
                            it.layoutManager = binder.b
                            return@let binder.a
                        }
            }
        }
        return Unit
    }
}
