// Stands in for the map SDK's map fragment, which can't be had here: the map is a plain View, and
// the map padding is that view's padding.
package app.core.map;

import android.view.View;

import app.ui.base.MarkerFactory;

public class MapFragment {
    public final View view;
    public final MarkerFactory markerFactory;

    public MapFragment(View map, MarkerFactory markerFactory) {
        this.view = map;
        this.markerFactory = markerFactory;
    }

    public void setMapPadding(int left, int top, int right, int bottom) {
        view.setPadding(left, top, right, bottom);
    }
}
