/*
 * One click listener shared by two controls of the dress-up mall fragment, chosen by type: 0 opens
 * the give-away screen, and any other value asks to buy the selected item.
 */
package app.syvinex;

import android.view.View;

import com.garnozo.mobile.ui.me.shopping.fragment.SyviNexMallItemFragment;

public final class SyviNexClickListener implements View.OnClickListener {
    
    public final int type;
    public final SyviNexMallItemFragment fragment;
    
    public SyviNexClickListener(final SyviNexMallItemFragment fragment, final int type) {
        this.type = type;
        this.fragment = fragment;
    }
    
    @Override
    public final void onClick(final View view) {
        switch (type) {
            case 0:
                SyviNexMallItemFragment.startGiveAwayActivity(fragment);
                break;
            default:
                final SyviNexMallItemFragment f = this.fragment;
                // With no selected item the click is ignored, so the purchase dialog is never
                // opened for null.
                if (f.selectedItem != null) {
                    f.showBuyConfirmDialog(f.selectedItem);
                }
                break;
        }
    }
    
}
