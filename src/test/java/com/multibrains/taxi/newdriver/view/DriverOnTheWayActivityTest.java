/*
 * Robolectric tests of how DriverOnTheWayActivity's panel layout sets the map padding in portrait
 * and in landscape. They also test the markers its factory makes: the tinted pickup pin, the
 * working-radius colours, the text marker, and the refusal of unknown and null styles. In this
 * setup the map view's own padding is what setMapPadding sets.
 */
package com.multibrains.taxi.newdriver.view;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.graphics.Bitmap;
import android.view.View;

import app.core.map.model.MapMarker;
import app.ui.base.MarkerFactory;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import sd.com.rahal.khartoum.driver.R;

// Native graphics, so the marker bitmaps hold what is drawn into them.
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@RunWith(RobolectricTestRunner.class)
public class DriverOnTheWayActivityTest {

    /**
     * JUnit makes a new instance for each test method, so these initialisers build a fresh
     * activity for every test.
     */
    private final DriverOnTheWayActivity activity = Robolectric.setupActivity(DriverOnTheWayActivity.class);
    private final View panel = activity.findViewById(R.id.driver_on_the_way_panel);
    private final View map = activity.mapFragment.view;
    private final MarkerFactory markers = activity.mapFragment.markerFactory;

    @Test
    public void portraitTopPaddingIsThePanelHeightCappedAt90PercentOfItsFragment() {
        // Portrait trace: the fragment is 500 high and the panel 600. 90% of 500 is 450, which is
        // below 600, so the top padding is 450. A 200-high panel is under the cap and is used as
        // is, and the left padding stays 0.
        activity.panelFragment.view.layout(0, 0, 300, 500);
        panel.layout(0, 0, 300, 600);
        assertEquals(450, map.getPaddingTop());
        panel.layout(0, 0, 300, 200);
        assertEquals(200, map.getPaddingTop());
        assertEquals(0, map.getPaddingLeft());
    }

    @Test
    @Config(qualifiers = "land")
    public void landscapeLeftPaddingFallsBackToTopPaddingAtTheRatio() {
        // Landscape trace: the map is 400 wide and 300 high. 300 over 400 is 0.75, below 2, so the
        // panel's width of 250 becomes the left padding and the top stays 0.
        map.layout(0, 0, 400, 300);
        panel.layout(0, 0, 250, 400);
        assertEquals(250, map.getPaddingLeft());
        assertEquals(0, map.getPaddingTop());

        // 800 / 400 reaches the ratio of 2.
        map.layout(0, 0, 400, 800);
        // At the ratio the padding moves to the top and equals the panel's height of 400, while
        // the left padding goes back to 0.
        panel.layout(0, 0, 260, 400);
        assertEquals(0, map.getPaddingLeft());
        assertEquals(400, map.getPaddingTop());
    }

    @Test
    public void pinsAreTintedAndTheWorkingRadiusFillIsItsStrokeAtAlpha26() {
        // With a null marker the factory makes a new one. A primary_color centre pixel shows that
        // the pin is drawn in that colour.
        MapMarker pickup = markers.createMarker("PICKUP_LOCATION", null, null);
        Bitmap pin = pickup.icon.bitmap;
        assertEquals(activity.getColor(R.color.primary_color), pin.getPixel(pin.getWidth() / 2, pin.getHeight() / 2));

        MapMarker radius = markers.createMarker("DRIVER_LOCATION_WORKING_RADIUS", null, null);
        int stroke = activity.getColor(R.color.color_maps_indicator_driver_working_radius_stroke);
        assertEquals(MapMarker.Kind.RADIUS, radius.kind);
        assertEquals(stroke, radius.strokeColor);
        // The fill is the stroke's RGB with alpha 26, which is 0x1A. For example, a stroke of
        // 0xFF00FF00 gives a fill of 0x1A00FF00.
        assertEquals((stroke & 0xFFFFFF) | (26 << 24), radius.fillColor);
    }

    @Test
    public void textMarkerDrawsItsTextIntoABubble() {
        Bitmap empty = markers.createMarker("TEXT_MARKER", null, null).icon.bitmap;
        MapMarker marker = new MapMarker();
        marker.text = "Khartoum";
        // Passing in a marker returns that same object with its icon set, and its text makes the
        // bitmap a different width from the empty one.
        assertSame(marker, markers.createMarker("TEXT_MARKER", marker, null));
        assertNotEquals(empty.getWidth(), marker.icon.bitmap.getWidth());
        assertEquals(activity.getColor(R.color.primary_color), empty.getPixel(empty.getWidth() / 2, empty.getHeight() / 2));
    }

    @Test
    public void unlistedAndNullStylesAreRefused() {
        assertThrows(IllegalArgumentException.class, () -> markers.createMarker("NO_SUCH_STYLE", null, null));
        // A null style fails with NullPointerException in this factory, not with the base class's
        // IllegalArgumentException.
        assertThrows(NullPointerException.class, () -> markers.createMarker(null, null, null));
    }
}
