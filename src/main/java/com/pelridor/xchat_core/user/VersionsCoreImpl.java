/*
 * The version core behind VersionsCore. checkVersion asks the backend which version this build
 * should run (/version/get, with the app version in the default parameters) and hands the answer
 * to the VersionsCoreClient listeners (onVersionUpdateDialog), which decide whether to prompt.
 * requestSensitiveWord fetches the sensitive-word pattern (/sensitiveWord/regex) and keeps it;
 * getSensitiveWordData gives the pattern kept, empty until one has arrived. Each request starts
 * when it is called; the Single it returns tells whether the backend answered.
 */
package com.pelridor.xchat_core.user;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.user.bean.CheckUpdateBean;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;

import io.reactivex.Single;
import io.reactivex.subjects.SingleSubject;

public class VersionsCoreImpl extends AbstractBaseCore implements VersionsCore {

    private volatile String sensitiveWordData = "";

    @Override
    public Single<Boolean> checkVersion() {
        final SingleSubject<Boolean> answered = SingleSubject.create();
        OkHttpManager.getInstance().getRequest(UriProvider.checkUpdata(), CommonParamUtil.getDefaultParam(),
                new HttpRequestCallBack<CheckUpdateBean>() {
                    @Override
                    public void onSuccess(String message, CheckUpdateBean response) {
                        notifyClients(VersionsCoreClient.class, VersionsCoreClient.METHOD_VERSION_UPDATE_DIALOG, response);
                        answered.onSuccess(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        answered.onSuccess(false);
                    }
                });
        return answered;
    }

    @Override
    public Single<Boolean> requestSensitiveWord() {
        final SingleSubject<Boolean> answered = SingleSubject.create();
        OkHttpManager.getInstance().getRequest(UriProvider.getSensitiveWord(), CommonParamUtil.getDefaultParam(),
                new HttpRequestCallBack<String>() {
                    @Override
                    public void onSuccess(String message, String response) {
                        sensitiveWordData = response == null ? "" : response;
                        answered.onSuccess(true);
                    }

                    @Override
                    public void onFailure(int code, String msg) {
                        answered.onSuccess(false);
                    }
                });
        return answered;
    }

    @Override
    public String getSensitiveWordData() {
        return sensitiveWordData;
    }
}
