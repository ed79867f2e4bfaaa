/*
 * Embeds the NIM RecentContactsFragment as a child and gives it a callback. A tapped contact opens
 * in the hosting RoomChatActivity's private chat if there is one; otherwise a team or P2P session
 * is started. Custom and audio attachments get bracketed, localised digest text. When the current
 * user's info changes, the child list requests its messages again. onFindViews must run before
 * initiate and before any user-info event, because both use the child it creates.
 */
package com.garnozo.mobile.ui.message.fragment;

import com.garnozo.mobile.R;
import com.garnozo.mobile.base.fragment.BaseFragment;
import com.garnozo.mobile.room.avroom.activity.RoomChatActivity;
import com.netease.nim.uikit.NimUIKit;
import com.netease.nim.uikit.recent.RecentContactsCallback;
import com.netease.nim.uikit.recent.RecentContactsFragment;
import com.netease.nimlib.sdk.msg.attachment.AudioAttachment;
import com.netease.nimlib.sdk.msg.attachment.MsgAttachment;
import com.netease.nimlib.sdk.msg.constant.SessionTypeEnum;
import com.netease.nimlib.sdk.msg.model.RecentContact;
import com.pelridor.xchat_core.im.custom.bean.CustomAttachment;
import com.pelridor.xchat_core.im.custom.bean.NoticeAttachment;
import com.pelridor.xchat_core.im.custom.bean.RedPacketAttachment;
import com.pelridor.xchat_core.redpacket.bean.RedPacketInfoV2;
import com.pelridor.xchat_core.user.IUserClient;
import com.pelridor.xchat_core.user.bean.UserInfo;
import com.pelridor.xchat_framework.coremanager.CoreEvent;

public class RecentListFragment extends BaseFragment {

    /**
     * Set only in onFindViews. It stays null until then, so initiate and onCurrentUserInfoUpdate
     * would throw if called earlier.
     */
    private RecentContactsFragment recentContactsFragment;

    @Override
    public void onFindViews() {
        recentContactsFragment = new RecentContactsFragment();
        // commitAllowingStateLoss lets the replace go through even after the state has been saved,
        // at the cost of that transaction possibly not being restored.
        getChildFragmentManager().beginTransaction().replace(R.id.recent_container, recentContactsFragment).commitAllowingStateLoss();
    }

    @Override
    public void onSetListener() {

    }

    @Override
    public int getRootLayoutId() {
        return R.layout.fragment_recent_list;
    }

    @Override
    public void initiate() {
        recentContactsFragment.setCallback(new RecentContactsCallback() {
            @Override
            public void onRecentContactsLoaded() {

            }

            @Override
            public void onUnreadCountChange(int unreadCount) {

            }

            @Override
            public void onItemClick(RecentContact recent) {//会话列表，子条目点击
                // Inside a room chat, every session type, teams included, opens in the room's
                // private chat using the contact id.
                if (context != null && context instanceof RoomChatActivity) {
                    ((RoomChatActivity) context).showPrivateChat(recent.getContactId());
                } else if (recent.getSessionType() == SessionTypeEnum.Team) {
                    NimUIKit.startTeamSession(getActivity(), recent.getContactId());
                } else {
                    // Session types other than Team and P2P are ignored outside a room chat.
                    if (recent.getSessionType() == SessionTypeEnum.P2P) {
                        NimUIKit.startP2PSession(getActivity(), recent.getContactId());
                    }
                }
            }

            @Override
            public String getDigestOfAttachment(RecentContact recentContact, MsgAttachment attachment) {
                if (attachment instanceof CustomAttachment) {
                    CustomAttachment attachment1 = (CustomAttachment) attachment;
                    // Cases are chosen by getFirst(). For example, 3 yields "[" + gift + "]".
                    // Values other than 6, 3, 10, 11, 13 and 20 fall through and return null.
                    if (attachment1.getFirst() == 6) {
                        return getString(R.string.ta_online_tip);
                    } else if (attachment1.getFirst() == 3) {
                        return "[" + getString(R.string.gift) + "]";
                    } else if (attachment1.getFirst() == 10) {
                        // The cast assumes a first value of 10 always comes with a
                        // NoticeAttachment. Any other subtype would throw ClassCastException. The
                        // same holds for 11 and RedPacketAttachment.
                        return ((NoticeAttachment) attachment).getTitle();
                    } else if (attachment1.getFirst() == 11) {
                        RedPacketInfoV2 redPacketInfo = ((RedPacketAttachment) attachment).getRedPacketInfo();
                        // Without packet info a generic received-red-packet text is shown. With
                        // info, the packet name sits between two strings: "[" + msg_you_receive +
                        // name + msg_red_package + "]".
                        if (redPacketInfo == null) {
                            return "[" + getString(R.string.msg_you_receive_red_package) + "]";
                        } else {
                            return "[" + getString(R.string.msg_you_receive) + redPacketInfo.getPacketName() + getString(R.string.msg_red_package) + "]";
                        }
                    } else if (attachment1.getFirst() == 13) {
                        return "[" + getString(R.string.msg_you_get_lucky) + "]";
                    } else if (attachment1.getFirst() == 20) {
                        return "[" + getString(R.string.room_invite) + "]";
                    }
                } else if (attachment instanceof AudioAttachment) {
                    return "[" + getString(R.string.msg_type_audio) + "]";
                }
                // Non-custom, non-audio attachments and unmatched custom types all end up here
                // with no digest.
                return null;
            }

            @Override
            public String getDigestOfTipMsg(RecentContact recent) {
                // No custom digest is supplied for tip messages.
                return null;
            }

        });
    }

    /**
     * Runs for the IUserClient event named by the annotation, whenever the current user's info is
     * updated.
     */
    @CoreEvent(coreClientClass = IUserClient.class)
    public void onCurrentUserInfoUpdate(UserInfo userInfo) {
        // Asks the child list to request its messages again with true, so the rows are rebuilt
        // after the user info changes.
        recentContactsFragment.requestMessages(true);
    }
}
