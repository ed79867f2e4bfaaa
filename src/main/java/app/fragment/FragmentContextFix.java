/*
 * Reads, through an entry point, the set of values bound to the DisableFragmentGetContextFix flag.
 * It returns true when nothing is bound and the single bound value otherwise.
 */
package app.fragment;

import android.content.Context;

import java.util.Set;

import entrypoint.EntryPointHelper;

import precondition.Checks;

public abstract class FragmentContextFix {
    public static boolean shouldFixGetContext(Context context) {
        Set<Boolean> flags = ((FlagProvider) EntryPointHelper.getEntryPoint(context, FlagProvider.class)).getFlags();
        boolean isValid = flags.size() <= 1;
        // Two or more bindings fail here, before any value is read.
        Checks.checkState(isValid, "Cannot bind the flag @DisableFragmentGetContextFix more than once.");

        if (flags.isEmpty()) {
            return true;
        }

        return flags.iterator().next().booleanValue();
    }

    public interface FlagProvider {
        Set getFlags();
    }
}
