/*
 * Resizes an activity's main content view so it fits above the soft keyboard. The constructor
 * takes the first child of android.R.id.content, registers a global layout listener on its view
 * tree and keeps its FrameLayout params. onGlobalLayout forwards each layout pass to
 * handleGlobalLayout, which records the child's original height once. possiblyResizeChildOfContent
 * then compares the visible window height with the last one seen and sets the child's height.
 */
package com.pelridor.xchat_core.utils;

import android.graphics.Rect;
import android.view.View;
import android.widget.FrameLayout;

import androidx.fragment.app.FragmentActivity;


import com.obdarel.sdk.pri_mini.ScreenUtils;

/*
 * 软键盘弹出/收起时调整内容区域高度
 *
 * activity 里使用方法
 * public void onCreate(Bundle savedInstanceState){
 *     SoftHideKeyBoardUtil.assistActivity(this);
 * }
 */
public class SoftHideKeyBoardUtil {
    private boolean isFirst = true;
    private int statusBarHeight;

    public static void assistActivity(FragmentActivity activity) {
        new SoftHideKeyBoardUtil(activity);
    }

    private View mChildOfContent;
    /**
     * Starts at 0, so the first layout pass always counts as a change and sets a height.
     */
    private int usableHeightPrevious;
    private FrameLayout.LayoutParams frameLayoutParams;
    private int contentHeight;

    /**
     * init
     */
    private SoftHideKeyBoardUtil(FragmentActivity activity) {
        FrameLayout content = (FrameLayout) activity.findViewById(android.R.id.content);
        mChildOfContent = content.getChildAt(0);
        statusBarHeight = ScreenUtils.statusBarHeight(activity);
        mChildOfContent.getViewTreeObserver().addOnGlobalLayoutListener(() -> onGlobalLayout(this));
        frameLayoutParams = (FrameLayout.LayoutParams) mChildOfContent.getLayoutParams();
    }

    /**
     * Entry point for the global layout listener.
     */
    public static void onGlobalLayout(SoftHideKeyBoardUtil softKeyBoardUtil) {
        softKeyBoardUtil.handleGlobalLayout();
    }

    /**
     * @return visual height.
     */
    private int computeUsableHeight() {
        Rect r = new Rect();
        mChildOfContent.getWindowVisibleDisplayFrame(r);
        return (r.bottom - r.top);
    }

    /**
     * records the initial content height on first layout, then resizes
     */
    private void handleGlobalLayout() {
        if (isFirst) {
            contentHeight = mChildOfContent.getHeight();
            isFirst = false;
        }
        possiblyResizeChildOfContent();
    }

    /**
     * fits the content height to the visible area when the keyboard shows or hides
     */
    private void possiblyResizeChildOfContent() {
        int usableHeightNow = computeUsableHeight();
        if (usableHeightNow != usableHeightPrevious) {
            int usableHeightSansKeyboard = mChildOfContent.getRootView().getHeight();
            int heightDifference = usableHeightSansKeyboard - usableHeightNow;
            //change height
            if (heightDifference > (usableHeightSansKeyboard / 4)) {
                // keyboard probably just became visible
                frameLayoutParams.height = usableHeightSansKeyboard - heightDifference + statusBarHeight;
            } else {
                // keyboard probably just became hidden
                frameLayoutParams.height = contentHeight;
            }
            mChildOfContent.requestLayout();
            // Storing the new height makes later passes with an unchanged visible area do nothing,
            // including the pass caused by this requestLayout.
            usableHeightPrevious = usableHeightNow;
        }
    }
}
