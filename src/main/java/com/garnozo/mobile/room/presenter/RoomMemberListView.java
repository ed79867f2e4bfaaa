/*
 * Contract for room member screens: a full list, an online list, a rank list and a block list,
 * plus one page of members with its page number and page size.
 */
package com.garnozo.mobile.room.presenter;

import com.pelridor.erban.libcommon.base.MvpView;

import java.util.ArrayList;
import java.util.List;

public interface RoomMemberListView extends MvpView {

    void showMemberList(List memberList);
    void showOnlineList(List memberList);

    void showRankList(ArrayList rankList);

    void showBlockList(List blockList);

    void showMemberPage(List memberList, long pageNum, long pageSize);
}
