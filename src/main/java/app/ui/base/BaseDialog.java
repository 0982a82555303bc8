/*
 * Base for the app's dialogs, built from a context, a Dialogs.Host and DialogSpec.Params.
 * getContentContainer looks up the window's standard content frame by id each time it is called.
 */
package app.ui.base;

import android.app.Dialog;
import android.content.Context;
import android.view.ViewGroup;

import app.logic.dialog.DialogSpec;

/**
 * Base of the app's dialogs.
 */
public class BaseDialog extends Dialog {

    public BaseDialog(Context context, Dialogs.Host host, DialogSpec.Params params) {
        super(context);
    }

    /**
     * The window's content frame, so Dialog's own setContentView puts the content there.
     */
    public ViewGroup getContentContainer() {
        return getWindow().findViewById(android.R.id.content);
    }
}
