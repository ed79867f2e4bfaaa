/*
 * Binds the invite connecting view, keeping its cancel button under dt_cancel and its countdown
 * text under tv_countdown. bind also requires iv_avatar_inviter and iv_connecting but stores
 * neither, and the root is kept uncast, so getRoot returns exactly the view passed to bind.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class InviteConnectingBinding implements ViewBinding {
    public final View rootView;
    public final DrawableTextView cancelButton;
    public final TextView countdownText;

    public InviteConnectingBinding(View view, DrawableTextView drawableTextView, TextView textView) {
        this.rootView = view;
        this.cancelButton = drawableTextView;
        this.countdownText = textView;
    }

    /**
     * i is set before each lookup, so the exception names the first missing id; if only
     * tv_countdown is absent, the three earlier checks pass and the message names tv_countdown.
     */
    /** Inflates invite_connecting (a merge layout) into parent and binds parent. */
    public static InviteConnectingBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        inflater.inflate(R.layout.invite_connecting, parent);
        return bind(parent);
    }

    public static InviteConnectingBinding bind(View view) {
        int i = R.id.dt_cancel;
        DrawableTextView drawableTextView = (DrawableTextView) ViewBindings.findChildViewById(view, i);
        if (drawableTextView != null) {
            i = R.id.iv_avatar_inviter;
            if (((AppCompatImageView) ViewBindings.findChildViewById(view, i)) != null) {
                i = R.id.iv_connecting;
                if (((ImageView) ViewBindings.findChildViewById(view, i)) != null) {
                    i = R.id.tv_countdown;
                    TextView textView = (TextView) ViewBindings.findChildViewById(view, i);
                    if (textView != null) {
                        return new InviteConnectingBinding(view, drawableTextView, textView);
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(i)));
    }

    @Override
    public final View getRoot() {
        return this.rootView;
    }
}
