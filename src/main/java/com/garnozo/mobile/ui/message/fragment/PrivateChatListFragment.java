/*
 * Shows the recent-conversation list and keeps it current from NIM events. recentContacts is the
 * one list shared with PrivateChatListAdapter: a delayed query fills it through
 * RecentContactActions, and the observers registered in setObservers edit it in place, then call
 * refreshRecentContacts to sort, redraw and optionally update the badge. @-mention messages
 * collected from incoming messages wait in aitMessages until the next recent-contact update marks
 * and clears them. onActivityCreated must run before any observer fires, and onDestroyView
 * unregisters everything.
 */
package com.garnozo.mobile.ui.message.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.garnozo.mobile.presenter.message.PrivateChatListPresenter;
import com.garnozo.mobile.presenter.message.PrivateChatListView;
import com.garnozo.mobile.ui.message.activity.UserInfoChangeRelay;
import com.garnozo.mobile.ui.message.adapter.PrivateChatListAdapter;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.badger.Badger;
import com.netease.nim.uikit.session.BdInviteListener;
import com.netease.nim.uikit.session.GetVipListener;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelridor.xchat_core.auth.AccountInfo;
import com.pelridor.xchat_core.auth.IAuthClient;
import com.pelridor.xchat_core.nim.cache.FriendDataCache;
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper;
import com.pelridor.xchat_framework.coremanager.CoreEvent;

import io.reactivex.internal.operators.observable.g0_2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.concurrent.TimeUnit;

import app.home.AdapterItemClickListener;
import mvp.PresenterBinding;
import scheduling.WorkScheduler;
import schedulers.IoScheduler;

