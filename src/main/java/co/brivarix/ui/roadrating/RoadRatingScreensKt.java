/*
 * Draws the two onboarding pages as Compose columns, along with the Title and Body text helpers
 * they share. Each screen opens a restart group and folds the state of its optional modifier into
 * the flags. It then either emits a column node holding a spacer, a full-width image, a spacer, a
 * title, spacing and the body, or skips to the group end. The WHEN screen adds a spacer and a
 * hyperlink text after the body. After a group closes, a restart block built from the same
 * arguments is stored on the scope; the public restart wrappers reach private lambdas that call
 * the function again with bit 0 of the flags set.
 */
package co.brivarix.ui.roadrating;

import co.brivarix.ui.common.views.texts.HyperlinkTextKt;
import co.brivarix.ui.theme.BeelineTheme;

import androidx.compose.ui.Alignment;
import unnamed.RecomposeScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import unnamed.PaintFactory;
import unnamed.Analytics;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerUpdater;
import unnamed.LinkDecoration;
import unnamed.SurfaceState;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ConcatHelpers;
import unnamed.ConfigDefaults;
import unnamed.ScreenComposable;
import unnamed.FocusStateChecks;
import kotlin.Pair;
import unnamed.UnitObject;
import unnamed.IntRestartLambda;
import kotlin.ResultKt;
import unnamed.MapUtils2;
import unnamed.ScreenRouteLambda;
import androidx.compose.runtime.Composer;
import unnamed.ColumnMeasure;
import unnamed.LinkedMapSnapshot;
import unnamed.LinkedMapBuilder;
import unnamed.FontCallback;
import unnamed.ColorValue;
import unnamed.StringMatcher;
import unnamed.TextAlignment;
import unnamed.DurationFactory;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class RoadRatingScreensKt {
    /**
     * Beyond the omitted-argument bit, the modifier's change state sits in bits 1 and 2 of
     * $changed, and IdentityModifier.INSTANCE stands in for an omitted modifier only once the body
     * actually runs.
     */
    public static final void RoadRatingOnboardingWhatScreen(Modifier modifier, Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        int $changed2;
        Modifier modifier3 = modifier;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(1948757400);
        // Bit 0 of $default marks the modifier argument as omitted.
        int j = $default & 1;
        if (j != 0) {
            // An omitted modifier gets both bits 1 and 2 (value 6) set without any changed()
            // comparison.
            $changed2 = $changed | 6;
            modifier2 = modifier3;
        } else if (($changed & 6) == 0) {
            // Neither bit set means the caller gave no information, so the composer compares the
            // modifier and records 4 for changed or 2 for the same.
            $changed2 = $changed | ($composer2.changed(modifier3) ? 4 : 2);
            modifier2 = modifier3;
        } else {
            modifier2 = modifier3;
            $changed2 = $changed;
        }
        // The body may be skipped only when flags & 3 equals 2, meaning the modifier is known
        // unchanged and bit 0 is clear; for example, an omitted modifier gives 6 & 3 = 2, while
        // any call with bit 0 set gives 1 or 3 and never 2.
        if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
            if (j != 0) {
                // The default is substituted inside the executing branch, and modifier2 keeps it
                // for the restart block stored at the end.
                modifier2 = IdentityModifier.INSTANCE;
            }
            // The caller's modifier goes to FontCallback.padding with the theme's M spacing, and
            // the result is what gets materialized for the column node.
            Modifier modifier4 = FontCallback.padding(modifier2, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            ColorValue vertical2$iv = Alignment.Companion.getCenterHorizontally();
            // The column's measure policy uses TOP arrangement and centers its children
            // horizontally.
            ColumnMeasure columnMeasure$iv = ColumnKt.columnMeasurePolicy(ResultKt.TOP, vertical2$iv, $composer2, 48);
            // The key hash, composition locals and materialized modifier are read before the node
            // starts because they are written into the node right after it is created or reused.
            int materializerOf$iv = Long.hashCode($composer2.getCompositeKeyHash());
            MeasurePolicy currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier5 = RetryUtils.materializeModifier($composer2, modifier4);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            // Emit the column layout node.
            $composer2.startReusableNode();
            // The first composition builds a new UI node from the ComposeUiNode constructor, and
            // later passes reuse the existing node; the setters below update it in both cases.
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            // The setters run in a fixed order (measure policy, composition locals, key hash with
            // applyCompositeKeyHash, then modifier), and every child emitted afterwards belongs to
            // this node until endNode.
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasure$iv);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap$iv);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(materializerOf$iv));
            ComposerUpdater.applyCompositeKeyHash($composer2);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetModifier(), modifier5);
            Analytics.spacer($composer2, Empty.height(IdentityModifier.INSTANCE, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingXXXL_D9Ej5fM()));
            Modifier modifier6 = Empty.constrainSize(Empty.FILL_MAX_WIDTH, 0.0F, 0.0F, 0.0F, 7);
            // The image is constrained through FILL_MAX_WIDTH; its painter resource ID is the same
            // one the WHEN screen uses, so both pages show the same picture.
            PaintFactory.image(DurationFactory.painter(2131231333, $composer2, 0), null, modifier6, null, null, 0.0F, null, $composer2, 440, 120);
            Analytics.spacer($composer2, Empty.height(IdentityModifier.INSTANCE, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingXXXL_D9Ej5fM()));
            // The title and body come from string resources, and the two screens differ only in
            // which resource IDs they pass.
            Title(2132018128, $composer2, 0);
            ConcatHelpers.placeSpacing(BeelineTheme.INSTANCE, $composer2, 6, IdentityModifier.INSTANCE, $composer2);
            String text = FocusStateChecks.getString($composer2, 2132018127);
            // getClass() throws NullPointerException if the lookup returned null, before the
            // replace runs.
            text.getClass();
            // Literal backslash-n pairs in the resource text are handed to StringMatcher.replace
            // with a real newline, so a single string can span several lines.
            Body(StringMatcher.replace(text, "\\n", "\n"), $composer2, 0);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        // A null scope leaves nothing to attach to; otherwise the block keeps modifier2, the
        // original $changed and $default, so a rerun rebuilds the flags the same way.
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenComposable(modifier2, $changed, $default, 9);
        }
    }

    /**
     * Rerun entry: calls the screen again with bit 0 ORed into the flags before
     * updateChangedFlags, so the check at the top of the screen cannot report it as skippable.
     */
    private static final UnitObject RoadRatingOnboardingWhatScreen$lambda$1(Modifier modifier, int $changed, int $default, Composer $composer, int it) {
        RoadRatingOnboardingWhatScreen(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * Uses the same layout and flag handling as the WHAT screen, with its own group key and string
     * IDs, plus an L spacer and a hyperlink text after the body.
     */
    public static final void RoadRatingOnboardingWhenScreen(Modifier modifier, Composer $composer, int $changed, int $default) {
        Modifier modifier2;
        int $changed2;
        Modifier modifier3 = modifier;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-355035294);
        // Bit 0 of $default marks the modifier argument as omitted.
        int j = $default & 1;
        if (j != 0) {
            $changed2 = $changed | 6;
            modifier2 = modifier3;
        } else if (($changed & 6) == 0) {
            $changed2 = $changed | ($composer2.changed(modifier3) ? 4 : 2);
            modifier2 = modifier3;
        } else {
            modifier2 = modifier3;
            $changed2 = $changed;
        }
        if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
            if (j != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            Modifier modifier4 = FontCallback.padding(modifier2, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            ColorValue vertical2$iv = Alignment.Companion.getCenterHorizontally();
            ColumnMeasure columnMeasure$iv = ColumnKt.columnMeasurePolicy(ResultKt.TOP, vertical2$iv, $composer2, 48);
            int materializerOf$iv = Long.hashCode($composer2.getCompositeKeyHash());
            MeasurePolicy currentCompositionLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
            Modifier modifier5 = RetryUtils.materializeModifier($composer2, modifier4);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            // Emit the column layout node.
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                $composer2.useNode();
            }
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetMeasurePolicy(), columnMeasure$iv);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), currentCompositionLocalMap$iv);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetCompositeKeyHash(), Integer.valueOf(materializerOf$iv));
            ComposerUpdater.applyCompositeKeyHash($composer2);
            ComposerUpdater.set($composer2, ComposeUiNode.Companion.getSetModifier(), modifier5);
            Analytics.spacer($composer2, Empty.height(IdentityModifier.INSTANCE, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingXXXL_D9Ej5fM()));
            Modifier modifier6 = Empty.constrainSize(Empty.FILL_MAX_WIDTH, 0.0F, 0.0F, 0.0F, 7);
            PaintFactory.image(DurationFactory.painter(2131231333, $composer2, 0), null, modifier6, null, null, 0.0F, null, $composer2, 440, 120);
            Analytics.spacer($composer2, Empty.height(IdentityModifier.INSTANCE, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingXXXL_D9Ej5fM()));
            // These are the WHEN page's title and body IDs; the image ID above matches the WHAT
            // page's.
            Title(2132018131, $composer2, 0);
            ConcatHelpers.placeSpacing(BeelineTheme.INSTANCE, $composer2, 6, IdentityModifier.INSTANCE, $composer2);
            String text = FocusStateChecks.getString($composer2, 2132018129);
            text.getClass();
            Body(StringMatcher.replace(text, "\\n", "\n"), $composer2, 0);
            // This extra spacer, in the theme's L size, separates the body from the link text and
            // appears only on this screen.
            Analytics.spacer($composer2, Empty.height(IdentityModifier.INSTANCE, BeelineTheme.INSTANCE.getDimensions($composer2, 6).getSpacingL_D9Ej5fM()));
            // The displayed text and the single link label come from the same resource, so the
            // label is the whole displayed text; it is paired with a fixed web address.
            String linkText = FocusStateChecks.getString($composer2, 2132018130);
            Pair[] links = new Pair[1];
            String linkLabel = FocusStateChecks.getString($composer2, 2132018130);
            links[0] = new Pair(linkLabel, "https://app.example/pages/road-rating");
            LinkedMapSnapshot emptyLinks = LinkedMapSnapshot.EMPTY;
            emptyLinks.getClass();
            // The link map starts from the empty snapshot, gets the array's one pair via putAll
            // and is then built; each extra pair in the array would add another link.
            LinkedMapBuilder linkMap = new LinkedMapBuilder(emptyLinks);
            MapUtils2.putAll(linkMap, links);
            // The hyperlink text uses a copy of the theme's body-left text style, and its links
            // are drawn with LinkDecoration.UNDERLINE.
            HyperlinkTextKt.HyperlinkText_3f6hBDE(linkText, linkMap.build(),
                    SurfaceState.copyWith(BeelineTheme.INSTANCE.getTypography($composer2, 6).getBodyLeft(), 0L, 0L, null, null, 0L, 0L, null, null, 16744447),
                    null, 0L, null, LinkDecoration.UNDERLINE, $composer2, 1572864, 56);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenComposable(modifier2, $changed, $default, 8);
        }
    }

    private static final UnitObject RoadRatingOnboardingWhenScreen$lambda$1(Modifier modifier, int $changed, int $default, Composer $composer, int it) {
        RoadRatingOnboardingWhenScreen(modifier, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return UnitObject.INSTANCE;
    }

    /**
     * Looks up one string resource by ID and draws it in the theme's H3-left style and dark navy
     * color. Only the ID's change bits (4 changed, 2 same) decide skipping, and 0 is passed as the
     * text call's flags because the string is derived inside.
     */
    private static final void Title(int title, Composer $composer, int $changed) {
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-1222374592);
        if (($dirty & 6) == 0) {
            $dirty |= $composer2.changed(title) ? 4 : 2;
        }
        if ($composer2.shouldExecute(($dirty & 3) != 2, $dirty & 1)) {
            String text = FocusStateChecks.getString($composer2, title);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            SurfaceState it = theme.getTypography($composer2, 6).getH3Left();
            String str = text;
            SurfaceOverlay.text(str, null, theme.getColors($composer2, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, it, $composer2, 0, 0, 130042);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The restart block keeps the raw $changed instead of $dirty, so a rerun compares the
            // ID again.
            endRestartGroup.block = new IntRestartLambda(title, $changed, 3);
        }
    }

    private static final UnitObject Title$lambda$0(int $title, int $changed, Composer $composer, int it) {
        Title($title, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * Draws an already-resolved string in the theme's body-left style and dark grey color.
     */
    private static final void Body(String body, Composer $composer, int $changed) {
        int $changed2;
        int $dirty = $changed;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-436494280);
        if (($dirty & 6) == 0) {
            $changed2 = $dirty | ($composer2.changed(body) ? 4 : 2);
        } else {
            $changed2 = $dirty;
        }
        if ($composer2.shouldExecute(($changed2 & 3) != 2, $changed2 & 1)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            SurfaceState it = theme.getTypography($composer2, 6).getBodyLeft();
            // Unlike Title, the body's own bits 1 to 3 (mask 14) are forwarded as the text call's
            // flags for its first argument, so the text can skip when the body string was reported
            // unchanged.
            SurfaceOverlay.text(body, null, theme.getColors($composer2, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0, 0, null, it, $composer2, $changed2 & 14, 0, 130042);
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            endRestartGroup.block = new ScreenRouteLambda(body, $changed, 4);
        }
    }

    private static final UnitObject Body$lambda$0(String $body, int $changed, Composer $composer, int it) {
        Body($body, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        return UnitObject.INSTANCE;
    }

    /**
     * The four public restart wrappers delegate to the private lambdas above, and each returns
     * UnitObject.INSTANCE after the forced rerun.
     */
    public static UnitObject restartRoadRatingOnboardingWhenScreen(Modifier modifier, int $changed, int $default, Composer $composer, int it) {
        return RoadRatingOnboardingWhenScreen$lambda$1(modifier, $changed, $default, $composer, it);
    }

    public static UnitObject restartBody(String body, int $changed, Composer $composer, int it) {
        return Body$lambda$0(body, $changed, $composer, it);
    }

    public static UnitObject restartTitle(int title, int $changed, Composer $composer, int it) {
        return Title$lambda$0(title, $changed, $composer, it);
    }

    public static UnitObject restartRoadRatingOnboardingWhatScreen(Modifier modifier, int $changed, int $default, Composer $composer, int it) {
        return RoadRatingOnboardingWhatScreen$lambda$1(modifier, $changed, $default, $composer, it);
    }
}
