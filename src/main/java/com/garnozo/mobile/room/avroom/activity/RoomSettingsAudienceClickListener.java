/*
 * Handles clicks on the audience notification switches of RoomSettingsByAudienceActivity, and the
 * constructor's type picks the switch. Each single-switch branch reads the switch's checked state,
 * stores it in the activity's audience config, and passes it to applySetting with its own event
 * key. Types 1 to 4 map to coin return, gift announcement, room entry and gift effect, and any
 * other value maps to public screen news. Type 0 is the master switch: it updates the whole config
 * through allNoticeChanged and hands that config to the presenter's setSettings.
 */
package com.garnozo.mobile.room.avroom.activity;

import android.view.View;

public final class RoomSettingsAudienceClickListener implements View.OnClickListener {
    /**
     * Values above 4, and negative values, all fall into the public-screen-news branch.
     */
    public final int type;
    public final RoomSettingsByAudienceActivity activity;

    public RoomSettingsAudienceClickListener(RoomSettingsByAudienceActivity roomSettingsByAudienceActivity, int n) {
        this.type = n;
        this.activity   = roomSettingsByAudienceActivity;
    }

    @Override
    public final void onClick(View view) {
        RoomSettingsByAudienceActivity roomSettingsByAudienceActivity = this.activity;
        switch (this.type) {
            default: {
                // A CompoundButton toggles before its click listener runs, so isChecked already
                // holds the new state and the config receives it.
                boolean bl = roomSettingsByAudienceActivity.getPresenter().switchPublicScreenNews.isChecked();
                roomSettingsByAudienceActivity.getAudienceConfig().setPublicScreenNewsNotice(bl);
                // Each branch sends its own key, e.g. a gift-effect click with the switch turned
                // on sends "click_gift_special_effects" with true.
                roomSettingsByAudienceActivity.applySetting("click_game_notifications", bl);
                return;
            }
            case 4: {
                boolean bl = roomSettingsByAudienceActivity.getPresenter().switchGiftEffect.isChecked();
                roomSettingsByAudienceActivity.getAudienceConfig().setGiftEffectNotice(bl);
                roomSettingsByAudienceActivity.applySetting("click_gift_special_effects", bl);
                return;
            }
            case 3: {
                boolean bl = roomSettingsByAudienceActivity.getPresenter().switchRoomEntryInformation.isChecked();
                roomSettingsByAudienceActivity.getAudienceConfig().setRoomEntryInformationNotice(bl);
                roomSettingsByAudienceActivity.applySetting("click_room_entry_information", bl);
                return;
            }
            case 2: {
                boolean bl = roomSettingsByAudienceActivity.getPresenter().switchGiftAnnouncement.isChecked();
                roomSettingsByAudienceActivity.getAudienceConfig().setGiftAnnouncementNotice(bl);
                roomSettingsByAudienceActivity.applySetting("click_gift_announcement", bl);
                return;
            }
            case 1: {
                boolean bl = roomSettingsByAudienceActivity.getPresenter().switchCoinReturnNotice.isChecked();
                roomSettingsByAudienceActivity.getAudienceConfig().setCoinReturnNotice(bl);
                roomSettingsByAudienceActivity.applySetting("click_lucky_gift_notifications", bl);
                return;
            }
            case 0: {
                // Unlike the other branches, the master switch does not call applySetting. The
                // whole updated config goes to the presenter instead.
                roomSettingsByAudienceActivity.getAudienceConfig().allNoticeChanged(roomSettingsByAudienceActivity.getPresenter().switchAllNotice.isChecked());
                roomSettingsByAudienceActivity.getPresenter().setConfig(roomSettingsByAudienceActivity.getAudienceConfig());
                return;
            }
        }
    }
}
