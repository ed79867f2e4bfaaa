/*
 * The child-view lookup some bindings call by this short name: a finds the view with an id
 * under the binding's root view, or gives null when there is none.
 */
package m0;

import android.view.View;

import androidx.viewbinding.ViewBindings;

public final class a_2 {
    private a_2() {
    }

    public static <T extends View> T a(View root, int id) {
        return ViewBindings.findChildViewById(root, id);
    }
}
