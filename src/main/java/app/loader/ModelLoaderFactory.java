/*
 * Builds a ModelLoader from a MultiModelLoaderFactory, with teardown as the matching cleanup hook.
 */
package app.loader;

public interface ModelLoaderFactory {
    ModelLoader build(MultiModelLoaderFactory factory);

    void teardown();
}
