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

public abstract class RoomFunctionDialogBinding extends androidx.databinding.s_2 {

public final DrawableTextView functionTitle;

public final RecyclerView functionList;

    public RoomFunctionDialogBinding(View view, DrawableTextView functionTitle, RecyclerView functionList) {
        super(view, 0, null);
        
        this.functionTitle = functionTitle;
        
        this.functionList = functionList;
        
    }

    public static RoomFunctionDialogBinding bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return (RoomFunctionDialogBinding) androidx.databinding.s_2.a(view, R.layout.dialog_room_function, null);
    }

    /**
     * Takes a LayoutInflater rather than an existing view. It names the same layout as bind, so
     * either route yields this class.
     */
    public static RoomFunctionDialogBinding inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.g_2.a;
        return (RoomFunctionDialogBinding) androidx.databinding.s_2.i(inflater, R.layout.dialog_room_function, null, false, null);
    }
}
