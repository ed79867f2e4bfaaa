/*
 * Declares an abstract data-binding type for the room lucky-bag fragment layout; it has no view
 * fields of its own. bind and inflate both pass the fragment_room_lucky_bag layout id to static
 * s_2 helpers and cast the returned object to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;

public abstract class FragmentRoomValnoToBinding extends androidx.databinding.s_2 {


    /**
     * The root, the local field count and the binding component are forwarded unchanged to s_2.
     */
    public FragmentRoomValnoToBinding(View _root, int _localFieldCount, Object _bindingComponent) {
        super(_root, _localFieldCount, _bindingComponent);
    }



    public static FragmentRoomValnoToBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return (FragmentRoomValnoToBinding) androidx.databinding.s_2.a(view, R.layout.fragment_room_lucky_bag, null);
    }

    public static FragmentRoomValnoToBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return (FragmentRoomValnoToBinding) androidx.databinding.s_2.i(inflater, R.layout.fragment_room_lucky_bag, null, false, null);
    }


}
