/*
 * Stands in for BasePopupWindow of the razerdp BasePopup library, which no registry here serves. A
 * popup built from a content view (onViewCreated is called once it is set) and shown in the middle
 * of the screen, at a point, or beside / over an anchor view according to its gravity and gravity
 * mode and kept inside the screen, with its background as a dim behind it. It is as wide and high as
 * its content's layout params ask (a layout inflated here keeps its root's params; match_parent fills
 * the screen's width or height, wrap_content wraps the content). A tap outside dismisses it unless
 * touches outside are let through; it is dismissed and onDestroy is called when its activity is
 * destroyed. The content plays the show and dismiss animations a subclass supplies.
 */
package razerdp.basepopup;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.PopupWindow;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

public class BasePopupWindow {
    public enum GravityMode {
        /** The popup sits outside the anchor, on the side the gravity names. */
        RELATIVE_TO_ANCHOR,
        /** The popup's edge lines up with the anchor's edge on the side the gravity names. */
        ALIGN_TO_ANCHOR_SIDE
    }

    private final Context context;
    private final PopupWindow popupWindow;
    private View contentView;
    private ViewGroup.LayoutParams contentParams;
    private int screenWidth;
    private int screenHeight;
    private Drawable background = new ColorDrawable(0x8F000000);
    private int popupGravity = Gravity.NO_GRAVITY;
    private GravityMode gravityMode = GravityMode.RELATIVE_TO_ANCHOR;
    private boolean outSideTouchable;
    private boolean outSideDismiss = true;
    private boolean destroyed;

    public BasePopupWindow(Context context) {
        this.context = context;
        popupWindow = new PopupWindow(context);
        popupWindow.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        Activity activity = activityOf(context);
        if (activity instanceof LifecycleOwner) {
            ((LifecycleOwner) activity).getLifecycle().addObserver((LifecycleEventObserver) (source, event) -> {
                if (event == Lifecycle.Event.ON_DESTROY) destroy();
            });
        }
    }

    private static Activity activityOf(Context context) {
        while (context instanceof ContextWrapper) {
            if (context instanceof Activity) return (Activity) context;
            context = ((ContextWrapper) context).getBaseContext();
        }
        return null;
    }

    public Context getContext() {
        return context;
    }

    public View getContentView() {
        return contentView;
    }

    public void setContentView(View view) {
        contentView = view;
        contentParams = view.getLayoutParams();
        popupWindow.setContentView(view);
        onViewCreated(view);
    }

    public void setContentView(int layoutResId) {
        setContentView(inflateLayout(layoutResId));
    }

    /** Inflates a layout for this popup with its root's layout params, without attaching it (the caller passes it to setContentView). */
    public View inflateLayout(int layoutResId) {
        return LayoutInflater.from(context).inflate(layoutResId, new FrameLayout(context), false);
    }

    /** Called once the content view is set; subclasses look up their views here. */
    public void onViewCreated(View contentView) {
    }

    /** The animation the content plays when shown; none by default. */
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /** The animation the content plays before the popup closes; none by default. */
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /** Called when the popup's activity is destroyed. */
    public void onDestroy() {
    }

    private void destroy() {
        if (destroyed) return;
        destroyed = true;
        dismiss(false);
        onDestroy();
    }

    /** What is shown behind the popup; its colour's alpha sets how much the screen is dimmed. */
    public BasePopupWindow setBackground(Drawable drawable) {
        background = drawable;
        return this;
    }

    public BasePopupWindow setBackground(int drawableResId) {
        return setBackground(drawableResId == 0 ? null : ContextCompat.getDrawable(context, drawableResId));
    }

    public BasePopupWindow setBackgroundColor(int color) {
        return setBackground(new ColorDrawable(color));
    }

    /** When true, touches outside the popup reach the screen behind it. */
    public BasePopupWindow setOutSideTouchable(boolean touchable) {
        outSideTouchable = touchable;
        return this;
    }

    public BasePopupWindow setOutSideDismiss(boolean dismiss) {
        outSideDismiss = dismiss;
        return this;
    }

    public BasePopupWindow setPopupGravity(int gravity) {
        popupGravity = gravity;
        return this;
    }

    public BasePopupWindow setPopupGravityMode(GravityMode mode) {
        gravityMode = mode == null ? GravityMode.RELATIVE_TO_ANCHOR : mode;
        return this;
    }

    public boolean isShowing() {
        return popupWindow.isShowing();
    }

    public void dismiss() {
        dismiss(true);
    }

    /** Closes the popup, after its dismiss animation when there is one and animateDismiss is true. */
    public void dismiss(boolean animateDismiss) {
        if (!popupWindow.isShowing()) return;
        Animation animation = animateDismiss && contentView != null ? onCreateDismissAnimation() : null;
        if (animation == null) {
            popupWindow.dismiss();
            return;
        }
        animation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation a) {
            }

            @Override
            public void onAnimationEnd(Animation a) {
                if (popupWindow.isShowing()) popupWindow.dismiss();
            }

