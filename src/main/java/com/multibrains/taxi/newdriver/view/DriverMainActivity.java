/*
 * Sets up the main layout, then builds a TintedImageView whose dark-theme flag comes from the
 * night bits of the UI mode. It adds the FloatingBubble's view to the window manager only when
 * overlays are allowed. Last, it starts LocationSettingsActivity if TurnOnActivity.findIssues
 * reports any issue, so the check runs on every create. The activity serves as its own
 * Dialogs.Host through Activity's layout inflater.
 */
package com.multibrains.taxi.newdriver.view;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Configuration;
import android.os.Bundle;
import android.provider.Settings;

import app.driver.dialogs.FloatingBubble;
import app.driver.screens.LocationSettingsActivity;
import app.driver.screens.TintedImageView;
import app.ui.base.Dialogs;

import sd.com.rahal.khartoum.driver.R;

/**
 * The driver's main screen: the tinted image and the floating bubble over the app. It opens the
 * location settings screen while location has issues.
 */
public class DriverMainActivity extends Activity implements Dialogs.Host {

    public TintedImageView image;
    public FloatingBubble bubble;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.driver_main);

        image = new TintedImageView(this, this, R.id.driver_main_image);
        // The mask keeps only the night bits of uiMode. For example, night mode on gives
        // UI_MODE_NIGHT_YES and darkTheme true, while NO or UNDEFINED give false.
        image.darkTheme = (getResources().getConfiguration().uiMode & Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES;
        // setEnabled retints, so it comes after darkTheme.
        image.setEnabled(true);

        bubble = new FloatingBubble(this);
        // The bubble is an overlay window, which needs the user's leave to draw over apps.
        if (Settings.canDrawOverlays(this)) {
            bubble.windowManager.addView(bubble.bubbleView, bubble.layoutParams);
            // This is set only after addView has run, so it is true only for a bubble that was
            // actually added to the window.
            bubble.attached = true;
            bubble.attachToActivity(this);
        }

        if (!TurnOnActivity.findIssues(this).isEmpty()) {
            startActivity(new Intent(this, LocationSettingsActivity.class));
        }
    }
}
