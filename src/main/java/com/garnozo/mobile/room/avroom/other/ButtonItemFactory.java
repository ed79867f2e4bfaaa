/*
 * Builds the DialogMenuItem entries of a room member's action menu (room black list, personal
 * black list, leave mic, forbid and allow mic, pull off mic, kick out, set or remove manager) and
 * carries out the room actions they trigger. Each item gets a label from formatString and an
 * ItemAction that either calls AvRoomDataManager and IMNetEaseManager at once or first opens a
 * confirm dialog through the activity's DialogManager. Kick-out and room black list confirmations
 * go through KickMemberCallback and RoomBlackListCallback, which call back into kickMember2 and
 * addRoomBlackList2, so those two must stay public. Results reach the user only as toasts; no
 * state is kept between calls.
 */
package com.garnozo.mobile.room.avroom.other;

import android.content.Context;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.activity.BaseActivity;
import com.garnozo.mobile.base.activity.BaseMvpActivity;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.erban.libcommon.net.rxnet.callback.MyCallBack;
import com.pelridor.erban.libcommon.widget.dialog.DialogManager;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.auth.IAuthCore;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.manager.IMNetEaseManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_core.user.IUserCore;
import com.pelridor.xchat_framework.coremanager.CoreManager;
import com.pelridor.xchat_framework.http_image.util.CommonParamUtil;
import com.pelridor.xchat_framework.im.entity.IMReportResult;
import com.pelridor.xchat_framework.util.config.BasicConfig;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;

import java.util.Map;

import menu.DialogMenuItem;

/**
 * Has only static members; being abstract, it cannot be instantiated directly.
 */
public abstract class ButtonItemFactory {

    /**
     * onRoom picks the label: true gives add_to_black_list, false gives add_to_room_black_list,
     * and the same label later fills the failure toast. Room id and account are read when the item
     * is built, not when it is tapped, so room info must already be loaded here because it is
     * dereferenced without a check.
     */
    public static DialogMenuItem createBlackListItem(Context context, final IMChatRoomMember chatRoomMember, boolean onRoom) {
        String destStr = formatString(onRoom ? R.string.add_to_black_list : R.string.add_to_room_black_list);
        final long roomId = AvRoomDataManager.get().getRoomInfo().getRoomId();
        final String account = chatRoomMember.getAccount();
        return new DialogMenuItem(destStr, new DialogMenuItem.ItemAction() {
            @Override
            public void action() {
                showBlackListConfirm(chatRoomMember, context, roomId, account, destStr);
            }
        });
    }

    /**
     * 加入个人黑名单
     */
    public static DialogMenuItem createPersonalBlackListItem(Context context, final IMChatRoomMember chatRoomMember, final String account) {
        return new DialogMenuItem(formatString(R.string.add_to_personal_black_list), new DialogMenuItem.ItemAction() {
            @Override
            public void action() {
                showPersonalBlackListConfirm(chatRoomMember, context);
            }
        });
    }

    /**
     * Acts on the current user rather than a chosen member, and takes them off their own mic with
     * no confirm dialog.
     */
    public static DialogMenuItem createDownMicItem() {
        return new DialogMenuItem(formatString(R.string.down_mic_text), new DialogMenuItem.ItemAction() {
            @Override
            public void action() {
                downMic();
            }
        });
    }

    /**
     * Only the label comes from here; the caller's delegate becomes the action unchanged.
     */
    public static DialogMenuItem createNoForbidMicItem(int position, final DialogMenuItem.ItemAction delegate) {
        return new DialogMenuItem(formatString(R.string.no_forbid_mic), delegate);
    }

    /**
     * Tapping does nothing if the account has left the mic or no room is loaded by then, since
     * kickMicroPhone checks both first.
     */
    public static DialogMenuItem createEmbraceDownMicItem(final long account) {
        return new DialogMenuItem(formatString(R.string.embrace_down_mic), new DialogMenuItem.ItemAction() {
            @Override
            public void action() {
                kickMicroPhone(account);
            }
        });
    }

