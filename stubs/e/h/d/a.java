// Stands in for androidx ColorUtils under its shrunk name: c(int, int) is setAlphaComponent.
package e.h.d;

public class a {
    public static int c(int colour, int alpha) {
        return (colour & 0x00ffffff) | (alpha << 24);
    }
}
