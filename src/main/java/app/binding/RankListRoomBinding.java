/*
 * Abstract data-binding base for the layout_widget_rank_list_room layout, holding views for three
 * ranked positions. Each position has an avatar image, two avatar backgrounds, a rank icon, a
 * DynamicView, a constraint Group and a gradient marquee text. Two diamond counters, a container,
 * a label and a text view complete the set. Subclasses receive every view through the constructor,
 * while inflate and bind delegate to ViewDataBinding and cast the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.home.widget.DiamondCountView;
import com.garnozo.mobile.ui.home.widget.DynamicView;

public abstract class RankListRoomBinding extends ViewDataBinding {
  /**
   * Kept at 0 and matched by the zero passed to the parent constructor, so no observable field is
   * tracked.
   */
  public static final int LOCAL_FIELD_COUNT;

  static {
    LOCAL_FIELD_COUNT = 0;
  }

  /**
   * Distinct from avatarBg1, although both are AppCompatImageView; each is filled from its own
   * constructor parameter.
   */
  @NonNull
  public final AppCompatImageView avatar1Bg;

  @NonNull
  public final AppCompatImageView avatar2Bg;

  @NonNull
  public final AppCompatImageView avatar3Bg;

  @NonNull
  public final AppCompatImageView avatarBg1;

  @NonNull
  public final AppCompatImageView avatarBg2;

  @NonNull
  public final AppCompatImageView avatarBg3;

  @NonNull
  public final ShapeableImageView avatarImage1;

  @NonNull
  public final ShapeableImageView avatarImage2;

  @NonNull
  public final ShapeableImageView avatarImage3;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final DiamondCountView diamondCount1;

  @NonNull
  public final DiamondCountView diamondCount2;

  @NonNull
  public final DynamicView dynamicView1;

  @NonNull
  public final DynamicView dynamicView2;

  @NonNull
  public final DynamicView dynamicView3;

  @NonNull
  public final Group group1;

  @NonNull
  public final Group group2;

  @NonNull
  public final Group group3;

  @NonNull
  public final AppCompatImageView iconRankImage;

  @NonNull
  public final AppCompatImageView iconRankImage2;

  @NonNull
  public final AppCompatImageView iconRankImage3;

  @NonNull
  public final AppCompatTextView label;

  @NonNull
  public final GradientMarqueeTextView marqueeText1;

  @NonNull
  public final GradientMarqueeTextView marqueeText2;

  @NonNull
  public final GradientMarqueeTextView marqueeText3;

  @NonNull
  public final TextView textView;

  /**
   * The parameter order differs from the field order, because views are grouped by position:
   * avatarImage1, avatarBg1 and iconRankImage come first, then the same three for position 2. Many
   * parameters share the type AppCompatImageView, so a swapped argument compiles and silently puts
   * an image in the wrong slot.
   */
  public RankListRoomBinding(@NonNull View root, @NonNull DiamondCountView diamondCount1,
      @NonNull DiamondCountView diamondCount2, @NonNull DynamicView dynamicView1,
      @NonNull DynamicView dynamicView2, @NonNull DynamicView dynamicView3, @NonNull Group group1,
      @NonNull Group group2, @NonNull Group group3, @NonNull AppCompatImageView avatar1Bg,
      @NonNull AppCompatImageView avatar2Bg, @NonNull AppCompatImageView avatar3Bg,
      @NonNull ShapeableImageView avatarImage1, @NonNull AppCompatImageView avatarBg1,
      @NonNull AppCompatImageView iconRankImage, @NonNull ShapeableImageView avatarImage2,
      @NonNull AppCompatImageView avatarBg2, @NonNull AppCompatImageView iconRankImage2,
      @NonNull ShapeableImageView avatarImage3, @NonNull AppCompatImageView avatarBg3,
      @NonNull AppCompatImageView iconRankImage3, @NonNull LinearLayout container,
      @NonNull TextView textView, @NonNull AppCompatTextView label,
      @NonNull GradientMarqueeTextView marqueeText1,
      @NonNull GradientMarqueeTextView marqueeText2,
      @NonNull GradientMarqueeTextView marqueeText3) {
    // No local fields and no binding component, matching LOCAL_FIELD_COUNT.
    super(null, root, 0);
    this.diamondCount1 = diamondCount1;
    this.diamondCount2 = diamondCount2;
    this.dynamicView1 = dynamicView1;
    this.dynamicView2 = dynamicView2;
    this.dynamicView3 = dynamicView3;
    this.group1 = group1;
    this.group2 = group2;
    this.group3 = group3;
    this.avatar1Bg = avatar1Bg;
    this.avatar2Bg = avatar2Bg;
    this.avatar3Bg = avatar3Bg;
    this.avatarImage1 = avatarImage1;
    this.avatarBg1 = avatarBg1;
    this.iconRankImage = iconRankImage;
    this.avatarImage2 = avatarImage2;
    this.avatarBg2 = avatarBg2;
    this.iconRankImage2 = iconRankImage2;
    this.avatarImage3 = avatarImage3;
    this.avatarBg3 = avatarBg3;
    this.iconRankImage3 = iconRankImage3;
    this.container = container;
    this.textView = textView;
    this.label = label;
    this.marqueeText1 = marqueeText1;
    this.marqueeText2 = marqueeText2;
    this.marqueeText3 = marqueeText3;
  }

  @NonNull
  public static RankListRoomBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // A null parent with attach set to false returns a detached tree, so the caller attaches
    // getRoot() itself. The cast throws if the layout maps to a different binding class.
    return (RankListRoomBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_rank_list_room, null, false, null);
  }

  public static RankListRoomBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
    return (RankListRoomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_rank_list_room, parent, attachToParent, null);
  }

  @NonNull
  public static RankListRoomBinding bind(@NonNull View view) {
    // Reading the mapper makes sure DataBindingUtil is initialised.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The layout id passed here has to be layout_widget_rank_list_room for the cast to this type
    // to hold.
    return (RankListRoomBinding) ViewDataBinding.bind(null, view, R.layout.layout_widget_rank_list_room);
  }
}
