/*
 * Keeps six switch buttons in step with an AudienceRoomConfig. setAudienceRoomConfig stores the
 * config and sets bit 0 of mDirtyFlags. g() swaps the flags out under the instance lock and, if
 * bit 0 or bit 1 was set, hands each switch its notice flag through com.bumptech.glide.f_2.setCheckedIfChanged. h()
 * reports whether any bit is still set, and the constructor sets bit 1 so the first g() pass
 * covers all six switches even before a config arrives.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garnozo.mobile.R;
import com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig;

@SuppressWarnings("all")
public final class RoomNoticeSettingsBinding extends RoomSettingsAudienceBinding  {

    /**
     * Maps ids to slots 7 to 19 of the array the constructor receives; slots 0 to 6, which the
     * constructor reads as the root and the six switches, are not listed here.
     */
    public static final SparseIntArray VIEW_INDEXES = new SparseIntArray();
    static {
    VIEW_INDEXES.put(R.id.toolbar, 7);
        VIEW_INDEXES.put(R.id.tv_all_notices, 8);
        VIEW_INDEXES.put(R.id.view_coin_return_notice_divider, 9);
        VIEW_INDEXES.put(R.id.view_gift_announcement_divider, 10);
        VIEW_INDEXES.put(R.id.tv_room_entry_information, 11);
        VIEW_INDEXES.put(R.id.tv_room_entry_information_tips, 12);
        VIEW_INDEXES.put(R.id.view_room_entry_information_divider, 13);
        VIEW_INDEXES.put(R.id.tv_gift_effect, 14);
        VIEW_INDEXES.put(R.id.tv_gift_effect_tips, 15);
        VIEW_INDEXES.put(R.id.view_gift_effect_divider, 16);
        VIEW_INDEXES.put(R.id.tv_public_screen_news, 17);
        VIEW_INDEXES.put(R.id.tv_public_screen_news_tips, 18);
        VIEW_INDEXES.put(R.id.tv_related_to_me_background, 19);
    }

    public RoomNoticeSettingsBinding(@NonNull View root) {
        // 20 is one past 19, the highest slot used by VIEW_INDEXES.
        this(root, androidx.databinding.ViewDataBinding.mapBindings(null, root, 20, null, VIEW_INDEXES));
    }
    private RoomNoticeSettingsBinding(View root, Object[] bindings) {
        // Slots are not passed in order: 5 and 6 go to the fourth and fifth switch parameters and
        // 4 to the sixth, and the dividers go as 9, 10, 16, 13, so this order must match the
        // parent constructor's parameters, not the slot numbers.
        super(root
            , (com.kyleduo.switchbutton.SwitchButton) bindings[1]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[2]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[3]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[5]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[6]
            , (com.kyleduo.switchbutton.SwitchButton) bindings[4]
            , (com.qualerix.androidx.widget.AppToolBar) bindings[7]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[10]
            , (android.view.View) bindings[16]
            , (android.view.View) bindings[13]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        this.switchButton1.setTag(null);
        this.switchButton2.setTag(null);
        this.switchButton3.setTag(null);
        this.switchButton4.setTag(null);
        this.switchButton5.setTag(null);
        this.switchButton6.setTag(null);
        setRootTag(root);
        synchronized(this) {
                // 0x2 is bit 1, the full-rebind bit, so the next g() sees a nonzero mask; with no
                // config set yet, all six switches get false.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void setAudienceRoomConfig(@Nullable com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig AudienceRoomConfig) {
        // The config is stored first and bit 0 is set after, so the next g() reads this config;
        // for example, flags of 0 become 0x1, and g() returns them to 0.
        this.mAudienceRoomConfig = AudienceRoomConfig;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        requestRebind();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing happen in one synchronized block, so a setter that runs after
            // this point leaves its bit set for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AudienceRoomConfig audienceRoomConfig = this.mAudienceRoomConfig;
        // Only bits 0 and 1 matter: the field's starting value of all ones masks to 0x3, while a
        // higher bit set on its own masks to 0 and changes nothing.
        long changedFlags = dirtyFlags & 0x3L;
        boolean allNotice;
        boolean giftEffectNotice;
        boolean publicScreenNewsNotice;
        boolean coinReturnNotice;
        boolean roomEntryInformationNotice;
        boolean giftAnnouncementNotice;

        if (changedFlags != 0 && audienceRoomConfig != null) {
            allNotice = audienceRoomConfig.getAllNotice();
            giftEffectNotice = audienceRoomConfig.getGiftEffectNotice();
            publicScreenNewsNotice = audienceRoomConfig.getPublicScreenNewsNotice();
            coinReturnNotice = audienceRoomConfig.getCoinReturnNotice();
            roomEntryInformationNotice = audienceRoomConfig.getRoomEntryInformationNotice();
            giftAnnouncementNotice = audienceRoomConfig.getGiftAnnouncementNotice();
        } else {
            allNotice = false;
            giftEffectNotice = false;
            publicScreenNewsNotice = false;
            giftAnnouncementNotice = false;
            coinReturnNotice = false;
            roomEntryInformationNotice = false;
        }
        // With neither bit set, the switches are left untouched.
        if (changedFlags != 0) {
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchButton1, allNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchButton2, coinReturnNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchButton3, giftAnnouncementNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchButton4, giftEffectNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchButton5, publicScreenNewsNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchButton6, roomEntryInformationNotice);
        }
    }
    // bit 0: room config changed, bit 1: full rebind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
