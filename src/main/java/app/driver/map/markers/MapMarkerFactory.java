/*
 * Turns a marker style name into a map marker. The styles cover driver pins, a passenger circle, a
 * working-radius marker, pickup and dropoff pins tinted with the primary colour, and a text bubble
 * drawn into a bitmap. Any other style goes to the base class. Each case hands the marker it was
 * given, which may be null, together with the built icon to a base helper, and that helper returns
 * the result.
 */
package app.driver.map.markers;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.core.graphics.ColorUtils;

import app.core.map.model.MapMarker;
import app.core.map.model.MarkerIcon;
import app.logic.map.MarkerStyle;
import app.ui.base.MarkerFactory;
import c.d.d.a.b.b;

import kotlin.jvm.internal.Intrinsics;

import sd.com.rahal.khartoum.driver.R;

public final class MapMarkerFactory extends MarkerFactory {
    /**
     * Set to true in the constructor and returned by isCustomTintEnabled.
     */
    public final boolean customTintEnabled;

    @Override
    public boolean isCustomTintEnabled() {
        return this.customTintEnabled;
    }

    @Override
    public MapMarker createMarker(String style, /* @Nullable */ MapMarker marker, MarkerStyle.Params params) {
        // Rejects a null style with an exception before the switch on strings is reached.
        Intrinsics.checkNotNullParameter(style, "style");
        switch (style) {
            case "DRIVER_LOCATION_BUSY":
                return iconMarker(marker, icon(R.drawable.ic_pin_driver_busy_a));
            case "DRIVER_LOCATION_ONLINE":
                return iconMarker(marker, icon(R.drawable.ic_pin_driver_online_a));

            case "PASSENGER_LOCATION":
                return circleMarker(marker, icon(R.drawable.ic_pin_passenger_tiny_a), ContextCompat.getColor(this.context, R.color.color_maps_indicator_me_fill), ContextCompat.getColor(this.context, R.color.color_maps_indicator_me_stroke));

            case "DRIVER_LOCATION_WORKING_RADIUS":
                MarkerIcon radiusIcon = icon(R.drawable.ic_pin_mylocation_d_a);
                int strokeColor = ContextCompat.getColor(this.context, R.color.color_maps_indicator_driver_working_radius_stroke);
                // Alpha 26 out of 255 is about 10% opacity, so the radius fill is a faint copy of
                // the stroke colour.
                return radiusMarker(marker, radiusIcon, ColorUtils.setAlphaComponent(strokeColor, 26), strokeColor);

            case "PICKUP_LOCATION":
                return iconMarker(marker, tintedIcon(R.drawable.ic_pin_pickup, R.color.primary_color));

            case "REAL_DROPOFF_LOCATION":
                return iconMarker(marker, tintedIcon(R.drawable.ic_pin_dropoff, R.color.primary_color));
            case "MIDDLE_DROPOFF_LOCATION":
                return iconMarker(marker, tintedIcon(R.drawable.ic_pin_middle_dropoff, R.color.primary_color));

            case "PICKUP_CURRENT_LOCATION":
                return iconMarker(marker, tintedIcon(R.drawable.ic_pin_pickup_current, R.color.primary_color));

            case "FINAL_DROPOFF_LOCATION":
                // The final dropoff uses the same drawable and tint as REAL_DROPOFF_LOCATION.
                return iconMarker(marker, tintedIcon(R.drawable.ic_pin_dropoff, R.color.primary_color));
            case "MIDDLE_DROPOFF_CURRENT_LOCATION":
                return iconMarker(marker, tintedIcon(R.drawable.ic_pin_middle_dropoff_current, R.color.primary_color));
            case "FINAL_DROPOFF_CURRENT_LOCATION":
                return iconMarker(marker, tintedIcon(R.drawable.ic_pin_dropoff_current, R.color.primary_color));

            case "TEXT_MARKER": {
                String text;
                // Both a null marker and a null marker text give an empty label rather than a null
                // one.
                if (marker != null) {
                    String markerText = marker.text;
                    text = markerText != null ? markerText : "";
                } else {
                    text = "";
                }
                b bubble = new b(this.context);
                bubble.setColor(ContextCompat.getColor(this.context, R.color.primary_color));
                TextView textView = bubble.textView;
                if (textView != null) {
                    textView.setTextAppearance(this.context, R.style.style_text_white_text_regular);
                    textView.setText(text);
                }
                // Render the text bubble into a bitmap anchored at its bottom centre.
                int measureSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
                bubble.container.measure(measureSpec, measureSpec);
                int width = bubble.container.getMeasuredWidth();
                int height = bubble.container.getMeasuredHeight();
                // Laying out at the measured size gives the views positions before draw; without
                // this, nothing would be drawn into the bitmap.
                bubble.container.layout(0, 0, width, height);
                // ARGB_8888 keeps an alpha channel, so the transparent background survives.
                Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                // A transparent background, so only the bubble itself shows on the map.
                bitmap.eraseColor(Color.TRANSPARENT);
                Canvas canvas = new Canvas(bitmap);
                bubble.container.draw(canvas);
                return iconMarker(marker, new MarkerIcon(bitmap, 0.5F, 1.0F));
            }
        }

        // Unknown styles go to the base factory with the same arguments.
        return super.createMarker(style, marker, params);
    }

    public MapMarkerFactory(Context context) {
        super(context);
        Intrinsics.checkNotNullParameter(context, "context");
        this.customTintEnabled = true;
    }
}
