/*
 * Holds typed references to fifteen views found under a root view that already exists; there is no
 * inflating entry point, only bind. bind resolves the ids in a fixed order and either returns a
 * holder carrying all of them or throws, naming the first id that produced no view. All fields are
 * final and set once in the constructor, and getRoot returns the very view bind was given.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.gift.combo.MagicTextView;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.opensource.svgaplayer.SVGAImageView;

public final class GiftComboItemBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Kept as a plain View: bind never casts it, so any root type is accepted as long as every id
   * lookup against it returns a view.
   */
  @NonNull
  public final View rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final AppCompatImageView ivAvatarBackground;

  /**
   * Typed SVGAImageView despite the iv prefix; bind casts the looked-up view to this type, so the
   * layout must declare that class for the cast to pass.
   */
  @NonNull
  public final SVGAImageView ivAvatarFrame;

  @NonNull
  public final AppCompatImageView ivGift;

  @NonNull
  public final AppCompatImageView ivProportion;

  @NonNull
  public final SVGAImageView svgaAvatarFrame;

  @NonNull
  public final SVGAImageView svgaCoin;

  @NonNull
  public final SVGAImageView svgaLuckyGiftBg;

  @NonNull
  public final MagicTextView tvCombo;

  @NonNull
  public final MarqueeTextView tvContent;

  @NonNull
  public final MagicTextView tvGiftCombo;

  @NonNull
  public final AppCompatTextView tvGiftNum;

  @NonNull
  public final AppCompatTextView tvNamed;

  @NonNull
  public final MarqueeTextView tvNick;

  @NonNull
  public final AppCompatTextView tvProportion;

  /**
   * Positional, with several neighbours of one type: ivAvatar and ivAvatarBackground, ivGift and
   * ivProportion, the three SVGAImageViews after ivProportion, and tvGiftNum with tvNamed.
   * Swapping any of these compiles and silently binds the wrong view.
   */
  public GiftComboItemBinding(@NonNull View rootView, @NonNull AppCompatImageView ivAvatar,
      @NonNull AppCompatImageView ivAvatarBackground, @NonNull SVGAImageView ivAvatarFrame,
      @NonNull AppCompatImageView ivGift, @NonNull AppCompatImageView ivProportion,
      @NonNull SVGAImageView svgaAvatarFrame, @NonNull SVGAImageView svgaCoin,
      @NonNull SVGAImageView svgaLuckyGiftBg, @NonNull MagicTextView tvCombo,
      @NonNull MarqueeTextView tvContent, @NonNull MagicTextView tvGiftCombo,
      @NonNull AppCompatTextView tvGiftNum, @NonNull AppCompatTextView tvNamed,
      @NonNull MarqueeTextView tvNick, @NonNull AppCompatTextView tvProportion) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.ivAvatarBackground = ivAvatarBackground;
    this.ivAvatarFrame = ivAvatarFrame;
    this.ivGift = ivGift;
    this.ivProportion = ivProportion;
    this.svgaAvatarFrame = svgaAvatarFrame;
    this.svgaCoin = svgaCoin;
    this.svgaLuckyGiftBg = svgaLuckyGiftBg;
    this.tvCombo = tvCombo;
    this.tvContent = tvContent;
    this.tvGiftCombo = tvGiftCombo;
    this.tvGiftNum = tvGiftNum;
    this.tvNamed = tvNamed;
    this.tvNick = tvNick;
    this.tvProportion = tvProportion;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Each id is assigned before its lookup and any null leaves the labelled block at once, so only
   * the first missing view is reported; with iv_gift and tv_nick both absent the message names
   * iv_gift, and tv_nick is never looked up.
   */
  @NonNull
  /** Inflates the layout into parent (the view itself) and binds parent. */
  public static GiftComboItemBinding inflate(android.view.LayoutInflater inflater, android.view.ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.item_combo_gift_layout, parent);
    return bind(parent);
  }

  public static GiftComboItemBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id set, for the error below.
    int id;
    missingId: {
      id = R.id.iv_avatar;
      // A view of another class under this id makes the cast throw ClassCastException, which
      // leaves bind instead of the missing-id error.
      AppCompatImageView ivAvatar = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.iv_avatar_background;
      AppCompatImageView ivAvatarBackground = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarBackground == null) {
        break missingId;
      }

      id = R.id.iv_avatar_frame;
      SVGAImageView ivAvatarFrame = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarFrame == null) {
        break missingId;
      }

      id = R.id.iv_gift;
      AppCompatImageView ivGift = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivGift == null) {
        break missingId;
      }

      id = R.id.iv_proportion;
      AppCompatImageView ivProportion = (AppCompatImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivProportion == null) {
        break missingId;
      }

      id = R.id.svga_avatar_frame;
      SVGAImageView svgaAvatarFrame = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaAvatarFrame == null) {
        break missingId;
      }

      id = R.id.svga_coin;
      SVGAImageView svgaCoin = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaCoin == null) {
        break missingId;
      }

      id = R.id.svga_lucky_gift_bg;
      SVGAImageView svgaLuckyGiftBg = (SVGAImageView) ViewBindings.findChildViewById(rootView, id);
      if (svgaLuckyGiftBg == null) {
        break missingId;
      }

      id = R.id.tv_combo;
      MagicTextView tvCombo = (MagicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCombo == null) {
        break missingId;
      }

      id = R.id.tv_content;
      MarqueeTextView tvContent = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_gift_combo;
      MagicTextView tvGiftCombo = (MagicTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftCombo == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      AppCompatTextView tvGiftNum = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvGiftNum == null) {
        break missingId;
      }

      id = R.id.tv_named;
      AppCompatTextView tvNamed = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNamed == null) {
        break missingId;
      }

      id = R.id.tv_nick;
      MarqueeTextView tvNick = (MarqueeTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNick == null) {
        break missingId;
      }

      id = R.id.tv_proportion;
      AppCompatTextView tvProportion = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProportion == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups produced views, so every field of the result is
      // non-null.
      return new GiftComboItemBinding(rootView, ivAvatar, ivAvatarBackground, ivAvatarFrame, ivGift,
          ivProportion, svgaAvatarFrame, svgaCoin, svgaLuckyGiftBg, tvCombo, tvContent, tvGiftCombo,
          tvGiftNum, tvNamed, tvNick, tvProportion);
    }
    // Reached only through a break, so id is the first unresolved id; getResourceName gives its
    // package:type/entry form, so the message names the id rather than its number.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
