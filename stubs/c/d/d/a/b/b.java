// Stands in for a shrunk map library's text-bubble maker: a container holding a TextView.
package c.d.d.a.b;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.widget.FrameLayout;
import android.widget.TextView;

public class b {
    public final FrameLayout container;
    public final TextView textView;

    public b(Context context) {
        float density = context.getResources().getDisplayMetrics().density;
        int padding = (int) (8 * density);
        container = new FrameLayout(context);
        textView = new TextView(context);
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        container.addView(textView);
    }

    // Paints the bubble, a rounded rectangle, in the given colour.
    public void setColor(int colour) {
        GradientDrawable bubble = new GradientDrawable();
        bubble.setColor(colour);
        bubble.setCornerRadius(8 * container.getResources().getDisplayMetrics().density);
        container.setBackground(bubble);
    }
}
