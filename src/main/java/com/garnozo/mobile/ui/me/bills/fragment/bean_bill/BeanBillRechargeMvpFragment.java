/*
 * Shows a paged list of bean bill entries requested with type 3, with a sub-type filter fetched
 * through the same presenter. onLazyLoadData requests the type-3 list and a first page together.
 * The list comes back through onPackagesLoaded into typeItems, and pages come back through
 * BeanBillsPageCallback into onProductsLoaded. Picking a filter in setBillType stores
 * childType and reloads, so each following request sends it with the inherited page and
 * selectedTime.
 */
package com.garnozo.mobile.ui.me.bills.fragment.bean_bill;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.bills.adapter.BeanBillEarningAdapter;
import com.garnozo.mobile.ui.me.bills.fragment.BillBaseMvpFragment;
import com.garnozo.mobile.ui.me.bills.presenter.BeanBillPresenter;
import com.garnozo.mobile.ui.me.bills.presenter.BeanBillsPageCallback;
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
public final class BeanBillRechargeMvpFragment extends BillBaseMvpFragment<GoldBeanInfo, BeanBillEarningAdapter, BeanBillPresenter> {

    /**
     * Stays 0 until setBillType runs, and is sent as childType with every page request.
     */
    public int childType = 0;
    /**
     * The same object is returned by getFilterItems and cleared and refilled on each type result.
     */
    public final ArrayList<BillFilterItem> typeItems =
            new ArrayList<BillFilterItem>();

    @Override
    public final BaseQuickAdapter createAdapter() {
        return new BeanBillEarningAdapter();
    }

    @Override
    public final void onProductsLoaded(List products) {
        // A null list means the request failed or the response was empty; handleLoadResult gets it
        // as-is.
        handleLoadResult(getString(R.string.bill_no_data_text), 0, products);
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
        // Routes the page to onProductsLoaded.
        BeanBillsPageCallback callback = new BeanBillsPageCallback(presenter);
        Map<String, String> defaultParams = model.getDefaultParams();
        defaultParams.put("pageNo", String.valueOf(page));
        defaultParams.put("pageSize", "50");
        defaultParams.put("date", String.valueOf(selectedTime));
        // Must match the 3 passed to loadBeanBillTypes, so the filter sub-types belong to this
        // bill type.
        defaultParams.put("type", "3");
        defaultParams.put("childType", String.valueOf(childType));
        model.getRequest(UriProvider.getBillsRecordBean(), defaultParams, callback);
    }

    @Override
    public final void onPackagesLoaded(List packages) {
        // Clearing happens first, so a null result after failure leaves the filter empty rather
        // than stale.
        typeItems.clear();
        if (packages != null) {
            for (BeanBillTypeBean bean : (List<BeanBillTypeBean>) packages) {
                typeItems.add(new BillFilterItem(bean.getType(), bean.getTypeName(), ""));
            }
        }
    }

    @Override
    public final void onLazyLoadData() {
        getMvpPresenter().loadBeanBillTypes(3);
        // Both requests start back to back; the bill page does not wait for the type list.
        loadBills();
    }
}
