/*
 * Binds one rank entry row. bind checks the avatar, country, medal, count, name and rank children
 * in that order. It passes the six views it got, plus the root, to the constructor, or throws
 * naming the first child that came back null.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankItemBinding implements ViewBinding {
    @NonNull
    public final View rootView;

    /**
     * Field names differ from the ids they come from: avatar from iv_avatar, countryFlag from
     * iv_country, medalIcon from iv_medal, countText from tv_count, nameText from tv_name and
     * rankText from tv_rank.
     */
    @NonNull
    public final AppCompatImageView avatar;

    @NonNull
    public final AppCompatImageView countryFlag;

    @NonNull
    public final AppCompatImageView medalIcon;

    @NonNull
    public final AppCompatTextView countText;

    @NonNull
    public final GradientMarqueeTextView nameText;

    @NonNull
    public final AppCompatTextView rankText;

    /**
     * Three AppCompatImageView and two AppCompatTextView parameters share classes, so their
     * positions alone decide which field each view lands in; bind passes them in declaration
     * order.
     */
    public RankItemBinding(@NonNull View view, @NonNull AppCompatImageView avatar, @NonNull AppCompatImageView countryFlag,
            @NonNull AppCompatImageView medalIcon, @NonNull AppCompatTextView countText,
            @NonNull GradientMarqueeTextView nameText, @NonNull AppCompatTextView rankText) {
        this.rootView = view;
        this.avatar = avatar;
        this.countryFlag = countryFlag;
        this.medalIcon = medalIcon;
        this.countText = countText;
        this.nameText = nameText;
        this.rankText = rankText;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    // Looks up each required child; the last id tried names the missing view.
    @NonNull
    public static RankItemBinding bind(@NonNull View view) {
        int id = R.id.iv_avatar;
        AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_avatar);
        if (avatar != null) {
            id = R.id.iv_country;
            AppCompatImageView countryFlag = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_country);
            if (countryFlag != null) {
                id = R.id.iv_medal;
                AppCompatImageView medalIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_medal);
                if (medalIcon != null) {
                    id = R.id.tv_count;
                    AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_count);
                    if (countText != null) {
                        id = R.id.tv_name;
                        // nameText is the only child with a custom class, GradientMarqueeTextView;
                        // a plain text view at tv_name fails this cast with ClassCastException.
                        GradientMarqueeTextView nameText = (GradientMarqueeTextView) ViewBindings.findChildViewById(view, R.id.tv_name);
                        if (nameText != null) {
                            id = R.id.tv_rank;
                            AppCompatTextView rankText = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_rank);
                            if (rankText != null) {
                                return new RankItemBinding(view, avatar, countryFlag, medalIcon, countText, nameText, rankText);
                            }
                        }
                    }
                }
            }
        }
        // For example, if tv_count is absent, id was last set to R.id.tv_count, so the message
        // ends with that id's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

}
