// Stands in for androidx ViewCompat under its shrunk name: w(View, float) is setElevation.
package e.h.j;

import android.view.View;

public class o_2 {
    public static void w(View view, float elevation) {
        view.setElevation(elevation);
    }
}
