/*
 * Mutable marker data. MarkerFactory's helpers set the kind, the icon and both colours on it, and
 * they zero the colours for ICON markers.
 */
package app.core.map.model;

/**
 * A marker on the map: an icon alone, or an icon over a circle or a radius with its colours.
 */
public class MapMarker {

    public enum Kind { ICON, CIRCLE, RADIUS }

    public String text;
    public Kind kind;
    public MarkerIcon icon;
    public int fillColor;
    public int strokeColor;
}
