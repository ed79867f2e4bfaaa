/*
 * Holds an index array and a float buffer whose size, also kept in length, comes from
 * ShapeUtils.sizeFor applied to those indices.
 */
package app.ml;

public final class FeatureVector {
    public int[] indices;
    public int length;
    public float[] values;

    public FeatureVector(int[] indices) {
        this.indices = indices;
        this.values = new float[this.length = ShapeUtils.sizeFor(indices)];
    }

    public final float[] getValues() {
        return this.values;
    }

    public final int indexAt(int index) {
        return this.indices[index];
    }
}
