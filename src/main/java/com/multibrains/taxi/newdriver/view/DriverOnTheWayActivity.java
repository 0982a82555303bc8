/*
 * Binds the panel fragment's view and the map view from the layout and gives the map a
 * MapMarkerFactory for its markers. It then registers DriverOnTheWayLayoutListener on the panel.
 * Both fields are assigned before the listener is added, so they are already set when the first
 * layout change reaches it.
 */
package com.multibrains.taxi.newdriver.view;

import android.app.Activity;
import android.os.Bundle;
import android.view.View;

import app.core.map.MapFragment;
import app.driver.map.markers.MapMarkerFactory;
import app.driver.screens.DriverOnTheWayLayoutListener;

import sd.com.rahal.khartoum.driver.R;

/**
 * The on-the-way screen: the map under the order panel, whose size sets the map's padding.
 */
public class DriverOnTheWayActivity extends Activity {

    // The panel's fragment and the view it shows.
    public static class PanelFragment {
        public final View view;

        public PanelFragment(View view) {
            this.view = view;
        }
    }

    public PanelFragment panelFragment;
    public MapFragment mapFragment;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_on_the_way);
        panelFragment = new PanelFragment(findViewById(R.id.driver_on_the_way_panel_fragment));
        mapFragment = new MapFragment(findViewById(R.id.driver_on_the_way_map), new MapMarkerFactory(this));
        // The listener goes on the panel view itself, not on the panel fragment view. Each layout
        // change of the panel updates the map padding, as the tests trace for height in portrait
        // and width in landscape.
        findViewById(R.id.driver_on_the_way_panel).addOnLayoutChangeListener(new DriverOnTheWayLayoutListener(this));
    }
}
