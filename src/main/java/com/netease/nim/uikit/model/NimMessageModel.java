/*
 * Sends the chat screen's server calls: each method takes the shared parameter map from
 * getDefaultParams, adds its own keys and hands URL, map and callback either to OkHttpManager
 * directly or to the inherited getRequest and postRequest helpers. Nothing is returned; results
 * and failures arrive only through the callback, whose type parameter sets how the response is
 * read.
 */
package com.netease.nim.uikit.model;

import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.manager.BaseMvpModel;
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo;
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.util.util.json.Json;

import java.util.Map;

public class NimMessageModel extends BaseMvpModel {

    /**
     * Posts to the same URL as checkUserOperation but with only the default parameters, without
     * operation, content or tgUid.
     */
    public void checkMessageImagePermission(HttpRequestCallBack<Json> callBack) {
        String api = UriProvider.checkUserOperation();
        OkHttpManager.getInstance().doPostRequest(api, getDefaultParams(), callBack);
    }

    public void checkUserOperation(String uid,String content,String operation,MyCallBack<Json> callBack) {
        // Keys put here would replace any same-named entry already in the default map.
        Map<String,String> param = getDefaultParams();
        param.put("operation",operation);
        param.put("content",content);
        // uid is already a String; String.valueOf turns a null uid into the text null rather than
        // leaving the value out.
        param.put("tgUid", String.valueOf(uid));
        String api = UriProvider.checkUserOperation();
        OkHttpManager.getInstance().doPostRequest(api, param, callBack);
    }

    public void checkUserBlacklist(String tgUid, HttpRequestCallBack<Json> callBack) {
        String url = UriProvider.getCheckBlacklist();
        Map<String, String> map = getDefaultParams();
        map.put("tgUid", tgUid);
        // Unlike the other lookups in this class, this one goes straight to OkHttpManager's
        // getRequest rather than the inherited helper.
        OkHttpManager.getInstance().getRequest(url, map, callBack);
    }

    public void receiveVip(String vipUserSendRecordId, HttpRequestCallBack<Object> callback){
        String url = UriProvider.receiveVip();
        Map<String, String> map = getDefaultParams();
        map.put("vipUserSendRecordId", vipUserSendRecordId);
        postRequest(url, map, callback);
    }

    public void checkAttentionByUid(String uid, HttpRequestCallBack<NimAttentionInfo> callBack) {
        String url = UriProvider.getCheckUserFansAndBlack();
        Map<String, String> map = getDefaultParams();
        map.put("tgUid", uid);
        getRequest(url, map, callBack);
    }

    public void praiseByUid(String uid, HttpRequestCallBack<Object> callBack) {
        String url = UriProvider.praise();
        Map<String, String> map = getDefaultParams();
        // The type value is fixed at 1 for every call; only likedUid varies.
        map.put("type", String.valueOf(1));
        map.put("likedUid", uid);
        postRequest(url, map, callBack);
    }

    public void getChatBg(String uid, HttpRequestCallBack<ChatSelectBackgroundInfo> callBack) {
        String url = UriProvider.getChatBg();
        Map<String, String> map = getDefaultParams();
        map.put("targetUid", uid);
        getRequest(url, map, callBack);
    }

    /**
     * 家族邀请他人处理
     */
    public void bdInviteProcess(String status, String laborUnionId, String laborUnionUid, String laborUnionInviteId, String lastMsgId, HttpRequestCallBack<Object> callBack) {
        // All five arguments are passed through unchanged as strings, so any numeric conversion is
        // left to the caller.
        String url = UriProvider.bdInviteProcess();
        Map<String, String> map = getDefaultParams();
        map.put("status", status);
        map.put("laborUnionId", laborUnionId);
        map.put("laborUnionUid", laborUnionUid);
        map.put("laborUnionInviteId", laborUnionInviteId);
        map.put("lastMsgId", lastMsgId);
        postRequest(url, map, callBack);
    }


    /**
     * 加入家族
     */
    public void joinAgency(long laborUnionId, HttpRequestCallBack<Object> callback){
        String url = UriProvider.joinAgency();
        Map<String, String> param = getDefaultParams();
        // The long id is sent in decimal form, so 1024 becomes the parameter value 1024.
        param.put("laborUnionId", String.valueOf(laborUnionId));
        postRequest(url, param, callback);
    }
}
