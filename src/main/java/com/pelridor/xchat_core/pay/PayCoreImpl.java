/*
 * IPayCore over the backend: getWalletInfo asks /purse/query (fresh, not cached) for the signed-in
 * user and keeps the answer; addGold/minusGold change the kept balance so the gift panels show it
 * at once, and the next query replaces it with the server's figure. Listeners are told through
 * CoreManager (onGetWalletInfo, onWalletInfoUpdate).
 */
package com.pelridor.xchat_core.pay;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.pay.bean.WalletInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;

import java.util.Map;

public class PayCoreImpl extends AbstractBaseCore implements IPayCore {

    private volatile WalletInfo walletInfo;

    @Override
    public void getWalletInfo(long uid) {
        IAuthCore auth = CoreManager.getCore(IAuthCore.class);
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(uid));
        params.put("ticket", auth.getTicket());
        params.put("Cache-Control", "no-cache");
        OkHttpManager.getInstance().getRequest(UriProvider.getWalletInfos(), params,
                new HttpRequestCallBack<WalletInfo>() {
                    @Override
                    public void onSuccess(String message, WalletInfo response) {
                        if (response == null) return;
                        // Only the signed-in user's purse is kept as the current one.
                        if (uid == auth.getCurrentUid()) walletInfo = response;
                        notifyClients(IPayCoreClient.class, "onGetWalletInfo", response);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                    }
                });
    }

    @Override
    public WalletInfo getCurrentWalletInfo() {
        return walletInfo;
    }

    @Override
    public void addGold(double gold) {
        changeGold(gold);
    }

    @Override
    public void minusGold(double gold) {
        changeGold(-gold);
    }

    private synchronized void changeGold(double delta) {
        WalletInfo info = walletInfo;
        if (info == null) return;
        info.setGoldNum(info.getGoldNum() + delta);
        notifyClients(IPayCoreClient.class, "onWalletInfoUpdate", info);
    }
}
