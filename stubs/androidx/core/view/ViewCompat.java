// Stands in for androidx ViewCompat, which the registries here don't serve: setElevation only.
package androidx.core.view;

import android.view.View;

public class ViewCompat {
    public static void setElevation(View view, float elevation) {
        view.setElevation(elevation);
    }
}
