/*
 * Gives typed access to the views of the dialog_wallet_first_recharge_prizes layout: a recharge
 * button, a close icon, three medal animations with three matching marquee labels, and a
 * watch-later text. inflate creates the tree with no parent and passes it to bind. bind requires
 * thirteen child ids in a fixed order and throws on the first one that is absent. Otherwise it
 * stores nine of those views plus the FrameLayout root, and getRoot returns that root.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.garnozo.mobile.ui.widget.SvgaImageAutoSwitchView;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FirstRechargePrizesBinding implements ViewBinding {
  @NonNull
  public final DrawableTextView rechargeButton;

  @NonNull
  public final AppCompatImageView closeIcon;

  @NonNull
  public final SvgaImageAutoSwitchView medal1Svga;

  @NonNull
  public final SvgaImageAutoSwitchView medal2Svga;

  @NonNull
  public final SvgaImageAutoSwitchView medal3Svga;

  @NonNull
  public final MarqueeTextView medal1Text;

  @NonNull
  public final MarqueeTextView medal2Text;

  @NonNull
  public final MarqueeTextView medal3Text;

  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatTextView watchLaterText;

  /**
   * Medal fields come in matching triples, so medal1Svga pairs with medal1Text and so on. The
   * three views of each kind share a type, so swapping two arguments still compiles but wires a
   * view to the wrong slot.
   */
  public FirstRechargePrizesBinding(@NonNull FrameLayout rootView,
      @NonNull DrawableTextView rechargeButton, @NonNull AppCompatImageView closeIcon,
      @NonNull SvgaImageAutoSwitchView medal1Svga, @NonNull SvgaImageAutoSwitchView medal2Svga,
      @NonNull SvgaImageAutoSwitchView medal3Svga, @NonNull MarqueeTextView medal1Text,
      @NonNull MarqueeTextView medal2Text, @NonNull MarqueeTextView medal3Text,
      @NonNull AppCompatTextView watchLaterText) {
    this.rootView = rootView;
    this.rechargeButton = rechargeButton;
    this.closeIcon = closeIcon;
    this.medal1Svga = medal1Svga;
    this.medal2Svga = medal2Svga;
    this.medal3Svga = medal3Svga;
    this.medal1Text = medal1Text;
    this.medal2Text = medal2Text;
    this.medal3Text = medal3Text;
    this.watchLaterText = watchLaterText;
  }

  @Override
  @NonNull
  public final View getRoot() {
    return rootView;
  }

  @NonNull
  public static FirstRechargePrizesBinding bind(@NonNull View rootView) {
    // Set just before each lookup so that a break leaves the id of the first missing view here for
    // the message below.
    int id;
    missingId: {
      id = R.id.btn_go_recharge;
      DrawableTextView rechargeButton = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.btn_go_recharge);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView closeIcon = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_close);
      if (closeIcon == null) {
        break missingId;
      }

      // The three medal background images are required as well, although the binding keeps no
      // field for them; a null here fails bind like any other.
      id = R.id.iv_medal_bg_1;
      AppCompatImageView ivMedalBg1 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_medal_bg_1);
      if (ivMedalBg1 == null) {
        break missingId;
      }

      id = R.id.iv_medal_bg_2;
      AppCompatImageView ivMedalBg2 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_medal_bg_2);
      if (ivMedalBg2 == null) {
        break missingId;
      }

      id = R.id.iv_medal_bg_3;
      AppCompatImageView ivMedalBg3 = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.iv_medal_bg_3);
      if (ivMedalBg3 == null) {
        break missingId;
      }

      id = R.id.svga_medal_1;
      SvgaImageAutoSwitchView medal1Svga = (SvgaImageAutoSwitchView) ViewBindings.findChildViewById(rootView, R.id.svga_medal_1);
      if (medal1Svga == null) {
        break missingId;
      }

      id = R.id.svga_medal_2;
      SvgaImageAutoSwitchView medal2Svga = (SvgaImageAutoSwitchView) ViewBindings.findChildViewById(rootView, R.id.svga_medal_2);
      if (medal2Svga == null) {
        break missingId;
      }

      id = R.id.svga_medal_3;
      SvgaImageAutoSwitchView medal3Svga = (SvgaImageAutoSwitchView) ViewBindings.findChildViewById(rootView, R.id.svga_medal_3);
      if (medal3Svga == null) {
        break missingId;
      }

      // This id comes from a library's R class rather than the app's, but the lookup still runs
      // against this root, so the layout must contain a view that carries it.
      id = R.id.title;
      AppCompatTextView title = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_medal_1;
      MarqueeTextView medal1Text = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_medal_1);
      if (medal1Text == null) {
        break missingId;
      }

      id = R.id.tv_medal_2;
      MarqueeTextView medal2Text = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_medal_2);
      if (medal2Text == null) {
        break missingId;
      }

      id = R.id.tv_medal_3;
      MarqueeTextView medal3Text = (MarqueeTextView) ViewBindings.findChildViewById(rootView, R.id.tv_medal_3);
      if (medal3Text == null) {
        break missingId;
      }

      id = R.id.tv_watch_later;
      AppCompatTextView watchLaterText = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_watch_later);
      if (watchLaterText == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null; the cast needs a FrameLayout
      // root, and any other root type throws ClassCastException instead.
      return new FirstRechargePrizesBinding((FrameLayout) rootView, rechargeButton, closeIcon,
          medal1Svga, medal2Svga, medal3Svga, medal1Text, medal2Text, medal3Text, watchLaterText);
    }
    // Converts the numeric id to its full resource name, so a missing close icon is reported by
    // its iv_close name rather than by a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static FirstRechargePrizesBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does not attach, so the caller adds getRoot() to its dialog or container
    // itself.
    return bind(inflater.inflate(R.layout.dialog_wallet_first_recharge_prizes, null, false));
  }
}