@PresenterBinding(PrivateChatListPresenter.class)
public class PrivateChatListFragment extends BaseMvpFragment<PrivateChatListView, PrivateChatListPresenter>
        implements PrivateChatListView, GetVipListener, BdInviteListener {

    public View emptyView;
    public TextView emptyHintView;
    public RecyclerView recyclerView;

    // data
    public PrivateChatListAdapter adapter;
    /**
     * Created in onActivityCreated and handed to the adapter by reference, so edits here appear
     * after notifyDataSetChanged; it is null before that point.
     */
    public ArrayList<RecentContact> recentContacts;
    // groupId/p2p-accountId -> messges(@我的消息)
    public final HashMap<String, Set<IMMessage>> aitMessages = new HashMap<>();

    public List messageList;

    public UserInfoChangeRelay userInfoObserver;
    /**
     * Type 0 collects @-mention messages into aitMessages, which the type 1 observer below reads
     * and clears when it merges changed contacts into recentContacts.
     */
    public final RecentContactObserver messageReceiver = new RecentContactObserver(this, 0);
    public final RecentContactObserver recentContactObserver = new RecentContactObserver(this, 1);
    /**
     * Finds the row whose latest message has the event's uuid and copies the new status onto it,
     * then posts d_2 with that index and this fragment to the UI thread. If no row matches, index
     * stays -1 and nothing is posted.
     */
    public final Observer<IMMessage> messageStatusObserver = new Observer<IMMessage>() {
        @Override
        public void onEvent(IMMessage im) {
            String uuid = im.getUuid();
            int index = -1;
            for (int i = 0; i < recentContacts.size(); i++) {
                RecentContact item = recentContacts.get(i);
                if (TextUtils.equals(item.getRecentMessageId(), uuid)) {
                    index = i;
                    break;
                }
            }
            if (index >= 0 && index < recentContacts.size()) {
                RecentContact item = recentContacts.get(index);
                item.setMsgStatus(im.getStatus());
                getActivity().runOnUiThread(new androidx.media3.exoplayer.d_2(index, 7, PrivateChatListFragment.this));
            }
        }
    };

    public final Observer<RecentContact> recentDeletedObserver = new Observer<RecentContact>() {
        @Override
        public void onEvent(RecentContact recentContact) {
            // A null argument clears the whole list; otherwise the first row with the same contact
            // id and session type is removed. The break right after remove ends the for-each, so
            // the changed list is never iterated again.
            if (recentContact != null) {
                for (RecentContact item : recentContacts) {
                    if (TextUtils.equals(item.getContactId(), recentContact.getContactId())
                            && item.getSessionType() == recentContact.getSessionType()) {
                        recentContacts.remove(item);
                        refreshRecentContacts(true);
                        break;
                    }
                }
            } else {
                recentContacts.clear();
                refreshRecentContacts(true);
            }
        }
    };

    public final FriendChangeObserver friendChangeObserver = new FriendChangeObserver(this);

    // 比较器
    public static final sorting.SortComparator recentComparator = new sorting.SortComparator(8);

    /**
     * 延迟 250 毫秒后查询最近联系人
     */
    public final void requestMessages(boolean delay) {
        TimeUnit timeUnit = TimeUnit.MILLISECONDS;
        WorkScheduler ioScheduler = IoScheduler.DEFAULT;
        io.reactivex.internal.functions.b_2.b(timeUnit, "unit is null");
        io.reactivex.internal.functions.b_2.b(ioScheduler, "scheduler is null");
        // g0_2 gets the 250 ms delay and the IO scheduler, and c receives RecentContactActions as
        // its first consumer, whose accept starts the NIM recent-contact query; the subscription
        // is passed to addDisposable.
        super.addDisposable(new g0_2(Math.max(250L, 0L), ioScheduler).c(
                new RecentContactActions(this),
                io.reactivex.internal.functions.b_2.d,
                io.reactivex.internal.functions.b_2.b
        ));
    }

    /**
     * 刷新消息列表
     */
    public final void refreshRecentContacts(boolean delay) {
        // Sorting is skipped for an empty list, but refreshView still runs so the empty view
        // appears.
        if (recentContacts.size() != 0) {
            Collections.sort(recentContacts, recentComparator);
        }

        /**
         * 刷新页面
         */

        refreshView();

        // Only recent-contact updates and deletions pass true; friend changes and
        // refreshLocalMessageList pass false. The badge is the sum of unread counts, so rows with
        // 2, 0 and 5 unread give 7.
        if (delay) {
            // 更新角标未读数
            int count = 0;
            for (RecentContact r : recentContacts) {
                count += r.getUnreadCount();
            }
            Badger.updateBadgerCount(count);
        }
    }

    /**
     * 刷新
     */
    public final void refreshView() {
        // Redraws every row and sets emptyView from the list size; the hint is set again on each
        // call.
        adapter.notifyDataSetChanged();
        boolean isEmpty = recentContacts.isEmpty();
        emptyView.setVisibility(isEmpty ? View.VISIBLE : View.GONE);
        emptyHintView.setHint(R.string.no_recent_message);
    }

    /**
     * 注册/注销消息观察者
     */
    public final void setObservers(boolean registerOrUnregister) {
        // The same flag registers or unregisters each observer, so a call with true must be
        // matched by one with false.
        MsgServiceObserve msgServiceObserve = NIMClient.getService(MsgServiceObserve.class);
        msgServiceObserve.observeReceiveMessage(messageReceiver, registerOrUnregister);
        msgServiceObserve.observeRecentContact(recentContactObserver, registerOrUnregister);
        msgServiceObserve.observeMsgStatus(messageStatusObserver, registerOrUnregister);
        msgServiceObserve.observeRecentContactDeleted(recentDeletedObserver, registerOrUnregister);
        FriendDataCache.getInstance().registerFriendDataChangedObserver(friendChangeObserver, registerOrUnregister);
        if (registerOrUnregister) {
            // The relay is created only once and reused, so the unregister branch removes the same
            // instance that was registered.
            if (userInfoObserver == null) userInfoObserver = new UserInfoChangeRelay(this, 1);
            UserInfoHelper.registerObserver(userInfoObserver);
            NimUIKit.setGetVipListener(this);
            NimUIKit.setBdInviteListener(this);
        } else {
            if (userInfoObserver != null)
                UserInfoHelper.unregisterObserver(userInfoObserver);
            // Clearing the NimUIKit listeners stops UIKit from calling back into this fragment
            // after its view is gone.
            NimUIKit.setGetVipListener(null);
            NimUIKit.setBdInviteListener(null);
        }
    }

    @Override
    public final int getRootLayoutId() {
        return R.layout.nim_recent_contacts;
    }

    @Override
    public final void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        recyclerView = (RecyclerView) mView.findViewById(R.id.recycler_view);
        emptyView = (View) mView.findViewById(R.id.emptyBg);
        emptyHintView = (TextView) mView.findViewById(R.id.message_list_empty_hint);
        // The list must exist before the adapter wraps it and before setObservers registers
        // observers that read it.
        recentContacts = new ArrayList<>();
        adapter = new PrivateChatListAdapter(recentContacts);
        // Taps go to AdapterItemClickListener built with 9; long presses go to
        // RecentContactActions.
        adapter.setOnItemClickListener(new AdapterItemClickListener(this, 9));
        adapter.setOnItemLongClickListener(new RecentContactActions(this));
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setHasFixedSize(true);
        requestMessages(true);
        setObservers(true);
    }

    /**
     * 单聊、群聊
     */
    public final void startSession(RecentContact recent) {
        // Only Team and P2P sessions open; any other session type is ignored.
        if (recent.getSessionType() == SessionTypeEnum.Team) {
            NimUIKit.startTeamSession(getActivity(), recent.getContactId());
        } else if (recent.getSessionType() == SessionTypeEnum.P2P) {
            NimUIKit.startP2PSession(getActivity(), recent.getContactId());
        }
    }

    @Override
    public final void onDestroyView() {
        super.onDestroyView();
        // Pairs with setObservers(true) in onActivityCreated; without it, events would keep
        // reaching this fragment after its views are destroyed.
        setObservers(false);
    }

    /**
     * NimUIKit calls this through the listener set in setObservers; loading is shown, then the
     * account goes to the presenter.
     */
    @Override
    public final void getVip(String account) {
        showLoading();
        getMvpPresenter().getVip(account);
    }

    @Override
    public final void bdInviteProcess(String user, String firstName, String lastName, String email, String phone) {
        showLoading();
        getMvpPresenter().bdInviteProcess(user, firstName, lastName, email, phone);
    }

    @CoreEvent(
            coreClientClass = IAuthClient.class
    )
    public void onLogin(AccountInfo loginInfo) {
        // A new login runs the delayed query again, so the list reflects the new account.
        requestMessages(true);
    }

    @Override
    public final void refreshLocalMessageList() {
        // Passing false sorts and redraws but leaves the badge unchanged.
        refreshRecentContacts(false);
    }

    @Override
    public final void onCheckBlacklist(boolean isBlack, RecentContact recentContact) {
        // A blacklisted contact gets a toast and no session; otherwise a non-null contact opens
        // through startSession.
        if (isBlack) {
            toast(getResources().getString(R.string.already_on_blacklist));
            return;
        }

        if (recentContact != null) {
            startSession(recentContact);
        }
    }


    @Override
    public final void onCheckBlacklistFailed(String msg) {
        // An empty or null message shows no toast.
        if (!TextUtils.isEmpty(msg)) {
            toast(msg);
        }
    }
}
