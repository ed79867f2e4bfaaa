/*
 * Wraps the fragment_me_main layout and keeps typed references to its NestedScrollView root and
 * four required children. inflateAttach inflates the layout, adds it to the parent only when
 * asked, and passes the view to bind. bind checks each child in a fixed order and throws on the
 * first one whose lookup gives null. inflate is the shortcut for use with no parent, and getRoot
 * returns the scroll view that bind was given.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class MeMainBinding {
    private final NestedScrollView root;
    public final AppCompatImageView messageIcon;
    public final AppCompatImageView settingIcon;
    public final RecyclerView list;
    public final DrawableTextView msgNotify;

    private MeMainBinding(NestedScrollView root,
                          AppCompatImageView messageIcon,
                          AppCompatImageView settingIcon,
                          RecyclerView list,
                          DrawableTextView msgNotify) {
        this.root = root;
        this.messageIcon = messageIcon;
        this.settingIcon = settingIcon;
        this.list = list;
        this.msgNotify = msgNotify;
    }

    public static MeMainBinding inflateAttach(LayoutInflater inflater,
                                              ViewGroup parent,
                                              boolean attachToParent) {
        // Inflating with attach set to false and calling addView afterwards leaves the attach
        // decision to attachToParent. If attachToParent is true, parent must be non-null, because
        // parent.addView would otherwise throw a NullPointerException.
        View view = inflater.inflate(R.layout.fragment_me_main, parent, false);
        if (attachToParent) {
            parent.addView(view);
        }
        return bind(view);
    }

    public static MeMainBinding bind(View view) {
        // id is set to each child's id before that child is looked up, so it always names the view
        // being checked when a null result ends the chain.
        int id = R.id.iv_message;
        AppCompatImageView messageIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_message);
        if (messageIcon != null) {
            id = R.id.iv_setting;
            AppCompatImageView settingIcon = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.iv_setting);
            if (settingIcon != null) {
                id = R.id.rv_list;
                RecyclerView list = (RecyclerView) ViewBindings.findChildViewById(view, R.id.rv_list);
                if (list != null) {
                    id = R.id.tv_msg_notify;
                    DrawableTextView msgNotify = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.tv_msg_notify);
                    if (msgNotify != null) {
                        // The root cast assumes the layout's top view is a NestedScrollView. Any
                        // other type throws ClassCastException instead of the missing-view error.
                        return new MeMainBinding((NestedScrollView) view, messageIcon, settingIcon, list, msgNotify);
                    }
                }
            }
        }
        // Reached only through a null lookup. For example, if iv_message resolves but iv_setting
        // does not, id still holds R.id.iv_setting and the message ends with that id's full
        // resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }

    public static MeMainBinding inflate(LayoutInflater inflater) {
        // With a null parent the root is inflated without parent layout params, and the false flag
        // keeps inflateAttach from calling addView on null.
        return inflateAttach(inflater, null, false);
    }

    public NestedScrollView getRoot() {
        return root;
    }
}
