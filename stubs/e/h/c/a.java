// Stands in for androidx ContextCompat under its shrunk name: b(Context, int) is getColor.
package e.h.c;

import android.content.Context;

public class a {
    public static int b(Context context, int colourRes) {
        return context.getColor(colourRes);
    }
}
