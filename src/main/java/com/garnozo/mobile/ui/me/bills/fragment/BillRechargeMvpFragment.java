/*
 * Shows the coin record bill list, filtered by a BillType code. Every fetch hook calls
 * ChargePresenter.getBillsList with page, filterType and selectedTime. Loaded records go to
 * handleLoadResult together with a no-data message. The filter menu lists BillType in declaration
 * order and hides the agent lucky gift and crazy gift entries when config turns their entrances
 * off.
 */
package com.garnozo.mobile.ui.me.bills.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.bills.adapter.ChargeBillsAdapter;
import com.garnozo.mobile.ui.me.wallet.presenter.ChargePresenter;
import com.pelridor.xchat_core.bills.bean.ExpendInfo;
import com.pelridor.xchat_core.manager.config.ConfigManager;

import java.util.ArrayList;
import java.util.List;


import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

import mvp.PresenterBinding;

import billfilter.BillFilterItem;

@PresenterBinding(ChargePresenter.class)
public final class BillRechargeMvpFragment extends BillBaseMvpFragment<ExpendInfo, ChargeBillsAdapter, ChargePresenter> {

    /**
     * Code of the selected BillType. It stays 0 (ALL) until setBillType is called.
     */
    public int filterType;

    @Override
    public final BaseQuickAdapter createAdapter() {
        return new ChargeBillsAdapter();
    }

    @Override
    public final void onReloadRequested() {
        getMvpPresenter().getBillsList(page, filterType, selectedTime);
    }

    @Override
    public final void fetchData() {
        getMvpPresenter().getBillsList(page, filterType, selectedTime);
    }

    @Override
    public final List getFilterItems() {
        List<BillType> entries = new ArrayList<>();
        // Only the lucky gift entrance flag hides AGENT_LUCKY_GIFT, which is matched by its code
        // 4.
        for (BillType billType : BillType.getEntries()) {
            if (billType.getType() == BillType.AGENT_LUCKY_GIFT.getType()
                    && !ConfigManager.showLuckGiftEntrance()) {
                continue;
            }
            entries.add(billType);
        }
        List<BillType> shownEntries = new ArrayList<>();
        for (BillType billType : entries) {
            // CRAZY_GIFT (code 10) stays only when both entrances are on. For example, with the
            // lucky entrance off the menu has nine items, missing codes 4 and 10. With lucky on
            // and magic off it has ten, missing only 10.
            if (billType.getType() == BillType.CRAZY_GIFT.getType()
                    && (!ConfigManager.showLuckGiftEntrance() || !ConfigManager.INSTANCE.showMagicGiftEntrance())) {
                continue;
            }
            shownEntries.add(billType);
        }

        List<BillFilterItem> filterItems = new ArrayList<>(shownEntries.size());
        for (BillType type : shownEntries) {
            filterItems.add(new BillFilterItem(type.getType(), type.getRes(), 0));
        }
        return filterItems;
    }

    @Override
    public final void setBillType(int filterType) {
        // The code is set before onReloadData, so any fetch that follows reads the new code.
        this.filterType = filterType;
        onReloadData();
    }

    @Override
    public final void onCoinRecordsLoaded(List coinRecordVoList) {
        // Passes the same empty-state text and 0 as the expense list does.
        handleLoadResult(getString(R.string.bill_no_data_text), 0, coinRecordVoList);
    }

    @Override
    public final void onLazyLoadData() {
        getMvpPresenter().getBillsList(page, filterType, selectedTime);
    }


    public enum BillType {
        /**
         * Menu order follows declaration, not code, so COIN_AGENT_RECHARGE (11) appears before
         * AGENT_LUCKY_GIFT (4). Code 6 is unused.
         */
        ALL(0, R.string.bill_type_all),
        OFFICIAL(1, R.string.bill_type_official),
        RECHARGE(2, R.string.bill_type_recharge),
        AGENT_RECHARGE(3, R.string.setting_labor_union),
        COIN_AGENT_RECHARGE(11, R.string.bill_type_agent_recharge),
        AGENT_LUCKY_GIFT(4, R.string.bill_type_agent_lucky_gift),
        REBATE(7, R.string.bill_type_rebate),
        CRAZY_GIFT(10, R.string.bill_type_crazy_gift),
        LIQUID_COIN(5, R.string.bill_type_activity_coin),
        LIVE_EVENTS(8, R.string.bill_type_live_events),
        BOMB(9, R.string.room_bomb);

        /**
         * Built once from values() and shared by every getFilterItems call.
         */
        private static final EnumEntries<BillType> allEntries = EnumEntriesKt.enumEntries(BillType.values());

        public static EnumEntries<BillType> getEntries() {
            return allEntries;
        }

        private final int type;
        private final int res;

        BillType(int type, int res) {
            this.type = type;
            this.res = res;
        }

        public int getRes() {
            return res;
        }

        public int getType() {
            return type;
        }
    }
}
