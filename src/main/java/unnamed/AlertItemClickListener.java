/*
 * Passes a list item click to the builder's click listener, along with the dialog's b and the
 * clicked position, then dismisses b unless the builder's p flag is set.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

public final class AlertItemClickListener implements AdapterView.OnItemClickListener {
    public final pa $builder;
    public final sa $dialog;

    public AlertItemClickListener(pa builder, sa dialog) {
        this.$builder = builder;
        this.$dialog = dialog;
    }

    public final void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
        this.$builder.o.onClick(this.$dialog.b, i);
        if (!this.$builder.p) {
            this.$dialog.b.dismiss();
        }
    }
}
