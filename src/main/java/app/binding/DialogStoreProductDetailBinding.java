/*
 * Abstract data binding for dialog_store_product_detail that holds a progress bar, an
 * SVGAImageView, a detail text view and a CustomAnimView. bind and inflate hand that layout to ViewDataBinding
 * and cast what comes back to this type; the constructor passes 0 and null to ViewDataBinding, and
 * LOCAL_FIELD_COUNT is 0 as well.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;
import androidx.databinding.DataBinderMapperImpl;

import com.garnozo.mobile.R;
import com.garnozo.mobile.view.CustomAnimView;
import com.opensource.svgaplayer.SVGAImageView;

public abstract class DialogStoreProductDetailBinding extends androidx.databinding.ViewDataBinding {
    public static final int LOCAL_FIELD_COUNT;
    public final CustomAnimView animView;
    public final TextView detailText;
    public final ContentLoadingProgressBar progressBar;
    public final SVGAImageView svgaImage;

    static {
        LOCAL_FIELD_COUNT = 0;
    }

    /**
     * Parameter order is progress bar, SVGA image, text, anim view, not the field declaration
     * order; the four types all differ, so a swap does not compile.
     */
    public DialogStoreProductDetailBinding(View view, ContentLoadingProgressBar contentLoadingProgressBar, SVGAImageView sVGAImageView, TextView textView, CustomAnimView customAnimView) {
        super(null, view, 0);
        this.progressBar = contentLoadingProgressBar;
        this.svgaImage = sVGAImageView;
        this.detailText = textView;
        this.animView = customAnimView;
    }

    public static DialogStoreProductDetailBinding bind(View view) {
        // Reading the shared mapper makes sure its holder class is initialized.
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (DialogStoreProductDetailBinding) androidx.databinding.ViewDataBinding.bind(null, view, R.layout.dialog_store_product_detail);
    }

    public static DialogStoreProductDetailBinding inflate(LayoutInflater layoutInflater) {
        DataBinderMapperImpl mapper = androidx.databinding.DataBindingUtil.sMapper;
        return (DialogStoreProductDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(layoutInflater, R.layout.dialog_store_product_detail, null, false, null);
    }

    public static DialogStoreProductDetailBinding inflate(LayoutInflater inflater, android.view.ViewGroup parent, boolean attachToParent) {
        return (DialogStoreProductDetailBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.dialog_store_product_detail, parent, attachToParent, null);
    }
}
