/*
 * Looks the child view up once, when built. If the parent holds no view with that id, the base
 * constructor fails on the null view.
 */
package app.core.widget;

import android.view.View;

/**
 * A ViewWidget whose view is found by id in a parent view.
 */
public class ChildViewWidget<T extends View> extends ViewWidget<T> {

    public ChildViewWidget(View parent, int viewId) {
        super(parent.<T>findViewById(viewId));
    }
}
