/*
 * Binds a gift list item layout rooted in a RelativeLayout. It requires nine child views in a
 * fixed order and keeps eight of them. The field names differ from the layout ids, so the mapping
 * comes from the constructor's argument order: dt_custom becomes customText, fl_lock becomes
 * lockLayout, and so on. Reordering either the parameters or the arguments without the other would
 * swap views of matching types with no error at all.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.view.PieChartImageView;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class GiftListItemBinding implements ViewBinding {
  public final RelativeLayout root;

  /**
   * Set from dt_custom.
   */
  public final MarqueeTextView customText;
  public final FrameLayout lockLayout;
  /**
   * Holds the view at gift_image_selected, typed DrawableTextView.
   */
  public final DrawableTextView selectedImage;
  /**
   * Holds the view at ivGiftImage.
   */
  public final PieChartImageView giftImage;
  public final LinearLayout giftTags;
  /**
   * freeGiftCount and giftGold share a type, so swapping their constructor arguments still
   * compiles.
   */
  public final AppCompatTextView freeGiftCount;
  public final AppCompatTextView giftGold;
  /**
   * Set from tvGiftName; it shares the MarqueeTextView type with customText.
   */
  public final MarqueeTextView giftName;

  public GiftListItemBinding(RelativeLayout root, MarqueeTextView customText,
                             FrameLayout lockLayout, DrawableTextView selectedImage,
                             PieChartImageView giftImage, LinearLayout giftTags,
                             AppCompatTextView freeGiftCount, AppCompatTextView giftGold,
                             MarqueeTextView giftName) {
    this.root = root;
    this.customText = customText;
    this.lockLayout = lockLayout;
    this.selectedImage = selectedImage;
    this.giftImage = giftImage;
    this.giftTags = giftTags;
    this.freeGiftCount = freeGiftCount;
    this.giftGold = giftGold;
    this.giftName = giftName;
  }

  @Override
  public android.view.View getRoot() {
    return root;
  }

  public static GiftListItemBinding inflate(LayoutInflater inflater) {
    // No parent is passed, so the root's XML layout attributes are not turned into layout params
    // here.
    return bind(inflater.inflate(R.layout.list_item_gift, null, false));
  }

  public static GiftListItemBinding bind(android.view.View root) {
    // Looks up each required view in turn; the first missing one is reported by name.
    int id;
    missingId: {
      id = R.id.dt_custom;
      MarqueeTextView dtCustom = (MarqueeTextView) ViewBindings.findChildViewById(root, R.id.dt_custom);
      if (dtCustom != null) {
        id = R.id.fl_lock;
        FrameLayout flLock = (FrameLayout) ViewBindings.findChildViewById(root, R.id.fl_lock);
        if (flLock != null) {
          id = R.id.gift_image_selected;
          DrawableTextView giftImageSelected = (DrawableTextView) ViewBindings.findChildViewById(root, R.id.gift_image_selected);
          if (giftImageSelected != null) {
            id = R.id.ivGiftImage;
            PieChartImageView ivGiftImage = (PieChartImageView) ViewBindings.findChildViewById(root, R.id.ivGiftImage);
            if (ivGiftImage != null) {
              id = R.id.ivRoomGiftSelect;
              // ivRoomGiftSelect is required but not kept, so a layout without it fails the bind
              // even though no field refers to it.
              AppCompatImageView ivRoomGiftSelect = (AppCompatImageView) ViewBindings.findChildViewById(root, R.id.ivRoomGiftSelect);
              if (ivRoomGiftSelect != null) {
                id = R.id.ll_gift_tags;
                LinearLayout llGiftTags = (LinearLayout) ViewBindings.findChildViewById(root, R.id.ll_gift_tags);
                if (llGiftTags != null) {
                  id = R.id.tvFreeGiftCount;
                  AppCompatTextView tvFreeGiftCount = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvFreeGiftCount);
                  if (tvFreeGiftCount != null) {
                    id = R.id.tvGiftGold;
                    AppCompatTextView tvGiftGold = (AppCompatTextView) ViewBindings.findChildViewById(root, R.id.tvGiftGold);
                    if (tvGiftGold != null) {
                      id = R.id.tvGiftName;
                      MarqueeTextView tvGiftName = (MarqueeTextView) ViewBindings.findChildViewById(root, R.id.tvGiftName);
                      if (tvGiftName != null) {
                        // The argument order must match the constructor's parameter order exactly.
                        // The root cast to RelativeLayout runs only after all nine lookups
                        // succeed.
                        return new GiftListItemBinding((RelativeLayout) root, dtCustom, flLock, giftImageSelected, ivGiftImage, llGiftTags, tvFreeGiftCount, tvGiftGold, tvGiftName);
                      }
                    }
                  }
                }
              }
            }
          }
        }
      }
      // id names the first missing view in lookup order, so if both tvGiftGold and tvGiftName were
      // absent, only tvGiftGold is reported.
      break missingId;
    }
    String resourceName = root.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
