/*
 * Serves a list of Fragments to a pager by position, with getCount and a both reading that same
 * list.
 */
package app.tab;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.ArrayList;
import java.util.List;

public final class PagerFragmentAdapter extends FragmentPagerAdapter {
    public List<Fragment> fragments;
    public final int mode;

    /**
     * Mode 0 leaves fragments unset, so callers must assign an ArrayList to the public field
     * before the pager asks for items or count, since both mode-0 paths cast to it.
     */
    public PagerFragmentAdapter(FragmentManager fm) {
        super(fm);

        this.mode = 0;
    }

    public PagerFragmentAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm);

        this.mode = 1;
        this.fragments = fragments;
    }

    @Override
    public Fragment getItem(int position) {
        switch (mode) {
            case 0:
                return ((ArrayList<Fragment>) fragments).get(position);
            default:
                return fragments.get(position);
        }
    }

    @Override
    public int getCount() {
        switch (mode) {
            case 0:
                return ((ArrayList<Fragment>) fragments).size();
            default:
                return fragments.size();
        }
    }
}
