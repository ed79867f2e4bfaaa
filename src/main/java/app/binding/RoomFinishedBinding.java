/*
 * Binds the room-finished layout, whose root is a NestedScrollView, to typed fields for the
 * avatar, nickname, close and home-page texts, user-info text, list and a more-row container. bind
 * runs a chain of ten lookups and builds the binding only if every one returns non-null. Three of
 * them, left, ll_more and tv_more, must exist but are not kept. inflate produces a detached layout
 * and hands it to bind, so both entry points share the same checks.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class RoomFinishedBinding implements ViewBinding {
    /**
     * rootScrollView and scrollView are always the same object, because bind passes the cast root
     * for both; getRoot returns the first.
     */
    public final NestedScrollView rootScrollView;

    public final AppCompatImageView avatar;

    public final AppCompatTextView closeTv;

    public final AppCompatTextView homePageBtn;

    public final NestedScrollView scrollView;

    public final AppCompatTextView nickTv;

    public final DrawableTextView openUserInfoTv;

    public final RecyclerView recyclerView;

    public final RelativeLayout rlMore;

    public RoomFinishedBinding(NestedScrollView rootScrollView, AppCompatImageView avatar, AppCompatTextView closeTv, AppCompatTextView homePageBtn, NestedScrollView scrollView, AppCompatTextView nickTv, DrawableTextView openUserInfoTv, RecyclerView recyclerView, RelativeLayout rlMore) {
        this.rootScrollView = rootScrollView;
        this.avatar = avatar;
        this.closeTv = closeTv;
        this.homePageBtn = homePageBtn;
        this.scrollView = scrollView;
        this.nickTv = nickTv;
        this.openUserInfoTv = openUserInfoTv;
        this.recyclerView = recyclerView;
        this.rlMore = rlMore;
    }

    /**
     * Each step records the id it is about to look up before checking it, so the thrown message
     * names the first absent view. For example, a layout lacking nick fails only after avatar,
     * close_tv, home_page_btn, left and ll_more have all passed, with viewId still holding
     * R.id.nick.
     */
    public static RoomFinishedBinding bind(View view) {
        int viewId = R.id.avatar;
        AppCompatImageView avatar = (AppCompatImageView) ViewBindings.findChildViewById(view, R.id.avatar);
        if (avatar != null) {
            viewId = R.id.close_tv;
            AppCompatTextView closeTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.close_tv);
            if (closeTv != null) {
                viewId = R.id.home_page_btn;
                AppCompatTextView homePageBtn = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.home_page_btn);
                if (homePageBtn != null) {
                    // This id comes from the com.onesignal R class rather than the app's own, so
                    // the layout's child must carry that resource id. The view found here is
                    // required but discarded.
                    viewId = R.id.left;
                    if ((AppCompatImageView) ViewBindings.findChildViewById(view, R.id.left) != null) {
                        // The root cast happens only after the first four lookups pass. A root of
                        // the wrong type therefore surfaces as ClassCastException here, not as the
                        // missing-view message.
                        NestedScrollView scrollView = (NestedScrollView) view;
                        viewId = R.id.ll_more;
                        // ll_more and rlMore are separate ids, both cast to RelativeLayout, and
                        // only rlMore is kept in a field.
                        if ((RelativeLayout) ViewBindings.findChildViewById(view, R.id.ll_more) != null) {
                            viewId = R.id.nick;
                            AppCompatTextView nickTv = (AppCompatTextView) ViewBindings.findChildViewById(view, R.id.nick);
                            if (nickTv != null) {
                                viewId = R.id.open_user_info_tv;
                                DrawableTextView openUserInfoTv = (DrawableTextView) ViewBindings.findChildViewById(view, R.id.open_user_info_tv);
                                if (openUserInfoTv != null) {
                                    viewId = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(view, R.id.recycler_view);
                                    if (recyclerView != null) {
                                        viewId = R.id.rlMore;
                                        RelativeLayout rlMore = (RelativeLayout) ViewBindings.findChildViewById(view, R.id.rlMore);
                                        if (rlMore != null) {
                                            viewId = R.id.tv_more;
                                            if ((AppCompatTextView) ViewBindings.findChildViewById(view, R.id.tv_more) != null) {
                                                // scrollView is passed twice so that both
                                                // scroll-view fields point at the root.
                                                return new RoomFinishedBinding(scrollView, avatar, closeTv, homePageBtn, scrollView, nickTv, openUserInfoTv, recyclerView, rlMore);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        String resourceName = view.getResources().getResourceName(viewId);
        throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    public static RoomFinishedBinding inflate(LayoutInflater inflater) {
        return bind(inflater.inflate(R.layout.activity_room_finished, null, false));
    }

    @Override // viewbinding.ViewBinding
    public final View getRoot() {
        return this.rootScrollView;
    }
}
