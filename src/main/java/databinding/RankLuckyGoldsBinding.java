/*
 * View binding of view_person_rank_lucky_golds, the lucky-gift gold ranking's own-entry card (PersonRankLuckyGoldsView): rank, avatar, nick, ID, flag, the first-place mark and the distance to the next rank.
 * bind looks each child up by ID under the given root (the card view the layout is inflated into) and
 * stops at the first missing one with an error naming its ID.
 */
package databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;

public final class RankLuckyGoldsBinding implements ViewBinding {
    public final View root;

    public final TextView tvRank;
    public final ImageView ivAvatar;
    public final GradientMarqueeTextView tvNick;
    public final TextView tvId;
    public final AppCompatImageView ivFlag;
    public final ImageView layoutFirst;
    public final ImageView ivDistanceIcon;
    public final TextView tvDistance;
    public final TextView tvDistanceTip;

    public RankLuckyGoldsBinding(View root, TextView tvRank, ImageView ivAvatar, GradientMarqueeTextView tvNick, TextView tvId, AppCompatImageView ivFlag, ImageView layoutFirst, ImageView ivDistanceIcon, TextView tvDistance, TextView tvDistanceTip) {
        this.root = root;
        this.tvRank = tvRank;
        this.ivAvatar = ivAvatar;
        this.tvNick = tvNick;
        this.tvId = tvId;
        this.ivFlag = ivFlag;
        this.layoutFirst = layoutFirst;
        this.ivDistanceIcon = ivDistanceIcon;
        this.tvDistance = tvDistance;
        this.tvDistanceTip = tvDistanceTip;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RankLuckyGoldsBinding bind(View root) {
        TextView tvRank = root.findViewById(R.id.tv_rank);
        if (tvRank == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_rank));
        }
        ImageView ivAvatar = root.findViewById(R.id.iv_avatar);
        if (ivAvatar == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_avatar));
        }
        GradientMarqueeTextView tvNick = root.findViewById(R.id.tv_nick);
        if (tvNick == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_nick));
        }
        TextView tvId = root.findViewById(R.id.tv_id);
        if (tvId == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_id));
        }
        AppCompatImageView ivFlag = root.findViewById(R.id.iv_flag);
        if (ivFlag == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_flag));
        }
        ImageView layoutFirst = root.findViewById(R.id.layout_first);
        if (layoutFirst == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.layout_first));
        }
        ImageView ivDistanceIcon = root.findViewById(R.id.iv_distance_icon);
        if (ivDistanceIcon == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.iv_distance_icon));
        }
        TextView tvDistance = root.findViewById(R.id.tv_distance);
        if (tvDistance == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_distance));
        }
        TextView tvDistanceTip = root.findViewById(R.id.tv_distance_tip);
        if (tvDistanceTip == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_distance_tip));
        }
        return new RankLuckyGoldsBinding(root, tvRank, ivAvatar, tvNick, tvId, ivFlag, layoutFirst, ivDistanceIcon, tvDistance, tvDistanceTip);
    }
}
