/*
 * Declares the data-binding type for activity_room_chat, exposing its content frame and tool bar,
 * with static inflate and bind overloads that delegate to ViewDataBinding for that layout and cast
 * the result.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.garnozo.mobile.R;
import com.qualerix.androidx.widget.AppToolBar;

public abstract class ActivityRoomChatBinding extends ViewDataBinding {

    @NonNull
    public final FrameLayout contentFrame;

    @NonNull
    public final AppToolBar toolBar;

    /**
     * Only subclasses construct it; both views are stored once, after the base class has taken the
     * component, root and local field count.
     */
    protected ActivityRoomChatBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                      FrameLayout contentFrame, AppToolBar toolBar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentFrame = contentFrame;
        this.toolBar = toolBar;
    }

    @NonNull
    public static ActivityRoomChatBinding inflate(@NonNull LayoutInflater inflater) {
        // The default component returned here is not kept; null is forwarded as the component.
        DataBindingUtil.getDefaultComponent();
        return inflate(inflater, null);
    }

    @NonNull
    public static ActivityRoomChatBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Always inflates without a parent or attachment. No overload here takes a parent, so a
        // caller that attaches the layout must add the root itself.
        return (ActivityRoomChatBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_room_chat, null, false, component);
    }

    @NonNull
    public static ActivityRoomChatBinding bind(@NonNull View view) {
        // As with inflate, the default component is not kept and null is forwarded.
        DataBindingUtil.getDefaultComponent();
        return bind(view, null);
    }

    @NonNull
    public static ActivityRoomChatBinding bind(@NonNull View view, Object component) {
        // The view must be the root of an activity_room_chat hierarchy for the cast to hold.
        return (ActivityRoomChatBinding) ViewDataBinding.bind(component, view, R.layout.activity_room_chat);
    }
}
