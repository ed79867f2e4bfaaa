/*
 * Gives typed access to the plant result dialog, layout dialog_plant_result_list, with a
 * ConstraintLayout root. It holds two text views named iv_confirm and iv_nutrition, a reward
 * RecyclerView and a title. inflate and inflateWithParent both end in bind, which checks the four
 * ids in order and throws a NullPointerException that names the first one absent. The object only
 * stores references and has no state of its own.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBindings;

import com.garnozo.mobile.R;

/**
 * Final; every field is set once in the private constructor.
 */
public final class PlantResultListDialogBinding {
    private final ConstraintLayout rootView;

    /**
     * Declared as a TextView despite its iv prefix; the cast in bind must match the type in the
     * layout.
     */
    public final TextView ivConfirm;

    public final TextView ivNutrition;

    public final RecyclerView rvReward;

    public final TextView tvTitle;

    private PlantResultListDialogBinding(ConstraintLayout p_RootView, TextView p_Iv_confirm,
            TextView p_Iv_nutrition, RecyclerView p_Rv_reward, TextView p_Tv_title) {
        rootView = p_RootView;
        ivConfirm = p_Iv_confirm;
        ivNutrition = p_Iv_nutrition;
        rvReward = p_Rv_reward;
        tvTitle = p_Tv_title;
    }

    /**
     * Inflates without attaching and then adds the view itself, so bind always gets the layout
     * root. A null parent with attachToParent true throws at addView.
     */
    public static PlantResultListDialogBinding inflateWithParent(LayoutInflater inflater,
            ViewGroup parent, boolean attachToParent) {
        View v_RootView = inflater.inflate(R.layout.dialog_plant_result_list, parent, false);
        if (attachToParent) {
            parent.addView(v_RootView);
        }
        return bind(v_RootView);
    }

    /**
     * Every check sets v_Id first, so on a break the shared handler knows which view was not
     * found.
     */
    public static PlantResultListDialogBinding bind(View p_RootView) {
        final TextView v_Iv_confirm;
        final TextView v_Iv_nutrition;
        final RecyclerView v_Rv_reward;
        final TextView v_Tv_title;
        // Checks run in the order iv_confirm, iv_nutrition, rv_reward, tv_title. If rv_reward is
        // absent, the message names rv_reward even if tv_title is also absent.
        int v_Id = R.id.iv_confirm;
        missingId: {
            v_Iv_confirm = (TextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_confirm == null) {
                break missingId;
            }

            v_Id = R.id.iv_nutrition;
            v_Iv_nutrition = (TextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Iv_nutrition == null) {
                break missingId;
            }

            v_Id = R.id.rv_reward;
            v_Rv_reward = (RecyclerView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Rv_reward == null) {
                break missingId;
            }

            v_Id = R.id.tv_title;
            v_Tv_title = (TextView) ViewBindings.findChildViewById(p_RootView, v_Id);
            if (v_Tv_title == null) {
                break missingId;
            }

            // Requires a ConstraintLayout root, or the cast throws ClassCastException.
            return new PlantResultListDialogBinding((ConstraintLayout) p_RootView, v_Iv_confirm, v_Iv_nutrition, v_Rv_reward, v_Tv_title);
        }

        // Missing ID handler
        String v_MissingID = p_RootView.getResources().getResourceName(v_Id);
        // Uses the full resource name of the failing id in the exception message.
        throw new NullPointerException("Missing required view with ID: "
           .concat(v_MissingID));
    }

    /**
     * No parent; the caller must attach the returned root.
     */
    public static PlantResultListDialogBinding inflate(LayoutInflater inflater) {
        return inflateWithParent(inflater, null, false);
    }

    public ConstraintLayout getRoot() {
        return rootView;
    }

    
}
