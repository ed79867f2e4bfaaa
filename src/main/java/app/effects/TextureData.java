/*
 * The GL texture a frame is drawn from: its texture id and its type (2D or external OES).
 */
package app.effects;

public final class TextureData {
    public int texId;
    public int texType;
}
