/*
 * One-argument callback that, given a DressItemBean, builds a purchase prompt and shows it in a
 * ComposeOkCancelDialog. The dialog is handed a ConfirmAction that calls MallViewModel.buy with
 * the stored context. Nothing is bought inside this callback itself.
 */
package com.garnozo.mobile.ui.me.shopping.compose;

import android.content.Context;

import com.garnozo.mobile.R;
import com.garnozo.mobile.compose.base.ComposeOkCancelDialog;
import com.pelridor.xchat_core.ext.ActivityExtKt;
import com.pelridor.xchat_core.ext.StringExtKt;
import com.pelridor.xchat_core.user.bean.DressItemBean;

import kotlin.Unit;

public final class BuyDressItemConfirm implements kotlin.jvm.functions.Function1 {
    public final int id;
    public final Context context;
    public final MallViewModel viewModel;

    public BuyDressItemConfirm(int i, Context context, MallViewModel mallViewModel) {
        this.id = i;
        this.context = context;
        this.viewModel = mallViewModel;
    }

    @Override
    public final Object invoke(Object item) {
        int i = this.id;
        // The cast lets null through; a null item shows no dialog and still returns Unit.
        DressItemBean dressItemBean = (DressItemBean) item;
        switch (i) {
            case 0:
                if (dressItemBean != null) {
                    // The arguments fill buy_mail_item in the order price, name, time; a price of
                    // 100 and a time of 7 become the strings "100" and "7" before formatting.
                    String stringRes = StringExtKt.toStringRes(R.string.buy_mail_item, String.valueOf(dressItemBean.getGoldPrice()), dressItemBean.getName(), String.valueOf(dressItemBean.getEffectiveTime()));
                    MallViewModel mallViewModel = this.viewModel;
                    Context context = this.context;
                    // The dialog is shown on the same context that ConfirmAction later hands to
                    // buy.
                    ActivityExtKt.showDialogFragment(this.context, new ComposeOkCancelDialog(stringRes, new ConfirmAction(0, context, mallViewModel)));
                }
                return Unit.INSTANCE;
            default:
                if (dressItemBean != null) {
                    String stringRes2 = StringExtKt.toStringRes(R.string.buy_mail_item, String.valueOf(dressItemBean.getGoldPrice()), dressItemBean.getName(), String.valueOf(dressItemBean.getEffectiveTime()));
                    MallViewModel mallViewModel2 = this.viewModel;
                    Context context2 = this.context;
                    // This branch differs from case 0 only in giving ConfirmAction id 1; both ids
                    // lead to the same buy call.
                    ActivityExtKt.showDialogFragment(this.context, new ComposeOkCancelDialog(stringRes2, new ConfirmAction(1, context2, mallViewModel2)));
                }
                return Unit.INSTANCE;
        }
    }
}
