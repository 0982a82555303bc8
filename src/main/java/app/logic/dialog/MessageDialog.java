/*
 * One-method contract for any dialog that can display a text message.
 */
package app.logic.dialog;

/**
 * A dialog that shows a message.
 */
public interface MessageDialog {

    void showMessage(String message);
}
