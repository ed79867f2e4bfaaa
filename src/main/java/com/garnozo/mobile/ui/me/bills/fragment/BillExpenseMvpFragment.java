/*
 * Shows the gift expense bill list, filtered by an expense type code. The fetch, reload and
 * lazy-load hooks all ask ChargePresenter.getGiftExpendBills for bills using page, filterType and
 * selectedTime. Loaded lists go to handleLoadResult together with a no-data message. The filter
 * menu is built from BillExpenseType and drops the gift types that config turns off.
 */
package com.garnozo.mobile.ui.me.bills.fragment;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.bills.adapter.GiftExpendAdapter;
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
public final class BillExpenseMvpFragment extends BillBaseMvpFragment<ExpendInfo, GiftExpendAdapter, ChargePresenter> {

    /**
     * Code of the selected BillExpenseType. It starts at 0, which is ALL.
     */
    public int filterType;

    @Override
    public final BaseQuickAdapter createAdapter() {
        return new GiftExpendAdapter();
    }

    @Override
    public final void onReloadRequested() {
        getMvpPresenter().getGiftExpendBills(page, filterType, selectedTime);
    }

    @Override
    public final void fetchData() {
        getMvpPresenter().getGiftExpendBills(page, filterType, selectedTime);
    }

    @Override
    public final List getFilterItems() {
        List<BillExpenseType> entries = new ArrayList<>();
        // Both passes compare type codes and keep declaration order. For example, with the lucky
        // entrance on and the magic entrance off, the menu is ALL, NORMAL_GIFT, LUCKY_GIFT,
        // DRESS_MALL, OTHER.
        for (BillExpenseType billType : BillExpenseType.getEntries()) {
            if (billType.getType() == BillExpenseType.LUCKY_GIFT.getType()
                    && !ConfigManager.showLuckGiftEntrance()) {
                continue;
            }
            entries.add(billType);
        }

        List<BillExpenseType> shownEntries = new ArrayList<>();
        for (BillExpenseType billType : entries) {
            // CRAZY_GIFT needs both the lucky and the magic entrances on, so turning off only the
            // lucky entrance hides it as well as LUCKY_GIFT.
            if (billType.getType() == BillExpenseType.CRAZY_GIFT.getType()
                    && (!ConfigManager.showLuckGiftEntrance() || !ConfigManager.INSTANCE.showMagicGiftEntrance())) {
                continue;
            }
            shownEntries.add(billType);
        }
        List<BillFilterItem> filterItems = new ArrayList<>(shownEntries.size());
        for (BillExpenseType type : shownEntries) {
            // Each item carries the type code, the label resource and 0.
            filterItems.add(new BillFilterItem(type.getType(), type.getRes(), 0));
        }
        return filterItems;
    }

    @Override
    public final void setBillType(int filterType) {
        // The code is stored before onReloadData so that the fetch methods, which read this field,
        // use the new type.
        this.filterType = filterType;
        onReloadData();
    }

    @Override
    public final void onOrderListLoaded(List expendInfos) {
        handleLoadResult(getString(R.string.bill_no_data_text), 0, expendInfos);
    }

    @Override
    public final void onLazyLoadData() {
        getMvpPresenter().getGiftExpendBills(page, filterType, selectedTime);
    }
}
