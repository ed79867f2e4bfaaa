/*
 * Lets a swipe-to-clear container move a group of content views together. On construction it
 * inserts a clickable full-size background view at the bottom of the container, sets the clear
 * side to 1 and subscribes to the container's position and clear events. Each position change
 * applies the same translation to every registered view, and clear events go to an optional
 * listener. The constructor order matters because the later steps use the container stored by
 * initContainer; after release, later calls do nothing.
 */
package app.clearview;

import android.content.Context;
import android.view.View;
import android.widget.LinearLayout;

import java.util.LinkedList;

/**
 * 这个类不负责 View 的生命周期管理
 */
public class ClearViewController {

    /**
     * Views moved by updatePosition. It is null after release, which makes addViews and
     * updatePosition return at once.
     */
    private LinkedList<View> views;

    public ClearViewController(Context context, ClearContainer container) {
        initContainer(context, container);
        initViews();
        bindCallbacks();
    }

    /**
     * CALL AFTER：initContainer
     */
    private void bindCallbacks() {
        if (clearView == null) {
            return;
        }
        clearView.setIPositionCallBack(this::updatePosition);
        clearView.setIClearEvent(new ClearEventListener() {
            @Override
            public void onClearStart() {
                if (listener != null) {
                    listener.onClearStart();
                }
            }

            @Override
            public void onClearSideChanged(int side) {
                if (listener != null) {
                    listener.onClearSideChanged(side);
                }
            }

            @Override
            public boolean canClear() {
                // Without a listener, canClear returns false and clearing is refused.
                if (listener != null) {
                    return listener.canClear();
                }
                return false;
            }

            @Override
            public void onClearEnd() {
                if (listener != null) {
                    listener.onClearEnd();
                }
            }
        });
    }

    /**
     * CALL AFTER：initContainer
     */
    private void initViews() {
        views = new LinkedList<>();
        // This has an effect only because initContainer has already stored the container;
        // otherwise setClearSide returns at once.
        setClearSide(1);
    }

    private void initContainer(Context context, ClearContainer clearView) {
        this.clearView = clearView;
        View bgView = new View(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT);
        bgView.setLayoutParams(params);
        // Being clickable, the background view takes touches that reach empty parts of the
        // container.
        bgView.setClickable(true);
        bgView.setId(View.generateViewId());
        // Index 0 places it below any views the container already holds.
        clearView.addView(bgView, 0);
    }

    private void updatePosition(int x, int y) {
        if (views == null || views.size() <= 0) {
            return;
        }
        // Translation is set, not added, so each callback places every view at exactly x and y
        // from its layout position.
        for (int i = 0; i < views.size(); i++) {
            View view = views.get(i);
            if (view != null) {
                view.setTranslationX(x);
                view.setTranslationY(y);
            }
        }
    }

    public void addViews(View... contentViews) {
        if (views == null) {
            return;
        }
        for (View view :
                contentViews) {
            // Views already present are skipped, so adding the same view twice still moves it only
            // once.
            if (!views.contains(view)) {
                views.add(view);
            }
        }
    }

    private ClearContainer clearView;
    private ClearEventListener listener;

    public void release() {
        if (clearView != null) {
            // The container's children, including the background view, are removed and its
            // callbacks cleared before its own release. The reference is then dropped, so a second
            // release skips this block.
            clearView.removeAllViews();
            clearView.setIPositionCallBack(null);
            clearView.setIClearEvent(null);
            clearView.release();
            clearView = null;
        }
        this.clearViews();
        views = null;
        listener = null;
    }

    public void setClearListener(ClearEventListener listener) {
        this.listener = listener;
    }

    public void setClearSide(int side) {
        if (clearView == null) {
            return;
        }
        clearView.setClearSide(side);
    }

    /**
     * Only the list is emptied; the views keep whatever translation they last received.
     */
    public void clearViews() {
        if (views != null && views.size() > 0) {
            views.clear();
        }
    }
}
