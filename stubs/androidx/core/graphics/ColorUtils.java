// Stands in for androidx ColorUtils, which the registries here don't serve: setAlphaComponent only.
package androidx.core.graphics;

public class ColorUtils {
    public static int setAlphaComponent(int colour, int alpha) {
        // There is no check that alpha is within 0 to 255 here, unlike androidx, which throws
        // IllegalArgumentException.
        return (colour & 0x00ffffff) | (alpha << 24);
    }
}
