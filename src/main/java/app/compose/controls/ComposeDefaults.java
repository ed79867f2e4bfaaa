/*
 * Builds one Modifier once, at class load, from p_2.a, two colours and AvatarShapes.DEFAULT. Every
 * reader of defaultModifier gets that same instance.
 */
package app.compose.controls;

import androidx.activity.q0_2;
import androidx.compose.ui.Modifier;

import app.shape.AvatarShapes;

public abstract class ComposeDefaults {
    public static final Modifier defaultModifier;

    static {
        androidx.compose.ui.Modifier mods = androidx.compose.ui.Modifier.Companion;
        // Order matters: the colour at index 0 and the colour at index 1 go, in that sequence,
        // into the list built below.
        androidx.compose.ui.graphics.t[] colors = new androidx.compose.ui.graphics.t[2];
        long item2 = androidx.compose.ui.graphics.d0_2.e(4293677823L);
        colors[0] = new androidx.compose.ui.graphics.t(item2);
        long item3 = androidx.compose.ui.graphics.d0_2.e(4286463487L);
        colors[1] = new androidx.compose.ui.graphics.t(item3);

        // Two-colour gradient background.
        Modifier base = androidx.compose.foundation.i_2.f(
            mods,
            q0_2.l(kotlin.collections.t.E(colors)),
            AvatarShapes.DEFAULT,
            4
        );
        defaultModifier = base;

    }
}
