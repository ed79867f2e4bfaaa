/*
 * Stands in for the output frame of the FaceUnity effects SDK's render call, which no registry here
 * serves: the texture the frame was drawn to (null when nothing was drawn).
 */
package a4;

public class i_2 {
    private final c_2 texture;

    public i_2(c_2 texture) {
        this.texture = texture;
    }

    /** The output texture, or null. */
    public c_2 a() {
        return texture;
    }

    /** An output texture: its GL id and size. */
    public static class c_2 {
        private final int texId;
        private final int width;
        private final int height;

        public c_2(int texId, int width, int height) {
            this.texId = texId;
            this.width = width;
            this.height = height;
        }

        /** The GL id of the texture. */
        public int a() {
            return texId;
        }

        public int getWidth() { return width; }

        public int getHeight() { return height; }
    }
}
