/*
 * Abstract binding for the layout_room_audio_bottom_view layout, holding eight numbered image
 * views and an SVGAImageView. The constructor only stores the views it receives. bind and inflate
 * pass this layout id to ViewDataBinding.a or ViewDataBinding.i and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class RoomAudioBottomBinding extends androidx.databinding.ViewDataBinding {

    public static final int NONE;
    public final AppCompatImageView ivSixth;
    public final AppCompatImageView ivFifth;
    public final AppCompatImageView ivFourth;
    public final SVGAImageView svgaView;
    public final AppCompatImageView ivEighth;
    public final AppCompatImageView ivSeventh;
    public final AppCompatImageView ivThird;
    public final AppCompatImageView ivSecond;
    public final AppCompatImageView ivFirst;

    static {
        NONE = 0;
    }

    /**
     * Parameters arrive as sixth, fifth, fourth, svga, eighth, seventh, third, second and first,
     * not in numeric order. Because eight of them share the AppCompatImageView type, a subclass
     * that passes two in the wrong positions still compiles but wires the wrong view to each
     * field.
     */
    public RoomAudioBottomBinding(View view, AppCompatImageView ivSixth, AppCompatImageView ivFifth,
            AppCompatImageView ivFourth, SVGAImageView svgaView, AppCompatImageView ivEighth,
            AppCompatImageView ivSeventh, AppCompatImageView ivThird, AppCompatImageView ivSecond,
            AppCompatImageView ivFirst) {
        super(null, view, 0);
        this.ivSixth = ivSixth;
        this.ivFifth = ivFifth;
        this.ivFourth = ivFourth;
        this.svgaView = svgaView;
        this.ivEighth = ivEighth;
        this.ivSeventh = ivSeventh;
        this.ivThird = ivThird;
        this.ivSecond = ivSecond;
        this.ivFirst = ivFirst;
    }

    public static RoomAudioBottomBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RoomAudioBottomBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.layout_room_audio_bottom_view);
    }

    public static RoomAudioBottomBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RoomAudioBottomBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.layout_room_audio_bottom_view, null, false, null);
    }
}
