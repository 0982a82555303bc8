// Stands in for androidx RecyclerView, which the registries here don't serve: only its ViewHolder.
package androidx.recyclerview.widget;

import android.view.View;

public class RecyclerView {

    public abstract static class ViewHolder {
        public final View itemView;

        /**
         * There is no null check here, unlike androidx, which throws IllegalArgumentException for
         * a null itemView.
         */
        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }
}
