/*
 * Makes RecyclerView holders for two-column info rows by inflating a row layout and keeping its
 * left and right text views for later binding.
 */
package app.driver.infowidget;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.core.list.ViewHolderFactory;
import app.ui.list.RowHolder;

import sd.com.rahal.khartoum.driver.R;

public class InfoRowAdapter implements ViewHolderFactory {

    @Override
    public RecyclerView.ViewHolder createViewHolder(ViewGroup parent, int viewType) {
        // Inflating against parent without attaching it gives RecyclerView's layout params and
        // leaves attaching to RecyclerView.
        return new InfoRowViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.info_row_widget, parent, false));
    }

    /**
     * The column views are looked up once per holder, so binding a row needs no further lookups.
     */
    public static class InfoRowViewHolder extends RecyclerView.ViewHolder implements RowHolder {
        public TextView leftColumn;
        public TextView rightColumn;

        public InfoRowViewHolder(View itemView) {
            super(itemView);

            leftColumn = itemView.findViewById(R.id.info_row_widget_left_column);
            rightColumn = itemView.findViewById(R.id.info_row_widget_right_column);
        }
    }
}
