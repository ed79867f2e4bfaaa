/*
 * View binding of view_person_rank_lucky_times, the lucky-gift times ranking's own-entry card (PersonRankLuckyTimesView): rank, avatar, nick, ID, flag, the first-place mark and the 500/1000 counters.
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

public final class RankLuckyTimesBinding implements ViewBinding {
    public final View root;

    public final TextView tvRank;
    public final ImageView ivAvatar;
    public final GradientMarqueeTextView tvNick;
    public final TextView tvId;
    public final AppCompatImageView ivFlag;
    public final ImageView layoutFirst;
    public final TextView tvTimes500;
    public final TextView tvTimes1000;

    public RankLuckyTimesBinding(View root, TextView tvRank, ImageView ivAvatar, GradientMarqueeTextView tvNick, TextView tvId, AppCompatImageView ivFlag, ImageView layoutFirst, TextView tvTimes500, TextView tvTimes1000) {
        this.root = root;
        this.tvRank = tvRank;
        this.ivAvatar = ivAvatar;
        this.tvNick = tvNick;
        this.tvId = tvId;
        this.ivFlag = ivFlag;
        this.layoutFirst = layoutFirst;
        this.tvTimes500 = tvTimes500;
        this.tvTimes1000 = tvTimes1000;
    }

    @Override
    public View getRoot() {
        return root;
    }

    public static RankLuckyTimesBinding bind(View root) {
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
        TextView tvTimes500 = root.findViewById(R.id.tv_times_500);
        if (tvTimes500 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_times_500));
        }
        TextView tvTimes1000 = root.findViewById(R.id.tv_times_1000);
        if (tvTimes1000 == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.tv_times_1000));
        }
        return new RankLuckyTimesBinding(root, tvRank, ivAvatar, tvNick, tvId, ivFlag, layoutFirst, tvTimes500, tvTimes1000);
    }
}
