/*
 * Carries only a Context. ButtonLabelSupplier is built from an index and this host.
 */
package app.view.dialog.common.host;

import android.content.Context;

/**
 * Holds the context that button labels are read from.
 */
public class ButtonLabelHost {

    public final Context context;

    public ButtonLabelHost(Context context) {
        this.context = context;
    }
}
