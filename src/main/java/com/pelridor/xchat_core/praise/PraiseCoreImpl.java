/*
 * Sends like, unlike and like-status requests about another user to the server, and reports each
 * outcome to IPraiseClient listeners by callback name. Every request starts from CommonParamUtil's
 * default parameters plus the current uid and ticket from IAuthCore. praise and cancelPraise post
 * to the same praise URI and differ only in the type value, while isPraised issues a GET to the
 * isLike URI. A successful like or unlike also asks IIMFriendCore to refresh friends. Results
 * arrive asynchronously through MyCallBack, so callers learn the outcome only through these
 * notifications.
 */
package com.pelridor.xchat_core.praise;

import android.util.ArrayMap;

import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.im.friend.IIMFriendCore;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.coremanager.AbstractBaseCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.result.ServiceResult;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;

public class PraiseCoreImpl extends AbstractBaseCore implements IPraiseCore {

    public PraiseCoreImpl() {
        // Registers this core with CoreManager as soon as it is constructed.
        CoreManager.addClient(this);
    }

    @Override
    public void praise(final String likedUid) {
        java.util.Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        // type 1 selects the like action on the shared praise endpoint, and cancelPraise sends 2
        // to the same URI.
        params.put("type", String.valueOf(1));
        params.put("likedUid", likedUid);
        OkHttpManager.getInstance().doPostRequest(UriProvider.praise(), params, new MyCallBack<ServiceResult>() {
            @Override
            public void onError(Exception e) {
                // Transport errors and server rejections both end in onPraiseFaith with a message
                // and the target uid, so listeners have a single failure path.
                notifyClients(IPraiseClient.class, "onPraiseFaith", e.getMessage(), likedUid);
            }

            @Override
            public void onResponse(ServiceResult response) {
                if (response != null && response.isSuccess()) {
                    // Listeners receive onPraise before the friend list refresh is requested.
                    notifyClients(IPraiseClient.class, "onPraise", likedUid);
                    CoreManager.getCore(IIMFriendCore.class).notifyUpdateFriends();
                } else {
                    notifyClients(IPraiseClient.class, "onPraiseFaith", response != null ? response.getMessage() : null, likedUid);
                }
            }
        });
    }

    @Override
    public void cancelPraise(final String canceledUid, final boolean showNotice) {
        java.util.Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("type", String.valueOf(2));
        params.put("likedUid", canceledUid);
        OkHttpManager.getInstance().doPostRequest(UriProvider.praise(), params, new MyCallBack<ServiceResult>() {
            @Override
            public void onError(Exception e) {
                // Failures carry only the uid, never showNotice, which reaches listeners only on
                // success.
                notifyClients(IPraiseClient.class, "onCanceledPraiseFaith", e.getMessage(), canceledUid);
            }

            @Override
            public void onResponse(ServiceResult response) {
                if (response != null && response.isSuccess()) {
                    // showNotice is never sent to the server. It is only passed through to
                    // onCanceledPraise for the listener to act on.
                    notifyClients(IPraiseClient.class, "onCanceledPraise", canceledUid, showNotice);
                    CoreManager.getCore(IIMFriendCore.class).notifyUpdateFriends();
                } else {
                    notifyClients(IPraiseClient.class, "onCanceledPraiseFaith", response != null ? response.getMessage() : null, canceledUid);
                }
            }
        });
    }

    @Override
    public void isPraised(final String isLikeUid) {
        java.util.Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        // Here the target goes under the isLikeUid key, unlike the likedUid key used by the two
        // praise calls.
        params.put("isLikeUid", isLikeUid);

        OkHttpManager.getInstance().getRequest(UriProvider.isLike(), params, new MyCallBack<ServiceResult<Boolean>>() {
            @Override
            public void onError(Exception e) {
                notifyClients(IPraiseClient.class, "onIsLikedFail", e.getMessage(), isLikeUid);
            }

            @Override
            public void onResponse(ServiceResult<Boolean> response) {
                // A null response is dropped without notifying any listener.
                if (response == null)
                    return;
                if (response.isSuccess()) {
                    // A success that carries no data is reported as onIsLikedFail, so onIsLiked
                    // always delivers a non-null Boolean.
                    if (response.getData() != null)
                        notifyClients(IPraiseClient.class, "onIsLiked", response.getData(), isLikeUid);
                    else
                        notifyClients(IPraiseClient.class, "onIsLikedFail", response.getMessage(), isLikeUid);
                } else {
                    notifyClients(IPraiseClient.class, "onIsLikedFail", response.getMessage(), isLikeUid);
                }
            }
        });
    }
}
