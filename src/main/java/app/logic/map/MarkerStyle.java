/*
 * Holder class whose Params has no fields. The createMarker calls shown here all pass null for it.
 */
package app.logic.map;

/**
 * Marker style, named by a string; Params carries a style's extra settings.
 */
public final class MarkerStyle {

    public static final class Params {
    }
}
