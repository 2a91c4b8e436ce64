/*
 * Hosts the map's scale bar as a Compose view. ScaleBarContent applies default values when
 * required, and remembers a unique id string for this call site. It builds two ScaleBarViewAction
 * objects, kind 0 and kind 1, keyed on this plugin and that id. Kind 0 is the view factory given
 * to ComposeViews.hostView together with a ScaleBarUpdate holding all styling values; kind 1 is
 * registered through EffectCalls.disposableEffect. Finally a ScaleBarRestart capturing the
 * resolved arguments is handed to the restart scope, if one exists.
 */
package unnamed;

import com.mapbox.maps.MapView;
import com.mapbox.maps.plugin.DistanceUnits;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.Modifier;

public final class ScaleBarPlugin {

    public final MapView mapView;

    public ScaleBarPlugin(MapView mapView) {
        this.mapView = mapView;
    }

    public final void ScaleBarContent(Modifier modifier, InsetValues padding, AlignmentSpec position, long primaryTextColor, long background, long otherLineColor, float primaryTextSize, float widthRatio, float topMargin, float otherMargin, long marginToTop, DistanceUnits units, long duration, boolean isVisible, float opacity, Composer composer, int changed, int changed1) {
        Composer composerImpl = (Composer) composer;
        composerImpl.g0(48878716);
        // dirty and dirty1 combine the caller's change flags with fixed masks. For example,
        // changed1 = 0 gives dirty1Base = 0x96 | 0x36c00 = 0x36c96, to which 1048576 or 524288 is
        // then added depending on g(this).
        int dirty = changed | 0x36db6db6;
        int dirty1Base = ((changed1 & 0x380) == 0 ? changed1 | 0x96 : changed1 | 0x16) | 0x36c00;
        int dirty1 = (0x380000 & changed1) == 0 ? dirty1Base | (composerImpl.g(this) ? 1048576 : 524288) : dirty1Base;
        Modifier modifier1;
        InsetValues padding1;
        AlignmentSpec position1;
        DistanceUnits units1;
        // This branch is taken only when both masked comparisons match and D() returns true; it
        // then reuses the incoming arguments unchanged.
        if ((dirty & 0x5b6db6db) == 306783378 && (0x2db6db & dirty1) == 599186 && composerImpl.D()) {
            composerImpl.X();
            modifier1 = modifier;
            padding1 = padding;
            position1 = position;
            units1 = units;
        } else {
            composerImpl.Z();
            IdentityModifier baseModifier = IdentityModifier.INSTANCE;
            // Odd values of changed with B() false keep the caller's arguments; otherwise every
            // defaultable parameter below is overwritten, not just missing ones.
            if ((changed & 1) != 0 && !composerImpl.B()) {
                composerImpl.X();
                modifier1 = modifier;
                padding1 = padding;
                position1 = position;
                units1 = units;
            } else {
                // default parameter values
                InsetValues padding2 = new FixedInsets(4.0F, 4.0F, 4.0F, 4.0F);
                BiasedAlignment alignment = Alignment.defaultAlignment;
                // background is set first so that primaryTextColor can copy it; both therefore
                // default to COLOR_PRIMARY.
                background = BeelineColors2.COLOR_PRIMARY;
                otherLineColor = BeelineColors2.COLOR_SECONDARY;
                marginToTop = ContinuationUtils.sp(8);
                // The default distance unit depends on ComposeViews.usesImperialUnits().
                units1 = ComposeViews.usesImperialUnits() ? DistanceUnits.c : DistanceUnits.d;
                DurationsCompanion durations = Durations.Companion;
                // The default duration is 15 milliseconds.
                duration = DurationFactory.toDuration(15, TimeUnit2.MILLISECONDS);
                primaryTextSize = 2.0F;
                topMargin = 8.0F;
                widthRatio = 2.0F;
                otherMargin = 2.0F;
                opacity = 0.5F;
                isVisible = true;
                position1 = alignment;
                primaryTextColor = background;
                padding1 = padding2;
                modifier1 = baseModifier;
            }
            composerImpl.t();
            composerImpl.f0(-492369756);
            Object remembered = composerImpl.P();
            Composer empty = ComposerKeys.EMPTY;
            // A new id is built only when nothing is stored yet: the prefix plus the current
            // IdCounter.count, which is then incremented, so each new call site gets a different
            // suffix.
            if (remembered == empty) {
                remembered = "MAPBOX_SCALE_BAR_COMPOSE_PLUGIN-" + IdCounter.count++;
                composerImpl.o0(remembered);
            }
            composerImpl.s(false);
            String id = (String) remembered;
            ToolbarParams density = (ToolbarParams) composerImpl.k(CompositionLocals.LOCAL_PARAMS);
            // Padding is built on IdentityModifier and placed before the caller's modifier, and
            // alignment is then applied to the combined result.
            Modifier paddedModifier = Paddings.padding(baseModifier, padding1).then(modifier1);
            Modifier modifierWithPadding = AlignScope.INSTANCE.align(paddedModifier, position1);
            composerImpl.f0(511388516);
            boolean keysChanged = composerImpl.g(this) | composerImpl.g(id);
            Object factory = composerImpl.P();
            // The factory is rebuilt when either key check reports true or nothing has been stored
            // yet; otherwise the stored instance is reused.
            if (keysChanged || factory == empty) {
                factory = new ScaleBarViewAction(this, id, 0);
                composerImpl.o0(factory);
            }
            composerImpl.s(false);
            // Every styling value, including any defaults applied above, travels to the hosted
            // view in one ScaleBarUpdate.
            ComposeViews.hostView((Function1) factory, modifierWithPadding, new ScaleBarUpdate(density, primaryTextColor, background, otherLineColor, primaryTextSize, widthRatio, topMargin, otherMargin, marginToTop, units1, duration, isVisible, opacity), composerImpl, 0, 0);
            composerImpl.f0(511388516);
            boolean keysChanged2 = composerImpl.g(this) | composerImpl.g(id);
            Object effect = composerImpl.P();
            if (keysChanged2 || effect == empty) {
                effect = new ScaleBarViewAction(this, id, 1);
                composerImpl.o0(effect);
            }
            composerImpl.s(false);
            Function1 function12 = (Function1) effect;
            // Keyed on Unit.INSTANCE, a key that never changes; the kind-1 action is only rebuilt
            // when this plugin or the id changes.
            EffectCalls.disposableEffect(Unit.INSTANCE, function12, composerImpl);
        }
        ScopeUpdateScope restartScope = composerImpl.v();
        // With no restart scope there is nothing to register, so the method ends here.
        if (restartScope == null) {
            return;
        }
        // The restart receives the resolved values together with the original change flags.
        restartScope.updateScope(new ScaleBarRestart(this, modifier1, padding1, position1, primaryTextColor, background, otherLineColor, primaryTextSize, widthRatio, topMargin, otherMargin, marginToTop, units1, duration, isVisible, opacity, changed, changed1));
    }
}
