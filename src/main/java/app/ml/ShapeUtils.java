/*
 * Size of a tensor from its shape: the product of its dimensions (1 for an empty shape).
 */
package app.ml;

public final class ShapeUtils {
    private ShapeUtils() {
    }

    public static int sizeFor(int[] shape) {
        int size = 1;
        for (int dimension : shape) {
            size *= dimension;
        }
        return size;
    }
}
