/*
 * On each layout change of the view it listens to, sets the map padding so that the view does not
 * cover the map's content. In portrait, the top padding is the view's height, capped by the
 * panel's height. In landscape, left padding equal to the view's width is used when the height
 * ratio is below a resource threshold; otherwise top padding is used.
 */
package app.driver.screens;

import android.content.res.Configuration;
import android.view.View;

import com.multibrains.taxi.newdriver.view.DriverOnTheWayActivity;

import sd.com.rahal.khartoum.driver.R;

public final class DriverOnTheWayLayoutListener implements View.OnLayoutChangeListener {

    public final DriverOnTheWayActivity activity;

    public DriverOnTheWayLayoutListener(DriverOnTheWayActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        int orientation = activity.getResources().getConfiguration().orientation;
        // Defaults to the full height of the view that changed.
        int paddingPixels = bottom - top;
        if (orientation == Configuration.ORIENTATION_PORTRAIT) {
            View collapseView = activity.panelFragment.view;
            if (collapseView != null) {
                // In portrait the padding is capped at 90% of the panel's height; for
                // example, a 600 px view and a 500 px panel give min(600, 450) = 450.
                int height = (int) (collapseView.getHeight() * 0.9);
                paddingPixels = Math.min(paddingPixels, height);
            }
        } else if (applyLandscapePadding(left, top, right, bottom)) {
            return;
        }
        // Reached in portrait, and in landscape when no left padding was set.
        activity.mapFragment.setMapPadding(0, paddingPixels, 0, 0);
    }

    // Returns true when the left padding has been applied.
    private boolean applyLandscapePadding(int left, int top, int right, int bottom) {
        // The view's width becomes the left padding when the ratio check passes.
        int mapWidth = right - left;
        int mapHeight = bottom - top;
        int sliderWidth = 0;
        View slideView = activity.mapFragment.view;
        if (slideView != null) {
            sliderWidth = slideView.getHeight();
        }
        int ratioForPadding = activity.getResources().getInteger(R.integer.land_on_the_way_ratio_for_padding);
        // Integer division truncates. Example: 500 over 600 gives 0, so with a threshold of 1 the
        // left padding applies whenever the first height is smaller. A zero map height gives 0
        // here and then fails the next check.
        int ratio = mapHeight > 0 ? sliderWidth / mapHeight : 0;
        if (mapHeight != 0 && ratio < ratioForPadding) {
            activity.mapFragment.setMapPadding(mapWidth, 0, 0, 0);
            return true;
        }
        return false;
    }
}
