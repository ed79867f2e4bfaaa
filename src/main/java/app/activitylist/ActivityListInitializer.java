/*
 * Builds one of two objects for ActivityListActivity, chosen by the mode given at construction.
 * Mode 0 inflates the activity's ActivityListBinding; any other mode creates and configures the
 * banner list adapter. The adapter path reads the activity's bindingLazy, so that binding must be
 * obtainable whenever invoke runs in a non-zero mode.
 */
package app.activitylist;

import app.function.Function0;
import app.home.AdapterItemClickListener;
import app.binding.ActivityListBinding;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.activity.ActivityListActivity;
import com.garnozo.mobile.ui.discover.adapter.DiscoverBannerAdapter;
import com.pelridor.xchat_core.home.BannerInfo;

import kotlin.Lazy;

public final class ActivityListInitializer implements Function0 {
    public final int mode;
    public final ActivityListActivity activity;

    public ActivityListInitializer(ActivityListActivity activity, int mode) {
        this.mode = mode;
        this.activity = activity;
    }

    @Override
    public final Object invoke() {
        ActivityListActivity activity = this.activity;
        switch (mode) {
            case 0:
                int defaultFlag = ActivityListActivity.DEFAULT_FLAG;
                // Inflates with the activity's own layout inflater and passes no parent.
                return ActivityListBinding.inflate(activity.getLayoutInflater());
            default:
                int bannerFlag = ActivityListActivity.DEFAULT_FLAG;
                BaseQuickAdapter<BannerInfo, BaseViewHolder> bannerAdapter = new DiscoverBannerAdapter();
                // Lets the header and the empty view be shown at the same time.
                bannerAdapter.setHeaderAndEmpty(true);
                // Calling getValue on the Kotlin Lazy creates the binding on first access. Its
                // rvList then serves as the parent for the inflated empty-state layout.
                bannerAdapter.setEmptyView(R.layout.layout_empty_view_v2, ((ActivityListBinding) ((Lazy) activity.bindingLazy).getValue()).rvList);

                // Item clicks go to an AdapterItemClickListener that gets the activity and a fixed
                // code.
                bannerAdapter.setOnItemClickListener(new AdapterItemClickListener(activity, 13));
                return bannerAdapter;

        }
    }
}
