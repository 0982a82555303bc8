/*
 * Turns drawable resources into bitmap icons and fills MapMarker objects with a kind, an icon and
 * colours. A subclass overrides createMarker to choose, for each style name, among icon,
 * tintedIcon and the three marker helpers; the base throws for every style. The marker helpers
 * reuse the marker passed in, or make a new one when it is null. They always overwrite kind, icon
 * and both colours, so other fields the caller set, such as text, are kept.
 */
package app.ui.base;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;

import app.core.map.model.MapMarker;
import app.core.map.model.MarkerIcon;
import app.logic.map.MarkerStyle;

/**
 * Makes map markers by style name. The base knows no style; subclasses map their own styles to
 * icons with the helpers here.
 */
public class MarkerFactory {

    public Context context;

    public MarkerFactory(Context context) {
        this.context = context;
    }

    public boolean isCustomTintEnabled() {
        return false;
    }

    public MapMarker createMarker(String style, /* @Nullable */ MapMarker marker, MarkerStyle.Params params) {
        // The base accepts no style, so a subclass must handle its own styles before falling back
        // here. A null style also gives IllegalArgumentException here, because string
        // concatenation prints it as null.
        throw new IllegalArgumentException("Unknown marker style: " + style);
    }

    public MarkerIcon icon(int drawableRes) {
        return draw(context.getDrawable(drawableRes));
    }

    // The tint applies only when custom tint is enabled; otherwise the icon keeps its colours.
    public MarkerIcon tintedIcon(int drawableRes, int colourRes) {
        // mutate gives this drawable its own state, so setTint does not change other drawables
        // loaded from the same resource.
        Drawable drawable = context.getDrawable(drawableRes).mutate();
        if (isCustomTintEnabled()) {
            drawable.setTint(context.getColor(colourRes));
        }
        return draw(drawable);
    }

    public MapMarker iconMarker(MapMarker marker, MarkerIcon icon) {
        // The colours are zeroed, so reusing a CIRCLE or RADIUS marker as an icon marker clears
        // its old colours.
        return marker(marker, MapMarker.Kind.ICON, icon, 0, 0);
    }

    public MapMarker circleMarker(MapMarker marker, MarkerIcon icon, int fillColor, int strokeColor) {
        return marker(marker, MapMarker.Kind.CIRCLE, icon, fillColor, strokeColor);
    }

    public MapMarker radiusMarker(MapMarker marker, MarkerIcon icon, int fillColor, int strokeColor) {
        return marker(marker, MapMarker.Kind.RADIUS, icon, fillColor, strokeColor);
    }

    private static MapMarker marker(MapMarker marker, MapMarker.Kind kind, MarkerIcon icon, int fillColor, int strokeColor) {
        if (marker == null) {
            marker = new MapMarker();
        }
        marker.kind = kind;
        marker.icon = icon;
        marker.fillColor = fillColor;
        marker.strokeColor = strokeColor;
        return marker;
    }

    // Draws the drawable at its own size, anchored at its bottom centre.
    private static MarkerIcon draw(Drawable drawable) {
        // A drawable with no intrinsic size reports -1, and createBitmap throws for a width or
        // height of zero or less, so only drawables with a real size can be drawn here.
        Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        // Bounds start out empty on a drawable, so without this call nothing would be drawn; the
        // full bitmap size makes the drawing fill the whole bitmap.
        drawable.setBounds(0, 0, bitmap.getWidth(), bitmap.getHeight());
        drawable.draw(new Canvas(bitmap));
        return new MarkerIcon(bitmap, 0.5F, 1.0F);
    }
}
