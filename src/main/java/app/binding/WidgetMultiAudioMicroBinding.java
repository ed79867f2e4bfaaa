/*
 * Holds direct references to the views of the multi-audio micro seat layout and obtains them
 * through the data binding base class. The constructor receives views that are already resolved,
 * in a fixed order, and stores each one in a public final field. bind() wraps an existing view
 * tree and inflate() builds a new one, both from layout_widget_multi_audio_micro, and each casts
 * the object it gets back to this type. Callers read the fields once they hold an instance;
 * nothing here changes them afterwards.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.micro.SvgaMicroWaveView;
import com.garnozo.mobile.room.avroom.widget.micro.VipMicroWaveView;
import com.garnozo.mobile.room.avroom.widget.rank.GradientMarqueeTextView;
import com.garnozo.mobile.ui.widget.headwear.UserHeadWearView;
import com.qualerix.androidx.widget.DrawableTextView;
import com.opensource.svgaplayer.SVGAImageView;

/**
 * Abstract, so bind() and inflate() never construct it themselves; they cast the object that ViewDataBinding.a
 * or ViewDataBinding.i returns for layout_widget_multi_audio_micro to this type.
 */
public abstract class WidgetMultiAudioMicroBinding extends androidx.databinding.ViewDataBinding {

    @NonNull
    public final ConstraintLayout container;

    @NonNull
    public final View bgId;

    /**
     * ivAvatar and micIcon2 to micIcon8 are eight separate fields filled from consecutive constructor
     * parameters, with no array behind them, so code that walks them in order must name each one.
     */
    @NonNull
    public final AppCompatImageView ivAvatar;

    @NonNull
    public final AppCompatImageView micIcon2;

    @NonNull
    public final AppCompatImageView micIcon3;

    @NonNull
    public final AppCompatImageView micIcon4;

    @NonNull
    public final AppCompatImageView micIcon5;

    @NonNull
    public final AppCompatImageView roomLevelMedal;

    @NonNull
    public final AppCompatImageView micIcon7;

    @NonNull
    public final AppCompatImageView micIcon8;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SVGAImageView svgaEffect;

    @NonNull
    public final SVGAImageView svgaThrone;

    @NonNull
    public final SvgaMicroWaveView svgaWave;

    @NonNull
    public final UserHeadWearView headWear;

    @NonNull
    public final DrawableTextView tvUserName;

    public static final int NONE = 0;

    @NonNull
    public final DrawableTextView tvSeatNumber;

    @NonNull
    public final DrawableTextView tvAction;

    @NonNull
    public final GradientMarqueeTextView tvRoomTitle;

    @NonNull
    public final GradientMarqueeTextView tvRoomUid;

    @NonNull
    public final ConstraintLayout viewStubMicroContent;

    @NonNull
    public final VipMicroWaveView waveView;

    /** The owner seat's info area (tv_info_content); a tap opens the owner's seat. */
    @NonNull
    public final View ownerClickView;

    /**
     * Parameters arrive in a fixed order that differs from the field order, since the second
     * argument becomes bgId and the third becomes container. The eight image views, the two
     * SVGAImageView arguments (svgaEffect then svgaThrone) and the two GradientMarqueeTextView
     * arguments (top then bottom) each share a type, so the compiler cannot catch a swap at a
     * call.
     */
    public WidgetMultiAudioMicroBinding(View view, View view2, ConstraintLayout constraintLayout, AppCompatImageView appCompatImageView, AppCompatImageView appCompatImageView2, AppCompatImageView appCompatImageView3, AppCompatImageView appCompatImageView4, AppCompatImageView appCompatImageView5, AppCompatImageView appCompatImageView6, AppCompatImageView appCompatImageView7, AppCompatImageView appCompatImageView8, RecyclerView recyclerView, SVGAImageView sVGAImageView, SVGAImageView sVGAImageView2, SvgaMicroWaveView svgaMicroWaveView, UserHeadWearView userHeadWearView, DrawableTextView drawableTextView, DrawableTextView drawableTextView2, DrawableTextView drawableTextView3, GradientMarqueeTextView gradientMarqueeTextView, GradientMarqueeTextView gradientMarqueeTextView2, ConstraintLayout constraintLayout2, VipMicroWaveView vipMicroWaveView, View ownerClickView) {
        // Only the root view goes to the superclass; every child view is kept in this class's own
        // fields.
        super(null, view, 0);
        this.bgId = view2;
        this.container = constraintLayout;
        this.ivAvatar = appCompatImageView;
        this.micIcon2 = appCompatImageView2;
        this.micIcon3 = appCompatImageView3;
        this.micIcon4 = appCompatImageView4;
        this.micIcon5 = appCompatImageView5;
        this.roomLevelMedal = appCompatImageView6;
        this.micIcon7 = appCompatImageView7;
        this.micIcon8 = appCompatImageView8;
        this.recyclerView = recyclerView;
        this.svgaEffect = sVGAImageView;
        this.svgaThrone = sVGAImageView2;
        this.svgaWave = svgaMicroWaveView;
        this.headWear = userHeadWearView;
        this.tvUserName = drawableTextView;
        this.tvSeatNumber = drawableTextView2;
        this.tvAction = drawableTextView3;
        this.tvRoomTitle = gradientMarqueeTextView;
        this.tvRoomUid = gradientMarqueeTextView2;
        this.viewStubMicroContent = constraintLayout2;
        this.waveView = vipMicroWaveView;
        this.ownerClickView = ownerClickView;
    }

    /**
     * Wraps a view tree already inflated from layout_widget_multi_audio_micro, passing the layout
     * id along with the view and casting the result to this type.
     */
    public static WidgetMultiAudioMicroBinding bind(@NonNull View view) {
        // Reading the field makes sure the data binding utility class is initialised.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (WidgetMultiAudioMicroBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_widget_multi_audio_micro);
    }

    @NonNull
    public static WidgetMultiAudioMicroBinding inflate(@NonNull LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Builds a new view tree from the same layout id that bind() uses, so an instance from
        // either path exposes the same fields; no parent container is passed here.
        return (WidgetMultiAudioMicroBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.layout_widget_multi_audio_micro, null, false, null);
    }

    public static WidgetMultiAudioMicroBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (WidgetMultiAudioMicroBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_widget_multi_audio_micro, parent, attachToParent, null);
    }
}
