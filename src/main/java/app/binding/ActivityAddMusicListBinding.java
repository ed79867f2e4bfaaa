/*
 * Abstract data-binding base for the activity_add_music_list layout, holding twelve views and a
 * click listener for subclasses to apply. The inflate and bind factories delegate to
 * ViewDataBinding, which returns the binding for this layout, with its views supplied through the
 * protected constructor.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

public abstract class ActivityAddMusicListBinding extends ViewDataBinding {

    /**
     * Protected so subclasses can read it when applying bindings; it is set through
     * setClickListener.
     */
    protected View.OnClickListener clickListener;

    public final ImageView addIcon;

    public final ImageView backButton;

    public final ImageView clearIcon;

    public final TextView countText;

    public final LinearLayout emptyLayout;

    public final RelativeLayout headerLayout;

    public final RecyclerView musicList;

    public final ImageView moreIcon;

    public final ImageView playIcon;

    public final ImageView searchIcon;

    public final LinearLayout searchBar;

    public final TextView titleText;

    /**
     * Parameter order differs from field order: countText comes second and headerLayout last, so
     * callers must follow the parameter list. The first three arguments go straight to
     * ViewDataBinding.
     */
    protected ActivityAddMusicListBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView addIcon, TextView countText, ImageView backButton, LinearLayout emptyLayout,
            ImageView clearIcon, ImageView moreIcon, ImageView playIcon, LinearLayout searchBar,
            ImageView searchIcon, RecyclerView musicList, TextView titleText, RelativeLayout headerLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addIcon = addIcon;
        this.backButton = backButton;
        this.clearIcon = clearIcon;
        this.countText = countText;
        this.emptyLayout = emptyLayout;
        this.headerLayout = headerLayout;
        this.musicList = musicList;
        this.moreIcon = moreIcon;
        this.playIcon = playIcon;
        this.searchIcon = searchIcon;
        this.searchBar = searchBar;
        this.titleText = titleText;
    }

    public abstract void setClickListener(View.OnClickListener clickListener);

    public static ActivityAddMusicListBinding inflate(LayoutInflater inflater) {
        // The default component's return value is discarded and null is passed on, so this path
        // always inflates with a null component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    public static ActivityAddMusicListBinding inflate(LayoutInflater inflater, Object component) {
        // inflateInternal inflates with no parent and without attaching, so the caller must add
        // the returned root itself.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_add_music_list, null,
                false, component);
    }

    public static ActivityAddMusicListBinding bind(View view) {
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    public static ActivityAddMusicListBinding bind(View view, Object component) {
        // The view must come from activity_add_music_list; otherwise the returned binding does not
        // fit this type and the cast fails.
        return (ActivityAddMusicListBinding)ViewDataBinding.bind(component, view, R.layout.activity_add_music_list);
    }
}
