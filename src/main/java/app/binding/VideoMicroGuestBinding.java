/*
 * Declares typed view fields for the video micro guest layout on top of ViewDataBinding. The class is
 * abstract, so instances come from the generic calls in inflate and bind, whose results are cast
 * to this type. The constructor hands nine views in, and each is kept as a final field.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBinderMapperImpl;

import com.google.android.material.imageview.ShapeableImageView;
import com.garnozo.mobile.R;
import com.garnozo.mobile.room.avroom.widget.micro.VipMicroWaveView;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class VideoMicroGuestBinding extends androidx.databinding.ViewDataBinding {
    public VideoMicroGuestBinding(View root, ImageView frameIcon,
            FrameLayout frameContainer, ImageView badgeImage, DrawableTextView nameText,
            ImageView levelIcon, ShapeableImageView avatarImage, TextView nicknameText,
            TextView statusText, VipMicroWaveView waveView) {
        super(null, root, 0);
        this.frameIcon = frameIcon;
        this.frameContainer = frameContainer;
        this.badgeImage = badgeImage;
        this.nameText = nameText;
        this.levelIcon = levelIcon;
        this.avatarImage = avatarImage;
        this.nicknameText = nicknameText;
        this.statusText = statusText;
        this.waveView = waveView;
    }

    /**
     * Assigned in the static block instead of at declaration, so it is not a compile-time constant
     * and reads go through the field.
     */
    public static final int INITIAL_VALUE;

    static {
        INITIAL_VALUE = 0;
    }

    public final ImageView frameIcon;

    public final FrameLayout frameContainer;

    public final ImageView badgeImage;

    public final DrawableTextView nameText;

    public final ImageView levelIcon;

    public final ShapeableImageView avatarImage;

    public final TextView nicknameText;

    public final TextView statusText;

    public final VipMicroWaveView waveView;

    public static VideoMicroGuestBinding inflate(LayoutInflater inflater) {
        // Reading DataBindingUtil.sMapper forces class initialization of g_2 before ViewDataBinding.i runs.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The result is cast to this abstract type, so a layout id bound to a different class
        // fails here with ClassCastException.
        return (VideoMicroGuestBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_micro_guest, null, false, null);
    }

    public static VideoMicroGuestBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (VideoMicroGuestBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_video_micro_guest, parent, attachToParent, null);
    }

    public static VideoMicroGuestBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Same cast rule as inflate, applied to a view that already exists.
        return (VideoMicroGuestBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_video_micro_guest);
    }
}
