/*
 * Implements the audience room-settings binding, keeping six switches in step with the boolean
 * fields of an AudienceRoomConfig. The constructor maps views by id and tag into a twenty-slot
 * array, passes them to the base class, clears the tags and marks everything dirty. setConfig
 * stores the config, sets bit 0x1 and asks for a rebind, while markDirty sets bit 0x2.
 * executeBindings takes and clears the flags under the lock, reads the six getters and passes each
 * value with its switch to com.bumptech.glide.f_2.setCheckedIfChanged. All flag access is guarded by synchronized(this), so setters
 * may run on a different thread from the one that binds.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig;

/**
 * Tracks two flag bits: 0x1 means config changed and 0x2 means rebind everything. Both lead to the
 * same full update.
 */
public class RoomSettingsByAudienceBindingImpl extends RoomSettingsByAudienceBinding {

    /**
     * Holds only slots 7 to 19. Slots 1 to 6 are the switches, which have no entry here and are
     * placed by their layout binding tags, and slot 0 is the root LinearLayout.
     */
    private static final SparseIntArray viewsWithIds;
    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.toolbar, 7);
        viewsWithIds.put(R.id.tv_all_notices, 8);
        viewsWithIds.put(R.id.view_coin_return_notice_divider, 9);
        viewsWithIds.put(R.id.view_gift_announcement_divider, 10);
        viewsWithIds.put(R.id.tv_room_entry_information, 11);
        viewsWithIds.put(R.id.tv_room_entry_information_tips, 12);
        viewsWithIds.put(R.id.view_room_entry_information_divider, 13);
        viewsWithIds.put(R.id.tv_gift_effect, 14);
        viewsWithIds.put(R.id.tv_gift_effect_tips, 15);
        viewsWithIds.put(R.id.view_gift_effect_divider, 16);
        viewsWithIds.put(R.id.tv_public_screen_news, 17);
        viewsWithIds.put(R.id.tv_public_screen_news_tips, 18);
        viewsWithIds.put(R.id.tv_related_to_me_background, 19);
    }
    /**
     * The root is kept only so its tag can be cleared. It is the same view that is passed to the
     * base class as root.
     */
    private final LinearLayout rootLayout;

    /**
     * The size 20 covers slots 0 to 19; a new id placed outside that range would not fit the
     * array.
     */
    public RoomSettingsByAudienceBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, viewsWithIds));
    }
    /**
     * The slot-to-field order is not sequential: slots 5 and 6 go to gift effect and public screen
     * news, and slot 4 goes to room entry information. Changing slot numbers in the layout means
     * updating these casts too.
     */
    private RoomSettingsByAudienceBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (SwitchButton) bindings[1]
            , (SwitchButton) bindings[2]
            , (SwitchButton) bindings[3]
            , (SwitchButton) bindings[5]
            , (SwitchButton) bindings[6]
            , (SwitchButton) bindings[4]
            , (AppToolBar) bindings[7]
            , (DrawableTextView) bindings[8]
            , (AppCompatTextView) bindings[14]
            , (AppCompatTextView) bindings[15]
            , (AppCompatTextView) bindings[17]
            , (AppCompatTextView) bindings[18]
            , (DrawableTextView) bindings[19]
            , (AppCompatTextView) bindings[11]
            , (AppCompatTextView) bindings[12]
            , (View) bindings[9]
            , (View) bindings[10]
            , (View) bindings[16]
            , (View) bindings[13]
            );
        // Clears the tags on the root and the six switches once mapping is done, so those views no
        // longer carry binding tags.
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.switchAllNotice.setTag(null);
        this.switchCoinReturnNotice.setTag(null);
        this.switchGiftAnnouncement.setTag(null);
        this.switchGiftEffect.setTag(null);
        this.switchPublicScreenNews.setTag(null);
        this.switchRoomEntryInformation.setTag(null);
        // markDirty must come last: it requests a rebind once all fields are assigned.
        setRootTag(root);
        markDirty();
    }
    /**
     * Assigns 0x2 instead of OR-ing it, so it also replaces a pending 0x1. Because both bits
     * trigger the same update, nothing is lost.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }
    /**
     * True while any flag bit is set, from the constructor until the first executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        markDirty();
    }
    /**
     * Stores the config before setting the flag, so the next executeBindings sees the new value. A
     * null config is accepted and turns all six switches off.
     */
    @Override
    public void setConfig(AudienceRoomConfig Config) {
        this.config = Config;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(1);
        super.requestRebind();
    }
    /**
     * Works in three steps: take the flags, read the config, then write the switches.
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one synchronized step, so a setConfig arriving during the
        // update sets a fresh bit and causes another pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The six values default to false, so with a null config every switch gets false.
        boolean configAllNotice = false;
        boolean configGiftEffectNotice = false;
        boolean configPublicScreenNewsNotice = false;
        boolean configCoinReturnNotice = false;
        boolean configRoomEntryInformationNotice = false;
        boolean configGiftAnnouncementNotice = false;
        com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig config = this.config;

        // The mask 0x3 covers both bits. For example, after setConfig alone the flags are 0x1, and
        // 0x1 & 0x3 is 1, so the config is read.
        if ((dirtyFlags & 0x3L) != 0) {
                // Reads the config through the local copy taken above, not through the field, so
                // one pass uses a single config object even if setConfig runs meanwhile.
                if (config != null) {
                    // read config.allNotice
                    configAllNotice = config.getAllNotice();
                    // read config.giftEffectNotice
                    configGiftEffectNotice = config.getGiftEffectNotice();
                    // read config.publicScreenNewsNotice
                    configPublicScreenNewsNotice = config.getPublicScreenNewsNotice();
                    // read config.coinReturnNotice
                    configCoinReturnNotice = config.getCoinReturnNotice();
                    // read config.roomEntryInformationNotice
                    configRoomEntryInformationNotice = config.getRoomEntryInformationNotice();
                    // read config.giftAnnouncementNotice
                    configGiftAnnouncementNotice = config.getGiftAnnouncementNotice();
                }
        }
        // Same mask as the read, so the switches are written exactly when the values were
        // refreshed, each one passed with its own getter's value.
        if ((dirtyFlags & 0x3L) != 0) {
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchAllNotice, configAllNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchCoinReturnNotice, configCoinReturnNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchGiftAnnouncement, configGiftAnnouncementNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchGiftEffect, configGiftEffectNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchPublicScreenNews, configPublicScreenNewsNotice);
            com.bumptech.glide.f_2.setCheckedIfChanged(this.switchRoomEntryInformation, configRoomEntryInformationNotice);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
