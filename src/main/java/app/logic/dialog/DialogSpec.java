/*
 * Holder class whose Params has no fields, so a Params instance carries nothing.
 */
package app.logic.dialog;

/**
 * Dialog description; Params carries what a dialog is opened with.
 */
public final class DialogSpec {

    public static final class Params {
    }
}
