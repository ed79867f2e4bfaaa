/*
 * Private one-to-one chat panel shown inside a room. It embeds a MessageFragment set up for P2P
 * sessions with an image action and stickers, and adds a title, an attention (follow) button, and
 * an online wave animation for the chat partner. Everything is keyed on account, which
 * onInitArguments must set before onFindViews builds the chat and sends the background and
 * attention requests. The presenter answers through the INimMessageView callbacks on this class.
 * Listeners registered on NimUIKit in onFindViews and onSetListener are reset to null in
 * onDestroyView.
 */
package com.garnozo.mobile.room.dialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.garnozo.mobile.room.avroom.activity.RoomChatActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.presenter.INimMessageView;
import com.netease.nim.uikit.presenter.NimMessagePresenter;
import com.netease.nim.uikit.session.BdInviteListener;
import com.netease.nim.uikit.session.GetVipListener;
import com.netease.nim.uikit.session.SessionCustomization;
import com.netease.nim.uikit.session.actions.BaseAction;
import com.netease.nim.uikit.session.actions.ImageAction;
import com.netease.nim.uikit.session.fragment.MessageFragment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.opensource.svgaplayer.SVGAImageView;
import com.pelridor.xchat_core.nim.bean.NimAttentionInfo;
import com.pelridor.xchat_core.nim.uinfo.UserInfoHelper;
import com.pelridor.xchat_core.room.bean.ChatSelectBackgroundInfo;
import com.pelridor.xchat_framework.util.util.json.Json;
import mvp.PresenterBinding;

import java.util.ArrayList;

