/*
 * Builds view-model factories for an activity or a fragment. Each method looks up an entry point
 * for the owner, takes the holder it returns and wraps the given delegate factory in a
 * HiltViewModelFactory. That factory builds classes named in the holder's key set and passes all
 * others to the delegate. The two paths differ only in the entry-point type.
 */
package app.viewmodel;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.q0_2;

import java.util.Set;

public abstract class ViewModelFactories {

    public static q0_2.b_2 createActivityFactory(
            ComponentActivity activity, q0_2.b_2 delegateFactory) {

        ActivityFactoryEntryPoint entryPoint =
                (ActivityFactoryEntryPoint) la.a_2.a(activity, ActivityFactoryEntryPoint.class);
        return entryPoint.getBuilder().createForActivity(activity, delegateFactory);
    }

    public static q0_2.b_2 createFragmentFactory(
            Fragment fragment, q0_2.b_2 delegateFactory) {

        FragmentFactoryEntryPoint entryPoint =
                (FragmentFactoryEntryPoint) la.a_2.a(fragment, FragmentFactoryEntryPoint.class);
        return entryPoint.getBuilder().createForFragment(fragment, delegateFactory);
    }

    public interface ActivityFactoryEntryPoint {
        HiltViewModelFactoryHolder getBuilder();
    }

    public interface FragmentFactoryEntryPoint {
        HiltViewModelFactoryHolder getBuilder();
    }

    public static final class HiltViewModelFactoryHolder {
        /**
         * Fully qualified class names that the wrapped factory builds itself; every other class
         * goes to the delegate.
         */
        private final Set<String> keys;
        private final qa.d_2 factory;

        HiltViewModelFactoryHolder(Set<String> keys, qa.d_2 factory) {
            this.keys = keys;
            this.factory = factory;
        }

        private q0_2.b_2 wrapFactory(q0_2.b_2 delegateFactory) {
            // Every factory this holder creates shares the same key set and builder; only the
            // delegate differs.
            return new HiltViewModelFactory(keys, (q0_2.b_2) ta.c_2.a(delegateFactory), factory);
        }

        /**
         * The activity argument is accepted but not used; the fragment variant below is the same.
         */
        q0_2.b_2 createForActivity(
                ComponentActivity activity, q0_2.b_2 delegateFactory) {
            return wrapFactory(delegateFactory);
        }

        q0_2.b_2 createForFragment(
                Fragment fragment, q0_2.b_2 delegateFactory) {
            return wrapFactory(delegateFactory);
        }
    }
}
