/*
 * Abstract binding for the activity_room_chat layout that keeps only the toolbar. bind and inflate
 * pass that layout id to ViewDataBinding.a and ViewDataBinding.i and cast the result; because this class is abstract, any
 * object returned is a concrete subclass.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public abstract class RoomChatBinding extends androidx.databinding.ViewDataBinding {

    public final AppToolBar toolbar;

    public RoomChatBinding(View view, AppToolBar toolbar) {
        super(null, view, 0);
        this.toolbar = toolbar;
    }

    public static RoomChatBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RoomChatBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.activity_room_chat);
    }

    public static RoomChatBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RoomChatBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_chat, null, false, null);
    }
}
