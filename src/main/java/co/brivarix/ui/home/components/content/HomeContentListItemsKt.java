/*
 * Compose list items for the home screen: an empty-state row, header rows (plain, with an optional
 * static button, and an integration header whose sync icon spins), a message card with one or two
 * action buttons, a dismissible notification, a route card that reacts to download availability,
 * and a full-width view-all button. Each public composable follows the same path: it folds the
 * caller's changed flags and its own comparisons into a dirty bitmask, skips its body when every
 * parameter reads unchanged, fills omitted parameters from the defaults mask, emits layout nodes
 * or delegates to shared widgets, and registers a restart callback built from the final argument
 * values. The two header variants build a title and a remembered content lambda and then render
 * through HomeHeaderItem, so row layout, icon and caption live in one place. Private methods named
 * after each composable hold click handlers, content bodies and restart bodies, and the public
 * methods at the end expose each one by forwarding.
 */
package co.brivarix.ui.home.components.content;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.common.views.lists.ListComposablesKt;
import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.common.views.notifications.NotificationLevelKt;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import kotlin.jvm.functions.Function0;

import unnamed.ActionCallback;
import unnamed.ActionHandler;
import androidx.compose.ui.Alignment;
import unnamed.AnimatedFloat;
import unnamed.AnimatedState;
import unnamed.Availability;
import unnamed.ButtonAction;
import unnamed.CardColorSet;
import unnamed.CardStyles;
import unnamed.Cards;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnMeasure;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ComposableFunction2;
import unnamed.ComposableFunction3;
import unnamed.ComposableRouteLambda;
import unnamed.ComposeErrors;
import unnamed.ComposeLambda;
import unnamed.ComposeLambdaWrapper;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposerCompanion;
import unnamed.ComposerUpdater;
import unnamed.ContentCalls;
import unnamed.ContentScope;
import unnamed.Easings;
import unnamed.EmptyItemRestarter;
import unnamed.EmptySentinel;
import unnamed.FillModifier;
import unnamed.GraphicsScope;
import unnamed.GraphicsScopeImpl;
import unnamed.HomeMessage;
import unnamed.HorizontalArrangement;
import unnamed.IconButtons;
import unnamed.IdentityModifier;
import unnamed.ImageIcon;
import unnamed.ImagePainter;
import unnamed.ImageViews;
import unnamed.IndicatorModifiers;
import unnamed.InfiniteAnimations;
import unnamed.IntegrationHeaderContent;
import unnamed.IntegrationIconContent;
import unnamed.ItemRestarter;
import unnamed.LayerBlock;
import unnamed.LocalValueMap;
import unnamed.MessageContent;
import unnamed.MessageLevel;
import unnamed.ModifierFactory;
import androidx.compose.ui.ComposedModifierKt;
import unnamed.ModifierNodeSetter;
import unnamed.NodeFactories;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.NodeUpdates;
import unnamed.Paddings;
import unnamed.PainterResources;
import unnamed.PreviewHelper;
import unnamed.ProgressIndicator;
import unnamed.RepeatBehavior;
import unnamed.IntResource;
import unnamed.RotationBlock;
import unnamed.RouteItemContent;
import unnamed.RowLayoutMeasure;
import unnamed.RowScopeObject;
import unnamed.ScopeUpdate;
import unnamed.SizeModifiers;
import unnamed.SpacedArrangement;
import unnamed.SpacingAlignment;
import unnamed.Specs;
import unnamed.StaticButtonContent;
import unnamed.StringResources;
import unnamed.SwitchingComposableLambda2;
import unnamed.TextStyleSpec;
import unnamed.Texts;
import unnamed.TintColorProvider;
import androidx.compose.runtime.Composer;
import unnamed.ErrorMessage;
import kotlin.Unit;
import unnamed.VerticalAlign;
import unnamed.WeightModifier;
import unnamed.WhenBranches;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Holds only static members and no fields; all state lives in the Composer passed to each call
 * (slot table, remembered values and emitted nodes).
 */
public final class HomeContentListItemsKt {
    /**
     * Full-width empty-state row: fill-max-width and spacingM as the second of four padding values
     * are added to the caller's modifier, then title and subtitle go to ListEmptyItem. Defaults
     * bit 0 omits the modifier (identity), bit 1 the title (empty string), bit 2 the subtitle
     * (null).
     */
    public static final void HomeEmptyItem(Modifier modifier, String title, String subtitle, Composer composer,
            int changed, int defaults) {
        Composer impl = (Composer) composer;
        // The group key is a constant unique to this composable; startRestartGroup must be matched
        // by the endRestartGroup below on both the executing and the skipping branch.
        impl.startRestartGroup(588240556);
        // changed and dirty carry three bits per parameter, parameter i at bits 3i+1 to 3i+3, with
        // bit 0 as the force flag; within a slot 2 means same, 4 different and 6 static.
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            // An omitted modifier marks slot 0 as static (6), so the composer is never asked to
            // compare it.
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            // When the caller gave no information for slot 0 (changed & 6 is 0), the composer
            // compares the modifier with its stored value and records 4 for different or 2 for
            // same.
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int titleDefault = defaults & 2;
        if (titleDefault != 0) {
            // 0x30 is the static pattern moved into slot 1 (bits 4-6), and 32/16 are
            // different/same for that slot.
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.changed(title) ? 32 : 16;
        }
        int subtitleDefault = defaults & 4;
        if (subtitleDefault != 0) {
            // 0x180 and 256/128 repeat the same scheme for slot 2 (bits 7-9).
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            dirty |= impl.changed(subtitle) ? 256 : 128;
        }
        String subtitle2;
        // 0x93 keeps the force bit and the low bit of each of the three slots; the result is 146
        // (0x92) only when every slot reads same or static and nothing forces a run. Example:
        // modifier same (2), title different (32), subtitle same (128) gives 2 | 128 = 0x82, so
        // the body runs.
        if (impl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Defaults are applied only on the executing branch; when skipped, the previously
            // emitted children already reflect earlier values.
            if (modifierDefault != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            if (titleDefault != 0) {
                title = "";
            }
            String title2 = title;
            if (subtitleDefault != 0) {
                subtitle2 = null;
            } else {
                subtitle2 = subtitle;
            }
            // dirty & 0x3f0 forwards the title and subtitle slots as they are because
            // ListEmptyItem receives them in the same argument positions; the modifier slot is
            // left at 0 (uncertain) because the padded modifier is a new object.
            ListComposablesKt.ListEmptyItem(ModifierFactory.padding(modifier.then(SizeModifiers.FILL_MAX_WIDTH), 0.0F,
                    BeelineTheme.INSTANCE.getDimensions(impl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 13), title2,
                    subtitle2, impl, dirty & 0x3f0, 0);
            title = title2;
        } else {
            // Skipping leaves the stored children untouched and jumps past them in the slot table.
            impl.skipToGroupEnd();
            // Keeps the caller's subtitle so the restart callback receives it unchanged; a
            // defaulted subtitle is reapplied on restart because defaults is passed along again.
            subtitle2 = subtitle;
        }
        Modifier modifier2 = modifier;
        // endRestartGroup returns a scope only when this group can be recomposed on its own; the
        // stored callback gets the original changed and defaults, not dirty.
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new EmptyItemRestarter(changed, defaults, 0, modifier2, title, subtitle2);
        }
    }

    /**
     * Restart body: ORs bit 0 into the original changed flags before updateChangedFlags, so the
     * repeated call is a forced run rather than a skip.
     */
    private static final Unit HomeEmptyItem$lambda$0(Modifier modifier, String title, String subtitle,
            int changed, int defaults, Composer composer, int recomposeChanged) {
        HomeEmptyItem(modifier, title, subtitle, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Row of a 24-unit icon, a weighted caption-style title and caller-supplied trailing content,
     * spaced by spacingS, centred vertically and padded by spacingM as the second of four values.
     * title is an ErrorMessage resolved during composition, and IntResource values are passed for
     * it. Omitted title and icon fall back to fixed resource ids, omitted content to a shared
     * singleton lambda.
     */
    public static final void HomeHeaderItem(Modifier modifier, ErrorMessage title, int iconResId,
            ComposableFunction2 content, Composer composer, int changed, int defaults) {
        ErrorMessage title2 = title;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-1555036227);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // A defaulted title records 16 (same) without comparing; otherwise bit 0x40 of changed
            // switches from equality comparison to instance comparison, which
            // HomeHeaderStaticButtonItem and HomeIntegrationHeaderItem request by passing 0xc40.
            dirty |= (defaults & 2) == 0
                    && ((changed & 0x40) == 0 ? impl.changed(title) : impl.changedInstance(title)) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int iconDirty;
            // The icon id is compared by value; a defaulted icon records 128 (same) without asking
            // the composer.
            if ((defaults & 4) == 0 && impl.changed(iconResId)) {
                iconDirty = 256;
            } else {
                iconDirty = 128;
            }
            dirty |= iconDirty;
        }
        int contentDefault = defaults & 8;
        ComposableFunction2 content2;
        if (contentDefault != 0) {
            dirty |= 0xc00;
            content2 = content;
        } else if ((changed & 0xc00) == 0) {
            content2 = content;
            // The content lambda is compared by instance; 2048 marks it different for slot 3.
            dirty |= impl.changedInstance(content) ? 2048 : 1024;
        } else {
            content2 = content;
        }
        // 0x493 adds slot 3's low bit to the mask; 1170 is 0x492, the all-same pattern for four
        // slots plus a clear force bit.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            // startDefaults and endDefaults bracket the default calculation so that a forced
            // restart can skip it and keep the values from the first run.
            impl.startDefaults();
            Modifier emptyModifier = IdentityModifier.INSTANCE;
            // A forced restart (bit 0 of changed) with still-valid defaults skips the defaults
            // group; the title and icon slot bits are cleared so those values read as uncertain
            // rather than same or static further down.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                dirty = (defaults & 4) != 0 ? dirty & ~0x380 : dirty;
            } else {
                if (modifierDefault != 0) {
                    modifier2 = emptyModifier;
                }
                if ((defaults & 2) != 0) {
                    // A defaulted title is a new IntResource each time defaults run, which is why
                    // its slot is cleared instead of being marked static.
                    title2 = new IntResource(2132017598);
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    iconResId = 2131230967;
                }
                if (contentDefault != 0) {
                    // The default content is a shared singleton lambda, so the same instance is
                    // reused across calls and compares equal by instance.
                    content2 = ComposableSingletons$HomeContentListItemsKt.INSTANCE.getLambda$_1841568318$app();
                }
            }
            impl.endDefaults();
            Modifier fillWidth = modifier2.then(SizeModifiers.FILL_MAX_WIDTH);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Fill-max-width comes before the padding, so the spacingM gap (second of four values)
            // is added inside the full width.
            Modifier padded = ModifierFactory.padding(fillWidth, 0.0F,
                    theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 13);
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            float spacingS_D9Ej5fM = theme.getDimensions(impl, 6).getSpacingS_D9Ej5fM();
            RowLayoutMeasure rowPolicy = RowKt.rowMeasurePolicy(
                    new SpacedArrangement(spacingS_D9Ej5fM, true, new SpacingAlignment(7)), centerVertically, impl, 48);
            // Node emission: on first composition a new layout node is created, later runs reuse
            // the current one; measure policy, composition locals and key hash are written before
            // init and the modifier after it, and ComposerUpdater.set writes only values that
            // changed.
            int compositeKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(impl, padded);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = compositeKeyHash;
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposerUpdater.init(impl);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // The icon modifier starts from the identity modifier, not the caller's, so only the
            // outer row carries the caller's modifier.
            Modifier iconModifier = SizeModifiers.size(emptyModifier, 24.0F);
            // dirty >> 6 & 0xe moves the icon slot (bits 7-9) down to slot 0 so painterResource
            // learns whether iconResId changed. Example: a changed icon sets 256, and 256 >> 6 =
            // 4, the different pattern for slot 0.
            ImageViews.Image(PainterResources.painterResource(iconResId, impl, dirty >> 6 & 0xe), null, iconModifier,
                    null, null, 0.0F, null, impl, 440, 120);
            // Weight 1 with fill lets the title take all width left over by the icon and the
            // trailing content.
            WeightModifier weight = new WeightModifier(1.0F, true);
            // resolve takes the composer, so the title text is produced here on every run of this
            // body rather than once by the caller.
            String text = title2.resolve(impl);
            TextStyleSpec captionLeft = theme.getTypography(impl, 6).getCaptionLeft();
            Texts.Text(text, weight, theme.getColors(impl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null, 0L, 2,
                    false, 1, 0, null, captionLeft, impl, 0, 24960, 110584);
            // Emits the trailing content and closes the row node
            ContentCalls.invokeContent(dirty >> 9 & 0xe, content2, impl, true);
        } else {
            // Skipped runs keep the defaulted values from the previous composition, which the
            // restart below captures through modifier2, title2 and content2.
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the values after defaulting together with the original
            // changed and defaults flags.
            scope.updateScope = new ComposeLambdaWrapper(modifier2, title2, iconResId, content2, changed, defaults, 0);
        }
    }

