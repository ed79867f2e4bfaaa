/*
 * Abstract base for the face list item binding. It stores the face image, name text, status image
 * and decoration image. Its static bind and inflate both target list_item_face and cast the result
 * to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;

public abstract class FaceItemBindingBase extends androidx.databinding.ViewDataBinding {

    public static final int layoutId = 0;
    public final AppCompatImageView ivDecoration;
    public final AppCompatImageView ivFace;
    public final AppCompatImageView ivStatus;
    public final AppCompatTextView tvName;

    /**
     * Parameter order (face, name, status, decoration) differs from the field declaration order;
     * subclasses must pass views in this order.
     */
    public FaceItemBindingBase(View view, AppCompatImageView ivFace, AppCompatTextView tvName, AppCompatImageView ivStatus, AppCompatImageView ivDecoration) {
        super(null, view, 0);
        this.ivFace = ivFace;
        this.tvName = tvName;
        this.ivStatus = ivStatus;
        this.ivDecoration = ivDecoration;
    }

    public static FaceItemBindingBase bind(View view) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // The cast throws ClassCastException if the binding produced for list_item_face is not a
        // FaceItemBindingBase subclass.
        return (FaceItemBindingBase) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.list_item_face);
    }

    public static FaceItemBindingBase inflate(LayoutInflater inflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        // Inflates with no parent and attachToRoot false; the same cast rule applies to the
        // result.
        return (FaceItemBindingBase) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.list_item_face, null, false, null);
    }
}
