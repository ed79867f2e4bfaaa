/*
 * Supplies the pages of a user's profile pager. Each position gets a new
 * UserInfoDisplayWallFragment carrying the user id and a type code, and the page count follows the
 * tab list taken from the privilege view.
 */
package app.profile;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.pager.PagerAdapterBase;

import com.garnozo.mobile.ui.me.user.fragment.UserInfoDisplayWallFragment;
import com.garnozo.mobile.ui.me.user.widget.UserInfoPrivilegeView;

public final class UserInfoPagerAdapter extends PagerAdapterBase {
    public final UserInfoPrivilegeView privilegeView;
    public final long userId;

    public UserInfoPagerAdapter(FragmentActivity fragmentActivity, UserInfoPrivilegeView userInfoPrivilegeView, long userId) {
        super(fragmentActivity);
        this.privilegeView = userInfoPrivilegeView;
        this.userId = userId;
    }

    /**
     * Type by position: 0 gives -1, 1 gives 1, 2 gives 3, 3 gives 2, and any other position falls
     * back to -1; e.g. position 5 yields type -1.
     */
    @Override
    public final Fragment createFragment(int i) {
        UserInfoDisplayWallFragment userInfoDisplayWallFragment;
        Bundle bundle;
        long userId;
        if (i == 0) {
            userInfoDisplayWallFragment = new UserInfoDisplayWallFragment();
            bundle = new Bundle();
            userId = this.userId;
            // Arguments are attached before the fragment is returned, so they are already there
            // when the fragment is first used.
            bundle.putLong("userId", userId);
            bundle.putInt("type", -1);
            userInfoDisplayWallFragment.setArguments(bundle);
            return userInfoDisplayWallFragment;
        } else if (i == 1) {
            userInfoDisplayWallFragment = new UserInfoDisplayWallFragment();
            bundle = new Bundle();
            userId = this.userId;
            bundle.putLong("userId", userId);
            bundle.putInt("type", 1);
            userInfoDisplayWallFragment.setArguments(bundle);
            return userInfoDisplayWallFragment;
        } else if (i == 2) {
            userInfoDisplayWallFragment = new UserInfoDisplayWallFragment();
            bundle = new Bundle();
            userId = this.userId;
            bundle.putLong("userId", userId);
            bundle.putInt("type", 3);
            userInfoDisplayWallFragment.setArguments(bundle);
            return userInfoDisplayWallFragment;
        } else if (i != 3) {
            userInfoDisplayWallFragment = new UserInfoDisplayWallFragment();
            bundle = new Bundle();
            userId = this.userId;
            bundle.putLong("userId", userId);
            bundle.putInt("type", -1);
            userInfoDisplayWallFragment.setArguments(bundle);
            return userInfoDisplayWallFragment;
        } else {
            userInfoDisplayWallFragment = new UserInfoDisplayWallFragment();
            bundle = new Bundle();
            userId = this.userId;
            bundle.putLong("userId", userId);
            bundle.putInt("type", 2);
            userInfoDisplayWallFragment.setArguments(bundle);
            return userInfoDisplayWallFragment;
        }
    }

    @Override
    public final int getItemCount() {
        // The count is read through getTabs on each call, so positions above 3 appear only when
        // that list holds more than four tabs.
        return privilegeView.getTabs().size();
    }
}
