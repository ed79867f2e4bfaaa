/*
 * Holds static view helpers: one hides several views at once, and the other checks a presenter's
 * first through fourth int fields against up to four expected values, compared position by
 * position.
 */
package app.view;

import android.view.View;

import androidx.annotation.NonNull;

import w7.MvpPresenter;

public abstract class ViewUtils {

    /**
     * 用于快速隐藏一组view
     *
     * @param views 需要隐藏的views
     */
    public static void hideViews(View... views) {
        // GONE also removes the views from layout; a null element throws NullPointerException.
        int i = 0;
        for (int len = views.length; i < len; ++i) {
            views[i].setVisibility(View.GONE);
        }
    }

    /**
     * Checks as many fields as values are given, in order: matchesValues(p, 2, 5) is true only
     * when first is 2 and second is 5.
     */
    public static boolean matchesValues(MvpPresenter mvpPresenter, @NonNull int... stateValues) {
        boolean result = true;
        switch (stateValues.length) {
            case 1:
                if (mvpPresenter.first != stateValues[0])
                    result = false;
                break;
            case 2:
                if (mvpPresenter.first != stateValues[0]
                    || mvpPresenter.second != stateValues[1])
                    result = false;
                break;
            case 3:
                if (mvpPresenter.first != stateValues[0]
                    || mvpPresenter.second != stateValues[1]
                    || mvpPresenter.third != stateValues[2])
                    result = false;
                break;
            case 4:
                if (mvpPresenter.first != stateValues[0]
                    || mvpPresenter.second != stateValues[1]
                    || mvpPresenter.third != stateValues[2]
                    || mvpPresenter.fourth != stateValues[3])
                    result = false;
                break;
            // Zero values, or more than four, always give false.
            default:
                result = false;
                break;
        }
        return result;
    }
}
