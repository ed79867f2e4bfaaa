/*
 * Declares sharing actions: sharing a room from a Fragment by uid and room type, reporting a share
 * by its type (with the room and the users it went to, when known), and sharing H5 pages or an
 * invitation from a FragmentActivity.
 */
package com.pelridor.xchat_core.share;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import java.util.List;

import com.pelridor.xchat_core.redpacket.bean.WebViewInfo;
import com.pelridor.xchat_framework.coremanager.IBaseCore;

/**
 * <p> 分享的接口 </p>
 */

public interface IShareCore extends IBaseCore {

    void shareRoom(Fragment fragment, long uid, int roomType);

    void reportShare(int shareType);

    void reportShare(int sharePageId, Long roomId, List<Long> toUids);

    void shareH5(FragmentActivity activity, WebViewInfo info);

    void shareInvitationH5(FragmentActivity activity, String jsImg, String title);
}
