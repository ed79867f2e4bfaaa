/*
 * Lists gold bean game bills for the selected day. It has the same flow as the coin game bills
 * screen, but loads go through BeanBillPresenter.getGameBillsList with the current page, billType and
 * selectedTime, and results arrive in onHistoryLoaded. The type filter keeps only the games whose
 * config allows gold beans, placed between the "all" (0) and activity (-1) entries.
 */
package com.garnozo.mobile.ui.me.bills.fragment.bean_bill

import billfilter.BillFilterItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.bills.adapter.BeanBillGameAdapter
import com.garnozo.mobile.ui.me.bills.fragment.BillBaseMvpFragment
import com.garnozo.mobile.ui.me.bills.presenter.BeanBillPresenter
import com.qualerix.androidx.international.utils.LocaleUtils
import com.pelridor.xchat_core.bills.bean.GoldBeanInfo
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.qualerix.androidx.international.utils.LanguageStorage
import mvp.PresenterBinding

@PresenterBinding(BeanBillPresenter::class)
class BeanBillGameMvpFragment
() : BillBaseMvpFragment<GoldBeanInfo, BeanBillGameAdapter, BeanBillPresenter>() {
    // 0 matches the "all" entry and is the starting value; only setBillType changes it.
    @JvmField var billType = 0

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return BeanBillGameAdapter()
    }

    override fun onReloadRequested() {
        mvpPresenter.getGameBillsList(page, billType, selectedTime)
    }

    override fun fetchData() {
        mvpPresenter.getGameBillsList(page, billType, selectedTime)
    }

    override fun getFilterItems(): MutableList<BillFilterItem>? {
        val context = BasicConfig.INSTANCE.appContext
        var languageCode = LanguageStorage.getSavedLanguage(context)
            // The language code picks each game's localized label and falls back to the system
            // language when empty.
            if (StringUtils.isEmpty(languageCode))languageCode = LocaleUtils.getSystemLanguageCode()

        val others = mutableListOf<BillFilterItem>()
        others.add(BillFilterItem(0,  R.string.bill_type_all, 0))
        // Only games whose canUseGoldBean returns true get an entry; a null config list leaves
        // just "all" and activity.
        ConfigManager.getGameConfigs()?.filter { it.canUseGoldBean() }?.forEach { config->
            others.add(
                BillFilterItem(config.gameMark?.toIntOrNull() ?: 0,  config.getNameLocal(languageCode), config.iconUrl))
        }
        others.add(BillFilterItem(-1,  R.string.activity_title, R.mipmap.iv_bill_activity))
        return others
    }

    override fun setBillType(type: Int) {
        billType = type
        // Reloads so the list matches the newly chosen type.
        onReloadData()
    }

    override fun onLazyLoadData() {
        mvpPresenter.getGameBillsList(page, billType, selectedTime)
    }

    override fun onHistoryLoaded(data: List<Any?>?) {
        // Passes the page to handleLoadResult, with the no-data text for an empty result.
        handleLoadResult(getString(R.string.bill_no_data_text), 0, data)
    }

}
