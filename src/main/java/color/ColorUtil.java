/*
 * Blends two packed ARGB colours linearly, one 8-bit channel at a time.
 */
package color;

public abstract class ColorUtil {
    public static int interpolateColor(float input, int firstColor, int secondColor) {
        int startAlpha = firstColor >> 24 & 0xff;
        int startRed = firstColor >> 16 & 0xff;
        int startGreen = firstColor >> 8 & 0xff;
        int startBlue = firstColor & 0xff;
        int endAlpha = secondColor >> 24 & 0xff;
        int endRed = secondColor >> 16 & 0xff;
        int endGreen = secondColor >> 8 & 0xff;
        int endBlue = secondColor & 0xff;
        // Each channel is start + (int)((end - start) * input), truncated toward zero. For
        // example, input 0.5 from 0xFF000000 to 0xFFFFFFFF gives 0 + (int)127.5 = 127 per RGB
        // channel, so the result is 0xFF7F7F7F.
        return (startAlpha + (int)((endAlpha - startAlpha) * input)) << 24 | (startRed + (int)((endRed - startRed) * input)) << 16 | (startGreen + (int)((endGreen - startGreen) * input)) << 8 | startBlue + (int)((endBlue - startBlue) * input);
    }
}
