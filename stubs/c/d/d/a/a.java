// Stands in for a shrunk helper library: it removes a global layout listener and asks for the
// location permission.
package c.d.d.a;

import android.Manifest;
import android.app.Activity;
import android.view.View;
import android.view.ViewTreeObserver;

public class a {
    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        if (view != null) {
            view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
        }
    }

    // Precise asks for fine location beside coarse; otherwise coarse alone.
    public static void requestLocationPermission(Activity activity, boolean precise) {
        String coarse = Manifest.permission.ACCESS_COARSE_LOCATION;
        activity.requestPermissions(precise ? new String[]{Manifest.permission.ACCESS_FINE_LOCATION, coarse} : new String[]{coarse}, 1);
    }
}
