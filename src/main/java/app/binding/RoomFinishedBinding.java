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

import com.facebook.appevents.internal.f_2;
import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;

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
        AppCompatImageView avatar = (AppCompatImageView) f_2.q(R.id.avatar, view);
        if (avatar != null) {
            viewId = R.id.close_tv;
            AppCompatTextView closeTv = (AppCompatTextView) f_2.q(R.id.close_tv, view);
            if (closeTv != null) {
                viewId = R.id.home_page_btn;
                AppCompatTextView homePageBtn = (AppCompatTextView) f_2.q(R.id.home_page_btn, view);
                if (homePageBtn != null) {
                    // This id comes from the com.onesignal R class rather than the app's own, so
                    // the layout's child must carry that resource id. The view found here is
                    // required but discarded.
                    viewId = R.id.left;
                    if ((AppCompatImageView) f_2.q(R.id.left, view) != null) {
                        // The root cast happens only after the first four lookups pass. A root of
                        // the wrong type therefore surfaces as ClassCastException here, not as the
                        // missing-view message.
                        NestedScrollView scrollView = (NestedScrollView) view;
                        viewId = R.id.ll_more;
                        // ll_more and rlMore are separate ids, both cast to RelativeLayout, and
                        // only rlMore is kept in a field.
                        if ((RelativeLayout) f_2.q(R.id.ll_more, view) != null) {
                            viewId = R.id.nick;
                            AppCompatTextView nickTv = (AppCompatTextView) f_2.q(R.id.nick, view);
                            if (nickTv != null) {
                                viewId = R.id.open_user_info_tv;
                                DrawableTextView openUserInfoTv = (DrawableTextView) f_2.q(R.id.open_user_info_tv, view);
                                if (openUserInfoTv != null) {
                                    viewId = R.id.recycler_view;
                                    RecyclerView recyclerView = (RecyclerView) f_2.q(R.id.recycler_view, view);
                                    if (recyclerView != null) {
                                        viewId = R.id.rlMore;
                                        RelativeLayout rlMore = (RelativeLayout) f_2.q(R.id.rlMore, view);
                                        if (rlMore != null) {
                                            viewId = R.id.tv_more;
                                            if ((AppCompatTextView) f_2.q(R.id.tv_more, view) != null) {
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
