/*
 * Groups static methods, one per MainMessageView callback, each taking the view and the same
 * payload type as that callback. The bodies hold no statements, so a call returns without
 * affecting the view.
 */
package com.garnozo.mobile.presenter.message;

import com.pelridor.xchat_core.msg.BlackListInfo;
import com.pelridor.xchat_core.user.bean.AttentionInfo;
import com.pelridor.xchat_core.user.bean.FansInfo;

import java.util.List;

public abstract class MainMessageCallbacks {

    public static void showBlacklist(MainMessageView view, List<BlackListInfo.ListBean> blacklist) {

    }

    public static void showAttentionList(MainMessageView view, List<AttentionInfo> list) {

    }

    public static void showFansList(MainMessageView view, List<FansInfo> list) {

    }

    public static void showRemoveBlacklist(MainMessageView view) {

    }
}
