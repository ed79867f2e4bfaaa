/*
 * Binds the three child views of a check box item to fields from an existing root view. bind()
 * looks each one up by id and throws naming the first one missing; otherwise it builds the
 * instance, whose getRoot() returns that same root.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

public final class CheckBoxItemBinding implements androidx.viewbinding.ViewBinding {
    /**
     * Kept as plain View and never cast, so the item's root may be any view type.
     */
    @NonNull
    public final View rootView;

    @NonNull
    public final AppCompatTextView checkBoxNameTv;

    @NonNull
    public final AppCompatImageView checkBoxSelectIv;

    @NonNull
    public final AppCompatImageView checkBoxSrcIv;

    public CheckBoxItemBinding(@NonNull View rootView, @NonNull AppCompatTextView checkBoxNameTv,
            @NonNull AppCompatImageView checkBoxSelectIv, @NonNull AppCompatImageView checkBoxSrcIv) {
        this.rootView = rootView;
        this.checkBoxNameTv = checkBoxNameTv;
        this.checkBoxSelectIv = checkBoxSelectIv;
        this.checkBoxSrcIv = checkBoxSrcIv;
    }

    @Override
    @NonNull
    public final View getRoot() {
        return rootView;
    }

    /**
     * There is no inflate() here, so callers must inflate the item layout themselves and pass its
     * root.
     */
    @NonNull
    public static CheckBoxItemBinding bind(@NonNull View rootView) {
        // Looks up every required child view; the first one missing is reported by its resource name.
        int id;
        missingId: {
            AppCompatTextView checkBoxNameTv = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.check_box_name_tv);
            if (checkBoxNameTv == null) {
                id = R.id.check_box_name_tv;
                break missingId;
            }

            AppCompatImageView checkBoxSelectIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.check_box_select_iv);
            if (checkBoxSelectIv == null) {
                id = R.id.check_box_select_iv;
                break missingId;
            }

            AppCompatImageView checkBoxSrcIv = (AppCompatImageView) ViewBindings.findChildViewById(rootView, R.id.check_box_src_iv);
            if (checkBoxSrcIv == null) {
                id = R.id.check_box_src_iv;
                break missingId;
            }

            return new CheckBoxItemBinding(rootView, checkBoxNameTv, checkBoxSelectIv, checkBoxSrcIv);
        }
        // Example: with check_box_name_tv found and check_box_select_iv missing, the
        // NullPointerException names check_box_select_iv, and check_box_src_iv is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
