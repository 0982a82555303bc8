/*
 * Dialog that shows a message in a text view inflated from an alert layout into the base dialog's
 * content container. showMessage sets the text. textWrapper controls the visibility of a second
 * text view.
 */
package app.driver.dialogs;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import app.core.widget.ChildViewWidget;
import app.logic.dialog.DialogSpec;
import app.logic.dialog.MessageDialog;
import app.logic.view.VisibilityControl;
import app.ui.base.BaseDialog;
import app.ui.base.Dialogs;

import sd.com.rahal.khartoum.driver.R;

public class TextDialog extends BaseDialog implements MessageDialog {

    public final TextView messageText;
    public VisibilityControl textWrapper;

    public TextDialog(Context context, Dialogs.Host host, DialogSpec.Params init) {
        super(context, host, init);

        // Passing the container as parent without attaching it gives the view the container's
        // layout params, and setContentView then does the attaching.
        View contentView = host.getLayoutInflater().inflate(R.layout.alert_dialog_with_text, getContentContainer(), false);
        setContentView(contentView);

        // Hiding uses INVISIBLE rather than GONE, so the text keeps its space and the layout does
        // not shift.
        textWrapper = new ChildViewWidget<TextView>(contentView, R.id.dialog_with_text_text) {
            @Override
            public void setVisible(boolean visible) {
                view.setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
            }
        };
        messageText = contentView.findViewById(R.id.dialog_with_text_message);
    }

    @Override
    public void showMessage(String message) {
        messageText.setText(message);
    }
}