    /**
     * The kick runs only after the user accepts the confirm dialog, through KickMemberCallback.
     */
    public static DialogMenuItem createKickOutItem(final Context context, final String account, final String nick) {
        return new DialogMenuItem(formatString(R.string.kick_out_room), new DialogMenuItem.ItemAction() {
            @Override
            public void action() {
                showKickOutConfirm(context, nick, account);
            }
        });
    }

    /**
     * As with createNoForbidMicItem, the caller provides the behaviour.
     */
    public static DialogMenuItem createForbidMicItem(int position, final DialogMenuItem.ItemAction delegate) {
        return new DialogMenuItem(formatString(R.string.forbid_mic), delegate);
    }

    /**
     * mark true sets and false removes manager status; the same flag picks the label, so the text
     * always matches the request sent.
     */
    public static DialogMenuItem createManagerItem(String nick, final String account, final boolean mark) {
        String format = mark ? formatString(R.string.set_manager) : formatString(R.string.remove_manager);
        return new DialogMenuItem(format, new DialogMenuItem.ItemAction() {
            @Override
            public void action() {
                markManager2(account, mark);
            }
        });
    }

    /**
     * Resolves through the application context, so it works without an activity; args fill the
     * format specifiers, e.g. kit_out_user_room gets the nick.
     */
    private static String formatString(int resId, Object... args) {
        Context app = BasicConfig.INSTANCE.getAppContext();
        return app.getResources().getString(resId, args);
    }

    /**
     * 举报用户
     *
     * @param uid 被举报人的uid
     */
    public static void reportUser(Context mContext, int type, int reportType, long uid) {
        // Only BaseMvpActivity or BaseActivity contexts get the toast; a null or other context
        // still sends the report. The toast shows before the request and whatever its outcome.
        if (mContext != null) {
            if (mContext instanceof BaseMvpActivity) {
                ((BaseMvpActivity) mContext).toast(ButtonItemFactory.formatString(R.string.report_success_tip));
            } else if (mContext instanceof BaseActivity) {
                SingleToastUtil.showToast(ButtonItemFactory.formatString(R.string.report_success_tip));
            }
        }

        Map<String, String> param = CommonParamUtil.getDefaultParam();
        param.put("reportType", String.valueOf(reportType));
        param.put("type", String.valueOf(type));
        // An empty string is sent when no login user is cached, so getPhone is never called on
        // null.
        param.put("phoneNo", null == CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo() ? "" : CoreManager.getCore(IUserCore.class).getCacheLoginUserInfo().getPhone());
        // reportUid is the reporting current user; uid is the reported user.
        param.put("reportUid", String.valueOf(CoreManager.getCore(IAuthCore.class).getCurrentUid()));
        param.put("uid", String.valueOf(uid));

        // The null callback means the response is ignored.
        OkHttpManager.getInstance().doPostRequest(UriProvider.reportUserUrl(), param, (MyCallBack) null);
    }

    public static void markManager2(String account, boolean mark) {
        // With a null callback no success or failure is shown.
        IMNetEaseManager.get().markManager(account, mark, null);
    }

    // Invoked by KickMemberCallback once the kick-out dialog is confirmed.
    public static void kickMember2(String account) {
        kickMemberRequest(account);
    }

    // Invoked by RoomBlackListCallback once the black list dialog is confirmed.
    public static void addRoomBlackList2(long roomId, final String account, final String label) {
        addRoomBlackListRequest(roomId, account, label);
    }

    public static void downMic() {
        long curAcc = CoreManager.getCore(IAuthCore.class).getCurrentUid();
        // Looks up the current user's own mic position by uid so the SDK takes down that seat.
        int curPosition = AvRoomDataManager.get().getMicPosition(curAcc);
        IMNetEaseManager.get().downMicroPhoneBySdk(curPosition, null);
    }

    public static void kickMicroPhone(long account) {
        boolean isOnMic = AvRoomDataManager.get().isOnMic(account);
        // Both checks must pass; otherwise the method returns silently.
        if (isOnMic) {
            int micPosition = AvRoomDataManager.get().getMicPosition(account);
            RoomInfo curRoomInfo = AvRoomDataManager.get().getRoomInfo();
            if (curRoomInfo != null) {
                IMNetEaseManager.get().kickMicroPhoneBySdk(micPosition, String.valueOf(account), curRoomInfo.getRoomId());
            }
        }
    }

