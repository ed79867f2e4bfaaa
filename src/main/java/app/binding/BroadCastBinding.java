/*
 * Abstract binding for a broadcast screen that stores an indicator, two icons, a title and a pager
 * supplied by a subclass. Its bind and inflate entry points both cast results of ViewDataBinding calls keyed
 * to the same layout id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public abstract class BroadCastBinding extends ViewDataBinding {

  public final MagicIndicator indicator;

  public final AppCompatImageView leftIcon;

  public final AppCompatImageView rightIcon;

  public final TextView titleText;

  public final ViewPager2 pager;

  /**
   * Fields are final and set once here, after super receives the root together with 0 and null.
   */
  public BroadCastBinding(View rootView, MagicIndicator indicator,
      AppCompatImageView leftIcon, AppCompatImageView rightIcon,
      TextView titleText, ViewPager2 pager) {
    super(null, rootView, 0);
    this.indicator = indicator;
    this.leftIcon = leftIcon;
    this.rightIcon = rightIcon;
    this.titleText = titleText;
    this.pager = pager;
  }

  public static BroadCastBinding bind(View rootView) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (BroadCastBinding) ViewDataBinding.bind(null, rootView, R.layout.activity_broad_cast);
  }

  /**
   * Both static entry points must name the same layout id, or bind and inflate would yield
   * bindings for different layouts.
   */
  public static BroadCastBinding inflate(LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (BroadCastBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_broad_cast, null, false, null);
  }
}
