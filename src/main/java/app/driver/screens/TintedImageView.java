/*
 * Wraps an ImageView whose colour shows its enabled state and theme. setEnabled stores the flag
 * and recolours the image. Click and long-click callbacks are wrapped in listener classes that get
 * this widget.
 */
package app.driver.screens;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.core.widget.ViewWidget;

import com.multibrains.taxi.newdriver.view.DriverMainActivity;

import sd.com.rahal.khartoum.driver.R;

public class TintedImageView extends ViewWidget<ImageView> {

    public final DriverMainActivity activity;
    /**
     * Starts false, so the light tint applies until setEnabled(true).
     */
    public boolean enabled;
    /**
     * Read only by updateTint; a change shows on the next updateTint call.
     */
    public boolean darkTheme;

    public TintedImageView(DriverMainActivity activity, Activity host, int viewId) {
        super(host, viewId);
        this.activity = activity;
    }

    @Override
    public void setOnClick(final Runnable onClickListener) {
        this.clickListener = new TintedImageClickListener(this, onClickListener);
    }

    @Override
    public void setOnLongClick(final Runnable onLongClickListener) {
        this.longClickListener = new TintedImageLongClickListener(this, onLongClickListener);
    }

    @Override
    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
        updateTint();
    }

    public final void updateTint() {
        // Disabled always gives the light colour whatever the theme. Enabled gives the dark or
        // normal primary colour depending on darkTheme.
        int tintColor = !enabled ? R.color.primary_color_light :
                darkTheme ? R.color.primary_color_dark : R.color.primary_color;
        // SRC_IN replaces the image's colours with the tint but keeps its alpha, so the icon's
        // shape stays the same.
        view.setColorFilter(ContextCompat.getColor(activity, tintColor), PorterDuff.Mode.SRC_IN);
    }
}
