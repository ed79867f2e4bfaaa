/*
 * Binds one rank row: images under iv_avatar, iv_country and iv_trophy, a GradientMarqueeTextView
 * under tv_name, and text views under tv_id, tv_rank, tv_times_1000 and tv_times_500. bind
 * requires a Barrier under the root as well but keeps no field for it, and builds the instance
 * only when all nine lookups succeed. The root is stored without a cast, so getRoot returns
 * exactly the view given to bind.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;

public final class RankItemBinding3 implements ViewBinding {
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView countryImage;
    public final AppCompatTextView idText;
    public final GradientMarqueeTextView nameText;
    public final AppCompatTextView rankText;
    public final View rootView;
    public final AppCompatImageView trophyImage;
    /**
     * Read from tv_times_1000; times500Text below comes from tv_times_500.
     */
    public final AppCompatTextView times1000Text;
    public final AppCompatTextView times500Text;

    /**
     * Arguments are positional: the three images run avatar, country, trophy and the four
     * AppCompatTextView run id, rank, times 1000, times 500, so a swap between same-typed
     * arguments compiles and fills the wrong field. Nothing is null-checked here.
     */
    public RankItemBinding3(View view, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatTextView appCompatTextView, GradientMarqueeTextView gradientMarqueeTextView, AppCompatTextView appCompatTextView2, AppCompatTextView appCompatTextView3, AppCompatTextView appCompatTextView4) {
        this.rootView = view;
        this.avatarImage = appCompatImageView;
        this.countryImage = appCompatImageView2;
        this.trophyImage = appCompatImageView3;
        this.idText = appCompatTextView;
        this.nameText = gradientMarqueeTextView;
        this.rankText = appCompatTextView2;
        this.times1000Text = appCompatTextView3;
        this.times500Text = appCompatTextView4;
    }

    /**
     * Checks barrier first, then the eight kept views in order. i is set to each id before its
     * lookup, so a null result leaves i naming that view; with barrier, iv_avatar and iv_country
     * present but iv_trophy absent, the message names iv_trophy and later ids are never checked.
     */
    public static RankItemBinding3 bind(View view) {
        int i = R.id.barrier;
        // Presence only: removing the barrier from the layout makes bind throw with its name even
        // though no field refers to it.
        if (((Barrier) ViewBindings.findChildViewById(view, i)) != null) {
            i = R.id.iv_avatar;
            AppCompatImageView appCompatImageView = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
            if (appCompatImageView != null) {
                i = R.id.iv_country;
                AppCompatImageView appCompatImageView2 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                if (appCompatImageView2 != null) {
                    i = R.id.iv_trophy;
                    AppCompatImageView appCompatImageView3 = (AppCompatImageView) ViewBindings.findChildViewById(view, i);
                    if (appCompatImageView3 != null) {
                        i = R.id.tv_id;
                        AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                        if (appCompatTextView != null) {
                            i = R.id.tv_name;
                            // The view under tv_name must be a GradientMarqueeTextView, or this
                            // cast throws ClassCastException before the null check.
                            GradientMarqueeTextView gradientMarqueeTextView = (GradientMarqueeTextView) ViewBindings.findChildViewById(view, i);
                            if (gradientMarqueeTextView != null) {
                                i = R.id.tv_rank;
                                AppCompatTextView appCompatTextView2 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                if (appCompatTextView2 != null) {
                                    i = R.id.tv_times_1000;
                                    AppCompatTextView appCompatTextView3 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                    if (appCompatTextView3 != null) {
                                        i = R.id.tv_times_500;
                                        AppCompatTextView appCompatTextView4 = (AppCompatTextView) ViewBindings.findChildViewById(view, i);
                                        if (appCompatTextView4 != null) {
                                            return new RankItemBinding3(view, appCompatImageView, appCompatImageView2, appCompatImageView3, appCompatTextView, gradientMarqueeTextView, appCompatTextView2, appCompatTextView3, appCompatTextView4);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Thrown as a NullPointerException whose message carries the resource name of the first
        // missing id.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
