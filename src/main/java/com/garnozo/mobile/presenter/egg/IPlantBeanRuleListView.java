/*
 * View contract for the rule list screen. Both toast overloads default to no-ops unless
 * overridden.
 */
package com.garnozo.mobile.presenter.egg;

import com.pelridor.erban.libcommon.base.BaseView;

import java.util.List;

public interface IPlantBeanRuleListView extends BaseView {
    @Override
    default void toast(int resId) {
    }

    @Override
    default void toast(String msg) {
    }

    @Override
    void dismissDialog();

    @Override
    void finish();

    void showRuleList(List<String> list);
}
