/*
 * Render input holding a frame size, texture data and a config, compared as a value by its size
 * only.
 */
package app.effects;

/**
 * 绘制输入数据
 */
public final class FURenderInputData {
    public int width;
    public int height;
    public TextureData textureData;
    public FURenderConfig config;

    /**
     * Only width and height are compared, so two inputs of equal size are equal even when their
     * textureData or config differ.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FURenderInputData) {
                FURenderInputData data = (FURenderInputData)other;
                if (this.width == data.width && this.height == data.height) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields as equals. For example, width 1280 and height 720 give
        // 1280*31+720 = 40400.
        int result = Integer.hashCode(this.width);
        return result * 31 + Integer.hashCode(this.height);
    }

    /**
     * Like equals, the text leaves out textureData and config.
     */
    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FURenderInputData(width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(")");
        return builder.toString();
    }
}
