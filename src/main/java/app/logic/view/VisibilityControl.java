/*
 * ViewWidget implements this by mapping false to GONE and true to VISIBLE.
 */
package app.logic.view;

/**
 * Shows or hides a view.
 */
public interface VisibilityControl {

    void setVisible(boolean visible);
}
