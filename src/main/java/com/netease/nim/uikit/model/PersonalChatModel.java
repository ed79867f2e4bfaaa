/*
 * Sends the personal-chat screen's server requests. Each method starts from getDefaultParams(),
 * adds request-specific keys and issues a GET or POST whose result goes to the caller's callback.
 * Unlike NimMessageModel, the image-permission and operation checks report through
 * HttpRequestCallBack<Object>. No state is shared between calls.
 */
package com.netease.nim.uikit.model;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.Map;

public class PersonalChatModel extends BaseMvpModel {

    public void checkAttentionByUid(String uid, HttpRequestCallBack<NimAttentionInfo> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("tgUid", uid);
        getRequest(UriProvider.getCheckUserFansAndBlack(), params, callBack);
    }


    public void joinAgency(long laborUnionId, HttpRequestCallBack<Object> callBack) {
        Map<String, String> params = getDefaultParams();
        params.put("laborUnionId", String.valueOf(laborUnionId));
        postRequest(UriProvider.joinAgency(), params, callBack);
    }

    public void praiseByUid(String targetId, HttpRequestCallBack<Object> callBack) {
        Map<String, String> params = getDefaultParams();
        // likedUid carries the target, and type is fixed at "1" for every praise sent from here.
        params.put("type", String.valueOf(1));
        params.put("likedUid", targetId);
        postRequest(UriProvider.praise(), params, callBack);
    }

    public void checkUserBlacklist(String account, HttpRequestCallBack<Json> callBack) {
        Map<String, String> param = getDefaultParams();
        param.put("tgUid", account);
        OkHttpManager.getInstance().getRequest(UriProvider.getCheckBlacklist(), param, callBack);
    }

    /**
     * Posts the default parameters alone; nothing identifies a target user or an operation.
     */
    public void checkMessageImagePermission(HttpRequestCallBack<Object> callBack) {
        OkHttpManager.getInstance().doPostRequest(UriProvider.checkUserOperation(), getDefaultParams(), callBack);
    }

    /**
     * type goes under operation and context under content; a null targetUid is sent as the text
     * "null" because of String.valueOf.
     */
    public void checkUserOperation(String targetUid, String context, String type, HttpRequestCallBack<Object> callBack) {
        Map<String, String> param = getDefaultParams();
        param.put("operation", type);
        param.put("content", context);
        param.put("tgUid", String.valueOf(targetUid));
        OkHttpManager.getInstance().doPostRequest(UriProvider.checkUserOperation(), param, callBack);
    }
}
