/*
 * Turns a list of dress tabs into mall dress types and hands them to showDressTypes. Tabs whose
 * isShow is false are dropped, and each remaining tab's integer type is mapped through
 * MallDressTypeCompanion.
 */
package com.garnozo.mobile.ui.me.shopping.activity;

import app.ui.callback.AttentionListView;

import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.garnozo.mobile.presenter.shopping.SyviNexPresenter;
import com.garnozo.mobile.ui.me.shopping.enumeration.MallDressType;
import com.pelridor.xchat_core.user.bean.DressTabBean;

import java.util.ArrayList;
import java.util.List;

import dresstype.MallDressTypeCompanion;

public class BaseStoreActivity extends BaseMvpActivity<AttentionListView, SyviNexPresenter> implements AttentionListView {
    /**
     * Empty in this class; showRecommendList delivers its filtered result here, so a subclass has
     * to override it for the types to be displayed.
     */
    public void showDressTypes(ArrayList<MallDressType> dressList) {
    }

    @Override
    public void showRecommendList(List<DressTabBean> tabProperties) {
        // A null or empty list returns early without calling showDressTypes, so the types shown
        // earlier are left untouched.
        if (tabProperties == null || tabProperties.isEmpty()) {
            return;
        }
        ArrayList<DressTabBean> tabs = new ArrayList<>();
        for (DressTabBean bean : tabProperties) {
            if (bean.isShow()) {
                tabs.add(bean);
            }
        }
        ArrayList<MallDressType> dressTypes = new ArrayList<>();
        for (DressTabBean tab : tabs) {
            // Types the companion cannot map come back null and are skipped, so the output keeps
            // tab order but can be shorter than the visible tabs; three visible tabs with one
            // unknown type yield two entries.
            MallDressType type = MallDressTypeCompanion.fromType(tab.getTypeInt());
            if (type != null) {
                dressTypes.add(type);
            }
        }
        showDressTypes(dressTypes);
    }
}
