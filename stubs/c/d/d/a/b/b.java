// Stands in for a shrunk map library's text-bubble maker: a container b holding the TextView d.
package c.d.d.a.b;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

public class b {
    public final FrameLayout b;
    public final TextView d;

    public b(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);
        b = new FrameLayout(context);
        d = new TextView(context);
        d.setPadding(padding, padding / 2, padding, padding / 2);
        b.addView(d);
    }

    // Paints the bubble, a rounded rectangle, in the given colour.
    public void a(int colour) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(colour);
        bubble.setCornerRadius(8 * b.getResources().getDisplayMetrics().density);
        b.setBackground(bubble);
    }
}
