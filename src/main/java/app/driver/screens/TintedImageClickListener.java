/*
 * Gates one action on the enabled field of a TintedImageView. The field is read at each click, so
 * changing it switches the action off and on without registering the listener again.
 */
package app.driver.screens;

import android.view.View;

/**
 * Runs the image's click action only while the image is enabled.
 */
public final class TintedImageClickListener implements View.OnClickListener {

    public final TintedImageView image;
    public final Runnable action;

    public TintedImageClickListener(TintedImageView image, Runnable action) {
        this.image = image;
        this.action = action;
    }

    @Override
    public void onClick(View v) {
        if (image.enabled) {
            action.run();
        }
    }
}
