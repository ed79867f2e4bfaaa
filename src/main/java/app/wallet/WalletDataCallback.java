/*
 * Declares the callbacks that wallet and payment logic uses to hand results back to a screen:
 * balances, coins, banners, product and package lists, orders, pay info and error text.
 */
package app.wallet;

import billing.OrderInfo;

import com.pelridor.erban.libcommon.base.BaseView;
import com.pelridor.xchat_core.home.BannerInfo;
import com.pelridor.xchat_core.pay.bean.FirstChargeAwardBean;
import com.pelridor.xchat_core.pay.bean.WalletInfo;

import java.util.List;

/**
 * Every method has an empty default body, so an implementer overrides only the callbacks its
 * screen shows; a callback that is not overridden is silently dropped.
 */
public interface WalletDataCallback extends BaseView {
    default void onBalanceUpdated(OrderInfo orderInfo) {}
    default void onBannerLoaded(BannerInfo bannerInfo) {}
    /**
     * The list callbacks take raw List, so element types are not checked here and a wrong cast
     * fails only inside the implementer.
     */
    default void onChannelsLoaded(List list) {}
    default void onCoinRecordsLoaded(List list) {}
    default void onCoinUpdated(OrderInfo orderInfo) {}
    default void onErrorMessage(String str) {}
    default void onFirstChargeAward(FirstChargeAwardBean firstChargeAwardBean) {}
    default void onGiftsLoaded(List list) {}
    default void onHistoryLoaded(List list) {}
    default void onOrderCreated(String str, String str2, String str3) {}
    default void onOrderListLoaded(List list) {}
    default void onPackagesLoaded(List list) {}
    default void onPayInfoLoaded(String str, OrderInfo orderInfo) {}
    default void onPayResult(String str, OrderInfo orderInfo) {}
    default void onPayTypesLoaded(List list) {}
    default void onProductsLoaded(List list) {}
    default void onWalletLoaded(WalletInfo walletInfo) {}
}
