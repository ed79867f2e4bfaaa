/*
 * Loads paged bill lists and the charge item list through the pay model, then hands each result to
 * the attached BillView. Every request is asynchronous. The anonymous callback looks up the view
 * only when the response arrives, and does nothing if no view is attached at that moment. Failures
 * of the three bill loads are folded into the success path with null data. The view therefore
 * always gets exactly one callback per request, and null means no list.
 */
package com.garnozo.mobile.ui.me.wallet.presenter;

import androidx.annotation.Nullable;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.bills.bean.ExpendInfo;
import com.pelridor.xchat_core.bills.bean.ExpendListInfo;
import com.pelridor.xchat_core.bills.bean.GameBillInfo;
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo;

import billing.BillView;

import java.util.List;

public final class ChargePresenter extends PayPresenter<BillView> {
   /**
    * page and billType go to the pay model unchanged; the view gets the bill list from the
    * response wrapper, or null when the wrapper itself is null.
    */
   public final void loadExpendBills(int page, long billType) {
      getPayModel().getExpendBills(page, billType, new HttpRequestCallBack<ExpendListInfo<ExpendInfo>>() {
         @Override
         public void onSuccess(@Nullable String response, @Nullable ExpendListInfo<ExpendInfo> data) {
            BillView view = getMvpView();
            if (view != null) {
               view.onGetExpendBills(data != null ? data.getBillList() : null);
            }
         }

         @Override
         public void onFailure(int code, @Nullable String msg) {
            // Routing a failure through onSuccess with null data means the view receives
            // onGetExpendBills(null), the same as an empty response.
            onSuccess(msg, null);
         }
      });
   }

   public final void loadGameBills(int page, long billType) {
      getPayModel().getGameBills(page, billType, new HttpRequestCallBack<ExpendListInfo<GameBillInfo>>() {
         @Override
         public void onSuccess(@Nullable String response, @Nullable ExpendListInfo<GameBillInfo> data) {
            BillView view = getMvpView();
            if (view != null) {
               view.onGetGameBills(data != null ? data.getBillList() : null);
            }
         }

         @Override
         public void onFailure(int code, @Nullable String msg) {
            onSuccess(msg, null);
         }
      });
   }

   public final void loadRechargeBills(int page, long billType) {
      getPayModel().getRechargeBills(page, billType, new HttpRequestCallBack<ExpendListInfo<ExpendInfo>>() {
         @Override
         public void onSuccess(@Nullable String response, @Nullable ExpendListInfo<ExpendInfo> data) {
            BillView view = getMvpView();
            if (view != null) {
               view.onGetRechargeBills(data != null ? data.getBillList() : null);
            }
         }

         @Override
         public void onFailure(int code, @Nullable String msg) {
            onSuccess(msg, null);
         }
      });
   }

   public final void loadChargeItems() {
      getPayModel().getChargeList(new HttpRequestCallBack<List<? extends ChargeItemInfo>>() {
         @Override
         public void onFailure(int code, @Nullable String msg) {
            // On failure the message is toasted first and then the list callback gets null. The
            // view is fetched again before the second call, and each use is null-checked.
            BillView view = getMvpView();
            if (view != null) {
               view.toast(msg);
            }
            view = getMvpView();
            if (view != null) {
               view.onGetChargeList(null);
            }
         }

         @Override
         public void onSuccess(@Nullable String response, @Nullable List<? extends ChargeItemInfo> data) {
            BillView view = getMvpView();
            if (view != null) {
               view.onGetChargeList(data);
            }
         }
      });
   }
}
