/*
 * Puts one permanent click listener and one permanent long-click listener on the view, and both
 * forward to the public fields. Handlers can therefore be replaced or cleared later, either by
 * plain assignment or through the Runnable setters. Hiding maps to GONE, so a hidden view also
 * gives up its layout space. ChildViewWidget and the activity constructor differ only in how the
 * view is found.
 */
package app.core.widget;

import android.app.Activity;
import android.view.View;

import app.logic.view.VisibilityControl;

/**
 * Wraps a view: its click and long-click actions, enabled state and visibility.
 */
public class ViewWidget<T extends View> implements VisibilityControl {

    public final T view;
    public View.OnClickListener clickListener;
    public View.OnLongClickListener longClickListener;

    public ViewWidget(Activity activity, int viewId) {
        this(activity.<T>findViewById(viewId));
    }

    protected ViewWidget(T view) {
        this.view = view;
        // The view asks the fields at each event, so listeners that a subclass sets are heard.
        view.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.onClick(v);
            }
        });
        // With no long-click handler this returns false, so the long click counts as not consumed.
        view.setOnLongClickListener(v -> longClickListener != null && longClickListener.onLongClick(v));
    }

    public void setOnClick(final Runnable onClickListener) {
        clickListener = v -> onClickListener.run();
    }

    public void setOnLongClick(final Runnable onLongClickListener) {
        // The wrapper always returns true, so a long click set through this method is always
        // consumed.
        longClickListener = v -> {
            onLongClickListener.run();
            return true;
        };
    }

    public void setEnabled(boolean enabled) {
        view.setEnabled(enabled);
    }

    @Override
    public void setVisible(boolean visible) {
        view.setVisibility(visible ? View.VISIBLE : View.GONE);
    }
}
