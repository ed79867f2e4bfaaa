/*
 * Handles every click in the contest launch dialog, using a case index fixed at construction, so
 * one class serves all of its buttons. Case 0 sends the confirm request, case 1 builds and shows
 * the member picker, and case 2 shows the time popup. Case 3 closes the dialog, and cases 4 and up
 * choose a duration. It reads and writes LaunchCPKDialog's public fields directly, so the dialog's
 * view must exist before any click arrives.
 */
package com.garnozo.mobile.room.avroom.widget.dialog;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnozo.mobile.R;
import com.qualerix.library_utils.log.LogUtil;
import com.pelridor.erban.libcommon.net.rxnet.callback.HttpRequestCallBack;
import com.pelridor.xchat_core.UriProvider;
import com.pelridor.xchat_core.bean.IMChatRoomMember;
import com.pelridor.xchat_core.bean.RoomQueueInfo;
import com.pelridor.xchat_core.manager.AvRoomDataManager;
import com.pelridor.xchat_core.room.bean.RoomInfo;
import com.pelridor.xchat_core.rxnet.OkHttpManager;
import com.pelridor.xchat_framework.util.util.SingleToastUtil;
import com.pelridor.xchat_framework.util.util.StringUtils;
import com.obdarel.sdk.pri_mini.ScreenUtils;

import java.util.Iterator;
import java.util.List;
import java.util.Map;

import popup.PopupContentHost;
import util.CollectionUtils;

public final class CPKClickListener implements View.OnClickListener {

    public final LaunchCPKDialog dialog;
    /**
     * Chooses the branch in onClick. Any value above 6 falls to the default ten-minute choice.
     */
    public final int caseIndex;

    public CPKClickListener(LaunchCPKDialog dialog, int caseIndex){
        this.caseIndex=caseIndex;
        this.dialog=dialog;
    }

