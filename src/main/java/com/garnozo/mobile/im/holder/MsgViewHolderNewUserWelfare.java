/*
 * Chat view holder for a new-user welfare message with a claim button. The button's look comes
 * from a boolean "status" kept in the message's local extension. A tap sends a GET to the welfare
 * URI with the current user's uid and ticket. On success it writes the flag back and updates the
 * IM message, so later binds show the welfare as received. The static methods forward to private
 * ones so that code outside the class can reach them.
 */
package com.garnozo.mobile.im.holder;

import android.view.View;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.common.ui.recyclerview.adapter.BaseMultiItemFetchLoadAdapter;
import com.netease.nim.uikit.session.viewholder.MsgViewHolderBase;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.msg.MsgService;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.im.custom.bean.NewUserWelfareAttachment;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import java.util.HashMap;
import java.util.Map;

public class MsgViewHolderNewUserWelfare extends MsgViewHolderBase {
    private TextView tvContent, tvCarName, tvStatus;

    public MsgViewHolderNewUserWelfare(BaseMultiItemFetchLoadAdapter adapter) {
        super(adapter);
    }

    public static void onStatusClicked(MsgViewHolderNewUserWelfare welfare, View view) {
        welfare.handleStatusClick(view);
    }

    /**
     * Changes only the button's look; nothing is persisted, unlike storeReceived.
     */
    public static void markReceived(MsgViewHolderNewUserWelfare welfare) {
        welfare.refreshView(true);
    }

    public static void storeReceived(MsgViewHolderNewUserWelfare welfare) {
        welfare.saveReceivedState();
    }

    @Override
    public void bindContentView() {
        NewUserWelfareAttachment customAttachment = (NewUserWelfareAttachment) message.getAttachment();
        if (customAttachment == null) {
            return;
        }

        tvContent.setText(customAttachment.getMessage());
        tvCarName.setText(customAttachment.getGiftCarName());

        // A missing map or a missing key means not received. A value that is present is unboxed as
        // a boolean, which is the type saveReceivedState stores.
        Map<String, Object> map = message.getLocalExtension();
        boolean flag = false;
        if (map != null && map.containsKey("status")) {
            flag = (boolean) (map.get("status"));
        }
        refreshView(flag);

        // A new NewUserWelfareClickListener, carrying this holder and the code 11, is attached on
        // each bind.
        tvStatus.setOnClickListener(new NewUserWelfareClickListener(this, 11));
    }

    @Override
    public void inflateContentView() {
        tvContent = findViewById(R.id.tv_content);
        tvCarName = findViewById(R.id.tv_car_name);
        tvStatus = findViewById(R.id.tv_status);
    }

    @Override
    public int getContentResId() {
        return R.layout.layout_msg_view_holder_new_user_welfare;
    }

    private void handleStatusClick(View v) {
        getCar();
    }

    private void getCar() {
        Map<String, String> params = CommonParamUtil.getDefaultParam();
        params.put("uid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        params.put("ticket", CoreManager.getCore(IAuthCore.class).getTicket());
        final IMMessage requested = message;
        // Success persists the flag before changing the view, then reports the thanks text through
        // the blacklist listener if one is registered.
        OkHttpManager.getInstance().getRequest(UriProvider.getNewUserWelfare(), params, new HttpRequestCallBack<Object>() {
            @Override
            public void onSuccess(String message, Object response) {
                saveReceivedState(requested);
                if (requested.getUuid().equals(MsgViewHolderNewUserWelfare.this.message.getUuid())) {
                    showReceived();
                }
                if (NimUIKit.getCheckUserBlacklistListener() != null) {
                    NimUIKit.getCheckUserBlacklistListener().onTxtOperationResult(context.getString(R.string.thanks_for_you));
                }
            }

            @Override
            public void onFailure(int code, String msg) {
                SingleToastUtil.showToast(msg);
                // 1456: the welfare has already been received
                if (code == 1456) {
                    // The flag is written as well, so the next bind shows the welfare as received.
                    saveReceivedState(requested);
                    if (requested.getUuid().equals(MsgViewHolderNewUserWelfare.this.message.getUuid())) {
                        showReceived();
                    }
                }
            }
        });
    }

    private void refreshView(boolean hasGot) {
        if (hasGot) {
            showReceived();
        } else {
            showNotReceived();
        }
    }

    private void showReceived() {
        tvStatus.setSelected(true);
        // The selected state, grey text and already-received label are set together;
        // showNotReceived reverses all three, with white text.
        tvStatus.setTextColor(0xffA8A8A8);
        tvStatus.setText(context.getResources().getString(R.string.already_received));
    }

    private void showNotReceived() {
        tvStatus.setSelected(false);
        tvStatus.setTextColor(0xffffffff);
        tvStatus.setText(context.getResources().getString(R.string.receive));
    }

    private void saveReceivedState() {
        saveReceivedState(message);
    }

    private void saveReceivedState(IMMessage target) {
        // A new map replaces the whole local extension, so any other keys on the message are
        // dropped; updateIMMessage then stores the change.
        Map<String, Object> map = new HashMap<>();
        map.put("status", true);
        target.setLocalExtension(map);
        NIMClient.getService(MsgService.class).updateIMMessage(target);
    }
}
