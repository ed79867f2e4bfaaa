/*
 * Stands in for the bundle source of the FaceUnity effects SDK, which no registry here serves: names the
 * effect bundle file (asset or local path) an effect is loaded from.
 */
package effects;

public class BundleSource {
    private final String path;

    public BundleSource(String path) {
        this.path = path;
    }

    public String getPath() {
        return path;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BundleSource && path != null && path.equals(((BundleSource) o).path);
    }

    @Override
    public int hashCode() {
        return path == null ? 0 : path.hashCode();
    }
}
