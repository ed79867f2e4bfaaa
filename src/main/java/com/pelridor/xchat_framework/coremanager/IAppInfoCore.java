/*
 * Declares the app-info core: string codes for ban categories, a banned map, the sensitive-word
 * list, and a ban check offered as a single-returning call and as a void call taking a boolean.
 */
package com.pelridor.xchat_framework.coremanager;

import com.pelridor.xchat_framework.util.util.json.Json;

import io.reactivex.Single;

public interface IAppInfoCore extends IBaseCore {
    /**
     * 禁用分类（禁用全部，房间内，私聊，全服公屏）
     */
    public static final String BANNED_ALL = "0";
    public static final String BANNED_ROOM = "1";
    public static final String BANNED_P2P = "2";
    public static final String BANNED_PUBLIC_ROOM = "3";

    Json getBannedMap();

    /* 获取敏感词列表 */
    String getSensitiveWord();

    /**
     * 检查当前用户是否被封禁
     */
    Single<Boolean> checkBanned();

    void checkBanned(boolean msg);

}
