/*
 * Declares typed handles for the views of dialog_room_user_info: a nickname, a constraint Group, a
 * head-wear view, eight image icons, three SVGA views, six text views, and the label and medal
 * views. The generated subclass passes them into the protected constructor, which only stores
 * them. The static methods bind a view that is already inflated or inflate a new one with no
 * parent, through the data binding library.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.me.user.widget.UserInfoLabelView;
import com.garnozo.mobile.ui.me.user.widget.UserInfoMedalView;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogRoomUserInfoBinding extends ViewDataBinding {
    public final SVGAImageView avatarSvga;

    public final AppCompatImageView badgeIcon;

    public final AppCompatImageView cardIcon;

    public final SVGAImageView effectSvga;

    public final SVGAImageView frameSvga;

    public final AppCompatImageView genderIcon;

    public final UserHeadWearView headWearView;

    public final AppCompatTextView ageText;

    public final AppCompatTextView followText;

    /**
     * A constraint Group, which sets the visibility of the views it references as one unit rather
     * than drawing anything itself.
     */
    public final Group infoGroup;

    public final AppCompatTextView fansText;

    public final AppCompatTextView idText;

    public final AppCompatImageView followIcon;

    public final AppCompatImageView levelIcon;

    public final UserInfoLabelView labelView;

    public final AppCompatTextView locationText;

    public final DrawableTextView nicknameText;

    public final UserInfoMedalView medalView;

    public final AppCompatImageView starIcon;

    public final AppCompatImageView vipIcon;

    public final AppCompatImageView roomIcon;

    public final AppCompatTextView signText;

    /**
     * The twenty-two views arrive grouped by type: nickname, group and head wear first, then the
     * eight image views, the three SVGA views, the six text views, and finally label and medal.
     * Within each group position alone picks the field, so the eighth image view lands in cardIcon
     * and the third SVGA view in frameSvga. Reordering arguments of the same type still compiles
     * but binds the wrong view.
     */
    protected DialogRoomUserInfoBinding(Object object, View view, int i, DrawableTextView drawableTextView, Group group, UserHeadWearView userHeadWearView, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, SVGAImageView sVGAImageView, SVGAImageView sVGAImageView2, SVGAImageView sVGAImageView3, AppCompatTextView appCompatTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4, AppCompatTextView appCompatTextView5, AppCompatTextView appCompatTextView6, UserInfoLabelView userInfoLabelView, UserInfoMedalView userInfoMedalView) {
        super(object, view, i);
        this.nicknameText = drawableTextView;
        this.infoGroup = group;
        this.headWearView = userHeadWearView;
        this.genderIcon = appCompatImageView;
        this.levelIcon = appCompatImageView2;
        this.vipIcon = appCompatImageView3;
        this.starIcon = appCompatImageView4;
        this.badgeIcon = appCompatImageView5;
        this.roomIcon = appCompatImageView6;
        this.followIcon = appCompatImageView7;
        this.cardIcon = appCompatImageView8;
        this.avatarSvga = sVGAImageView;
        this.effectSvga = sVGAImageView2;
        this.frameSvga = sVGAImageView3;
        // The text fields are filled in the order id, age, location, sign, fans, follow, which is
        // not their declaration order.
        this.idText = appCompatTextView;
        this.ageText = appCompatTextView2;
        this.locationText = appCompatTextView3;
        this.signText = appCompatTextView4;
        this.fansText = appCompatTextView5;
        this.followText = appCompatTextView6;
        this.labelView = userInfoLabelView;
        this.medalView = userInfoMedalView;
    }

    public static DialogRoomUserInfoBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bindWithComponent(view, (Object) null);
    }

    public static DialogRoomUserInfoBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(layoutInflater, (Object) null);
    }

    public static DialogRoomUserInfoBinding bindWithComponent(View view, Object object) {
        // Valid only for a view inflated from dialog_room_user_info, since the result is cast to
        // this type.
        return (DialogRoomUserInfoBinding) ViewDataBinding.bind(object, view, R.layout.dialog_room_user_info);
    }

    public static DialogRoomUserInfoBinding inflateWithComponent(LayoutInflater layoutInflater, Object object) {
        // With a null parent the root's layout_ attributes are not applied, so sizing is left to
        // whoever adds the view.
        return (DialogRoomUserInfoBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_room_user_info, null, false, object);
    }
}
