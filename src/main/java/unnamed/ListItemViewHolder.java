/*
 * Looks up the five child views of a list item row by id once and keeps them. Four ids are
 * platform ids (text1, text2, icon1, icon2) and the end icon uses R.id.icon_end. An id that is
 * absent from the layout leaves its field null.
 */
package unnamed;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public final class ListItemViewHolder {
    public final TextView titleView;
    public final TextView subtitleView;
    public final ImageView iconView;
    public final ImageView secondaryIconView;
    public final ImageView endIconView;

    public ListItemViewHolder(View itemView) {
        this.titleView = (TextView) itemView.findViewById(android.R.id.text1);
        this.subtitleView = (TextView) itemView.findViewById(android.R.id.text2);
        this.iconView = (ImageView) itemView.findViewById(android.R.id.icon1);
        this.secondaryIconView = (ImageView) itemView.findViewById(android.R.id.icon2);
        this.endIconView = (ImageView) itemView.findViewById(R.id.icon_end);
    }
}
