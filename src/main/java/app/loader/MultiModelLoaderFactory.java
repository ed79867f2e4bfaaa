/*
 * Hands a ModelLoaderFactory the loader it builds on: the loader for a model class and data class.
 */
package app.loader;

public interface MultiModelLoaderFactory {
    ModelLoader build(Class<?> modelClass, Class<?> dataClass);
}
