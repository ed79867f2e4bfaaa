package com.garnozo.mobile.ui.message.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseMvpFragment;
import com.garnozo.mobile.presenter.message.MainMessagePresenter;
import com.garnozo.mobile.presenter.message.MainMessageView;
import com.garnozo.mobile.presenter.message.MainMessageCallbacks;
import com.garnozo.mobile.ui.message.activity.AttentionListActivity;
import com.garnozo.mobile.ui.message.activity.BlackListActivity;
import com.garnozo.mobile.ui.message.activity.ChatLiveActivity;
import com.garnozo.mobile.ui.message.activity.FansListActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.pelridor.xchat_core.msg.INimMsgCoreClient;
import com.pelridor.xchat_framework.coremanager.CoreEvent;

import java.util.ArrayList;
import java.util.List;

import app.binding.FragmentMessageBinding;

import adapter.HomePagerAdapter;

import mvp.PresenterBinding;

@PresenterBinding(MainMessagePresenter.class)
public class MessageFragment extends BaseMvpFragment<MainMessageView, MainMessagePresenter> implements MainMessageView {

    private FragmentMessageBinding binding;

    @Override
    public void initiate() {
        List fragmentList = new ArrayList<>();
        fragmentList.add(new PrivateChatListFragment());
        HomePagerAdapter adapter = new HomePagerAdapter(getChildFragmentManager(), fragmentList);
        binding.viewpagerMessage.setAdapter(adapter);
    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_message;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = super.onCreateView(inflater, container, savedInstanceState);
        if (view != null) {
            binding = FragmentMessageBinding.bind(view);
        }
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        binding.tvAttention.setOnClickListener(this::onMenuClick);
        binding.tvFans.setOnClickListener(this::onMenuClick);
        binding.tvBlackList.setOnClickListener(this::onMenuClick);
        binding.tvSystem.setOnClickListener(this::onMenuClick);
        binding.ivCustomerService.setOnClickListener(this::onMenuClick);
    }

    /**
     * 点击事件
     *
     * @param view
     */
    public void onMenuClick(View view) {
        switch (view.getId()) {
            case R.id.tv_attention:
                AttentionListActivity.start(getContext());
                break;
            case R.id.tv_fans:
                FansListActivity.start(getContext());
                break;
            case R.id.tv_black_list:
                BlackListActivity.start(getContext());
                break;
            case R.id.tv_customer_service:
                openCustomerService();
                break;
            case R.id.tv_system: {
                NIMClient.getService(MsgService.class).clearUnreadCount(NimUIKit.getRobotUid(), SessionTypeEnum.P2P);
                NimUIKit.startP2PSession(mContext, NimUIKit.getRobotUid());
                binding.dtSystemNotify.setVisibility(View.GONE);
            }
            break;
            default:
                break;
        }
    }

    private void openCustomerService() {
        ChatLiveActivity.start(mContext);
    }

    @CoreEvent(coreClientClass = INimMsgCoreClient.class)
    public void onNotifySystemMsg(int count) {
        binding.dtSystemNotify.setVisibility(count > 0 ? View.VISIBLE : View.GONE);
        String countString;
        if(count > 99){
            countString = "99+";
        }else{
            countString = String.valueOf(count);
        }
        binding.dtSystemNotify.setText(countString);
    }

    @Override
    public void onGetFansListResult(List result) {
        MainMessageCallbacks.showFansList(this, result);
    }

    @Override
    public void onGetBlacklistResult(List result) {
        MainMessageCallbacks.showBlacklist(this, result);
    }

    @Override
    public void onGetAttentionListResult(List result) {
        MainMessageCallbacks.showAttentionList(this, result);
    }

    @Override
    public void onRemoveBlacklist() {
        MainMessageCallbacks.showRemoveBlacklist(this);
    }
}
