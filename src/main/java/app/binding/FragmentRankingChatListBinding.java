/*
 * Binds the fragment_ranking_chat_list layout, a LinearLayout root holding a MagicIndicator and an
 * RtlViewPagerFixed. It uses the same detached inflate-then-bind path as FragmentDiscoverBinding.
 * bind checks magic_indicator before viewpager, and the binding is constructed only when both
 * exist.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;
import com.garnozo.mobile.ui.widget.RtlViewPagerFixed;
import com.garnozo.mobile.ui.widget.magicindicator.MagicIndicator;

public final class FragmentRankingChatListBinding {

    @NonNull
    public final MagicIndicator magicIndicator;

    @NonNull
    public final RtlViewPagerFixed viewPager;

    @NonNull
    private final LinearLayout rootView;

    private FragmentRankingChatListBinding(
            @NonNull final LinearLayout rootView,
            @NonNull final MagicIndicator magicIndicator,
            @NonNull final RtlViewPagerFixed viewPager) {
        this.rootView = rootView;
        this.magicIndicator = magicIndicator;
        this.viewPager = viewPager;
    }

    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRankingChatListBinding inflate(@NonNull final LayoutInflater inflater) {
        return inflateAndAttach(inflater, null, false);
    }

    @NonNull
    public static FragmentRankingChatListBinding inflateAndAttach(@NonNull final LayoutInflater inflater,
                                                                  @Nullable final ViewGroup parent,
                                                                  final boolean attachToParent) {
        // The parent is passed with attachToRoot false so the root gets layout params from it.
        // Attaching, when requested, is a separate addView call that needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_ranking_chat_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRankingChatListBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id of the lookup in progress. Example: if magicIndicator is found
        // but viewpager is absent, id equals R.id.viewpager on leaving the block, and the message
        // names that view.
        missingId:
        {
            id = R.id.magic_indicator;
            MagicIndicator magicIndicator = (MagicIndicator) ViewBindings.findChildViewById(rootView, id);
            if (magicIndicator != null) {
                id = R.id.viewpager;
                RtlViewPagerFixed viewPager = (RtlViewPagerFixed) ViewBindings.findChildViewById(rootView, id);
                if (viewPager != null) {
                    // The cast requires a LinearLayout root; any other root type throws
                    // ClassCastException even when both children exist.
                    return new FragmentRankingChatListBinding((LinearLayout) rootView, magicIndicator, viewPager);
                }
            }
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
