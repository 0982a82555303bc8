/*
 * Abstract screen that checks three location conditions and shows text and buttons for whatever
 * fails. The wording and the fix actions are left to a subclass through LocationIssueListener.
 * onCreate binds the four views and routes the two buttons to requestLocationAccess and
 * openSettings. onResume checks again and either finishes or refreshes the texts and the button
 * visibility. findIssues is static, so DriverMainActivity can ask the same question without
 * opening this screen.
 */
package com.multibrains.taxi.newdriver.view;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.LocationManager;
import android.net.wifi.WifiManager;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import app.logic.location.LocationIssue;
import app.logic.location.LocationIssueListener;

import java.util.EnumSet;
import java.util.Set;

import sd.com.rahal.khartoum.driver.R;

/**
 * Names the current location issues and offers to fix them, as subclasses say; none left finishes it.
 */
public abstract class TurnOnActivity extends Activity implements LocationIssueListener {

    public TextView title;
    public TextView message;
    public View requestAccessButton;
    public View openSettingsButton;

    // The device's location issues as they are now; empty when location works.
    public static Set<LocationIssue> findIssues(Context context) {
        // EnumSet keeps the issues in declaration order, so iterating gives permission first, then
        // service, then Wi-Fi scanning.
        Set<LocationIssue> issues = EnumSet.noneOf(LocationIssue.class);
        // The permission issue counts only when neither fine nor coarse location is granted;
        // coarse alone is enough to clear it.
        if (context.checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && context.checkSelfPermission(Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            issues.add(LocationIssue.LOCATION_PERMISSION);
        }
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // Either provider being on is enough; the service issue is added only when GPS and network
        // are both off.
        if (!locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
                && !locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
            issues.add(LocationIssue.LOCATION_SERVICE);
        }
        // The application context is used because, on older Android releases, a WifiManager got
        // from an activity context can hold on to that activity.
        WifiManager wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
        // Wi-Fi scanning that stays available while Wi-Fi is off is required, so its absence is an
        // issue even when permission and providers are fine.
        if (!wifiManager.isScanAlwaysAvailable()) {
            issues.add(LocationIssue.LOCATION_SCAN_WIFI_NETWORKS);
        }
        return issues;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.turn_on);
        // The views are bound here, in onCreate, which always runs before onResume reads them.
        title = findViewById(R.id.turn_on_title);
        message = findViewById(R.id.turn_on_message);
        requestAccessButton = findViewById(R.id.turn_on_request_access);
        openSettingsButton = findViewById(R.id.turn_on_open_settings);
        requestAccessButton.setOnClickListener(v -> requestLocationAccess());
        openSettingsButton.setOnClickListener(v -> openSettings());
    }

    // Runs on each return to the screen, so an issue fixed in the settings is dropped.
    @Override
    protected void onResume() {
        super.onResume();
        Set<LocationIssue> issues = findIssues(this);
        // When no issue is left, the screen closes itself and the activity below it shows again.
        if (issues.isEmpty()) {
            finish();
            return;
        }
        title.setText(getIssueTitle(issues));
        message.setText(getIssueMessage(issues));
        // Each button's visibility is set on every resume, so a button the subclass no longer
        // offers is hidden and takes no space.
        requestAccessButton.setVisibility(canRequestLocationAccess() ? View.VISIBLE : View.GONE);
        openSettingsButton.setVisibility(canOpenSettings() ? View.VISIBLE : View.GONE);
    }
}
