/*
 * The IM recent-contacts list (RecentListFragment hosts it as a child): loads the recent
 * conversations from the IM message service, keeps them up to date while shown, and draws each
 * one as a row with avatar, name, last-message summary, time and unread badge; each peer's name is
 * asked of the backend (UserInfoHelper.refreshUserInfo) and the rows redraw when it comes. The
 * host's RecentContactsCallback supplies attachment/tip summaries and hears row taps, the end of
 * a load and the total unread count.
 */
package com.netease.nim.uikit.recent;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.databinding.NimRecentContactListItemBinding;
import com.netease.nim.uikit.databinding.NimRecentContactsBinding;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.MsgServiceObserve;
import com.netease.nimlib.sdk.msg.constant.MsgTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.netease.nimlib.sdk.uinfo.model.UserInfo;
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper;
import com.pelridor.xchat_core.nim.uinfo.UserInfoObservable;
import com.pelridor.xchat_framework.util.util.TimeUtils;

import java.util.ArrayList;
import java.util.List;

import image.ImageLoadUtils;

public class RecentContactsFragment extends Fragment {

    private NimRecentContactsBinding binding;
    private RecentContactsCallback callback;
    private final List<RecentContact> items = new ArrayList<>();
    private final ContactAdapter adapter = new ContactAdapter();

    /** Any change to the recent list (new message, read, delete) reloads it. */
    private final Observer<List<RecentContact>> changeObserver = changed -> requestMessages(false);
    /** Names fetched later (UserInfoHelper.refreshUserInfo) redraw the rows. */
    private final UserInfoObservable.UserInfoObserver userInfoObserver = accounts -> adapter.notifyDataSetChanged();

    public void setCallback(RecentContactsCallback callback) {
        this.callback = callback;
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = NimRecentContactsBinding.inflate(inflater, container, false);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.setAdapter(adapter);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changeObserver, true);
        UserInfoHelper.registerObserver(userInfoObserver);
        requestMessages(true);
    }

    @Override
    public void onDestroyView() {
        NIMClient.getService(MsgServiceObserve.class).observeRecentContact(changeObserver, false);
        UserInfoHelper.unregisterObserver(userInfoObserver);
        binding = null;
        super.onDestroyView();
    }

    /** Loads the recent conversations again; delay is true on the first load of the page. */
    public void requestMessages(boolean delay) {
        NIMClient.getService(MsgService.class).queryRecentContacts().setCallback(new RequestCallback<List<RecentContact>>() {
            @Override
            public void onSuccess(List<RecentContact> result) {
                onContactsLoaded(result);
            }

            @Override
            public void onFailed(int code) {
                onContactsLoaded(null);
            }

            @Override
            public void onException(Throwable exception) {
                onContactsLoaded(null);
            }
        });
    }

    private void onContactsLoaded(List<RecentContact> result) {
        if (binding == null) {
            return;
        }
        items.clear();
        if (result != null) {
            items.addAll(result);
        }
        adapter.notifyDataSetChanged();
        binding.emptyBg.setVisibility(items.isEmpty() ? View.VISIBLE : View.GONE);
        int unread = 0;
        for (RecentContact contact : items) {
            unread += contact.getUnreadCount();
            UserInfoHelper.refreshUserInfo(contact.getContactId());
        }
        if (callback != null) {
            callback.onRecentContactsLoaded();
            callback.onUnreadCountChange(unread);
        }
    }

    /** The row summary: the host's text for attachments and tips, else the message content. */
    private String digestOf(RecentContact contact) {
        String digest = null;
        if (callback != null) {
            if (contact.getMsgType() == MsgTypeEnum.tip) {
                digest = callback.getDigestOfTipMsg(contact);
            } else if (contact.getAttachment() != null) {
                digest = callback.getDigestOfAttachment(contact, contact.getAttachment());
            }
        }
        return digest != null ? digest : contact.getContent();
    }

    private static final class RowHolder extends RecyclerView.ViewHolder {
        final NimRecentContactListItemBinding row;

        RowHolder(NimRecentContactListItemBinding row) {
            super(row.getRoot());
            this.row = row;
        }
    }

    private final class ContactAdapter extends RecyclerView.Adapter<RowHolder> {
        @NonNull
        @Override
        public RowHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new RowHolder(NimRecentContactListItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RowHolder holder, int position) {
            RecentContact contact = items.get(position);
            UserInfo userInfo = NimUIKit.getUserInfoProvider().getUserInfo(contact.getContactId());
            if (userInfo != null && !TextUtils.isEmpty(userInfo.getAvatar())) {
                ImageLoadUtils.loadUrlInto(holder.row.imgHead, userInfo.getAvatar(), ImageLoadUtils.AvatarSmall);
            }
            holder.row.tvRoomName.setText(UserInfoHelper.getUserTitleName(contact.getContactId(), contact.getSessionType()));
            holder.row.tvMessage.setText(digestOf(contact));
            holder.row.tvDateTime.setText(TimeUtils.getTimeShowString(contact.getTime(), true));
            int unread = contact.getUnreadCount();
            holder.row.unreadNumberTip.setVisibility(unread > 0 ? View.VISIBLE : View.GONE);
            holder.row.unreadNumberTip.setText(unread > 99 ? "99+" : String.valueOf(unread));
            holder.itemView.setOnClickListener(v -> {
                if (callback != null) {
                    callback.onItemClick(contact);
                }
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
