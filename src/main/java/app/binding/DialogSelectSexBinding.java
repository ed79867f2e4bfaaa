/*
 * Gives typed access to the views of the dialog_select_sex layout: two option rows, each with an
 * icon, a container and a label, plus a confirm button. inflate builds the tree and passes its
 * root to bind. bind finds each of the seven children by id in a fixed order and throws on the
 * first one missing. The binding is immutable once it is built.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.garnozo.mobile.R;

import androidx.viewbinding.ViewBindings;

public final class DialogSelectSexBinding {
    /**
     * The view passed to bind, cast to LinearLayout, so the layout's root must be a LinearLayout.
     */
    private final LinearLayout rootView;

    public final ImageView sexManIv;

    public final LinearLayout sexManLl;

    public final TextView sexManTv;

    public final ImageView sexWomIv;

    public final LinearLayout sexWomLl;

    public final TextView sexWomTv;

    public final Button sureBtn;

    /**
     * The constructor arguments follow the lookup order in bind: man icon, row and label, then
     * woman icon, row and label, then the button.
     */
    private DialogSelectSexBinding(LinearLayout linearLayout, ImageView imageView, LinearLayout linearLayout2, TextView textView, ImageView imageView2, LinearLayout linearLayout3, TextView textView2, Button button) {
        this.rootView = linearLayout;
        this.sexManIv = imageView;
        this.sexManLl = linearLayout2;
        this.sexManTv = textView;
        this.sexWomIv = imageView2;
        this.sexWomLl = linearLayout3;
        this.sexWomTv = textView2;
        this.sureBtn = button;
    }

    public static DialogSelectSexBinding inflate(LayoutInflater layoutInflater, ViewGroup viewGroup, boolean attachToParent) {
        // attach is forced to false so bind receives the layout's own root. Attaching is done by
        // hand below only when the caller asks for it.
        View inflate = layoutInflater.inflate(R.layout.dialog_select_sex, viewGroup, false);
        // A true flag with a null viewGroup throws NullPointerException at addView.
        if (attachToParent) {
            viewGroup.addView(inflate);
        }
        return bind(inflate);
    }

    public static DialogSelectSexBinding bind(View view) {
        // missingId always holds the id being looked up, so the exception names the first absent
        // view. Example: if everything up to sex_wom_ll exists but sex_wom_tv is absent, the
        // message names sex_wom_tv.
        int missingId = R.id.sex_man_iv;
        ImageView imageView = (ImageView) ViewBindings.findChildViewById(view, R.id.sex_man_iv);
        if (imageView != null) {
            missingId = R.id.sex_man_ll;
            LinearLayout linearLayout = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sex_man_ll);
            if (linearLayout != null) {
                missingId = R.id.sex_man_tv;
                TextView textView = (TextView) ViewBindings.findChildViewById(view, R.id.sex_man_tv);
                if (textView != null) {
                    missingId = R.id.sex_wom_iv;
                    ImageView imageView2 = (ImageView) ViewBindings.findChildViewById(view, R.id.sex_wom_iv);
                    if (imageView2 != null) {
                        missingId = R.id.sex_wom_ll;
                        LinearLayout linearLayout2 = (LinearLayout) ViewBindings.findChildViewById(view, R.id.sex_wom_ll);
                        if (linearLayout2 != null) {
                            missingId = R.id.sex_wom_tv;
                            TextView textView2 = (TextView) ViewBindings.findChildViewById(view, R.id.sex_wom_tv);
                            if (textView2 != null) {
                                missingId = R.id.sure_btn;
                                Button button = (Button) ViewBindings.findChildViewById(view, R.id.sure_btn);
                                if (button != null) {
                                    // The root is cast to LinearLayout only after all seven
                                    // children are found. A wrong root type or child type surfaces
                                    // as ClassCastException.
                                    return new DialogSelectSexBinding((LinearLayout) view, imageView, linearLayout, textView, imageView2, linearLayout2, textView2, button);
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName renders the id as package:type/name for the message.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(missingId)));
    }

    public static DialogSelectSexBinding inflate(LayoutInflater layoutInflater) {
        // A null parent means no layout params from a parent and no attachment.
        return inflate(layoutInflater, null, false);
    }
}