    @Override public void onClick(View view) {
        switch(this.caseIndex){
            case 0: {
                final LaunchCPKDialog context = this.dialog;
                // confirm
                RoomInfo roomInfo = AvRoomDataManager.get().getRoomInfo();
                List<RoomQueueInfo> queueMemberInfosUid = context.adapter.getData();
                // Does nothing unless room info exists, at least one member is listed and a
                // positive duration is set. The dialog stays open in that case.
                if (roomInfo == null || CollectionUtils.isEmpty(queueMemberInfosUid) || context.selectedMinutes <= 0) {
                    break;
                }
                final StringBuilder sb = new StringBuilder();
                final Iterator<RoomQueueInfo> iterator = queueMemberInfosUid.iterator();
                // Joins member accounts with commas. If any listed member has no account, a toast
                // is shown and the whole confirm is abandoned with the dialog still open.
                while (iterator.hasNext()) {
                    final RoomQueueInfo info = iterator.next();
                    IMChatRoomMember mChatRoomMember = info.mChatRoomMember;
                    if (mChatRoomMember != null && mChatRoomMember.getAccount() != null) {
                        sb.append(info.mChatRoomMember.getAccount());
                        sb.append(",");
                    } else {
                        SingleToastUtil.showToast(context.getString(R.string.micro_queue_has_no_people), 0);
                        return;
                    }
                }
                // Guards against an empty result before the trailing comma is removed.
                if (StringUtils.isEmpty(sb) || sb.length() < 2) {
                    break;
                }
                // Drops the trailing comma, so accounts 101 and 202 give "101,202," and then
                // "101,202".
                final StringBuilder deleteCharAt = sb.deleteCharAt(sb.length() - 1);
                // Converts the duration to seconds, so 3 minutes gives 180.
                final int expireSeconds = context.selectedMinutes * 60;
                final long roomId = roomInfo.getRoomId();
                final String uids = deleteCharAt.toString();
                final HttpRequestCallBack<String> callback = new HttpRequestCallBack<String>() {

                    @Override
                    public void onFailure(final int code, final String s) {
                        // The failure message passed to the callback is shown to the user as-is.
                        SingleToastUtil.showToast(s);
                    }

                    @Override
                    public void onSuccess(final String s, final String o) {
                        final StringBuilder sb = new StringBuilder();
                        sb.append("confirmCharmPK : ");
                        // On success, the second callback argument (the String reply) is only
                        // logged.
                        sb.append(o);
                        LogUtil.i(sb.toString());
                    }
                };
                final String charmPKConfirm = UriProvider.charmPKConfirm();
                // Starts from the model's default parameters, then adds the duration, operator,
                // room and member list.
                final Map<String, String> defaultParams = context.model.getDefaultParams();
                defaultParams.put("expireSeconds", String.valueOf(expireSeconds));
                defaultParams.put("opUid", String.valueOf(context.model.getCurrentUserId()));
                defaultParams.put("roomId", String.valueOf(roomId));
                defaultParams.put("uids", uids);
                OkHttpManager.getInstance().doPostRequest(charmPKConfirm, defaultParams, callback);
                // The dialog is dismissed right after the request is posted, without waiting for
                // the reply.
                context.dismiss();
                break;
            }
            case 1: {
                final LaunchCPKDialog context = this.dialog;
                // An empty or missing queue only shows a toast, and no popup is built.
                List<RoomQueueInfo> queue = AvRoomDataManager.get().getRoomQueueMemberInfos();
                if (CollectionUtils.isEmpty(queue)) {
                    SingleToastUtil.showToast("\u5f53\u524d\u9ea6\u4f4d\u4e0a\u6ca1\u4eba", 0);
                } else {
                    // sel personal popup
                    PopupContentHost personPopup = new PopupContentHost(context.getContext());
                    personPopup.contentView = null;
                    personPopup.layoutId = R.layout.dialog_cpk_sel_person;
                    personPopup.height = ScreenUtils.dpToPx(context.getContext(), 225.0F);
                    personPopup.focusable = true;
                    personPopup.create();
                    context.personPopup = personPopup;
                    // update views on the personal popup

                    for (int i = 0; i < queue.size(); i++) {
                        if (i == 0) {
                            LinearLayout pup0 = (LinearLayout) context.personPopup.getView(R.id.pup_0);
                            TextView tv0 = (TextView) context.personPopup.getView(R.id.tv_0);
                            RoomQueueInfo info0 = queue.get(i);
                            context.bindQueueItem(pup0, tv0, info0);
                        }else if (i == 1) {
                            LinearLayout pup1 = (LinearLayout) context.personPopup.getView(R.id.pup_1);
                            TextView tv1 = (TextView) context.personPopup.getView(R.id.tv_1);
                            RoomQueueInfo info1 = queue.get(i);
                            context.bindQueueItem(pup1, tv1, info1);
                        } else if (i == 2) {
                            LinearLayout pup2 = (LinearLayout) context.personPopup.getView(R.id.pup_2);
                            TextView tv2 = (TextView) context.personPopup.getView(R.id.tv_2);
                            RoomQueueInfo info2 = queue.get(i);
                            context.bindQueueItem(pup2, tv2, info2);
                        } else if (i == 3) {
                            LinearLayout pup3 = (LinearLayout) context.personPopup.getView(R.id.pup_3);
                            TextView tv3 = (TextView) context.personPopup.getView(R.id.tv_3);
                            RoomQueueInfo info3 = queue.get(i);
                            context.bindQueueItem(pup3, tv3, info3);
                        } else if (i == 4) {
                            LinearLayout pup4 = (LinearLayout) context.personPopup.getView(R.id.pup_4);
                            TextView tv4 = (TextView) context.personPopup.getView(R.id.tv_4);
                            RoomQueueInfo info4 = queue.get(i);
                            context.bindQueueItem(pup4, tv4, info4);
                        } else if (i == 5) {
                            LinearLayout pup5 = (LinearLayout) context.personPopup.getView(R.id.pup_5);
                            TextView tv5 = (TextView) context.personPopup.getView(R.id.tv_5);
                            RoomQueueInfo info5 = queue.get(i);
                            context.bindQueueItem(pup5, tv5, info5);
                        } else if (i == 6) {
                            LinearLayout pup6 = (LinearLayout) context.personPopup.getView(R.id.pup_6);
                            TextView tv6 = (TextView) context.personPopup.getView(R.id.tv_6);
                            RoomQueueInfo info6 = queue.get(i);
                            context.bindQueueItem(pup6, tv6, info6);
                        } else if (i == 7) {
                            LinearLayout pup7 = (LinearLayout) context.personPopup.getView(R.id.pup_7);
                            TextView tv7 = (TextView) context.personPopup.getView(R.id.tv_7);
                            RoomQueueInfo info7 = queue.get(i);
                            context.bindQueueItem(pup7, tv7, info7);
                        }
                    }
                    // Shown anchored to the member row of the dialog.
                    context.personPopup.showPopupWindow(context.binding.rlJoinIn, 2, 0, 10);
                }
                break;
            }

            case 2: {
                final LaunchCPKDialog context = this.dialog;
                // time pop
                context.timePopup.showPopupWindow(context.binding.rlTimeSel, 2, 0, 10);
                break;
            }
            case 3:
                // Triggered by taps on the outer container layout.
                this.dialog.dismiss();
                break;
            case 4: {
                // Each time row passes its minute count along with the label text to show in the
                // dialog.
                this.dialog.selectTime(1, "1\u5206\u949f");
                break;
            }
            case 5: {
                this.dialog.selectTime(3, "3\u5206\u949f");
                break;
            }
            case 6: {
                this.dialog.selectTime(5, "5\u5206\u949f");
                break;
            }
            default: {
                // Also handles index 7, the fourth time row, which chooses 10 minutes.
                this.dialog.selectTime(10, "10\u5206\u949f");
                break;
            }
        }
    }
}