            @Override
            public void onAnimationRepeat(Animation a) {
            }
        });
        contentView.startAnimation(animation);
    }

    private View decorView() {
        Activity activity = activityOf(context);
        return activity == null ? null : activity.getWindow().getDecorView();
    }

    private boolean prepare() {
        if (contentView == null || destroyed) return false;
        View decor = decorView();
        if (decor == null || decor.getWindowToken() == null) return false;
        popupWindow.setFocusable(!outSideTouchable);
        popupWindow.setOutsideTouchable(outSideDismiss);
        screenWidth = decor.getWidth() > 0 ? decor.getWidth() : context.getResources().getDisplayMetrics().widthPixels;
        screenHeight = decor.getHeight() > 0 ? decor.getHeight() : context.getResources().getDisplayMetrics().heightPixels;
        int w = contentParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : size(contentParams.width, screenWidth);
        int h = contentParams == null ? ViewGroup.LayoutParams.WRAP_CONTENT : size(contentParams.height, screenHeight);
        popupWindow.setWidth(w);
        popupWindow.setHeight(h);
        contentView.measure(spec(w, screenWidth), spec(h, screenHeight));
        return true;
    }

    /** The window size a layout param asks for: match_parent is the screen's, wrap_content stays as it is. */
    private static int size(int param, int screen) {
        return param == ViewGroup.LayoutParams.MATCH_PARENT ? screen : param;
    }

    private static int spec(int size, int screen) {
        return size == ViewGroup.LayoutParams.WRAP_CONTENT ? View.MeasureSpec.makeMeasureSpec(screen, View.MeasureSpec.AT_MOST)
                : View.MeasureSpec.makeMeasureSpec(size, View.MeasureSpec.EXACTLY);
    }

    /** Shows the popup placed by its gravity on the screen (centred when it has none). */
    public void showPopupWindow() {
        if (!prepare()) return;
        int gravity = popupGravity == Gravity.NO_GRAVITY ? Gravity.CENTER : popupGravity;
        popupWindow.showAtLocation(decorView(), gravity, 0, 0);
        afterShow();
    }

    /** Shows the popup with its top-left corner at this point of the screen. */
    public void showPopupWindow(int x, int y) {
        if (!prepare()) return;
        showAt(x, y);
    }

    /** Shows the popup at x, y, moved left to stay inside the screen; a popup higher than the room below y ends at the screen's bottom. */
    private void showAt(int x, int y) {
        x = Math.max(0, Math.min(x, screenWidth - contentView.getMeasuredWidth()));
        int h = popupWindow.getHeight() == ViewGroup.LayoutParams.WRAP_CONTENT ? contentView.getMeasuredHeight() : popupWindow.getHeight();
        if (h > screenHeight - y) popupWindow.setHeight(Math.max(0, screenHeight - y));
        popupWindow.showAtLocation(decorView(), Gravity.NO_GRAVITY, x, y);
        afterShow();
    }

    /** Shows the popup beside or over the anchor, as the gravity and gravity mode say. */
    public void showPopupWindow(View anchor) {
        if (anchor == null) {
            showPopupWindow();
            return;
        }
        if (!prepare()) return;
        int[] location = new int[2];
        anchor.getLocationOnScreen(location);
        int w = contentView.getMeasuredWidth();
        int h = contentView.getMeasuredHeight();
        int aw = anchor.getWidth();
        int ah = anchor.getHeight();
        boolean align = gravityMode == GravityMode.ALIGN_TO_ANCHOR_SIDE;
        int horizontal = popupGravity & Gravity.HORIZONTAL_GRAVITY_MASK;
        int vertical = popupGravity & Gravity.VERTICAL_GRAVITY_MASK;
        int x;
        if (horizontal == Gravity.CENTER_HORIZONTAL) x = location[0] + (aw - w) / 2;
        else if (horizontal == Gravity.LEFT) x = align ? location[0] : location[0] - w;
        else if (horizontal == Gravity.RIGHT) x = align ? location[0] + aw - w : location[0] + aw;
        else x = location[0];
        int y;
        if (vertical == Gravity.CENTER_VERTICAL) y = location[1] + (ah - h) / 2;
        else if (vertical == Gravity.TOP) y = align ? location[1] : location[1] - h;
        else if (vertical == Gravity.BOTTOM) y = align ? location[1] + ah - h : location[1] + ah;
        else y = location[1] + ah;
        showAt(x, y);
    }

    /** Starts the show animation and dims the screen behind by the alpha of a colour background. */
    private void afterShow() {
        Animation show = onCreateShowAnimation();
        if (show != null) contentView.startAnimation(show);
        if (!(background instanceof ColorDrawable)) return;
        int alpha = Color.alpha(((ColorDrawable) background).getColor());
        if (alpha == 0) return;
        View root = popupWindow.getContentView().getRootView();
        ViewGroup.LayoutParams params = root.getLayoutParams();
        if (!(params instanceof WindowManager.LayoutParams)) return;
        WindowManager.LayoutParams lp = (WindowManager.LayoutParams) params;
        lp.flags |= WindowManager.LayoutParams.FLAG_DIM_BEHIND;
        lp.dimAmount = alpha / 255f;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        if (wm != null) wm.updateViewLayout(root, lp);
    }
}
