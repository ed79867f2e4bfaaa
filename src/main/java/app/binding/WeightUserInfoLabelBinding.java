/*
 * Holds typed references to a frame, an animated image and a text label from the
 * layout_weight_user_info_label layout. Two static methods return an instance: bind takes an
 * existing view and inflate takes a LayoutInflater, and both cast what they get back to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;
import com.garnozo.mobile.view.blingview.BlingImageView;

public abstract class WeightUserInfoLabelBinding extends androidx.databinding.ViewDataBinding {

public final FrameLayout frameLayout;

public final BlingImageView ivLabel;

public final AppCompatTextView infoLabel;

    public WeightUserInfoLabelBinding(View view, FrameLayout frameLayout, BlingImageView ivLabel, AppCompatTextView infoLabel) {
        super(null, view, 0);
        
        this.frameLayout = frameLayout;
        
        this.ivLabel = ivLabel;
        
        this.infoLabel = infoLabel;
        
    }

    /**
     * The cast succeeds only if the returned object is of this class. bind and inflate name the
     * same layout resource, so if the layout changes, both must change together.
     */
    public static WeightUserInfoLabelBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (WeightUserInfoLabelBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_weight_user_info_label);
    }

    public static WeightUserInfoLabelBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (WeightUserInfoLabelBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_weight_user_info_label, null, false, null);
    }
}
