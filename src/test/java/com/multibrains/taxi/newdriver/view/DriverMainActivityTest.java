/*
 * Robolectric tests of DriverMainActivity. They cover the image tint in light and night
 * configurations for the enabled and disabled states, clicks that act only while the image is
 * enabled, and the start of the location settings screen. They also cover dragging the floating
 * bubble. launch allows overlays first so the bubble is attached, then idles the main looper so
 * work posted during setup has run before the checks.
 */
package com.multibrains.taxi.newdriver.view;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.driver.dialogs.FloatingBubble;
import app.driver.screens.LocationSettingsActivity;
import app.driver.screens.TintedImageView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

import sd.com.rahal.khartoum.driver.R;

@RunWith(RobolectricTestRunner.class)
public class DriverMainActivityTest {

    private static DriverMainActivity launch() {
        // This must come before setupActivity, because onCreate reads canDrawOverlays once and
        // adds the bubble only when it is true.
        ShadowSettings.setCanDrawOverlays(true);
        DriverMainActivity activity = Robolectric.setupActivity(DriverMainActivity.class);
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void assertTint(DriverMainActivity activity, int colourRes) {
        // PorterDuffColorFilter equality compares colour and mode, so the image must be tinted
        // with exactly that colour in SRC_IN mode.
        assertEquals(new PorterDuffColorFilter(activity.getColor(colourRes), PorterDuff.Mode.SRC_IN), activity.image.view.getColorFilter());
    }

    @Test
    public void imageTintFollowsEnabledStateAndClicksActOnlyWhileEnabled() {
        DriverMainActivity activity = launch();
        TintedImageView image = activity.image;
        int[] clicks = new int[2];
        image.setOnClick(() -> clicks[0]++);
        image.setOnLongClick(() -> clicks[1]++);
        // Enabled in the default light configuration gives primary_color.
        assertTint(activity, R.color.primary_color);
        image.view.performClick();
        image.view.performLongClick();

        image.setEnabled(false);
        // Disabled gives the light tint in either theme, as the night test also shows.
        assertTint(activity, R.color.primary_color_light);
        image.view.performClick();
        image.view.performLongClick();
        // One click and one long click happened while enabled; the two after disabling were
        // dropped, so each counter ends at 1.
        assertEquals(1, clicks[0]);
        assertEquals(1, clicks[1]);

        // Location permission is not granted here, so the location settings screen opens.
        assertEquals(LocationSettingsActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    @Config(qualifiers = "night")
    public void darkThemeTintsDarkUnlessDisabled() {
        DriverMainActivity activity = launch();
        // The night qualifier makes onCreate set darkTheme to true, so the enabled tint is the
        // dark colour.
        assertTint(activity, R.color.primary_color_dark);
        activity.image.setEnabled(false);
        assertTint(activity, R.color.primary_color_light);
    }

    private static void touch(FloatingBubble bubble, int action, float x, float y) {
        long now = SystemClock.uptimeMillis();
        // The coordinates are relative to the view, and only the difference from the DOWN point
        // moves the bubble. For example, DOWN at 100,100 and MOVE to 60,80 give -40 in x and -20
        // in y.
        bubble.bubbleView.dispatchTouchEvent(MotionEvent.obtain(now, now, action, x, y, 0));
    }

    @Test
    public void bubbleDragsWithinBoundsAndRelayoutRestoresItsFractions() {
        FloatingBubble bubble = launch().bubble;
        int startX = bubble.layoutParams.x;
        int startY = bubble.layoutParams.y;
        // The bubble starts 80% of the way across its bounds: bounds.left plus the width times
        // 0.8, truncated to an int.
        assertEquals(bubble.bounds.left + (int) (bubble.bounds.width() * .8f), startX);

        touch(bubble, MotionEvent.ACTION_DOWN, 100, 100);
        touch(bubble, MotionEvent.ACTION_MOVE, 60, 80);
        assertEquals(startX - 40, bubble.layoutParams.x);
        assertEquals(startY - 20, bubble.layoutParams.y);
        // The saved fraction is the new x measured from bounds.left, divided by the bounds' width.
        // For example, a left of 0, a width of 1000 and an x of 760 give 0.76.
        assertEquals((startX - 40 - bubble.bounds.left) / (float) bubble.bounds.width(), bubble.xFraction, 1e-6);

        // Past the right edge the move is dropped.
        touch(bubble, MotionEvent.ACTION_MOVE, 100 + bubble.bounds.width(), 80);
        // The last move is a full bounds width right of DOWN, which would put x past the right
        // bound, so x stays at startX minus 40.
        touch(bubble, MotionEvent.ACTION_UP, 100 + bubble.bounds.width(), 80);
        assertEquals(startX - 40, bubble.layoutParams.x);

        bubble.layoutParams.x = 1;
        bubble.layoutParams.y = 1;
        // This fires the global layout listeners by hand. The bubble then places itself again from
        // its saved fractions, which undoes the positions of 1 set just above.
        bubble.rootView.getViewTreeObserver().dispatchOnGlobalLayout();
        assertEquals(startX - 40, bubble.layoutParams.x);
        assertEquals(startY - 20, bubble.layoutParams.y);
    }
}
