/*
 * Immutable texture description made of an id, a width and a height, compared by value.
 */
package app.effects;

public final class FUTexture {
    public final int texId;
    public final int width;
    public final int height;

    public FUTexture(int texId, int width, int height) {
        this.texId = texId;
        this.width = width;
        this.height = height;
    }

    /**
     * Two textures are equal only when texId, width and height all match.
     */
    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (other instanceof FUTexture) {
                FUTexture texture = (FUTexture)other;
                if (this.texId == texture.texId && this.width == texture.width && this.height == texture.height) {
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
        // Combines the fields with the multiplier 31. For example, texId 3, width 10 and height 20
        // give (3*31+10)*31+20 = 3213. Large values wrap around in int arithmetic.
        int result = Integer.hashCode(this.texId);
        result = (result * 31 + Integer.hashCode(this.width)) * 31;
        return result + Integer.hashCode(this.height);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("FUTexture(texId=");
        builder.append(texId);
        builder.append(", width=");
        builder.append(width);
        builder.append(", height=");
        builder.append(height);
        builder.append(")");
        return builder.toString();
    }
}
