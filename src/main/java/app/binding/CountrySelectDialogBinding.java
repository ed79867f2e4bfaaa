/*
 * An abstract binding for the country selection dialog that holds no view fields. Its constructor
 * forwards all three arguments unchanged. inflate and bind both use dialog_layout_country_select,
 * and bind casts the returned object to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBinderMapperImpl;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public abstract class CountrySelectDialogBinding extends ViewDataBinding {
  public CountrySelectDialogBinding(View _root, int _localFieldCount, Object _bindingComponent) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  @NonNull
  public static CountrySelectDialogBinding inflate(@NonNull LayoutInflater inflater) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return ViewDataBinding.inflateInternal(inflater, R.layout.dialog_layout_country_select, null, false, null);
  }

  @NonNull
  public static CountrySelectDialogBinding bind(@NonNull View view) {
    DataBinderMapperImpl mapper = DataBindingUtil.sMapper;
    return (CountrySelectDialogBinding) ViewDataBinding.bind(null, view, R.layout.dialog_layout_country_select);
  }
}
