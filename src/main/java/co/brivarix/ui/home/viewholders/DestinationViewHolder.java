/*
 * Shows a saved destination as a list row. bind writes the destination's title into text_primary,
 * and getActionsButton exposes the actions button for callers to wire up. The button lookup is
 * handed to a delegate created in the constructor rather than done there. The title view is looked
 * up again on every bind.
 */
package co.brivarix.ui.home.viewholders;

import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import co.brivarix.R;
import co.brivarix.model.route.Destination;
import co.brivarix.ui.common.recyclerview.RecyclableViewHolder;

import j.Lazy;
import j.LazyKt;
import j.a0.KProperty;
import j.x.c.Function0;
import j.x.d.DefaultConstructorMarker;
import j.x.d.Intrinsics;
import j.x.d.MutablePropertyReference1Impl;
import j.x.d.Reflection;

public final class DestinationViewHolder extends RecyclableViewHolder {
    /**
     * Holds a single entry, at index 0, describing actionsButton; getActionsButton reads that
     * slot.
     */
    static final KProperty[] $$delegatedProperties;

    public static final Companion Companion;

    private final Lazy actionsButton$delegate;

    private static int LAYOUT;

    public final ImageButton getActionsButton() {
        Lazy delegate = this.actionsButton$delegate;
        KProperty property = $$delegatedProperties[0];
        // The value comes from the lookup function given in the constructor; the cast requires
        // R.id.actions to be an ImageButton in the row layout.
        return (ImageButton) delegate.getValue();
    }

    public final void bind(Destination destination) {
        Intrinsics.checkNotNullParameter(destination, "destination");
        View itemView = this.itemView;
        Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
        // The view is looked up on each bind rather than stored, so a recycled holder writes into
        // its own itemView. bind sets only the title and leaves the actions button alone.
        TextView primaryText = (TextView) itemView.findViewById(R.id.text_primary);
        Intrinsics.checkNotNullExpressionValue(primaryText, "itemView.text_primary");
        primaryText.setText(destination.getTitle());
    }

    static {
        // This array is built in the same static block as Companion and LAYOUT, so all three exist
        // before any holder is created.
        KProperty[] delegatedProperties = new KProperty[]{(KProperty) Reflection.mutableProperty1(new MutablePropertyReference1Impl(Reflection.getOrCreateKotlinClass(DestinationViewHolder.class), "actionsButton", "getActionsButton()Landroid/widget/ImageButton;"))};
        $$delegatedProperties = delegatedProperties;
        Companion = new Companion((DefaultConstructorMarker) null);
        DestinationViewHolder.LAYOUT = R.layout.item_destination;
    }

    public DestinationViewHolder(View v) {
        super(v);
        Intrinsics.checkNotNullParameter(v, "v");
        // The lookup is wrapped in a delegate here instead of calling findViewById during
        // construction.
        this.actionsButton$delegate = LazyKt.lazy(new Function0<ImageButton>() {
            @Override
            public final ImageButton invoke() {
                View itemView = DestinationViewHolder.this.itemView;
                Intrinsics.checkNotNullExpressionValue(itemView, "itemView");
                return (ImageButton) itemView.findViewById(R.id.actions);
            }
        });
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        public final int getLAYOUT() {
            return DestinationViewHolder.LAYOUT;
        }
    }
}
