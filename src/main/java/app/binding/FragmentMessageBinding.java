/*
 * Wraps the message screen layout with typed fields for its notification entries, tab labels,
 * customer service icon, title and message pager. inflate creates the tree and hands its root to
 * bind. bind resolves nine IDs in order and builds the binding only when all of them resolve;
 * otherwise it throws with the name of the first missing ID. The root is held as a
 * ConstraintLayout, so bind requires the layout's top element to be one.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

public final class FragmentMessageBinding {
    private final ConstraintLayout rootView;

    /**
     * Both notification entries are DrawableTextView instances, and bind casts to that class, so
     * the layout must declare these IDs with it or a subclass.
     */
    public final DrawableTextView dtCustomerNotify;
    public final DrawableTextView dtSystemNotify;
    public final TextView tvAttention;
    public final TextView tvBlackList;
    /**
     * Named like an image field but looked up by the tv_customer_service ID. It is held as an
     * ImageView, so that view in the layout must be an ImageView or a subclass, or the cast in
     * bind throws.
     */
    public final ImageView ivCustomerService;
    public final TextView tvFans;
    public final TextView tvSystem;
    public final TextView tvTitle;
    public final ViewPager viewpagerMessage;

    private FragmentMessageBinding(ConstraintLayout rootView,
            DrawableTextView dtCustomerNotify,
            DrawableTextView dtSystemNotify,
            TextView tvAttention,
            TextView tvBlackList,
            ImageView ivCustomerService,
            TextView tvFans,
            TextView tvSystem,
            TextView tvTitle,
            ViewPager viewpagerMessage) {
        this.rootView = rootView;
        this.dtCustomerNotify = dtCustomerNotify;
        this.dtSystemNotify = dtSystemNotify;
        this.tvAttention = tvAttention;
        this.tvBlackList = tvBlackList;
        this.ivCustomerService = ivCustomerService;
        this.tvFans = tvFans;
        this.tvSystem = tvSystem;
        this.tvTitle = tvTitle;
        this.viewpagerMessage = viewpagerMessage;
    }

    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Convenience overload: no parent, nothing attached, and the root's layout parameters are not
     * generated from a container.
     */
    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMessageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters for the root, while attachment happens only
        // through addView below. A null parent with attachToParent true therefore throws at that
        // call.
        View root = inflater.inflate(R.layout.fragment_message, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMessageBinding bind(@NonNull View rootView) {
        // Tracks the lookup in progress so the exception below can name the failing view.
        int id;
        // Nine lookups run in field order. For example, if tv_fans is missing, the five lookups
        // before it succeed, id is R.id.tv_fans at the break, and the tv_system, tv_title and
        // viewpager_message lookups never run.
        missingId: {
            id = R.id.dt_customer_notify;
            DrawableTextView dtCustomerNotify = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
            if (dtCustomerNotify == null) {
                break missingId;
            }

            id = R.id.dt_system_notify;
            DrawableTextView dtSystemNotify = (DrawableTextView) ViewBindings.findChildViewById(rootView, id);
            if (dtSystemNotify == null) {
                break missingId;
            }

            id = R.id.tv_attention;
            TextView tvAttention = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvAttention == null) {
                break missingId;
            }

            id = R.id.tv_black_list;
            TextView tvBlackList = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvBlackList == null) {
                break missingId;
            }

            id = R.id.tv_customer_service;
            ImageView ivCustomerService = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (ivCustomerService == null) {
                break missingId;
            }

            id = R.id.tv_fans;
            TextView tvFans = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvFans == null) {
                break missingId;
            }

            id = R.id.tv_system;
            TextView tvSystem = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvSystem == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.viewpager_message;
            // This pager is a plain androidx ViewPager, so the layout element for
            // viewpager_message must be that class or a subclass of it.
            ViewPager viewpagerMessage = (ViewPager) ViewBindings.findChildViewById(rootView, id);
            if (viewpagerMessage == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the given view is not a ConstraintLayout,
            // even after all nine children were found.
            return new FragmentMessageBinding((ConstraintLayout) rootView, dtCustomerNotify, dtSystemNotify, tvAttention, tvBlackList, ivCustomerService, tvFans, tvSystem, tvTitle, viewpagerMessage);
        }
        // Reached only through a break. getResourceName converts the numeric ID into its
        // package:type/entry name for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
