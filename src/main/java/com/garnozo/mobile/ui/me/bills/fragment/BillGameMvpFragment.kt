/*
 * Lists game bill records for the selected day. Every load path, whether lazy, reload or fetch,
 * calls ChargePresenter.getGameBillsList with the current page, billType and selectedTime, and
 * results reach onGiftsLoaded, which passes them to handleLoadResult with the no-data text. The
 * filter offers an "all" entry (0), one entry per configured game and an activity entry (-1);
 * picking one stores billType and reloads.
 */
package com.garnozo.mobile.ui.me.bills.fragment

import billfilter.BillFilterItem
import com.chad.library.adapter.base.BaseQuickAdapter
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.bills.adapter.RoomGameBillsAdapter
import com.garnozo.mobile.ui.me.wallet.presenter.ChargePresenter
import com.qualerix.androidx.international.utils.LocaleUtils
import com.pelridor.xchat_core.bills.bean.GameBillInfo
import com.pelridor.xchat_core.manager.config.ConfigManager
import com.pelridor.xchat_framework.util.config.BasicConfig
import com.pelridor.xchat_framework.util.util.StringUtils
import com.qualerix.androidx.international.utils.LanguageStorage
import mvp.PresenterBinding

@PresenterBinding(ChargePresenter::class)
class BillGameMvpFragment
() : BillBaseMvpFragment<GameBillInfo, RoomGameBillsAdapter, ChargePresenter>() {

    // 0 matches the "all" filter entry and is the starting value; setBillType replaces it.
    @JvmField var billType = 0

    override fun createAdapter(): BaseQuickAdapter<*, *> {
        return RoomGameBillsAdapter()
    }

    override fun onReloadRequested() {
        mvpPresenter.getGameBillsList(page, billType, selectedTime)
    }

    override fun fetchData() {
        mvpPresenter.getGameBillsList(page, billType, selectedTime)
    }

    override fun getFilterItems(): MutableList<BillFilterItem>? {
        val context = BasicConfig.INSTANCE.appContext
        // The app's language code is used to choose each game's localized name, falling back to
        // the system language when it is empty.
        var languageCode = LanguageStorage.getSavedLanguage(context)
            if (StringUtils.isEmpty(languageCode))languageCode = LocaleUtils.getSystemLanguageCode()

        val others = mutableListOf<BillFilterItem>()
        others.add(BillFilterItem(0,  R.string.bill_type_all, 0))
        // When gameConfigs is null, only the "all" and activity entries remain.
        ConfigManager.getGameConfigs()?.forEach { config->
            others.add(
                    BillFilterItem(config.gameMark?.toIntOrNull() ?: 0,  config.getNameLocal(languageCode), config.iconUrl))
        }
        others.add(BillFilterItem(-1,  R.string.activity_title, R.mipmap.iv_bill_activity))
        return others
    }

    override fun setBillType(type: Int) {
        billType = type
        // Reloads so the list reflects the new type.
        onReloadData()
    }

    override fun onLazyLoadData() {
        mvpPresenter.getGameBillsList(page, billType, selectedTime)
    }

    override fun onGiftsLoaded(data: List<Any?>?) {
        handleLoadResult(getString(R.string.bill_no_data_text), 0, data)
    }

}
