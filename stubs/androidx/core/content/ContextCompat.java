// Stands in for androidx ContextCompat, which the registries here don't serve: getColor only.
package androidx.core.content;

import android.content.Context;

public class ContextCompat {
    public static int getColor(Context context, int id) {
        return context.getColor(id);
    }
}
