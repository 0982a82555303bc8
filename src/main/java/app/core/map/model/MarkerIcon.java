/*
 * Pairs a marker bitmap with its anchor and never changes after it is built. The icons that
 * MarkerFactory draws always use 0.5 and 1.0, which is the bottom centre.
 */
package app.core.map.model;

import android.graphics.Bitmap;

/**
 * A marker's bitmap and the point of it, as fractions of its size, that sits on the location.
 */
public class MarkerIcon {

    public final Bitmap bitmap;
    public final float anchorX;
    public final float anchorY;

    public MarkerIcon(Bitmap bitmap, float anchorX, float anchorY) {
        this.bitmap = bitmap;
        this.anchorX = anchorX;
        this.anchorY = anchorY;
    }
}
