/*
 * Binds the dialog_more layout. bind requires a RecyclerView under room_more_g and keeps it
 * together with the root LinearLayout. When ViewBindings.findChildViewById yields null, bind throws a NullPointerException
 * naming room_more_g. inflate creates the tree without a parent, then binds it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.garnozo.mobile.R;

public final class DialogMoreBinding implements ViewBinding {
    public final LinearLayout root;
    public final RecyclerView roomMoreG;

    public DialogMoreBinding(LinearLayout root, RecyclerView roomMoreG) {
        this.root = root;
        this.roomMoreG = roomMoreG;
    }

    public static DialogMoreBinding bind(View view) {
        RecyclerView roomMoreG = (RecyclerView) ViewBindings.findChildViewById(view, R.id.room_more_g);
        if (roomMoreG != null) {
            return new DialogMoreBinding((LinearLayout) view, roomMoreG);
        }
        // Only one ID is checked, so the message names room_more_g directly and no tracking
        // variable is needed.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(R.id.room_more_g)));
    }

    public static DialogMoreBinding inflate(LayoutInflater layoutInflater) {
        return bind(layoutInflater.inflate(R.layout.dialog_more, null, false));
    }

    @Override
    public final View getRoot() {
        return this.root;
    }
}
