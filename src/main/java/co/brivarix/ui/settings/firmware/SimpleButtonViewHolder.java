/*
 * Shows a single Button inside a list row and sets its text from a given string; the row layout id
 * lives in a static field and is read through the nested Companion's getLAYOUT. The button is
 * looked up by id on each populate call instead of being kept in a field.
 */
package co.brivarix.ui.settings.firmware;

import android.view.View;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;

import co.brivarix.R;
import co.brivarix.b_2;

public final class SimpleButtonViewHolder extends RecyclerView.b0 {
    private static int LAYOUT = R.layout.item_simple_button;
    public static final Companion Companion = new Companion(null);

    public SimpleButtonViewHolder(View v) {
        super(v);
    }

    public final void populate(String item) {
        j.x.d.j_2.b(item, "item");
        Button button = (Button) this.itemView.findViewById(b_2.name);
        j.x.d.j_2.a(button, "itemView.name");
        button.setText(item);
    }

    public static final class Companion {
        private Companion() {
        }

        // Called from the outer class with a null marker
        public Companion(j.x.d.g_2 marker) {
            this();
        }

        public final int getLAYOUT() {
            return SimpleButtonViewHolder.LAYOUT;
        }
    }

    static {
        LAYOUT = R.layout.item_simple_button;
    }
}
