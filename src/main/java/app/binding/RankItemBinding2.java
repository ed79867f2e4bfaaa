/*
 * Collects the ten required children of a ranking row under a given root and keeps nine of them as
 * typed fields. bind tests each id in a fixed order, nesting each null check inside the previous
 * one, so the first absent view ends the chain. childId then still holds that id, and the
 * NullPointerException message carries its resource name. When all ten are present, the root is
 * stored uncast alongside the nine views.
 */
package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Barrier;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RankItemBinding2 implements ViewBinding {


    /**
     * Stored as received from bind, with no type check, so getRoot returns the same object that
     * was passed in.
     */
    public final View root;

    public final AppCompatImageView arrowImage;
    public final AppCompatImageView avatarImage;
    public final AppCompatImageView countryImage;
    public final AppCompatImageView goldImage;
    public final AppCompatImageView trophyImage;
    public final AppCompatTextView countText;
    public final AppCompatTextView idText;
    public final GradientMarqueeTextView nameText;
    public final AppCompatTextView rankText;

    /**
     * Parameters run images first (arrow, avatar, country, gold, trophy), then texts (count, id,
     * name, rank), matching the field order; bind passes them in that same order.
     */
    public RankItemBinding2(View root, AppCompatImageView arrowImage, AppCompatImageView avatarImage, AppCompatImageView countryImage, AppCompatImageView goldImage, AppCompatImageView trophyImage, AppCompatTextView countText, AppCompatTextView idText, GradientMarqueeTextView nameText, AppCompatTextView rankText) {
        this.root = root;
        this.arrowImage = arrowImage;
        this.avatarImage = avatarImage;
        this.countryImage = countryImage;
        this.goldImage = goldImage;
        this.trophyImage = trophyImage;
        this.countText = countText;
        this.idText = idText;
        this.nameText = nameText;
        this.rankText = rankText;

    }

    public static RankItemBinding2 bind(View root) {
        int childId;
        // Assigned before each lookup and never after, so on failure it is the id that yielded
        // null. For example, with tv_count absent, the six earlier checks pass and the error names
        // R.id.tv_count.
        childId = R.id.barrier;
        // The Barrier must exist for bind to succeed, but it is not passed to the constructor.
        Barrier barrier = (Barrier) ViewBindings.findChildViewById(root, R.id.barrier);
        if (barrier != null) {
            childId = R.id.iv_arrow;
            AppCompatImageView arrowImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_arrow);
            if (arrowImage != null) {
                childId = R.id.iv_avatar;
                AppCompatImageView avatarImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_avatar);
                if (avatarImage != null) {
                    childId = R.id.iv_country;
                    AppCompatImageView countryImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_country);
                    if (countryImage != null) {
                        childId = R.id.iv_gold;
                        AppCompatImageView goldImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_gold);
                        if (goldImage != null) {
                            childId = R.id.iv_trophy;
                            AppCompatImageView trophyImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_trophy);
                            if (trophyImage != null) {
                                childId = R.id.tv_count;
                                AppCompatTextView countText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_count);
                                if (countText != null) {
                                    childId = R.id.tv_id;
                                    AppCompatTextView idText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_id);
                                    if (idText != null) {
                                        childId = R.id.tv_name;
                                        // The name view must be a GradientMarqueeTextView; another
                                        // type here throws ClassCastException rather than the
                                        // missing-view error.
                                        GradientMarqueeTextView nameText = (GradientMarqueeTextView) ViewBindings.findChildViewById(root, R.id.tv_name);
                                        if (nameText != null) {
                                            childId = R.id.tv_rank;
                                            AppCompatTextView rankText = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tv_rank);
                                            if (rankText != null) {
                                                return new RankItemBinding2(root, arrowImage, avatarImage, countryImage, goldImage, trophyImage, countText, idText, nameText, rankText);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        // Reached only when some lookup returned null, since every success path returns inside the
        // nest.
        String resourceName = root.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