@PresenterBinding(NimMessagePresenter.class)
public class PrivateChatFragment extends BaseMvpFragment<INimMessageView, NimMessagePresenter>
        implements INimMessageView, View.OnClickListener, GetVipListener, BdInviteListener {
    /**
     * Title text for the partner's display name; null-checked before use, since the layout may
     * lack the view.
     */
    public TextView titleView;
    public ImageView closeView;
    /**
     * Shown only while the partner is not yet followed; hidden after a successful praiseByUid or
     * when the attention check reports isLike.
     */
    public LinearLayout attentionLayout;
    public ImageView attentionImage;
    /**
     * The animated wave is shown for an online partner, and waveImage is the static image used
     * otherwise; only one of the two is visible at a time.
     */
    public SVGAImageView waveView;
    public ImageView waveImage;
    /**
     * Partner id for every presenter call and for the title; filled in onInitArguments.
     */
    public String account;

    /**
     * Kept as a field so onActivityResult can forward results to it.
     */
    public SessionCustomization sessionCustomization;
    /**
     * Created in onFindViews; onActivityResult null-checks it, but onGetChatBg assumes it exists.
     */
    public MessageFragment messageFragment;

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_private_chat;
    }

    @Override
    public void onFindViews() {
        titleView = mView.findViewById(R.id.tv_list_data_title);
        closeView = mView.findViewById(R.id.iv_private_chat_close);
        attentionLayout = mView.findViewById(R.id.attention_layout_ll);
        attentionImage = mView.findViewById(R.id.attention_iv);
        waveView = mView.findViewById(R.id.svga_wave);
        waveImage = mView.findViewById(R.id.svga_wave_iv);
        // 聊天界面
        messageFragment = new MessageFragment();
        // Reuses this fragment's own arguments, so the account key and any other extras reach
        // MessageFragment as well.
        Bundle arguments = getArguments();
        // 定制聊天界面操作面板的功能按钮
        sessionCustomization = new SessionCustomization();
        ArrayList<BaseAction> actions = new ArrayList<>();
        ImageAction imageAction = new ImageAction();
        actions.add(imageAction);
        // The input panel gets exactly one action, the image action.
        sessionCustomization.actions = actions;
        // 启用贴图
        sessionCustomization.withSticker = true;
        if (arguments == null) {
            // A fresh Bundle is created when there are no arguments, so the customization and type
            // keys are always set.
            arguments = new Bundle();
        }
        arguments.putSerializable("customization", sessionCustomization);
        arguments.putSerializable("type", SessionTypeEnum.P2P);
        messageFragment.setArguments(arguments);
        // The container id is set on the fragment as well as used for the transaction, and both
        // name fl_room_msg_container.
        messageFragment.setContainerId(R.id.fl_room_msg_container);

        // 聊天界面
        FragmentManager childFragmentManager = getChildFragmentManager();
        FragmentTransaction transaction = childFragmentManager.beginTransaction();
        transaction.add(R.id.fl_room_msg_container, messageFragment, null);
        transaction.commitAllowingStateLoss();
        // The display name is resolved from current data, and refreshUserInfo is then requested
        // for the account.
        String aliase = UserInfoHelper.getUserTitleName(account, SessionTypeEnum.P2P);
        UserInfoHelper.refreshUserInfo(account);
        if (titleView != null) {
            titleView.setText(aliase);
        }
        getMvpPresenter().getBg(account);
        // The attention state is checked only for accounts that NimUIKit does not mark as
        // official, so official chats never get the follow button or wave changes from this path.
        if (!NimUIKit.isOfficialUid(account)) {
            getMvpPresenter().checkAttentionByUid(account);
        }
        // Both input-panel hooks point back at this fragment and are reset in onDestroyView.
        NimUIKit.setInputPanelListener(new PrivateChatInputListener(this));
        NimUIKit.setCheckSendImageListener(position -> getMvpPresenter().checkMessageImagePermission(position));
    }

    @Override
    public void onSetListener() {
        closeView.setOnClickListener(this);
        attentionImage.setOnClickListener(this);
        // Both listeners route the UIKit's VIP and invite requests to getVip and bdInviteProcess
        // below.
        NimUIKit.setGetVipListener(this);
        NimUIKit.setBdInviteListener(this);
    }

    @Override
    public void onInitArguments(Bundle bundle) {
        super.onInitArguments(bundle);
        if (bundle != null) {
            // A saved bundle wins, and an existing account is kept when the key is missing;
            // otherwise the arguments are read with "" as the default. If both are null, account
            // is left unchanged.
            account = bundle.getString("account", account);
        } else {
            if (getArguments() != null){
                account = getArguments().getString("account", "");
            }
        }
    }

    @Override
    public void onGetAttentionByUidState(NimAttentionInfo nimAttentionInfo) {
        if (nimAttentionInfo == null){
            return;
        }
        // isLike hides the follow entry; not liked shows it.
        attentionLayout.setVisibility(nimAttentionInfo.isLike() ? View.GONE: View.VISIBLE);
        if (nimAttentionInfo.isOnline()){
            // Online plays the wave SVGA and hides the static image; offline shows the reverse.
            SVGAImageView.f(waveView, "microredwave.svga", null, null, null, 14);
            waveView.setVisibility(View.VISIBLE);
            waveImage.setVisibility(View.GONE);
        }else {
            waveView.setVisibility(View.GONE);
            waveImage.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onPraiseByUidResult() {
        attentionLayout.setVisibility(View.GONE);
    }

    @Override
    public void onClick(View v) {
        // The attention image requests a follow, and the layout is hidden later in
        // onPraiseByUidResult.
        if (v.getId() == R.id.attention_iv) {
            getMvpPresenter().praiseByUid(account);
            return;
        }
        // The only other view this class registers is closeView. It acts on RoomChatActivity's
        // fragmentManager only when this fragment's context is that activity; any other host
        // ignores the click. Exceptions are printed and swallowed.
        if (mContext != null && mContext instanceof RoomChatActivity) {
            RoomChatActivity activity = (RoomChatActivity) mContext;
            FragmentManager fragmentManager = activity.fragmentManager;
            if (fragmentManager != null && !fragmentManager.isStateSaved()) {
                try {
                    activity.fragmentManager.popBackStack();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    }

    @Override
    public void getVip(String s) {
        // The loading indicator is shown before the request; this class never hides it itself.
        showLoading();
        getMvpPresenter().getVip(s);
    }

    @Override
    public void bdInviteProcess(String mNimUid, String mInviterUid, String targetUid, String plegeUid, String presentId) {
        showLoading();
        getMvpPresenter().bdInviteProcess(mNimUid, mInviterUid, targetUid, plegeUid, presentId);

    }


    @Override
    public void onCheckBlacklist(View v, Json json) {
        // Nothing happens when the answer is null or lacks inTgUserBlacklist. A true value shows
        // the blacklist toast, and a false value hands the view on to NimUIKit's blacklist
        // listener if one is registered.
        if (json != null && json.has("inTgUserBlacklist")) {
            if (json.boo("inTgUserBlacklist")) {
                toast(getString(R.string.already_on_blacklist));
            } else {
                if (NimUIKit.getCheckUserBlacklistListener() != null) {
                    NimUIKit.getCheckUserBlacklistListener().onCheckUserBlacklist(v);
                }
            }
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Results go to both the message fragment and the session customization, so either can
        // handle results from activities it started.
        super.onActivityResult(requestCode, resultCode, data);
        // 传递给消息界面
        if (messageFragment != null) {
            messageFragment.onActivityResult(requestCode, resultCode, data);
        }
        // 传递给定制面板和动作面板
        if (sessionCustomization != null) {
            sessionCustomization.onActivityResult(getActivity(), requestCode, resultCode, data);
        }
    }

    @Override
    public void onGetChatBg(ChatSelectBackgroundInfo info) {
        // Needs the message fragment from onFindViews and a non-null info.
        messageFragment.updateBg(info.getPicUrl());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Each listener set in onFindViews and onSetListener is paired with a reset to null here.
        NimUIKit.setCheckSendImageListener(null);
        NimUIKit.setInputPanelListener(null);
        NimUIKit.setGetVipListener(null);
        NimUIKit.setBdInviteListener(null);
    }
}
