/*
 * Robolectric tests of LocationSettingsActivity, driven by shadowed permissions, location
 * providers and Wi-Fi state. They check which title and message it shows for a denied permission
 * and for location services off. They also check which permission its request button asks for, and
 * how its settings button falls back to a toast.
 */
package app.driver.screens;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.LocationManager;
import android.net.wifi.WifiManager;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import sd.com.rahal.khartoum.driver.R;

@RunWith(RobolectricTestRunner.class)
public class LocationSettingsActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void deniedPermissionIsNamedAndRequested() {
        // Nothing is granted by default, so the permission issue is present, the screen stays
        // open, and its texts are the ones named.
        LocationSettingsActivity activity = Robolectric.setupActivity(LocationSettingsActivity.class);
        assertEquals(app.getString(R.string.General_LocationWrongPermission_Title_Android), activity.title.getText().toString());
        assertEquals(app.getString(R.string.General_LocationWrongPermission_Message_Android), activity.message.getText().toString());

        activity.requestAccessButton.performClick();
        // The shadow records the last permission request the click made, and fine location must be
        // among the permissions asked for.
        assertTrue(Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions)
                .contains(Manifest.permission.ACCESS_FINE_LOCATION));
    }

    @Test
    public void locationOffOutranksWifiScanningAndAddsItsTip() {
        // Granting fine location clears the permission issue, so only the services issue and the
        // Wi-Fi scanning issue remain.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locationManager = (LocationManager) app.getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locationManager).setProviderEnabled(LocationManager.GPS_PROVIDER, false);
        shadowOf(locationManager).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        // Wi-Fi scanning is made unavailable as well, so both issues are present and the services
        // issue must still win the title and the message.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setIsScanAlwaysAvailable(false);

        LocationSettingsActivity activity = Robolectric.setupActivity(LocationSettingsActivity.class);
        assertEquals(app.getString(R.string.General_LocationServicesOff_Title), activity.title.getText().toString());
        // The expected message is the services message, then a newline, then the Android tip.
        assertEquals(app.getString(R.string.General_LocationServicesOff_Message) + "\n" + app.getString(R.string.General_LocationServicesOff_Tip_Android),
                activity.message.getText().toString());
    }

    @Test
    public void settingsButtonOpensLocationSettingsOrToastsWhenNothingCan() {
        LocationSettingsActivity activity = Robolectric.setupActivity(LocationSettingsActivity.class);
        activity.openSettingsButton.performClick();
        // With activity checks off by default, Robolectric records the started intent without
        // resolving it, so the first click counts as a success.
        assertEquals("android.settings.LOCATION_SOURCE_SETTINGS", shadowOf(activity).getNextStartedActivity().getAction());

        // With checks on, nothing resolves the settings action, so startActivity throws
        // ActivityNotFoundException and the failure toast is shown instead.
        shadowOf(app).checkActivities(true);
        activity.openSettingsButton.performClick();
        assertEquals(app.getString(R.string.General_LocationServices_Toast_FailedOpenSettings), ShadowToast.getTextOfLatestToast());
    }
}
