/*
 * Checks that the sign-in reward dialog layout holds every required child and keeps typed
 * references to five of them plus the root ConstraintLayout. inflate builds the tree from
 * R.layout.dialog_sign_in_reward and hands it to bind. bind tests each id in a fixed order and
 * stops at the first null result. getRoot returns the stored root as the ViewBinding override.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SignInRewardBinding implements ViewBinding {


    public final ConstraintLayout root;

    public final AppCompatImageView closeImage;
    public final AppCompatImageView rewardImage;
    public final TextView goldText;
    public final GradientMarqueeTextView nameMarqueeText;
    /**
     * Holds the view found under R.id.dtv_confirm, while nameMarqueeText holds the view found
     * under R.id.tv_title.
     */
    public final TextView title;

    public SignInRewardBinding(ConstraintLayout root, TextView title, AppCompatImageView closeImage, AppCompatImageView rewardImage, TextView goldText, GradientMarqueeTextView nameMarqueeText) {
        this.root = root;
        this.title = title;
        this.closeImage = closeImage;
        this.rewardImage = rewardImage;
        this.goldText = goldText;
        this.nameMarqueeText = nameMarqueeText;

    }

    public static SignInRewardBinding bind(View root) {
        // Set to the id being tested before each lookup, so after any failed check it names the
        // first missing view. For example, if iv_reward yields null, the message ends with the
        // resource name of R.id.iv_reward.
        int childId;
        childId = R.id.cl_content;
        // The cl_content and gl_start results are only tested for null and never stored, so both
        // views must exist even though nothing keeps them.
        ConstraintLayout root1 = (ConstraintLayout) ViewBindings.findChildViewById(root, R.id.cl_content);
        if (root1 != null) {
            childId = R.id.dtv_confirm;
            TextView title = (TextView) ViewBindings.findChildViewById(root, R.id.dtv_confirm);
            if (title != null) {
                childId = R.id.gl_start;
                Guideline gl_start = (Guideline) ViewBindings.findChildViewById(root, R.id.gl_start);
                if (gl_start != null) {
                    childId = R.id.iv_close;
                    AppCompatImageView closeImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_close);
                    if (closeImage != null) {
                        childId = R.id.iv_reward;
                        AppCompatImageView rewardImage = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.iv_reward);
                        if (rewardImage != null) {
                            childId = R.id.tv_gold;
                            TextView goldText = (TextView) ViewBindings.findChildViewById(root, R.id.tv_gold);
                            if (goldText != null) {
                                childId = R.id.tv_title;
                                GradientMarqueeTextView nameMarqueeText = (GradientMarqueeTextView) ViewBindings.findChildViewById(root, R.id.tv_title);
                                if (nameMarqueeText != null) {
                                    // The root itself is cast to ConstraintLayout, so a root of
                                    // another type throws ClassCastException even when every child
                                    // was found.
                                    return new SignInRewardBinding((ConstraintLayout) root, title, closeImage, rewardImage, goldText, nameMarqueeText);
                                }
                            }
                        }
                    }
                }

            }
        }
        String resourceName = root.getResources().getResourceName(childId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static SignInRewardBinding inflate(LayoutInflater inflater) {
        // With a null parent and attachToRoot false, the tree comes back unattached, and the
        // caller must add the bound root to a parent or window itself.
        View root = inflater.inflate(R.layout.dialog_sign_in_reward, null, false);
        return bind(root);
    }

    @Override
    public final View getRoot() {
        return root;
    }

}
