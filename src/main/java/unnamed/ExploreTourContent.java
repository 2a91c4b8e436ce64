/*
 * Composable modifier factory. When invoked, it reuses or creates a remembered ActionSource2 and
 * builds an avatar click modifier from the auth state. It then chains an AvatarClickElement that
 * carries the click, dimming, shape and detail-callback settings.
 */
package unnamed;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.functions.Function1;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.Composer;

public final class ExploreTourContent implements Function3 {
    public final AuthState authState;
    public final boolean clickNeeded;
    public final boolean dimmed;
    public final ShapeSpec shape;
    public final Function1 showDetail;

    public ExploreTourContent(AuthState authState, boolean clickNeeded, boolean dimmed, ShapeSpec shape, Function1 showDetail) {
        this.authState = authState;
        this.clickNeeded = clickNeeded;
        this.dimmed = dimmed;
        this.shape = shape;
        this.showDetail = showDetail;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Only the second argument, the composer, is used; the first and third are ignored.
        ComposerEngine composer = (ComposerEngine) (Composer) obj2;
        composer.startGroup(-1525724089);
        // Reading the remembered slot first lets recompositions reuse the stored source; a new one
        // is made only when the slot holds the empty marker.
        Object objP = composer.rememberedValue();
        ActionSource2 source = (ActionSource2) (objP == Composer.Companion.getEmpty() ? ConcatHelpers.collectIntoTp(composer) : objP);
        Modifier clickable = LegacyViewFactory.avatarClickable(IdentityModifier.INSTANCE, source, this.authState);
        Modifier chainableOpThen = clickable.then(new AvatarClickElement(this.clickNeeded, source, null, this.dimmed, this.shape, this.showDetail));
        // Closes the group opened above, so start and end stay paired.
        composer.endGroup(false);
        return chainableOpThen;
    }
}
