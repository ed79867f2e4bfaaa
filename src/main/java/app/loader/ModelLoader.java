/*
 * Loader contract: handles says whether a model is accepted, and buildLoadData turns a model, size
 * and Options into a LoadData.
 */
package app.loader;

import load.Options;

public interface ModelLoader {
    LoadData buildLoadData(Object model, int width, int height, Options options);

    boolean handles(Object model);
}
