/*
 * Shows a paged list of bean bill entries requested with type 3, with a sub-type filter.
 * onLazyLoadData asks BeanBillPresenter for the type list and then loads a page. Types come back
 * through onPackagesLoaded into typeItems, and pages come back through
 * GiftExpendBillsPageCallback into onChannelsLoaded. setBillType stores childType and
 * reloads, so every later request carries it along with the inherited page and selectedTime.
 */
package com.garnozo.mobile.ui.me.bills.fragment.bean_bill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.bills.adapter.BeanBillGiftExpendAdapter;
import com.garnozo.mobile.ui.me.bills.fragment.BillBaseMvpFragment;
import com.garnozo.mobile.ui.me.bills.presenter.BeanBillPresenter;
import com.garnozo.mobile.ui.me.bills.presenter.GiftExpendBillsPageCallback;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.bills.bean.BeanBillTypeBean;
import com.pelridor.xchat_core.bills.bean.GoldBeanInfo;
import com.pelridor.xchat_core.manager.BaseMvpModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import mvp.PresenterBinding;

import billmodel.BillRequestModel;

import billfilter.BillFilterItem;

@PresenterBinding(BeanBillPresenter.class)
public final class BeanBillExpenseMvpFragment extends BillBaseMvpFragment<GoldBeanInfo, BeanBillGiftExpendAdapter, BeanBillPresenter> {

    /**
     * Sent as childType on every page request; stays 0 until setBillType changes it.
     */
    public int childType = 0;
    /**
     * getFilterItems returns this same object, and it is refilled in place, so a holder sees each
     * new type list.
     */
    public final ArrayList<BillFilterItem> typeItems =
            new ArrayList<BillFilterItem>();

    @Override
    public final BaseQuickAdapter createAdapter() {
        return new BeanBillGiftExpendAdapter();
    }

    @Override
    public final void fetchData() {
        loadBills();
    }

    @Override
    public final void onReloadRequested() {
        loadBills();
    }

    @Override
    public final void onChannelsLoaded(List products) {
        // products is null after a failed request and reaches handleLoadResult unchanged.
        handleLoadResult(getString(R.string.bill_no_data_text), 0, products);
    }

    @Override
    public final List<BillFilterItem> getFilterItems() {
        return typeItems;
    }

    @Override
    public final void setBillType(int childType) {
        this.childType = childType;
        onReloadData();
    }

    public final void loadBills() {
        BeanBillPresenter presenter = getMvpPresenter();
        BaseMvpModel model = (BillRequestModel) presenter.modelLazy.getValue();
        // This callback delivers the page to onChannelsLoaded.
        GiftExpendBillsPageCallback callback = new GiftExpendBillsPageCallback(presenter);
        Map<String, String> defaultParams = model.getDefaultParams();
        defaultParams.put("pageNo", String.valueOf(page));
        // Pages hold 50 entries; page and selectedTime are read from the base fragment at call
        // time.
        defaultParams.put("pageSize", "50");
        defaultParams.put("date", String.valueOf(selectedTime));
        defaultParams.put("type", "2");
        defaultParams.put("childType", String.valueOf(childType));
        model.getRequest(UriProvider.getBillsRecordBean(), defaultParams, callback);
    }

    @Override
    public final void onPackagesLoaded(List packages) {
        // Cleared before the null check, so a failed type request empties the filter; entries keep
        // the order received, with no duplicate check.
        typeItems.clear();
        if (packages != null) {
            for (BeanBillTypeBean bean : (List<BeanBillTypeBean>) packages) {
                typeItems.add(new BillFilterItem(bean.getType(), bean.getTypeName(), ""));
            }
        }
    }

    @Override
    public final void onLazyLoadData() {
        getMvpPresenter().loadBeanBillTypes(2);
        // Not chained to the type request, so the first page may arrive before typeItems is
        // filled.
        loadBills();
    }
}
