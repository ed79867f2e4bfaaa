/*
 * The wallet core: fetches the user's purse, keeps the last one, and moves its gold balance
 * locally when a gift is sent or won. Listeners (IPayCoreClient) hear onGetWalletInfo after a
 * fetch and onWalletInfoUpdate after a local change. Nothing here buys or marks anything paid.
 */
package com.pelridor.xchat_core.pay;

import com.pelridor.xchat_core.pay.bean.WalletInfo;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

public interface IPayCore extends IBaseCore {

    void getWalletInfo(long uid);

    WalletInfo getCurrentWalletInfo();

    void addGold(double gold);

    void minusGold(double gold);
}
