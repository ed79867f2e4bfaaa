/*
 * Holds typed references to the views of the dress-up mall fragment layout, with the root
 * ConstraintLayout exposed through getRoot. inflate builds that layout and passes its root to
 * bind. bind sends each required id, together with the root, to ViewBindings.findChildViewById in a fixed order. It returns
 * a binding only when every result is non-null, and otherwise throws, naming the first id that
 * came back null. Only five of the seven checked views are kept as fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.DrawableTextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class FragmentSyviNexMallBinding implements ViewBinding {

    public final ConstraintLayout root;

    public final DrawableTextView buy;

    public final DrawableTextView give;

    public final Group groupBottom;

    public final AppCompatTextView tvCarPrice;

    public FragmentSyviNexMallBinding(ConstraintLayout root, DrawableTextView buy, DrawableTextView give, Group groupBottom, AppCompatTextView tvCarPrice) {
        this.root = root;
        this.buy = buy;
        this.give = give;
        this.groupBottom = groupBottom;
        this.tvCarPrice = tvCarPrice;
    }

    @Override
    public final View getRoot() {
        return root;
    }

    public static FragmentSyviNexMallBinding inflate(LayoutInflater inflater) {
        // The layout is inflated with a null parent and attachToRoot false, so the caller still
        // has to add the returned root to a container.
        View view = inflater.inflate(R.layout.fragment_dress_up_mall, null, false);
        return bind(view);
    }


    public static FragmentSyviNexMallBinding bind(View rootView) {
        // id is reassigned before every lookup, so when the labeled block is left early it still
        // holds the id that produced null, and the message below uses it.
        int id;
        missingId:
        {
            id = R.id.buy;
            DrawableTextView buy = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.buy);
            if (buy != null) {
                id = R.id.give;
                DrawableTextView give = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.give);
                if (give != null) {
                    id = R.id.group_bottom;
                    Group groupBottom = (Group) ViewBindings.findChildViewById(rootView, R.id.group_bottom);
                    if (groupBottom != null) {
                        // The list, the refresh layout and tvContent must be present for bind to
                        // succeed, but they are not passed to the constructor, so callers cannot
                        // reach them through this binding.
                        id = R.id.rv_base_list;
                        RecyclerView rvBaseList = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.rv_base_list);
                        if (rvBaseList != null) {
                            id = R.id.srl_base_refresh;
                            SwipeRefreshLayout srlBaseRefresh = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, R.id.srl_base_refresh);
                            if (srlBaseRefresh != null) {
                                id = R.id.tv_car_price;
                                AppCompatTextView tvCarPrice = (AppCompatTextView) ViewBindings.findChildViewById(rootView, R.id.tv_car_price);
                                if (tvCarPrice != null) {
                                    id = R.id.tv_content;
                                    DrawableTextView tvContent = (DrawableTextView) ViewBindings.findChildViewById(rootView, R.id.tv_content);
                                    if (tvContent != null) {
                                        // rootView is cast to ConstraintLayout only after all
                                        // seven checks pass, so a root of another type fails here
                                        // with ClassCastException rather than with the missing-id
                                        // message.
                                        return new FragmentSyviNexMallBinding((ConstraintLayout) rootView, buy, give, groupBottom, tvCarPrice);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the numeric id into its
        // readable resource name for the exception text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }


}
