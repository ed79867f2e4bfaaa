/*
 * Declares the seven views of the dialog_lotter_egg_info layout, but does not look them up by ID
 * here. inflate and bind both delegate to ViewDataBinding with that layout and cast the result, so the object
 * returned must be a LotteryEggInfoBinding. The constructor passes the root to ViewDataBinding and stores the
 * views it is given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.rank.MarqueeTextView;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class LotteryEggInfoBinding extends ViewDataBinding {
  @NonNull
  public final DrawableTextView drawableTextView;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final MarqueeTextView titleMarquee;

  @NonNull
  public final TextView content;

  @NonNull
  public final MarqueeTextView nameMarquee;

  @NonNull
  public final MarqueeTextView idMarquee;

  public LotteryEggInfoBinding(View _root,
      DrawableTextView drawableTextView, ImageView icon, LinearLayout container,
      MarqueeTextView titleMarquee, TextView content, MarqueeTextView nameMarquee,
      MarqueeTextView idMarquee) {
    // The root goes to the ViewDataBinding constructor with 0 and null. The child views are not looked up
    // here, so whoever constructs the subclass supplies them.
    super(null, _root, 0);
    this.drawableTextView = drawableTextView;
    this.icon = icon;
    this.container = container;
    this.titleMarquee = titleMarquee;
    this.content = content;
    this.nameMarquee = nameMarquee;
    this.idMarquee = idMarquee;
  }

  @NonNull
  public static LotteryEggInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Reading the mapper makes sure g_2 is initialized before inflating.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (LotteryEggInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_lotter_egg_info, null, false, null);
  }

  public static LotteryEggInfoBinding bind(@NonNull View view) {
    // Reading the mapper makes sure g_2 is initialized before binding.
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    // The cast throws ClassCastException if ViewDataBinding.a returns an object of another type, while a null
    // result passes the cast as null.
    return (LotteryEggInfoBinding) ViewDataBinding.bind(null, view, R.layout.dialog_lotter_egg_info);
  }
}
