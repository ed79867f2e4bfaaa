/*
 * Binds a layout whose LinearLayout root holds an editable field and a toolbar, giving each a
 * typed field. bind looks up both children in order and throws, naming the first one that is
 * missing.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatEditText;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public final class RoomPlayTipBinding implements ViewBinding {
    public final LinearLayout root;

    public final AppCompatEditText etRoomPlay;

    public final AppToolBar toolbar;

    public RoomPlayTipBinding(LinearLayout root, AppCompatEditText etRoomPlay, AppToolBar toolbar) {
        this.root = root;
        this.etRoomPlay = etRoomPlay;
        this.toolbar = toolbar;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static RoomPlayTipBinding inflate(LayoutInflater inflater) {
        // The tree is created detached from any parent, so the caller must add getRoot() itself.
        return bind(inflater.inflate(R.layout.activity_room_play_tip, null, false));
    }

    public static RoomPlayTipBinding bind(View rootView) {
        int id;
        // id is set before each lookup, so when control falls out of this block it names the
        // absent view, for example toolbar when only et_room_play was found.
        missingId: {
            id = R.id.et_room_play;
            AppCompatEditText et_room_play = (AppCompatEditText) ViewBindings.findChildViewById(rootView, R.id.et_room_play);
            if (et_room_play != null) {
                id = R.id.toolbar;
                AppToolBar toolbar = (AppToolBar) ViewBindings.findChildViewById(rootView, R.id.toolbar);
                if (toolbar != null) {
                    // The root is cast to LinearLayout, so binding a tree whose root is another
                    // type throws ClassCastException.
                    return new RoomPlayTipBinding((LinearLayout) rootView, et_room_play, toolbar);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
