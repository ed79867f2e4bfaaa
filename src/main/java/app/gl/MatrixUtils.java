/*
 * Sets offset to 0 and loads an identity matrix into a new 16-float array.
 */
package app.gl;

import android.opengl.Matrix;

public abstract class MatrixUtils {
    public static final int offset;

    static {
        offset = 0;
        Matrix.setIdentityM(new float[16], offset);
    }
}
