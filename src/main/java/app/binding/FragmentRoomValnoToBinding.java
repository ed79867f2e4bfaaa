/*
 * Declares an abstract data-binding type for the room lucky-bag fragment layout; it has no view
 * fields of its own. bind and inflate both pass the fragment_room_lucky_bag layout id to static
 * ViewDataBinding helpers and cast the returned object to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;

public abstract class FragmentRoomValnoToBinding extends androidx.databinding.ViewDataBinding {


    /**
     * The root, the local field count and the binding component are forwarded unchanged to ViewDataBinding.
     */
    public FragmentRoomValnoToBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_bindingComponent, _root, _localFieldCount);
    }



    public static FragmentRoomValnoToBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (FragmentRoomValnoToBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.fragment_room_lucky_bag);
    }

    public static FragmentRoomValnoToBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (FragmentRoomValnoToBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_room_lucky_bag, null, false, null);
    }


}
