/*
 * Creates view models along one of two paths, chosen by class name. Names in the key set go
 * through a saved-state factory that builds a fresh component for each view model, looks up the
 * class in that component's provider map and takes the instance from the provider. All other names
 * go to the delegate. Each component gets its own CloseableViewModelHolder, and that holder's
 * clear is registered as a closeable on the view model it produced.
 */
package app.viewmodel;

import androidx.lifecycle.i0_2;
import androidx.lifecycle.n0_2;
import androidx.lifecycle.q0_2;

import java.util.Map;
import java.util.Set;

public final class HiltViewModelFactory implements q0_2.b_2 {
    private final q0_2.b_2 delegate;
    /**
     * Membership is tested with getName, so entries must be fully qualified class names.
     */
    private final Set<String> keys;

    private final androidx.lifecycle.a_2 savedStateFactory;

    public HiltViewModelFactory(Set<String> keys, q0_2.b_2 delegate, qa.d_2 componentBuilder) {
        this.keys = keys;
        this.delegate = delegate;
        this.savedStateFactory = new androidx.lifecycle.a_2() {
            @Override
            protected <T extends n0_2> T e(
                    String key,
                    Class<T> modelClass,
                    i0_2 handle) {

                // A new holder for each view model, so each view model's registered objects are
                // handled separately.
                CloseableViewModelHolder closeableViewModelHolder = new CloseableViewModelHolder();

                Object component =
                        componentBuilder.b(handle)
                                .a(closeableViewModelHolder)
                                .build();

                ViewModelMapEntryPoint entryPoint =
                        (ViewModelMapEntryPoint) la.a_2.a(component, ViewModelMapEntryPoint.class);

                Map<String, hb.a_2> map = entryPoint.getViewModelMap();
                // The map is keyed by getName, the same key the a and b methods test against the
                // key set.
                hb.a_2 provider = map.get(modelClass.getName());

                // A class named in keys but missing from this component's map fails here rather
                // than falling back to the delegate.
                if (provider == null) {
                    throw new IllegalStateException(
                            "Expected the @HiltViewModel-annotated class '"
                                    + modelClass.getName()
                                    + "' to be available in the multi-binding of "
                                    + "@HiltViewModelMap but none was found."
                    );
                }

                n0_2 viewModel = (n0_2) provider.get();
                // Registering clear ties the holder to this one view model instance.
                viewModel.addCloseable(closeableViewModelHolder::clear);
                return (T) viewModel;
            }
        };
    }

    @Override
    public n0_2 a(
            Class modelClass) {
        // Example: a class whose name is in keys is built through savedStateFactory and so through
        // e above; any other class is handed unchanged to the delegate.
        if (keys.contains(modelClass.getName())) {
            return savedStateFactory.a(modelClass);
        } else {
            return delegate.a(modelClass);
        }
    }

    @Override
    public n0_2 b(
            Class modelClass,
            c0.a_2 extras) {
        if (keys.contains(modelClass.getName())) {
            return savedStateFactory.b(modelClass, extras);
        } else {
            return delegate.b(modelClass, extras);
        }
    }

    public interface ViewModelMapEntryPoint {
        Map<String, hb.a_2> getViewModelMap();
    }
}
