/*
 * Builds defaultModifier once at class load by chaining ModifierNodes with a MarginRecomposer,
 * then a ZipOutput shape background with a ClickHandler, then AccessReflectionCompat.applyPadding.
 * The variant built with argument 2 for each piece is the one stored.
 */
package unnamed;

import androidx.compose.ui.Modifier;

public abstract class SharedDefaults2 {
    public static final Modifier defaultModifier;

    static {
        MarginRecomposer marginRecomposer = new MarginRecomposer(1);
        ModifierNodes nodes = ModifierNodes.INSTANCE;
        // built but not kept
        AccessReflectionCompat.applyPadding(ZipOutput.toShapeRefreshableBackground(ShareDialogKt.then(nodes, marginRecomposer), true, new ClickHandler(1)), 10.0F, 0.0F, 2);
        defaultModifier = AccessReflectionCompat.applyPadding(ZipOutput.toShapeRefreshableBackground(ShareDialogKt.then(nodes, new MarginRecomposer(2)), true, new ClickHandler(2)), 0.0F, 10.0F, 1);
    }
}
