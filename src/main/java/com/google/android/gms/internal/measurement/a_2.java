/*
 * Small app helpers. For composables: setModifierAndConsume sets the modifier on the node being
 * built, endAndConsume closes the current node or group; both then open the next group and read a
 * composition local; groupedStringResource reads a string resource inside a group of its own. For
 * screens: textOf reads the text typed into a field, startActivity opens an activity,
 * withCoroutineName names the coroutine a screen starts after its tag, putNumbers puts two numbers
 * into a request's parameters, and builderWithFlag starts a log line with a flag between two texts.
 */
package com.google.android.gms.internal.measurement;

import android.content.Context;
import android.content.Intent;
import android.widget.TextView;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.res.StringResources_androidKt;

import java.util.Map;

import kotlin.Unit;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineName;

public final class a_2 {
    private a_2() {
    }

    /** Sets modifier on the current node, then opens group key and reads local. */
    public static <N, T> T setModifierAndConsume(Composer composer, Modifier modifier, Function2<? super N, ? super Modifier, Unit> setModifier,
            int key, CompositionLocal<T> local) {
        androidx.compose.runtime.b_2.set(composer, modifier, setModifier);
        composer.startReplaceGroup(key);
        return composer.consume(local);
    }

    /** Closes the current node (isNode) or group, then opens group key and reads local. */
    public static <T> T endAndConsume(Composer composer, boolean isNode, int key, CompositionLocal<T> local) {
        if (isNode) {
            composer.endNode();
        } else {
            composer.endReplaceGroup();
        }
        composer.startReplaceGroup(key);
        return composer.consume(local);
    }

    /** The string resource resId, read inside group key. */
    public static String groupedStringResource(Composer composer, int key, int resId, Composer sameComposer, boolean unused) {
        composer.startReplaceGroup(key);
        String text = StringResources_androidKt.stringResource(resId, sameComposer, 0);
        composer.endReplaceGroup();
        return text;
    }

    /** The text typed into field, as it stands. */
    public static String textOf(TextView field) {
        return String.valueOf(field.getText());
    }

    /** Opens the activity cls from context. */
    public static void startActivity(Context context, Class<?> cls) {
        context.startActivity(new Intent(context, cls));
    }

    /** The context rest, with the coroutine named tag. */
    public static CoroutineContext withCoroutineName(String tag, CoroutineContext rest) {
        return new CoroutineName(tag).plus(rest);
    }

    /** Puts first under firstKey and second under secondKey, as text. */
    public static void putNumbers(int first, Map<String, String> params, String firstKey, int second, String secondKey) {
        params.put(firstKey, String.valueOf(first));
        params.put(secondKey, String.valueOf(second));
    }

    /** A builder holding prefix, flag and separator, for the caller to go on with. */
    public static StringBuilder builderWithFlag(String prefix, String separator, boolean flag) {
        return new StringBuilder(prefix).append(flag).append(separator);
    }
}
