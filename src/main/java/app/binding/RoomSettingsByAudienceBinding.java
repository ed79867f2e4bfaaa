/*
 * Declares the typed view handles and the config slot for the audience room-settings screen, built
 * from layout activity_room_settings_by_audience. Callers get an instance from one of the static
 * inflate or bind methods, which hand the layout id to the ViewDataBinding machinery and cast the
 * result back to this type. The subclass receives the six switches, toolbar, labels and dividers
 * through the constructor and keeps them as final fields. Pushing an AudienceRoomConfig through
 * setConfig is the only way the switch states are driven; the concrete class decides when and how
 * they refresh.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;
import com.qualerix.androidx.widget.DrawableTextView;
import com.kyleduo.switchbutton.SwitchButton;
import com.pelridor.xchat_core.room.bean.settings.AudienceRoomConfig;

/**
 * Abstract so that the layout-specific subclass supplies setConfig and the binding logic, while
 * callers see only these fields.
 */
public abstract class RoomSettingsByAudienceBinding extends ViewDataBinding {
    public final SwitchButton switchAllNotice;
    public final SwitchButton switchCoinReturnNotice;
    public final SwitchButton switchGiftAnnouncement;
    public final SwitchButton switchGiftEffect;
    public final SwitchButton switchPublicScreenNews;
    public final SwitchButton switchRoomEntryInformation;
    public final AppToolBar toolbar;
    public final DrawableTextView tvAllNotices;
    public final AppCompatTextView tvGiftEffect;
    public final AppCompatTextView tvGiftEffectTips;
    public final AppCompatTextView tvPublicScreenNews;
    public final AppCompatTextView tvPublicScreenNewsTips;
    public final DrawableTextView tvRelatedToMeBackground;
    public final AppCompatTextView tvRoomEntryInformation;
    public final AppCompatTextView tvRoomEntryInformationTips;
    public final View viewCoinReturnNoticeDivider;
    public final View viewGiftAnnouncementDivider;
    public final View viewGiftEffectDivider;
    public final View viewRoomEntryInformationDivider;
    /**
     * Holds the last value given to setConfig; it stays null until then, and the subclass reads it
     * when it rebinds.
     */
    protected AudienceRoomConfig config;

    /**
     * Only stores the view references it is handed. _localFieldCount goes straight to
     * ViewDataBinding and counts observable local fields, which is zero for the subclass shown.
     */
    protected RoomSettingsByAudienceBinding(Object _bindingComponent, View _root, int _localFieldCount,
            SwitchButton switchAllNotice, SwitchButton switchCoinReturnNotice,
            SwitchButton switchGiftAnnouncement, SwitchButton switchGiftEffect,
            SwitchButton switchPublicScreenNews, SwitchButton switchRoomEntryInformation,
            AppToolBar toolbar, DrawableTextView tvAllNotices, AppCompatTextView tvGiftEffect,
            AppCompatTextView tvGiftEffectTips, AppCompatTextView tvPublicScreenNews,
            AppCompatTextView tvPublicScreenNewsTips,
            DrawableTextView tvRelatedToMeBackground, AppCompatTextView tvRoomEntryInformation,
            AppCompatTextView tvRoomEntryInformationTips, View viewCoinReturnNoticeDivider,
            View viewGiftAnnouncementDivider, View viewGiftEffectDivider,
            View viewRoomEntryInformationDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.switchAllNotice = switchAllNotice;
        this.switchCoinReturnNotice = switchCoinReturnNotice;
        this.switchGiftAnnouncement = switchGiftAnnouncement;
        this.switchGiftEffect = switchGiftEffect;
        this.switchPublicScreenNews = switchPublicScreenNews;
        this.switchRoomEntryInformation = switchRoomEntryInformation;
        this.toolbar = toolbar;
        this.tvAllNotices = tvAllNotices;
        this.tvGiftEffect = tvGiftEffect;
        this.tvGiftEffectTips = tvGiftEffectTips;
        this.tvPublicScreenNews = tvPublicScreenNews;
        this.tvPublicScreenNewsTips = tvPublicScreenNewsTips;
        this.tvRelatedToMeBackground = tvRelatedToMeBackground;
        this.tvRoomEntryInformation = tvRoomEntryInformation;
        this.tvRoomEntryInformationTips = tvRoomEntryInformationTips;
        this.viewCoinReturnNoticeDivider = viewCoinReturnNoticeDivider;
        this.viewGiftAnnouncementDivider = viewGiftAnnouncementDivider;
        this.viewGiftEffectDivider = viewGiftEffectDivider;
        this.viewRoomEntryInformationDivider = viewRoomEntryInformationDivider;
    }

    /**
     * Implementations must store the config and schedule a rebind, or the switches keep their old
     * state.
     */
    public abstract void setConfig(AudienceRoomConfig config);

    /**
     * The result of getDefaultComponent is discarded, and a null component is passed on.
     */
    public static RoomSettingsByAudienceBinding inflate(LayoutInflater inflater) {
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    /**
     * Inflates with no parent and attachToRoot false, so the caller must attach the returned root
     * view itself. The cast fails if the layout resolves to a binding of another type.
     */
    public static RoomSettingsByAudienceBinding inflate(LayoutInflater inflater, Object component) {
        return (RoomSettingsByAudienceBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.activity_room_settings_by_audience, null, false, component);
    }

    /**
     * Binds an already inflated view, again with a null component.
     */
    public static RoomSettingsByAudienceBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    /**
     * The view must be the root of activity_room_settings_by_audience, or the cast to this type
     * fails.
     */
    public static RoomSettingsByAudienceBinding bind(View view, Object component) {
        return (RoomSettingsByAudienceBinding) ViewDataBinding.bind(component, view,
                R.layout.activity_room_settings_by_audience);
    }
}
