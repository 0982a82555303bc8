/*
 * Namespace class. DriverMainActivity meets its Host contract through Activity's own
 * getLayoutInflater.
 */
package app.ui.base;

import android.view.LayoutInflater;

/**
 * Dialog support; Host is what a dialog is opened from.
 */
public final class Dialogs {

    public interface Host {
        LayoutInflater getLayoutInflater();
    }
}
