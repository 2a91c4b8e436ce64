/*
 * Builds a pin view from an inflated layout and keeps references to four of its child views.
 */
package unnamed;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

public final class MapPinView extends FrameLayout {
    public final ImageView accentView;
    public final ImageView iconView;
    public final View labelView;
    public final ImageView shadowView;

    public MapPinView(Context context) {
        super(context);
        // Inflating with this as the root attaches the layout's children here. This must happen
        // before the findViewById lookups, or they would return null.
        LayoutInflater.from(context).inflate(2131623981, this);
        // These ImageView casts require the ids to be image views in the layout. labelView is kept
        // as a plain View.
        this.iconView = (ImageView) findViewById(2131427529);
        this.shadowView = (ImageView) findViewById(2131427527);
        this.labelView = findViewById(2131427515);
        this.accentView = (ImageView) findViewById(2131427516);
    }
}