    /**
     * context must be a BaseMvpActivity or the cast throws ClassCastException. The nick only fills
     * the dialog text, while the account travels in KickMemberCallback until confirm.
     */
    private static void showKickOutConfirm(final Context context, final String nick, final String account) {
        ((BaseMvpActivity) context).getDialogManager().showConfirm(formatString(R.string.kit_out_user_room, nick), true, new KickMemberCallback(account));
    }

    private static void kickMemberRequest(String account) {
        IMNetEaseManager.get().kickMember(account, new MyCallBack<IMReportResult<Object>>() {

            @Override
            public void onError(Exception e) {
                // A transport error shows a generic network message; the reply's own message is
                // used only in onResponse.
                SingleToastUtil.showToast(ButtonItemFactory.formatString(R.string.room_network_anomaly));
            }

            @Override
            public void onResponse(IMReportResult<Object> response) {
                if (response.isSuccess()) {
                    SingleToastUtil.showToast(ButtonItemFactory.formatString(R.string.kicked_user_out_room_tips));
                } else {
                    // Server refusals show the server's errmsg as is.
                    SingleToastUtil.showToast(response.getErrmsg());
                }
            }

        });
    }

    private static void showBlackListConfirm(final IMChatRoomMember chatRoomMember, final Context context, long roomId, String account, String label) {
        // A null member only writes a debug log, so the context cast is reached only when a member
        // exists. On confirm, RoomBlackListCallback forwards roomId, account and label to
        // addRoomBlackList2.
        if (chatRoomMember != null) {
            ((BaseMvpActivity) context).getDialogManager().showConfirm(formatString(R.string.add_to_black_list_tip), true, new RoomBlackListCallback(roomId, account, label));
        } else {
            LogUtil.d("incomingChatObserver", "无用户信息");
        }
    }

    private static void showPersonalBlackListConfirm(final IMChatRoomMember chatRoomMember, final Context context) {
        if (chatRoomMember != null) {
            ((BaseMvpActivity) context).getDialogManager().showConfirm(formatString(R.string.no_again_receiver_back_list), true, new DialogManager.DialogActionListener() {
                @Override
                public void onConfirm() {
                    // The account is taken from the member captured when the menu was opened.
                    IMNetEaseManager.get().addUserBlackList(chatRoomMember.getAccount(), new HttpRequestCallBack<Object>() {
                        @Override
                        public void onSuccess(String message, Object response) {
                            SingleToastUtil.showToast(formatString(R.string.ad_to_personal_black_list_success));
                        }

                        @Override
                        public void onFailure(int code, String msg) {
                            // Code and message are joined with no separator, e.g. code 1 and msg
                            // "err" show "1err".
                            SingleToastUtil.showToast(code + msg);
                        }
                    });
                }
            });
        } else {
            LogUtil.d("incomingChatObserver", "无用户信息");
        }
    }

    private static void addRoomBlackListRequest(long roomId, final String account, final String label) {
        // The room id is sent as a string; the label is used only for the error toast.
        IMNetEaseManager.get().addRoomBlackList(String.valueOf(roomId), account, true, true, new MyCallBack<IMReportResult<Object>>() {

            @Override
            public void onError(Exception e) {
                // The item's label fills is_can_not_enter_room, so the message names the action
                // that failed.
                SingleToastUtil.showToast(ButtonItemFactory.formatString(R.string.is_can_not_enter_room, label));
            }

            @Override
            public void onResponse(IMReportResult<Object> response) {
                if (response.isSuccess()) {
                    SingleToastUtil.showToast(formatString(R.string.add_to_room_black_list_success));
                } else {
                    // For example errno 403 with errmsg "x" shows "403 : x".
                    SingleToastUtil.showToast(response.getErrno() + " : " + response.getErrmsg());
                }
            }

        });
    }
}
