/*
 * Binds a ranking layout that has several root views, passing thirty-three views to
 * LayoutWidgetRankListLucyGiftBinding, and keeps one dirty flag. The public constructor asks
 * ViewDataBinding.mapBindings to fill a 33-slot array from all the roots. The private constructor
 * casts each slot to its widget type in the superclass's parameter order, clears the tags of the
 * views located by tag, attaches the binding to the roots and marks itself dirty. markDirty, m()
 * and h() set, test and clear that one flag under the instance lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;

public class RoomRankMedalBinding extends LayoutWidgetRankListLucyGiftBinding  {

    /**
     * Maps seven view ids to slots 26 through 32. Slots 0 through 25 are not listed here, so
     * mapBindings locates them from the views' layout tags instead. That makes 26 + 7 = 33 slots,
     * so the size passed to mapBindings must stay at 33, or the highest index, 32, would fall
     * outside the array.
     */
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_area, 26);
        sViewsWithIds.put(R.id.mcv_first_country, 27);
        sViewsWithIds.put(R.id.iv_first_medal, 28);
        sViewsWithIds.put(R.id.mcv_second_country, 29);
        sViewsWithIds.put(R.id.iv_second_medal, 30);
        sViewsWithIds.put(R.id.mcv_three_country, 31);
        sViewsWithIds.put(R.id.iv_three_medal, 32);
    }
    private long mDirtyFlags = -1L;

    public RoomRankMedalBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View[] roots) {
        this(bindingComponent, roots, ViewDataBinding.mapBindings(bindingComponent, roots, 33, null, sViewsWithIds));
    }
    private RoomRankMedalBinding(DataBindingComponent bindingComponent, View[] roots, Object[] bindings) {
        // Only roots[0] is handed to the superclass as its root, while setRootTag later receives
        // the whole array. Each cast must match the widget that actually sits in that slot, or
        // construction fails with ClassCastException. For example, slot 0 is cast to a text view,
        // not to a container.
        super(bindingComponent, roots[0], 0
            , (com.garnozo.mobile.ui.home.widget.DynamicView) bindings[6]
            , (com.garnozo.mobile.ui.home.widget.DynamicView) bindings[14]
            , (com.garnozo.mobile.ui.home.widget.DynamicView) bindings[22]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.constraintlayout.widget.Group) bindings[10]
            , (androidx.constraintlayout.widget.Group) bindings[18]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[28]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[12]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[30]
            , (com.makeramen.roundedimageview.RoundedImageView) bindings[20]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[19]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[21]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[32]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[24]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[27]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[29]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[31]
            , (android.widget.TextView) bindings[26]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[17]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[23]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[25]
            );
        // These twenty-six setTag(null) calls cover exactly the tag-located slots 0 to 25 and
        // remove the tags mapBindings read from them. The id-mapped views in slots 26 to 32 are
        // left untouched.
        this.firstDynamicView.setTag(null);
        this.secondDynamicView.setTag(null);
        this.thirdDynamicView.setTag(null);
        this.firstGroup.setTag(null);
        this.secondGroup.setTag(null);
        this.thirdGroup.setTag(null);
        this.roundedImage1.setTag(null);
        this.image1.setTag(null);
        this.image2.setTag(null);
        this.roundedImage2.setTag(null);
        this.image4.setTag(null);
        this.image5.setTag(null);
        this.roundedImage3.setTag(null);
        this.image7.setTag(null);
        this.image8.setTag(null);
        this.layoutOne.setTag(null);
        this.layoutTwo.setTag(null);
        this.layoutThree.setTag(null);
        this.layoutFour.setTag(null);
        this.text1.setTag(null);
        this.text2.setTag(null);
        this.text3.setTag(null);
        this.text4.setTag(null);
        this.text5.setTag(null);
        this.text6.setTag(null);
        this.text7.setTag(null);
        setRootTag(roots);
        markDirty();
    }

    /**
     * Sets the flag to 1 before calling u(), so m() reads true from then until h() clears it. The
     * write happens under the lock, but u() is called outside it.
     */
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
            synchronized(this) {
                return mDirtyFlags != 0;
            }
    }
}
