/*
 * The base of the app's fragment pagers (ViewPager2): a FragmentStateAdapter bound to the hosting
 * activity; each pager gives its pages (createFragment) and their count (getItemCount).
 */
package app.pager;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager2.adapter.FragmentStateAdapter;

public abstract class PagerAdapterBase extends FragmentStateAdapter {

    public PagerAdapterBase(FragmentActivity fragmentActivity) {
        super(fragmentActivity);
    }
}
