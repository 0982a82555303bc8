/*
 * Applies the same gate to long clicks as TintedImageClickListener does to clicks. The returned
 * flag tells the view whether the long click was consumed, and it is true only after the action
 * ran.
 */
package app.driver.screens;

import android.view.View;

/**
 * Runs the image's long-click action only while the image is enabled; otherwise the long click is
 * not consumed.
 */
public final class TintedImageLongClickListener implements View.OnLongClickListener {

    public final TintedImageView image;
    public final Runnable action;

    public TintedImageLongClickListener(TintedImageView image, Runnable action) {
        this.image = image;
        this.action = action;
    }

    @Override
    public boolean onLongClick(View v) {
        if (!image.enabled) {
            return false;
        }
        action.run();
        return true;
    }
}
