/*
 * The wallet view ChargePresenter reports to: the pages of expense, game and recharge bills it
 * loaded (null when a load failed) and the list of charge items on sale, on top of the wallet
 * callbacks every pay screen gets.
 */
package billing

import app.wallet.WalletDataCallback
import com.pelridor.xchat_core.bills.bean.ExpendInfo
import com.pelridor.xchat_core.bills.bean.GameBillInfo
import com.pelridor.xchat_core.pay.bean.ChargeItemInfo

interface BillView : WalletDataCallback {
    fun onGetExpendBills(list: List<ExpendInfo>?)

    fun onGetGameBills(list: List<GameBillInfo>?)

    fun onGetRechargeBills(list: List<ExpendInfo>?)

    fun onGetChargeList(list: List<ChargeItemInfo>?)
}
