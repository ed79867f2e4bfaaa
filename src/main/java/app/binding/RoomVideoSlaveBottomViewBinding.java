/*
 * Declares the abstract binding for the slave bottom view layout of a video room, holding its
 * image, container and SVGA views. Because the class is abstract, every instance is a subclass,
 * obtained through inflate or bind, which cast what androidx.databinding.ViewDataBinding returns to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class RoomVideoSlaveBottomViewBinding extends androidx.databinding.ViewDataBinding {
    /**
     * Assigned 0 in the static block rather than at the declaration, so it is not a compile-time
     * constant and reads go through the field.
     */
    public static final int DEFAULT_VALUE;

    public final AppCompatImageView imageBadge;

    public final ImageView imageAvatarFrame;

    public final ImageView imageCover;

    public final ImageView imageLeft;

    public final ImageView imageMic;

    public final ImageView imageMute;

    public final ImageView imageRight;

    public final RelativeLayout containerTop;

    public final RelativeLayout containerBottom;

    public final SVGAImageView svgaEffect;

    public final SVGAImageView svgaOverlay;

    static {
        DEFAULT_VALUE = 0;
    }

    /**
     * Parameter order differs from the field declaration order, with svgaEffect first and
     * svgaOverlay last; callers must follow this signature, since many arguments share the type
     * ImageView and a swap would still compile.
     */
    public RoomVideoSlaveBottomViewBinding(View view, SVGAImageView svgaEffect, ImageView imageLeft,
            ImageView imageRight, AppCompatImageView imageBadge, ImageView imageAvatarFrame,
            ImageView imageCover, ImageView imageMic, ImageView imageMute,
            RelativeLayout containerTop, RelativeLayout containerBottom,
            SVGAImageView svgaOverlay) {
        super(null, view, 0);
        this.svgaEffect = svgaEffect;
        this.imageLeft = imageLeft;
        this.imageRight = imageRight;
        this.imageBadge = imageBadge;
        this.imageAvatarFrame = imageAvatarFrame;
        this.imageCover = imageCover;
        this.imageMic = imageMic;
        this.imageMute = imageMute;
        this.containerTop = containerTop;
        this.containerBottom = containerBottom;
        this.svgaOverlay = svgaOverlay;
    }
    public static RoomVideoSlaveBottomViewBinding inflate(LayoutInflater inflater) {
        // Reading the mapper makes sure the data binding setup is initialized
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The result is cast to this type, so a layout id that yields another binding class would
        // fail with ClassCastException here.
        return (RoomVideoSlaveBottomViewBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_video_slave_bottom_view, null, false, null);
    }
    public static RoomVideoSlaveBottomViewBinding bind(View view) {
        // Reading the mapper makes sure the data binding setup is initialized
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Takes an already inflated view of this layout and, like inflate, casts what ViewDataBinding.a
        // returns.
        return (RoomVideoSlaveBottomViewBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_room_video_slave_bottom_view);
    }
}
