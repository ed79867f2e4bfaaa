/*
 * Declares the data-binding base for activity_local_music_list: back, search, more and empty-state
 * icons, a container, the music list and the root layout, plus a click listener that a subclass
 * must accept. The static overloads end in ViewDataBinding.bind or inflateInternal with that
 * layout id, and the result is cast to this type. Only inflate without a parent is offered, so the
 * layout is never attached by this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

public abstract class LocalMusicListBinding extends ViewDataBinding {
    /**
     * Protected so subclasses can read the listener given to setClickListener; this class never
     * sets it.
     */
    protected View.OnClickListener mClickListener;
    public final ImageView ivBack;
    public final LinearLayout llContainer;
    public final ImageView ivEmpty;
    public final ImageView ivSearch;
    public final ImageView ivMore;
    public final RecyclerView rvMusicList;
    public final RelativeLayout rlRoot;

    /**
     * ivEmpty comes after rvMusicList among the parameters, unlike the field order, so callers
     * must pass views in this parameter order.
     */
    protected LocalMusicListBinding(Object object, View root, int localFieldCount,
                                    ImageView ivBack, LinearLayout llContainer, ImageView ivSearch, ImageView ivMore, RecyclerView rvMusicList,
                                    ImageView ivEmpty,
                                    RelativeLayout rlRoot) {
        super(object, root, localFieldCount);
        this.ivBack = ivBack;
        this.llContainer = llContainer;
        this.ivSearch = ivSearch;
        this.ivMore = ivMore;
        this.rvMusicList = rvMusicList;
        this.ivEmpty = ivEmpty;
        this.rlRoot = rlRoot;
    }

    public static LocalMusicListBinding inflate(LayoutInflater layoutInflater) {
        DataBindingUtil.getDefaultComponent();
        // The component overload then receives null as the component.
        return inflate(layoutInflater, null);
    }

    public static LocalMusicListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        // Forwards with a null component to the two-argument bind.
        return bind(view, null);
    }

    public static LocalMusicListBinding bind(View view, Object object) {
        return (LocalMusicListBinding) ViewDataBinding.bind(object, view, R.layout.activity_local_music_list);
    }

    public static LocalMusicListBinding inflate(LayoutInflater layoutInflater, Object object) {
        // Inflated with no parent and attach false.
        return (LocalMusicListBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.activity_local_music_list, null, false, object);
    }

    /**
     * Abstract, so each concrete binding decides how the listener is stored and applied to its
     * views.
     */
    public abstract void setClickListener(View.OnClickListener click);
}