    /**
     * Restart body for HomeHeaderItem; setting bit 0 forces the run and, with valid defaults,
     * reuses the earlier defaults instead of recomputing them.
     */
    private static final Unit HomeHeaderItem$lambda$1(Modifier modifier, ErrorMessage title, int iconResId,
            ComposableFunction2 content, int changed, int defaults, Composer composer, int recomposeChanged) {
        HomeHeaderItem(modifier, title, iconResId, content, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * Header whose title is a string resource id and whose trailing content is an optional rounded
     * button; it wraps the id in an IntResource, remembers a content lambda holding the button
     * inputs and renders through HomeHeaderItem. buttonText, buttonIcon and onButtonClick default
     * to null, and a null buttonText means no button at all.
     */
    public static final void HomeHeaderStaticButtonItem(Modifier modifier, int title, int iconResId,
            Integer buttonText, Integer buttonIcon, Function0 onButtonClick, Composer composer, int changed,
            int defaults) {
        int dirty = changed;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1401596170);
        int modifierDefault = defaults & 1;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            modifier2 = modifier;
        } else if ((changed & 6) == 0) {
            modifier2 = modifier;
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            modifier2 = modifier;
        }
        if ((changed & 0x30) == 0) {
            int titleDirty;
            // A defaulted title records 16 (same) without comparing, since the default is a fixed
            // id.
            if ((defaults & 2) == 0 && impl.changed(title)) {
                titleDirty = 32;
            } else {
                titleDirty = 16;
            }
            dirty |= titleDirty;
        }
        if ((changed & 0x180) == 0) {
            int iconDirty;
            if ((defaults & 4) == 0 && impl.changed(iconResId)) {
                iconDirty = 256;
            } else {
                iconDirty = 128;
            }
            dirty |= iconDirty;
        }
        int buttonTextDefault = defaults & 8;
        Integer buttonText2;
        if (buttonTextDefault != 0) {
            dirty |= 0xc00;
            buttonText2 = buttonText;
        } else if ((changed & 0xc00) == 0) {
            buttonText2 = buttonText;
            // buttonText and buttonIcon are boxed Integers compared by equality, so null and a
            // value compare as different.
            dirty |= impl.changed(buttonText) ? 2048 : 1024;
        } else {
            buttonText2 = buttonText;
        }
        int buttonIconDefault = defaults & 0x10;
        Integer buttonIcon2;
        if (buttonIconDefault != 0) {
            dirty |= 0x6000;
            buttonIcon2 = buttonIcon;
        } else if ((changed & 0x6000) == 0) {
            buttonIcon2 = buttonIcon;
            dirty |= impl.changed(buttonIcon) ? 16384 : 8192;
        } else {
            buttonIcon2 = buttonIcon;
        }
        int clickDefault = defaults & 0x20;
        Function0 onButtonClick2;
        if (clickDefault != 0) {
            dirty |= 0x30000;
            onButtonClick2 = onButtonClick;
        } else if ((0x30000 & changed) == 0) {
            onButtonClick2 = onButtonClick;
            // The click callback is compared by instance; a new lambda each recomposition would
            // record 131072 every time.
            dirty |= impl.changedInstance(onButtonClick) ? 131072 : 65536;
        } else {
            onButtonClick2 = onButtonClick;
        }
        // 0x12493 keeps the force bit and the low bit of all six slots; 74898 (0x12492) means all
        // six read same or static.
        if (impl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            impl.startDefaults();
            // As in HomeHeaderItem, a forced restart with valid defaults skips recomputation and
            // only clears the title and icon slots.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = IdentityModifier.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                    // The default title and icon ids match the ones HomeHeaderItem uses for its
                    // own defaults, so both headers look alike when nothing is passed.
                    title = 2132017598;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    iconResId = 2131230967;
                }
                if (buttonTextDefault != 0) {
                    buttonText2 = null;
                }
                if (buttonIconDefault != 0) {
                    buttonIcon2 = null;
                }
                if (clickDefault != 0) {
                    onButtonClick2 = null;
                }
            }
            // After endDefaults the content lambda captures buttonText2, onButtonClick2 and
            // buttonIcon2, so the button always sees the defaulted values, while the title id gets
            // a new IntResource wrapper on every executing run.
            impl.endDefaults();
            // Flags passed on: the modifier slot (0xe) and icon slot (0x380) are copied. 0x40
            // marks the new IntResource title for instance comparison, and 0xc00 marks the
            // content lambda as static because it is remembered.
            HomeHeaderItem(modifier2, new IntResource(title), iconResId,
                    ComposeLambda.rememberComposableLambda(1416729433,
                            new StaticButtonContent(buttonText2, onButtonClick2, buttonIcon2), impl),
                    impl, dirty & 0x380 | (dirty & 0xe | 0xc40), 0);
        } else {
            impl.skipToGroupEnd();
        }
        // Copies into locals that are never reassigned, because Java lambdas capture only
        // effectively final variables and the originals are reassigned above.
        Integer finalButtonText = buttonText2;
        Integer finalButtonIcon = buttonIcon2;
        Function0 finalOnButtonClick = onButtonClick2;
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier2;
            int finalTitle = title;
            int finalIconResId = iconResId;
            // The restart lambda calls renderHomeHeaderStaticButtonItem, which forwards to the
            // private restart body; it passes the original changed, not dirty.
            scope.updateScope = (composerArg, changedArg) -> renderHomeHeaderStaticButtonItem(finalModifier,
                    finalTitle, finalIconResId, finalButtonText, finalButtonIcon, finalOnButtonClick, changed,
                    defaults, (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * Content body for the static header: with a non-null buttonText it draws a 32-unit-high
     * rounded text button using that string resource, the optional buttonIcon and
     * spacingS/spacingM padding; with a null buttonText it draws nothing.
     */
    private static final Unit HomeHeaderStaticButtonItem$lambda$0(Integer buttonText, Function0 onButtonClick,
            Integer buttonIcon, Composer composer, int changed) {
        // The body runs unless changed & 3 equals 2, that is bit 1 set and the force bit clear.
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(force, shouldRender)) {
            if (buttonText != null) {
                // The two branches use distinct replace-group keys so the composer discards the
                // button's slots when buttonText becomes null and rebuilds them when it returns.
                impl.startReplaceGroup(-857013071);
                Modifier buttonModifier = SizeModifiers.height(IdentityModifier.INSTANCE, 32.0F);
                BeelineTheme theme = BeelineTheme.INSTANCE;
                long white_0d7_KjU = theme.getColors(impl, 6).getWhite_0d7_KjU();
                String text = StringResources.stringResource(impl, buttonText);
                TextStyleSpec bodyLeft = theme.getTypography(impl, 6).getBodyLeft();
                long beelineDarkGrey_0d7_KjU = theme.getColors(impl, 6).getBeelineDarkGrey_0d7_KjU();
                Paddings padding = ModifierFactory.paddingValues(theme.getDimensions(impl, 6).getSpacingS_D9Ej5fM(),
                        theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM(), 0.0F, 10);
                // The click wrapper is remembered and rebuilt only when onButtonClick changes or
                // nothing is stored yet, so the button receives the same callback object across
                // recompositions.
                boolean clickChanged = impl.changed(onButtonClick);
                Object remembered = impl.rememberedValue();
                if (clickChanged || remembered == ComposerCompanion.EMPTY) {
                    remembered = new ButtonAction(11, onButtonClick);
                    impl.updateRememberedValue(remembered);
                }
                ButtonsKt.RoundedTextButton_3ngB9kw(buttonModifier, false, (Function0) remembered, null, 0.0F, null,
                        white_0d7_KjU, 0L, text, buttonIcon, null, null, padding, bodyLeft, beelineDarkGrey_0d7_KjU,
                        false, false, 0.0F, impl, 6, 0, 232634);
                impl.endGroup();
            } else {
                impl.startReplaceGroup(-856457303);
                impl.endGroup();
            }
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Runs the click handler only when one was given; with null it returns Unit and does nothing.
     */
    private static final Unit HomeHeaderStaticButtonItem$lambda$0$0$0(Function0 onButtonClick) {
        if (onButtonClick != null) {
            onButtonClick.invoke();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for HomeHeaderStaticButtonItem, reached through
     * renderHomeHeaderStaticButtonItem; bit 0 forces the run.
     */
    private static final Unit HomeHeaderStaticButtonItem$lambda$1(Modifier modifier, int title,
            int iconResId, Integer buttonText, Integer buttonIcon, Function0 onButtonClick, int changed, int defaults,
            Composer composer, int recomposeChanged) {
        HomeHeaderStaticButtonItem(modifier, title, iconResId, buttonText, buttonIcon, onButtonClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Integration header: the title id is nested inside a fixed outer string resource, and the
     * trailing content is a sync button whose icon spins while isSyncing is true. Omitted title
     * and icon use fixed ids, isSyncing defaults to false and onSyncClicked to a remembered
     * callback.
     */
    public static final void HomeIntegrationHeaderItem(Modifier modifier, int title, int iconResId,
            boolean isSyncing, Function0 onSyncClicked, Composer composer, int changed, int defaults) {
        int dirty = changed;
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-757615802);
        int modifierDefault = defaults & 1;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            // A defaulted title records 16 (same) without asking the composer; an explicit one is
            // compared by value.
            dirty |= (defaults & 2) == 0 && impl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            int iconDirty;
            if ((defaults & 4) == 0 && impl.changed(iconResId)) {
                iconDirty = 256;
            } else {
                iconDirty = 128;
            }
            dirty |= iconDirty;
        }
        int syncingDefault = defaults & 8;
        if (syncingDefault != 0) {
            dirty |= 0xc00;
        } else if ((changed & 0xc00) == 0) {
            // isSyncing is compared by value; 2048 records a change, which is what restarts the
            // spinner with a new target angle.
            dirty |= impl.changed(isSyncing) ? 2048 : 1024;
        }
        int clickDefault = defaults & 0x10;
        Function0 onSyncClicked2;
        if (clickDefault != 0) {
            dirty |= 0x6000;
            onSyncClicked2 = onSyncClicked;
        } else if ((changed & 0x6000) == 0) {
            onSyncClicked2 = onSyncClicked;
            dirty |= impl.changedInstance(onSyncClicked) ? 16384 : 8192;
        } else {
            onSyncClicked2 = onSyncClicked;
        }
        Modifier modifier2;
        // 0x2493 against 9362 (0x2492) is the all-same test for five slots plus the force bit.
        if (impl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            impl.startDefaults();
            // A forced restart with valid defaults reuses the earlier defaults, including the
            // remembered sync callback, and clears only the title and icon slots.
            if ((changed & 1) != 0 && !impl.getDefaultsInvalid()) {
                impl.skipToGroupEnd();
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
                modifier2 = modifier;
            } else {
                if (modifierDefault != 0) {
                    modifier = IdentityModifier.INSTANCE;
                }
                if ((defaults & 2) != 0) {
                    dirty &= ~0x70;
                    title = 2132018373;
                }
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                    iconResId = 2131230970;
                }
                if (syncingDefault != 0) {
                    isSyncing = false;
                }
                // The default callback is remembered so the same instance is used each
                // recomposition; a new object each run would register as a changed instance
                // downstream.
                if (clickDefault != 0) {
                    Object remembered = impl.rememberedValue();
                    if (remembered == ComposerCompanion.EMPTY) {
                        remembered = new ActionCallback(15);
                        impl.updateRememberedValue(remembered);
                    }
                    onSyncClicked2 = (Function0) remembered;
                    modifier2 = modifier;
                } else {
                    modifier2 = modifier;
                }
            }
            impl.endDefaults();
            // The title resource is nested as an argument inside a second IntResource rather than
            // used directly.
            HomeHeaderItem(modifier2, new IntResource(2132017502, new IntResource(title)), iconResId,
                    ComposeLambda.rememberComposableLambda(-1588411625,
                            new IntegrationHeaderContent(onSyncClicked2, isSyncing), impl),
                    impl, dirty & 0xe | 0xc40 | dirty & 0x380, 0);
        } else {
            // On skip, modifier2 holds the caller's modifier, and the restart reapplies the
            // default because defaults is passed again.
            impl.skipToGroupEnd();
            modifier2 = modifier;
        }
        // These finals exist because title, modifier and the callbacks are reassigned above and
        // the restart lambda can capture only effectively final locals.
        int finalTitle = title;
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = modifier2;
            int finalIconResId = iconResId;
            boolean finalIsSyncing = isSyncing;
            Function0 finalOnSyncClicked = onSyncClicked2;
            // The restart lambda calls renderHomeIntegrationHeaderItem, which forwards to the
            // private restart body with bit 0 forced.
            scope.updateScope = (composerArg, changedArg) -> renderHomeIntegrationHeaderItem(finalModifier,
                    finalTitle, finalIconResId, finalIsSyncing, finalOnSyncClicked, changed, defaults,
                    (Composer) composerArg, (Integer) changedArg);
        }
    }

    /**
     * Empty Unit-returning body, exposed through noOpHomeIntegrationHeaderItem.
     */
    private static final Unit HomeIntegrationHeaderItem$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Content body for the integration header: a 32-unit-high rounded button with a fixed string
     * resource label, onSyncClicked as its click handler and a remembered icon lambda that draws
     * the spinner for the current isSyncing.
     */
    private static final Unit HomeIntegrationHeaderItem$lambda$1(Function0 onSyncClicked, boolean isSyncing,
            Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(force, shouldRender)) {
            Modifier buttonModifier = SizeModifiers.height(IdentityModifier.INSTANCE, 32.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            long white_0d7_KjU = theme.getColors(impl, 6).getWhite_0d7_KjU();
            String text = StringResources.stringResource(impl, 2132018064);
            TextStyleSpec bodyLeft = theme.getTypography(impl, 6).getBodyLeft();
            long beelineDarkGrey_0d7_KjU = theme.getColors(impl, 6).getBeelineDarkGrey_0d7_KjU();
            Paddings padding = ModifierFactory.paddingValues(theme.getDimensions(impl, 6).getSpacingS_D9Ej5fM(),
                    theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM(), 0.0F, 10);
            // Unlike the static header button, onSyncClicked is passed straight through with no
            // remembered wrapper, and the button is drawn on every executing run.
            ButtonsKt.RoundedTextButton_3ngB9kw(buttonModifier, false, onSyncClicked, null, 0.0F, null,
                    white_0d7_KjU, 0L, text, null, null,
                    ComposeLambda.rememberComposableLambda(93761006, new IntegrationIconContent(1, isSyncing), impl),
                    padding, bodyLeft, beelineDarkGrey_0d7_KjU, false, false, 0.0F, impl, 6, 48, 231098);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Spinner body: an 18-unit icon with spacingS as the third of four padding values, tinted dark
     * grey, rotated by an infinite animation.
     */
    private static final Unit HomeIntegrationHeaderItem$lambda$1$0(boolean isSyncing, Composer composer,
            int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        // With isSyncing false both ends of the animation are 0, so the transition keeps running
        // but the angle stays at 0; with true, each linear tween of 500 goes from 0 to 360 and
        // restarts from 0.
        if (impl.shouldExecute(force, shouldRender)) {
            // Spins the icon continuously while syncing
            AnimatedFloat rotation = InfiniteAnimations.animateFloat(
                    InfiniteAnimations.rememberInfiniteTransition(impl, 0), 0.0F, isSyncing ? 360.0F : 0.0F,
                    Specs.infiniteRepeatable(Specs.tween(500, 0, Easings.LINEAR, 2), RepeatBehavior.Restart, 4),
                    impl, 28728, 0);
            ImagePainter painter = PainterResources.painterResource(2131231331, impl, 0);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingS_D9Ej5fM = theme.getDimensions(impl, 6).getSpacingS_D9Ej5fM();
            Modifier iconModifier = SizeModifiers.requiredSize(
                    ModifierFactory.padding(IdentityModifier.INSTANCE, 0.0F, 0.0F, spacingS_D9Ej5fM, 0.0F, 11), 18.0F);
            // The layer block is remembered per rotation state object; the angle is read inside
            // the block rather than here in composition, so a new block is needed only when the
            // state object itself changes.
            boolean rotationChanged = impl.changed(rotation);
            Object remembered = impl.rememberedValue();
            if (rotationChanged || remembered == ComposerCompanion.EMPTY) {
                remembered = new RotationBlock(rotation, 1);
                impl.updateRememberedValue(remembered);
            }
            ImageIcon.Icon(painter, null, ModifierFactory.graphicsLayer(iconModifier, (LayerBlock) remembered),
                    theme.getColors(impl, 6).getBeelineDarkGrey_0d7_KjU(), impl, 56, 0);
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unboxes the animated value through Number, so any numeric state value is accepted and
     * converted to float.
     */
    private static final float HomeIntegrationHeaderItem$lambda$1$0$0(AnimatedState state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * graphicsScope.getClass() throws NullPointerException on null; the angle is applied as
     * rotationZ, a spin in the screen plane around the icon's centre.
     */
    private static final Unit HomeIntegrationHeaderItem$lambda$1$0$1$0(AnimatedState state,
            GraphicsScope graphicsScope) {
        graphicsScope.getClass();
        float angle = HomeIntegrationHeaderItem$lambda$1$0$0(state);
        ((GraphicsScopeImpl) graphicsScope).setRotationZ(angle);
        return Unit.INSTANCE;
    }

    /**
     * Restart body for HomeIntegrationHeaderItem; bit 0 forces the run and lets it reuse valid
     * defaults.
     */
    private static final Unit HomeIntegrationHeaderItem$lambda$2(Modifier modifier, int title, int iconResId,
            boolean isSyncing, Function0 onSyncClicked, int changed, int defaults, Composer composer,
            int recomposeChanged) {
        HomeIntegrationHeaderItem(modifier, title, iconResId, isSyncing, onSyncClicked, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Full-width white card for a HomeMessage: the message level picks icon and text colour, the
     * text fills the header, and the actions appear in a button row. The modifier defaults to
     * identity, and each omitted action becomes a remembered callback.
     */
    public static final void HomeMessageItem(HomeMessage message, Modifier modifier, Function0 primaryAction,
            Function0 secondaryAction, Composer composer, int changed, int defaults) {
        // getClass() throws NullPointerException for a null message before any group is started.
        message.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(24357839);
        int dirty;
        if ((changed & 6) == 0) {
            // The message is compared by instance, so an equal but new HomeMessage still counts as
            // changed.
            dirty = (impl.changedInstance(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= impl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int primaryDefault = defaults & 4;
        Function0 primaryAction2;
        if (primaryDefault != 0) {
            dirty |= 0x180;
            primaryAction2 = primaryAction;
        } else if ((changed & 0x180) == 0) {
            primaryAction2 = primaryAction;
            dirty |= impl.changedInstance(primaryAction) ? 256 : 128;
        } else {
            primaryAction2 = primaryAction;
        }
        int secondaryDefault = defaults & 8;
        Function0 secondaryAction2;
        if (secondaryDefault != 0) {
            dirty |= 0xc00;
            secondaryAction2 = secondaryAction;
        } else if ((changed & 0xc00) == 0) {
            secondaryAction2 = secondaryAction;
            dirty |= impl.changedInstance(secondaryAction) ? 2048 : 1024;
        } else {
            secondaryAction2 = secondaryAction;
        }
        // 0x493 against 1170 (0x492) is the four-slot all-same test.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            EmptySentinel empty = ComposerCompanion.EMPTY;
            // Each default action is remembered in its own slot on first composition and read back
            // afterwards, so repeated recompositions reuse one object per action.
            if (primaryDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionCallback(13);
                    impl.updateRememberedValue(remembered);
                }
                primaryAction2 = (Function0) remembered;
            }
            if (secondaryDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionCallback(16);
                    impl.updateRememberedValue(remembered);
                }
                secondaryAction2 = (Function0) remembered;
            }
            MessageLevel messageLevel = message.level;
            NotificationLevel level;
            // Maps the three message levels to notification levels: Info shows as UPDATE, Warning
            // as WARNING and Error as ERROR; the result drives the icon and text colour inside the
            // card.
            switch (messageLevel) {
                case Info:
                    level = NotificationLevel.UPDATE;
                    break;
                case Warning:
                    level = NotificationLevel.WARNING;
                    break;
                case Error:
                    level = NotificationLevel.ERROR;
                    break;
                default:
                    WhenBranches.noMatch();
                    return;
            }
            Modifier cardModifier = modifier2.then(SizeModifiers.FILL_MAX_WIDTH);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Both colour arguments to cardColors are the theme white, and elevation uses the
            // theme's small value; the content is a remembered lambda holding level, message and
            // both actions.
            Cards.Card(cardModifier, theme.getShapes(impl, 6).getMedium(),
                    CardStyles.cardColors(theme.getColors(impl, 6).getWhite_0d7_KjU(),
                            theme.getColors(impl, 6).getWhite_0d7_KjU(), impl, 12),
                    CardStyles.cardElevation(62, theme.getElevation(impl, 6).getSmall_D9Ej5fM()),
                    ComposeLambda.rememberComposableLambda(-143629027,
                            new MessageContent(level, message, primaryAction2, secondaryAction2, 3), impl),
                    impl, 196608, 16);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the defaulted actions so a restart reuses the same
            // callback instances.
            scope.updateScope = new ItemRestarter(message, modifier2, primaryAction2, secondaryAction2, changed,
                    defaults);
        }
    }

    /**
     * Empty Unit-returning body, exposed through noOpHomeMessageItem.
     */
    private static final Unit HomeMessageItem$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Empty Unit-returning body, exposed through noOpHomeMessageCallback.
     */
    private static final Unit HomeMessageItem$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Card content: a column padded by spacingM holding a header row (level icon plus weighted
     * text) and a button row. The three nodes are opened column, header, buttons and closed
     * header, buttons, column.
     */
    private static final Unit HomeMessageItem$lambda$2(NotificationLevel level, HomeMessage message,
            Function0 primaryAction, Function0 secondaryAction, ContentScope contentScope, Composer composer,
            int changed) {
        // getClass() throws NullPointerException for a null content scope.
        contentScope.getClass();
        // The body runs unless changed & 0x11 equals 16, that is bit 4 set and the force bit
        // clear.
        boolean shouldRender = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(force, shouldRender)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM_D9Ej5fM = theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM();
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            Modifier columnModifier = ModifierFactory.paddingAll(emptyModifier, spacingM_D9Ej5fM);
            // Top arrangement with start alignment stacks the header above the button row, both
            // flush to the start edge.
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(Specs.ARRANGE_TOP, Alignment.Companion.getStart(), impl,
                    0);
            int compositeKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(impl, columnModifier);
            impl.startReusableNode();
            boolean inserting = impl.getInserting();
            NodeFactory nodeFactory = NodeFactories.LAYOUT_NODE;
            if (inserting) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(impl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(impl, setLocalMap, localMap);
            Integer hash = compositeKeyHash;
            NodeSetter setHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(impl, setHash, hash);
            ComposerUpdater.init(impl);
            ModifierNodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(impl, setModifier, materialized);
            HorizontalArrangement arrangeStart = Specs.ARRANGE_START;
            VerticalAlign top = Alignment.Companion.getTop();
            RowLayoutMeasure headerPolicy = RowKt.rowMeasurePolicy(arrangeStart, top, impl, 0);
            int headerHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap headerLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier headerMaterialized = ComposedModifierKt.materialize(impl, emptyModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, setMeasurePolicy, headerPolicy);
            ComposerUpdater.set(impl, setLocalMap, headerLocalMap);
            // The header row writes its key hash through the NodeUpdates helper and has no
            // separate init call, unlike the outer column.
            NodeUpdates.setCompositeKeyHash(headerHash, impl, setHash, impl);
            ComposerUpdater.set(impl, setModifier, headerMaterialized);
            Modifier iconModifier = ModifierFactory.padding(emptyModifier, 0.0F, 2.0F, 0.0F, 0.0F, 13);
            // Icon image and tint both come from the level, so UPDATE, WARNING and ERROR messages
            // differ only through the NotificationLevelKt lookups.
            ImagePainter icon = PainterResources.painterResource(NotificationLevelKt.getImage(level), impl, 0);
            long textColor = NotificationLevelKt.getTextColor(level, impl, 0);
            ImageViews.Image(icon, null, iconModifier, null, null, 0.0F, new TintColorProvider(textColor, 5), impl,
                    440, 56);
            RowScopeObject rowScope = RowScopeObject.INSTANCE;
            // Weight 1 lets the text take the width left after the icon; spacingM as the first
            // padding value separates it from the icon.
            Modifier textModifier = ModifierFactory.padding(rowScope.weight(emptyModifier, 1.0F),
                    theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 0.0F, 14);
            String text = message.text;
            // A null message text shows as an empty string instead of failing.
            String displayText = text == null ? "" : text;
            TextStyleSpec bodySubheadLeft = theme.getTypography(impl, 6).getBodySubheadLeft();
            Texts.Text(displayText, textModifier, NotificationLevelKt.getTextColor(level, impl, 0), null, 0L, 0L,
                    null, null, 0L, 2, false, 0, 0, null, bodySubheadLeft, impl, 0, 384, 126968);
            // Closing the header row here makes the button row a sibling of the header inside the
            // column rather than its child.
            impl.endNode();
            // spacingM as the second of four padding values puts a gap between the header text and
            // the buttons.
            Modifier buttonsModifier = ModifierFactory.padding(emptyModifier, 0.0F,
                    theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM(), 0.0F, 0.0F, 13);
            RowLayoutMeasure buttonsPolicy = RowKt.rowMeasurePolicy(arrangeStart, top, impl, 0);
            int buttonsHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap buttonsLocalMap = impl.getCurrentCompositionLocalMap();
            Modifier buttonsMaterialized = ComposedModifierKt.materialize(impl, buttonsModifier);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(nodeFactory);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, setMeasurePolicy, buttonsPolicy);
            ComposerUpdater.set(impl, setLocalMap, buttonsLocalMap);
            NodeUpdates.setCompositeKeyHash(buttonsHash, impl, setHash, impl);
            ComposerUpdater.set(impl, setModifier, buttonsMaterialized);
            // The primary label is a fixed string resource, not taken from the message; this
            // button is always drawn and calls primaryAction.
            Modifier primaryModifier = rowScope.weight(emptyModifier, 1.0F);
            String primaryText = StringResources.stringResource(impl, 2132017461);
            TextStyleSpec bodyLeft = theme.getTypography(impl, 6).getBodyLeft();
            long darkNavy_0d7_KjU = theme.getColors(impl, 6).getDarkNavy_0d7_KjU();
            long beelineSteelLight_0d7_KjU = theme.getColors(impl, 6).getBeelineSteelLight_0d7_KjU();
            ButtonsKt.RoundedTextButton_3ngB9kw(primaryModifier, false, primaryAction, null,
                    theme.getElevation(impl, 6).getSmall_D9Ej5fM(), null, beelineSteelLight_0d7_KjU, 0L, primaryText,
                    null, null, null, null, bodyLeft, darkNavy_0d7_KjU, false, false, 0.0F, impl, 0, 0, 237226);
            String actionText = message.actionText;
            // Without actionText the spacer and secondary button are not emitted, so
            // secondaryAction is never reachable; with it, both buttons take weight 1 and share
            // the space beside the spacingM spacer equally.
            if (actionText == null) {
                impl.startReplaceGroup(1502975497);
                impl.endGroup();
            } else {
                impl.startReplaceGroup(1502975498);
                ComposeLambda.spacer(impl,
                        SizeModifiers.size(emptyModifier, theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM()));
                Modifier secondaryModifier = rowScope.weight(emptyModifier, 1.0F);
                TextStyleSpec bodySubheadLeft1 = theme.getTypography(impl, 6).getBodySubheadLeft();
                long darkNavy_0d7_KjU1 = theme.getColors(impl, 6).getDarkNavy_0d7_KjU();
                long beelineYellow_0d7_KjU = theme.getColors(impl, 6).getBeelineYellow_0d7_KjU();
                // The secondary button shows the message's actionText and uses the theme yellow
                // with medium elevation, against steel-light with small elevation for the primary
                // one.
                ButtonsKt.RoundedTextButton_3ngB9kw(secondaryModifier, false, secondaryAction, null,
                        theme.getElevation(impl, 6).getMedium_D9Ej5fM(), null, beelineYellow_0d7_KjU, 0L, actionText,
                        null, null, null, null, bodySubheadLeft1, darkNavy_0d7_KjU1, false, false, 0.0F, impl, 0, 0,
                        237226);
                impl.endGroup();
            }
            // These two calls close the button row and then the column; dropping either would
            // leave a node open for whatever the caller emits next.
            impl.endNode();
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for HomeMessageItem; bit 0 forces the run.
     */
    private static final Unit HomeMessageItem$lambda$3(HomeMessage message, Modifier modifier,
            Function0 primaryAction, Function0 secondaryAction, int changed, int defaults, Composer composer,
            int recomposeChanged) {
        HomeMessageItem(message, modifier, primaryAction, secondaryAction, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Dismissible full-width notification padded by spacingS as the second of four values; message
     * and level are required, and onCloseClick defaults to a remembered callback.
     */
    public static final void HomeNotificationItem(String message, NotificationLevel level, Modifier modifier,
            Function0 onCloseClick, Composer composer, int changed, int defaults) {
        // getClass() throws NullPointerException when message or level is null, before the restart
        // group starts.
        message.getClass();
        level.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1387255828);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(message) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            // The level is compared by ordinal, so the composer stores an int rather than the enum
            // value.
            dirty |= impl.changed(level.ordinal()) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            modifier2 = modifier;
        } else if ((changed & 0x180) == 0) {
            modifier2 = modifier;
            dirty |= impl.changed(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        int closeDefault = defaults & 8;
        Function0 onCloseClick2;
        if (closeDefault != 0) {
            dirty |= 0xc00;
            onCloseClick2 = onCloseClick;
        } else if ((changed & 0xc00) == 0) {
            onCloseClick2 = onCloseClick;
            dirty |= impl.changedInstance(onCloseClick) ? 2048 : 1024;
        } else {
            onCloseClick2 = onCloseClick;
        }
        // 0x493 against 1170 (0x492) is the four-slot all-same test.
        if (impl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            if (closeDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == ComposerCompanion.EMPTY) {
                    remembered = new ActionCallback(18);
                    impl.updateRememberedValue(remembered);
                }
                onCloseClick2 = (Function0) remembered;
            }
            // Flag mapping: onCloseClick's slot (bits 10-12) shifts right by 6 to bits 4-6,
            // level's (bits 4-6) left by 18 to bits 22-24, and message's (bits 1-3) left by 24 to
            // bits 25-27, matching argument positions 1, 7 and 8 here. Example: a changed message
            // gives 4, and 4 << 24 = 0x4000000, the different pattern at position 8.
            NotificationsKt.Notification_121YqSk(ModifierFactory.padding(modifier2.then(SizeModifiers.FILL_MAX_WIDTH),
                    0.0F, BeelineTheme.INSTANCE.getDimensions(impl, 6).getSpacingS_D9Ej5fM(), 0.0F, 0.0F, 13),
                    onCloseClick2, null, null, null, null, 0.0F, level, message, null, true, impl,
                    dirty >> 6 & 0x70 | dirty << 18 & 0x1c00000 | dirty << 24 & 0xe000000, 6, 636);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the defaulted close callback so a restart reuses the
            // same instance.
            scope.updateScope = new ItemRestarter(message, level, modifier2, onCloseClick2, changed, defaults, 12);
        }
    }

    /**
     * Empty Unit-returning body, exposed through noOpHomeNotificationItem.
     */
    private static final Unit HomeNotificationItem$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart body for HomeNotificationItem; bit 0 forces the run.
     */
    private static final Unit HomeNotificationItem$lambda$1(String message, NotificationLevel level,
            Modifier modifier, Function0 onCloseClick, int changed, int defaults, Composer composer,
            int recomposeChanged) {
        HomeNotificationItem(message, level, modifier, onCloseClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1),
                defaults);
        return Unit.INSTANCE;
    }

    /**
     * 40-unit-high full-width clickable card for a route: the name on the left, a status indicator
     * chosen by availability and an optional retry icon button. Card taps go through a remembered
     * handler that chooses between onClick and onDownloadClick by availability. availability
     * defaults to AVAILABLE, the two click callbacks to remembered callbacks, and onRetryClick to
     * null, which hides the retry button.
     */
    public static final void HomeRouteItem(String name, Modifier modifier, Availability availability,
            Function0 onClick, Function0 onDownloadClick, Function0 onRetryClick, Composer composer, int changed,
            int defaults) {
        // getClass() throws NullPointerException for a null name.
        name.getClass();
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-106487614);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (impl.changed(name) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        Modifier modifier2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
            modifier2 = modifier;
        } else if ((changed & 0x30) == 0) {
            modifier2 = modifier;
            dirty |= impl.changed(modifier) ? 32 : 16;
        } else {
            modifier2 = modifier;
        }
        int availabilityDefault = defaults & 4;
        if (availabilityDefault != 0) {
            dirty |= 0x180;
        } else if ((changed & 0x180) == 0) {
            // A null availability is compared as -1 so the comparison itself does not throw.
            dirty |= impl.changed(availability == null ? -1 : availability.ordinal()) ? 256 : 128;
        }
        int clickDefault = defaults & 8;
        Function0 onClick2;
        if (clickDefault != 0) {
            dirty |= 0xc00;
            onClick2 = onClick;
        } else if ((changed & 0xc00) == 0) {
            onClick2 = onClick;
            dirty |= impl.changedInstance(onClick) ? 2048 : 1024;
        } else {
            onClick2 = onClick;
        }
        int downloadDefault = defaults & 0x10;
        Function0 onDownloadClick2;
        if (downloadDefault != 0) {
            dirty |= 0x6000;
            onDownloadClick2 = onDownloadClick;
        } else if ((changed & 0x6000) == 0) {
            onDownloadClick2 = onDownloadClick;
            dirty |= impl.changedInstance(onDownloadClick) ? 16384 : 8192;
        } else {
            onDownloadClick2 = onDownloadClick;
        }
        int retryDefault = defaults & 0x20;
        Function0 onRetryClick2;
        if (retryDefault != 0) {
            dirty |= 0x30000;
            onRetryClick2 = onRetryClick;
        } else {
            onRetryClick2 = onRetryClick;
            // Here the comparison sits inside the else branch, with the same effect as elsewhere:
            // it runs only when the caller gave no flag for slot 5.
            if ((changed & 0x30000) == 0) {
                dirty |= impl.changedInstance(onRetryClick) ? 131072 : 65536;
            }
        }
        int unchanged = 0;
        Availability availability2;
        // 0x12493 against 74898 (0x12492) is the six-slot all-same test.
        if (impl.shouldExecute((dirty & 0x12493) != 74898, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier2 = IdentityModifier.INSTANCE;
            }
            if (availabilityDefault != 0) {
                availability2 = Availability.AVAILABLE;
            } else {
                availability2 = availability;
            }
            EmptySentinel empty = ComposerCompanion.EMPTY;
            if (clickDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionCallback(19);
                    impl.updateRememberedValue(remembered);
                }
                onClick2 = (Function0) remembered;
            }
            if (downloadDefault != 0) {
                Object remembered = impl.rememberedValue();
                if (remembered == empty) {
                    remembered = new ActionCallback(14);
                    impl.updateRememberedValue(remembered);
                }
                onDownloadClick2 = (Function0) remembered;
            }
            if (retryDefault != 0) {
                onRetryClick2 = null;
            }
            // The card's click handler is rebuilt when availability, onDownloadClick or onClick
            // reads different (256, 16384, 2048 in their slots) or nothing is stored. Example:
            // availability going from AVAILABLE to PENDING makes changed(ordinal) record 256, so a
            // new handler with the new state is remembered.
            int invalid = ((dirty & 0x380) == 256 ? 1 : 0) | ((0xe000 & dirty) == 16384 ? 1 : 0)
                    | ((dirty & 0x1c00) == 2048 ? 1 : unchanged);
            Object remembered = impl.rememberedValue();
            if (invalid != 0 || remembered == empty) {
                remembered = new ActionHandler(availability2, onDownloadClick2, onClick2, 16);
                impl.updateRememberedValue(remembered);
            }
            // This remembered handler is what the card calls on tap; it routes by availability, as
            // onRouteStatusClick shows.
            Function0 statusClick = (Function0) remembered;
            Modifier cardModifier = SizeModifiers.height(modifier2.then(SizeModifiers.FILL_MAX_WIDTH), 40.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Only the first colour argument is set, to the theme white; the other colour is left
            // at 0L.
            CardColorSet colors = CardStyles.cardColors(theme.getColors(impl, 6).getWhite_0d7_KjU(), 0L, impl, 14);
            Cards.ClickableCard(statusClick, cardModifier, false, theme.getShapes(impl, 6).getMedium(), colors,
                    CardStyles.cardElevation(62, theme.getElevation(impl, 6).getSmall_D9Ej5fM()),
                    ComposeLambda.rememberComposableLambda(-1307671571,
                            new RouteItemContent(name, availability2, onRetryClick2, 7), impl),
                    impl, 100663296);
        } else {
            impl.skipToGroupEnd();
            // On skip the raw argument is kept, possibly null; a restart reapplies AVAILABLE
            // because defaults is passed again.
            availability2 = availability;
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the defaulted callbacks so their remembered instances
            // survive a restart.
            scope.updateScope = new ComposableRouteLambda(name, modifier2, availability2, onClick2, onDownloadClick2,
                    onRetryClick2, changed, defaults, 7);
        }
    }

    /**
     * Empty Unit-returning body, exposed through noOpHomeRouteItemAction.
     */
    private static final Unit HomeRouteItem$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Empty Unit-returning body, exposed through noOpHomeRouteItem.
     */
    private static final Unit HomeRouteItem$lambda$1$0() {
        return Unit.INSTANCE;
    }

    /**
     * Card tap router; it needs a non-null availability and non-null callbacks, which the defaults
     * in HomeRouteItem supply.
     */
    private static final Unit HomeRouteItem$lambda$2$0(Availability availability, Function0 onDownloadClick,
            Function0 onClick) {
        // Failed or pending routes start a download; available ones are opened
        switch (availability) {
            case FAILED:
            case PENDING:
                {
                    onDownloadClick.invoke();
                    break;
                }
            // DOWNLOADING calls neither callback, so taps during a download have no effect.
            case DOWNLOADING:
                break;
            case AVAILABLE:
                {
                    onClick.invoke();
                    break;
                }
            default:
                WhenBranches.noMatch();
                return null;
        }
        return Unit.INSTANCE;
    }

    /**
     * Route card content: a full-size row centred vertically with the name, the status indicator
     * and the optional retry button, in that order.
     */
    private static final Unit HomeRouteItem$lambda$3(String name, Availability availability,
            Function0 onRetryClick, ContentScope contentScope, Composer composer, int changed) {
        // getClass() throws NullPointerException for a null content scope.
        contentScope.getClass();
        // The body runs unless changed & 0x11 equals 16, that is bit 4 set and the force bit
        // clear.
        boolean shouldRender = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer impl = (Composer) composer;
        if (impl.shouldExecute(force, shouldRender)) {
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            VerticalAlign centerVertically = Alignment.Companion.getCenterVertically();
            RowLayoutMeasure rowPolicy = RowKt.rowMeasurePolicy(Specs.ARRANGE_START, centerVertically, impl, 48);
            int compositeKeyHash = Long.hashCode(impl.compoundKeyHash);
            LocalValueMap localMap = impl.getCurrentCompositionLocalMap();
            Modifier materialized = ComposedModifierKt.materialize(impl, fillMaxSize);
            impl.startReusableNode();
            if (impl.getInserting()) {
                impl.createNode(NodeFactories.LAYOUT_NODE);
            } else {
                impl.useNode();
            }
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetMeasurePolicy(), rowPolicy);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer hash = compositeKeyHash;
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetCompositeKeyHash(), hash);
            ComposerUpdater.init(impl);
            ComposerUpdater.set(impl, ComposeUiNode.Companion.getSetModifier(), materialized);
            WeightModifier weight = new WeightModifier(1.0F, true);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Weight 1 with spacingM as the first padding value makes the name take the free
            // width, pushing status and retry to the end of the row.
            Modifier textModifier = ModifierFactory.paddingSymmetric(weight,
                    theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            TextStyleSpec bodyLeft = theme.getTypography(impl, 6).getBodyLeft();
            Texts.Text(name, textModifier, theme.getColors(impl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, null,
                    0L, 2, false, 1, 0, null, bodyLeft, impl, 0, 24960, 110584);
            int ordinal = availability.ordinal();
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            // Status by ordinal: 3 shows a 16-unit error-red icon with a content description, 1
            // and 2 a progress indicator, 0 nothing; any other ordinal throws. Each case opens its
            // own replace group so switching state swaps the emitted content cleanly.
            switch (ordinal) {
                case 3:
                    impl.startReplaceGroup(347171420);
                    ImageIcon.Icon(PainterResources.painterResource(2131231008, impl, 0),
                            StringResources.stringResource(impl, 2132017479),
                            SizeModifiers.requiredSize(ModifierFactory.padding(emptyModifier, 0.0F, 0.0F,
                                    theme.getDimensions(impl, 6).getSpacingS_D9Ej5fM(), 0.0F, 11), 16.0F),
                            theme.getColors(impl, 6).getErrorRed_0d7_KjU(), impl, 8, 0);
                    impl.endGroup();
                    break;
                case 2:
                case 1:
                    impl.startReplaceGroup(346799668);
                    ProgressIndicator.show(ModifierFactory.padding(IndicatorModifiers.indicator(), 0.0F, 0.0F,
                            theme.getDimensions(impl, 6).getSpacingS_D9Ej5fM(), 0.0F, 11),
                            theme.getColors(impl, 6).getBeelineSteel_0d7_KjU(), 0.0F, 0L, 0, 0.0F, impl, 0, 60);
                    impl.endGroup();
                    break;
                case 0:
                    impl.startReplaceGroup(347647735);
                    impl.endGroup();
                    break;
                default:
                    throw ComposeErrors.unexpectedBranch(impl, 11179272, false);
            }
            // A null retry callback emits an empty group; otherwise a 40-unit icon button whose
            // icon is a shared singleton lambda calls onRetryClick.
            if (onRetryClick == null) {
                impl.startReplaceGroup(347713206);
                impl.endGroup();
            } else {
                impl.startReplaceGroup(347713207);
                IconButtons.IconButton(onRetryClick, SizeModifiers.size(emptyModifier, 40.0F), false, null, null,
                        ComposableSingletons$HomeContentListItemsKt.INSTANCE.getLambda$_1961692423$app(), impl,
                        1572912, 60);
                impl.endGroup();
            }
            // Closes the row node opened at the top of this body; the card closes its own
            // container.
            impl.endNode();
        } else {
            impl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart body for HomeRouteItem; bit 0 forces the run.
     */
    private static final Unit HomeRouteItem$lambda$4(String name, Modifier modifier,
            Availability availability, Function0 onClick, Function0 onDownloadClick, Function0 onRetryClick,
            int changed, int defaults, Composer composer, int recomposeChanged) {
        HomeRouteItem(name, modifier, availability, onClick, onDownloadClick, onRetryClick, composer,
                RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Full-width button labelled by a shared singleton lambda, with content padding of spacingM
     * and spacingS alternating across its four positions. The modifier defaults to identity and
     * onClick to a remembered callback.
     */
    public static final void ViewAllItem(Modifier modifier, Function0 onClick, Composer composer, int changed,
            int defaults) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(-896947830);
        int modifierDefault = defaults & 1;
        int dirty;
        if (modifierDefault != 0) {
            dirty = changed | 6;
        } else if ((changed & 6) == 0) {
            dirty = (impl.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int clickDefault = defaults & 2;
        if (clickDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= impl.changedInstance(onClick) ? 32 : 16;
        }
        Function0 onClick2;
        // 0x13 against 18 (0x12) is the two-slot all-same test.
        if (impl.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            if (modifierDefault != 0) {
                modifier = IdentityModifier.INSTANCE;
            }
            if (clickDefault != 0) {
                // The default click callback is remembered so the button receives the same
                // instance on every recomposition.
                Object remembered = impl.rememberedValue();
                if (remembered == ComposerCompanion.EMPTY) {
                    remembered = new ActionCallback(17);
                    impl.updateRememberedValue(remembered);
                }
                onClick = (Function0) remembered;
            }
            Modifier buttonModifier = modifier.then(SizeModifiers.FILL_MAX_WIDTH);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingM_D9Ej5fM = theme.getDimensions(impl, 6).getSpacingM_D9Ej5fM();
            float spacingS_D9Ej5fM = theme.getDimensions(impl, 6).getSpacingS_D9Ej5fM();
            Paddings contentPadding = new Paddings(spacingM_D9Ej5fM, spacingS_D9Ej5fM, spacingM_D9Ej5fM,
                    spacingS_D9Ej5fM);
            ComposableFunction3 content = ComposableSingletons$HomeContentListItemsKt.INSTANCE
                    .getLambda$_238859539$app();
            onClick2 = onClick;
            // dirty >> 3 & 0xe moves onClick's slot (bits 4-6) to slot 0, where onClick sits in
            // this call. Example: a changed onClick records 32, and 32 >> 3 = 4, the different
            // pattern. 0x30000000 writes the static pattern into bits 28-29 for a later slot.
            ComposerUpdater.Button(onClick2, buttonModifier, false, null, null, contentPadding, content, impl,
                    dirty >> 3 & 0xe | 0x30000000, 380);
        } else {
            impl.skipToGroupEnd();
            onClick2 = onClick;
        }
        Modifier modifier2 = modifier;
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            // The restart object captures the defaulted modifier and click callback.
            scope.updateScope = new SwitchingComposableLambda2(modifier2, onClick2, changed, defaults, 8);
        }
    }

    /**
     * Empty Unit-returning body, exposed through noOpViewAllItem.
     */
    private static final Unit ViewAllItem$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * Restart body for ViewAllItem; bit 0 forces the run.
     */
    private static final Unit ViewAllItem$lambda$1(Modifier modifier, Function0 onClick, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        ViewAllItem(modifier, onClick, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Preview wrapper that places a singleton content lambda inside BeelineTheme; 31 marks the
     * five null arguments as omitted, and 196608 (0x30000) puts the static pattern in the sixth
     * slot, the content lambda.
     */
    private static final void ViewAllItemPreview(Composer composer, int changed) {
        Composer impl = (Composer) composer;
        impl.startRestartGroup(1758409025);
        // Any non-zero changed makes the body run; with 0 the composer decides whether it may
        // skip.
        if (impl.shouldExecute(changed != 0, changed & 1)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposableSingletons$HomeContentListItemsKt.INSTANCE.getLambda$678585606$app(), impl, 196608, 31);
        } else {
            impl.skipToGroupEnd();
        }
        ScopeUpdate scope = impl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new PreviewHelper(changed, 28);
        }
    }

    private static final Unit ViewAllItemPreview$lambda$0(int changed, Composer composer,
            int recomposeChanged) {
        // Restart body for the preview; bit 0 forces the run.
        ViewAllItemPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the route item's restart body, arguments in the same order.
     */
    public static Unit renderHomeRouteItem(String name, Modifier modifier, Availability availability,
            Function0 onClick, Function0 onDownloadClick, Function0 onRetryClick, int changed, int defaults,
            Composer composer, int recomposeChanged) {
        return HomeRouteItem$lambda$4(name, modifier, availability, onClick, onDownloadClick, onRetryClick, changed,
                defaults, composer, recomposeChanged);
    }

    /**
     * Public forwarder to an empty Unit body of the message item.
     */
    public static Unit noOpHomeMessageItem() {
        return HomeMessageItem$lambda$0$0();
    }

    /**
     * Public forwarder to the preview's restart body.
     */
    public static Unit renderViewAllItemPreview(int changed, Composer composer, int recomposeChanged) {
        return ViewAllItemPreview$lambda$0(changed, composer, recomposeChanged);
    }

    /**
     * Public forwarder to an empty Unit body of the route item.
     */
    public static Unit noOpHomeRouteItem() {
        return HomeRouteItem$lambda$1$0();
    }

    /**
     * Public forwarder to the empty item's restart body, arguments in the same order.
     */
    public static Unit renderHomeEmptyItem(Modifier modifier, String title, String subtitle, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        return HomeEmptyItem$lambda$0(modifier, title, subtitle, changed, defaults, composer, recomposeChanged);
    }

    /**
     * Forwarder used by HomeIntegrationHeaderItem's restart lambda; it passes the captured
     * arguments straight to the private restart body.
     */
    public static Unit renderHomeIntegrationHeaderItem(Modifier modifier, int title, int iconResId,
            boolean isSyncing, Function0 onSyncClicked, int changed, int defaults, Composer composer,
            int recomposeChanged) {
        return HomeIntegrationHeaderItem$lambda$2(modifier, title, iconResId, isSyncing, onSyncClicked, changed,
                defaults, composer, recomposeChanged);
    }

    /**
     * Public forwarder to the route card's content body.
     */
    public static Unit renderHomeRouteContent(String name, Availability availability, Function0 onRetryClick,
            ContentScope contentScope, Composer composer, int changed) {
        return HomeRouteItem$lambda$3(name, availability, onRetryClick, contentScope, composer, changed);
    }

    /**
     * Forwarder used by HomeHeaderStaticButtonItem's restart lambda; it passes the captured
     * arguments straight to the private restart body.
     */
    public static Unit renderHomeHeaderStaticButtonItem(Modifier modifier, int title, int iconResId,
            Integer buttonText, Integer buttonIcon, Function0 onButtonClick, int changed, int defaults,
            Composer composer, int recomposeChanged) {
        return HomeHeaderStaticButtonItem$lambda$1(modifier, title, iconResId, buttonText, buttonIcon, onButtonClick,
                changed, defaults, composer, recomposeChanged);
    }

    /**
     * Public forwarder to the static header's button content body.
     */
    public static Unit renderHomeHeaderStaticButtonContent(Integer buttonText, Function0 onButtonClick,
            Integer buttonIcon, Composer composer, int changed) {
        return HomeHeaderStaticButtonItem$lambda$0(buttonText, onButtonClick, buttonIcon, composer, changed);
    }

    /**
     * Public forwarder to the spinning sync icon body.
     */
    public static Unit renderIntegrationSpinner(boolean isSyncing, Composer composer, int changed) {
        return HomeIntegrationHeaderItem$lambda$1$0(isSyncing, composer, changed);
    }

    /**
     * Public forwarder to the card tap router, which needs non-null availability and callbacks.
     */
    public static Unit onRouteStatusClick(Availability availability, Function0 onDownloadClick,
            Function0 onClick) {
        return HomeRouteItem$lambda$2$0(availability, onDownloadClick, onClick);
    }

    /**
     * Public forwarder to the sync button body.
     */
    public static Unit renderIntegrationButton(Function0 onSyncClicked, boolean isSyncing, Composer composer,
            int changed) {
        return HomeIntegrationHeaderItem$lambda$1(onSyncClicked, isSyncing, composer, changed);
    }

    /**
     * Public forwarder to an empty Unit body of the notification item.
     */
    public static Unit noOpHomeNotificationItem() {
        return HomeNotificationItem$lambda$0$0();
    }

    /**
     * Public forwarder to the null-tolerant click body; passing null is allowed and does nothing.
     */
    public static Unit invokeOptionalAction(Function0 onButtonClick) {
        return HomeHeaderStaticButtonItem$lambda$0$0$0(onButtonClick);
    }

    /**
     * Argument order differs from the target: changed comes second and composer fourth here, and
     * they are reordered to modifier, onClick, changed, defaults, composer when forwarded.
     */
    public static Unit renderViewAllItem(Modifier modifier, int changed, Function0 onClick,
            Composer composer, int defaults, int recomposeChanged) {
        return ViewAllItem$lambda$1(modifier, onClick, changed, defaults, composer, recomposeChanged);
    }

    /**
     * Public forwarder to the message card's content body.
     */
    public static Unit renderHomeMessageContent(NotificationLevel level, HomeMessage message,
            Function0 primaryAction, Function0 secondaryAction, ContentScope contentScope, Composer composer,
            int changed) {
        return HomeMessageItem$lambda$2(level, message, primaryAction, secondaryAction, contentScope, composer,
                changed);
    }

    /**
     * Public forwarder to an empty Unit body of the view-all item.
     */
    public static Unit noOpViewAllItem() {
        return ViewAllItem$lambda$0$0();
    }

    /**
     * Public forwarder to the message item's restart body, arguments in the same order.
     */
    public static Unit renderHomeMessageItem(HomeMessage message, Modifier modifier,
            Function0 primaryAction, Function0 secondaryAction, int changed, int defaults, Composer composer,
            int recomposeChanged) {
        return HomeMessageItem$lambda$3(message, modifier, primaryAction, secondaryAction, changed, defaults,
                composer, recomposeChanged);
    }

    /**
     * Public forwarder to an empty Unit body of the integration header.
     */
    public static Unit noOpHomeIntegrationHeaderItem() {
        return HomeIntegrationHeaderItem$lambda$0$0();
    }

    /**
     * Public forwarder to the plain header's restart body, arguments in the same order.
     */
    public static Unit renderHomeHeaderItem(Modifier modifier, ErrorMessage title, int iconResId,
            ComposableFunction2 content, int changed, int defaults, Composer composer, int recomposeChanged) {
        return HomeHeaderItem$lambda$1(modifier, title, iconResId, content, changed, defaults, composer,
                recomposeChanged);
    }

    /**
     * Public forwarder to the notification item's restart body, arguments in the same order.
     */
    public static Unit renderHomeNotificationItem(String message, NotificationLevel level, Modifier modifier,
            Function0 onCloseClick, int changed, int defaults, Composer composer, int recomposeChanged) {
        return HomeNotificationItem$lambda$1(message, level, modifier, onCloseClick, changed, defaults, composer,
                recomposeChanged);
    }

    /**
     * Public forwarder to another empty Unit body of the route item.
     */
    public static Unit noOpHomeRouteItemAction() {
        return HomeRouteItem$lambda$0$0();
    }

    /**
     * Public forwarder to the second empty Unit body of the message item.
     */
    public static Unit noOpHomeMessageCallback() {
        return HomeMessageItem$lambda$1$0();
    }

    /**
     * Public forwarder to the layer block body that writes the animated angle as rotationZ; a null
     * graphics scope throws there.
     */
    public static Unit applySpinnerRotation(AnimatedState state, GraphicsScope graphicsScope) {
        return HomeIntegrationHeaderItem$lambda$1$0$1$0(state, graphicsScope);
    }
}
