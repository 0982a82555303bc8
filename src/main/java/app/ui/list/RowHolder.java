package app.ui.list;

/**
 * Marks a view holder of a list row.
 */
public interface RowHolder {
}
