/*
 * Answer of the remote profile lookup RoomInviteAdapter starts when a member's profile is not
 * cached yet: the row's gender icon then shows the male or female mark, or hides for any other
 * gender. A failed lookup leaves the icon as it is. Written for the invite list's kind 3 of the
 * missing merged com.garnozo.mobile.ui.me.wallet.model.ChatListCallback (its kind 2 belongs to the
 * recent-contacts list).
 */
package com.garnozo.mobile.room.avroom.adapter;

import android.view.View;
import android.widget.ImageView;

import com.garnozo.mobile.R;
import com.netease.nimlib.sdk.RequestCallback;
import com.netease.nimlib.sdk.uinfo.constant.GenderEnum;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

public final class InviteMemberGenderCallback implements RequestCallback<NimUserInfo> {
    private final ImageView sexView;

    public InviteMemberGenderCallback(ImageView sexView) {
        this.sexView = sexView;
    }

    @Override
    public void onSuccess(NimUserInfo result) {
        if (result != null && result.getGenderEnum() == GenderEnum.MALE) {
            sexView.setVisibility(View.VISIBLE);
            sexView.setImageResource(R.drawable.icon_home_page_male);
        } else if (result != null && result.getGenderEnum() == GenderEnum.FEMALE) {
            sexView.setVisibility(View.VISIBLE);
            sexView.setImageResource(R.drawable.icon_home_page_female);
        } else {
            sexView.setVisibility(View.GONE);
        }
    }

    @Override
    public void onFailed(int code) {
    }

    @Override
    public void onException(Throwable exception) {
    }
}
