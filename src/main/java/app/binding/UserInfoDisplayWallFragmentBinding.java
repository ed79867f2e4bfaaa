/*
 * Abstract binding for the user info display wall fragment layout that exposes its RecyclerView.
 * bind and inflate delegate to ViewDataBinding with the layout id and cast the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;

public abstract class UserInfoDisplayWallFragmentBinding extends androidx.databinding.ViewDataBinding {

    public final RecyclerView recyclerView;

    public UserInfoDisplayWallFragmentBinding(RecyclerView recyclerView, View _root) {
        super(null, _root, 0);
        this.recyclerView = recyclerView;
    }

    public static UserInfoDisplayWallFragmentBinding bind(View root) {
        // Reads the mapper so that it is initialised before binding.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The returned binding is cast without a check, so if ViewDataBinding yields another binding type for
        // this layout id, the cast throws ClassCastException.
        return (UserInfoDisplayWallFragmentBinding) androidx.databinding.ViewDataBinding.bind(null, root, R.layout.fragment_user_info_display_wall);
    }

    public static UserInfoDisplayWallFragmentBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (UserInfoDisplayWallFragmentBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_user_info_display_wall, null, false, null);
    }
}
