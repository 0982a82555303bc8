/*
 * Screen that explains location problems and offers fixes. The title and message are chosen by
 * priority: wrong permission, then location services off, then Wi-Fi scanning, then general
 * inaccuracy. The settings action opens the system location settings, and the access request goes
 * to a shared helper.
 */
package app.driver.screens;

import android.content.Intent;
import android.content.res.Resources;
import android.provider.Settings;

import app.logic.location.LocationIssue;
import app.logic.location.LocationIssueListener;
import app.ui.util.Activities;

import com.multibrains.taxi.newdriver.view.TurnOnActivity;

import java.util.Set;

import sd.com.rahal.khartoum.driver.R;

public class LocationSettingsActivity extends TurnOnActivity implements LocationIssueListener {

    @Override
    public String getIssueTitle(Set<LocationIssue> issues) {
        // Uses the same priority as getIssueMessage. An empty set gives the general inaccuracy
        // title.
        return getResources().getString(issues.contains(LocationIssue.LOCATION_PERMISSION) ? R.string.General_LocationWrongPermission_Title_Android : (issues.contains(LocationIssue.LOCATION_SERVICE) ? R.string.General_LocationServicesOff_Title : (issues.contains(LocationIssue.LOCATION_SCAN_WIFI_NETWORKS) ? R.string.General_LocationServicesInaccurate_Title_LocationWifi : R.string.General_LocationServicesInaccurate_Title)));
    }

    @Override
    public String getIssueMessage(Set<LocationIssue> issues) {
        Resources resources = this.getResources();
        if (issues.contains(LocationIssue.LOCATION_PERMISSION)) {
            return resources.getString(R.string.General_LocationWrongPermission_Message_Android);
        } else if (issues.contains(LocationIssue.LOCATION_SERVICE)) {
            // The services-off case joins the message and an Android tip with a newline.
            return resources.getString(R.string.General_LocationServicesOff_Message) + "\n" + resources.getString(R.string.General_LocationServicesOff_Tip_Android);
        } else {
            return issues.contains(LocationIssue.LOCATION_SCAN_WIFI_NETWORKS) ? resources.getString(R.string.General_LocationServicesInaccurate_Message_LocationWifi) : resources.getString(R.string.General_LocationServicesInaccurate_Message);
        }
    }

    @Override
    public boolean canRequestLocationAccess() {
        // Returns true for any issue set, as does canOpenSettings.
        return true;
    }

    @Override
    public boolean canOpenSettings() {
        return true;
    }

    @Override
    public void openSettings() {
        // The string resource passed here is the failure text given to startActivityOrToast.
        Activities.startActivityOrToast(this, new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), R.string.General_LocationServices_Toast_FailedOpenSettings);
    }

    @Override
    public void requestLocationAccess() {
        c.d.d.a.a.requestLocationPermission(this, true);
    }
}
