/*
 * Holds the title text and function list views of dialog_room_function, each assigned once in the
 * constructor. Static bind and inflate methods both target that layout and cast the returned
 * object to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.databinding.DataBinderMapperImpl;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public abstract class RoomFunctionDialogBinding extends androidx.databinding.ViewDataBinding {

public final DrawableTextView functionTitle;

public final RecyclerView functionList;

    public RoomFunctionDialogBinding(View view, DrawableTextView functionTitle, RecyclerView functionList) {
        super(null, view, 0);
        
        this.functionTitle = functionTitle;
        
        this.functionList = functionList;
        
    }

    public static RoomFunctionDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RoomFunctionDialogBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.dialog_room_function);
    }

    /**
     * Takes a LayoutInflater rather than an existing view. It names the same layout as bind, so
     * either route yields this class.
     */
    public static RoomFunctionDialogBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (RoomFunctionDialogBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_room_function, null, false, null);
    }
}
