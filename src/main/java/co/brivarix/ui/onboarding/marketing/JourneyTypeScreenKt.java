/*
 * Builds an onboarding step where the user switches two options, velo and moto, on or off and
 * submits them. JourneyTypeRoute gets a JourneyTypeViewModel, from the LocalViewModelStoreOwner
 * unless one is passed in, collects its UI state and hands it to JourneyTypeScreen. The screen
 * copies the two flags into remembered MutableState holders and lays out a logo, two texts, two
 * JourneyTypeCard rows and a submit button, passing the button whether at least one holder is
 * true. handleRouteSelection writes a submitted Pair into the view model and then forwards it to
 * the route's callback. Each composable follows the restart-group pattern: it computes
 * per-parameter change flags, skips when nothing changed, and registers a lambda that re-enters it
 * with the force bit set.
 */
package co.brivarix.ui.onboarding.marketing;

import androidx.compose.runtime.e;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.RecomposeScope;
import unnamed.ColorPalette;
import unnamed.State;
import unnamed.Logger3;
import unnamed.ProtoInteractionMapper;
import kotlin.enums.EnumEntriesKt;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import unnamed.ComposableSingletonDispatcher;
import unnamed.PaintFactory;
import unnamed.PaletteLocals;
import unnamed.ComposableScreenInvoker;
import unnamed.Analytics;
import unnamed.TripleArgFunction;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorColor;
import unnamed.ToggleSwitch;
import unnamed.ShapeValue;
import unnamed.ComposerUpdater;
import unnamed.ByteBoolean;
import unnamed.ReflectionUtil;
import unnamed.SurfaceState;
import unnamed.ImagePainter;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.DispatchingFunction2;
import unnamed.EmptyValue;
import unnamed.ConcatHelpers;
import unnamed.ConfigDefaults;
import unnamed.FocusStateChecks;
import unnamed.TaskAwaiter;
import kotlin.Pair;
import kotlin.Unit;
import unnamed.CoroutineUtils;
import unnamed.Coroutines;
import unnamed.RowLayoutMeasure;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import unnamed.SizeModifier;
import unnamed.SwitchLambda;
import androidx.compose.runtime.Composer;
import unnamed.ValueSupplier2;
import unnamed.CardColorSet;
import unnamed.SwitchColorSet;
import unnamed.ColumnMeasure;
import unnamed.ComposableScreenLambda2;
import unnamed.EmptyMarker2;
import unnamed.CardElevationSet;
import unnamed.ToggleAction;
import unnamed.EmailState;
import unnamed.LambdaDispatcher3;
import unnamed.ViewModelStore;
import unnamed.FontCallback;
import unnamed.BeelineColors2;
import unnamed.ColorValue;
import unnamed.TextAlignment;
import unnamed.DataSource2;
import unnamed.DurationKt;
import unnamed.BuilderHelper;
import androidx.compose.runtime.MutableState;
import androidx.lifecycle.ViewModelStoreOwner;
import unnamed.SelectionCallback;
import unnamed.CreationExtras;
import unnamed.Empty;
import unnamed.RetryUtils;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.ui.node.ComposeUiNode;

public final class JourneyTypeScreenKt {
    /**
     * Renders one selectable row inside a card: icon, title and a switch. In changed, each
     * parameter owns a three-bit slot above the force bit (iconRes 0xe, title 0x70, isSelected
     * 0x380, onClick 0x1c00, modifier 0xe000, iconModifier 0x70000), where 2 in a slot means
     * unchanged and 4 means changed. In defaults, bit 0x10 asks for the default modifier and bit
     * 0x20 for the default iconModifier, both Modifier.INSTANCE.
     */
    public static final void JourneyTypeCard(int iconRes, String title, boolean isSelected, Function1 onClick, Modifier modifier, Modifier iconModifier, Composer composer, int changed, int defaults) {
        int dirty = changed;
        // getClass() works as a null check here: a null title or onClick throws
        // NullPointerException before anything is composed.
        title.getClass();
        onClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1042446516);
        // A slot is measured only when the caller left it at 0 (uncertain), and a slot the caller
        // already filled is kept as it is. For example, a new iconRes yields 4 in the low slot and
        // an equal one yields 2.
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(iconRes) ? 4 : 2) | changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(title) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changed(isSelected) ? 256 : 128;
        }
        if ((changed & 0xc00) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 2048 : 1024;
        }
        // A defaulted Modifier is marked 0x6000 (slot value 6), which includes the unchanged bit,
        // so a default never stops the call from skipping. The real default is substituted only
        // inside the executing branch below.
        int modifierDefault = defaults & 0x10;
        Modifier cardModifier;
        if (modifierDefault != 0) {
            dirty |= 0x6000;
            cardModifier = modifier;
        } else if ((changed & 0x6000) == 0) {
            cardModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 16384 : 8192;
        } else {
            cardModifier = modifier;
        }
        int iconModifierDefault = defaults & 0x20;
        Modifier cardIconModifier;
        if (iconModifierDefault != 0) {
            dirty |= 0x30000;
            cardIconModifier = iconModifier;
        } else if ((0x30000 & changed) == 0) {
            cardIconModifier = iconModifier;
            dirty |= composerImpl.changed(iconModifier) ? 131072 : 65536;
        } else {
            cardIconModifier = iconModifier;
        }
        // 0x12493 keeps the force bit plus the unchanged bit of all six slots, and 74898 is
        // 2+16+128+1024+8192+65536. The body is therefore skipped only when every slot reports
        // unchanged and no forced recomposition is requested.
        if (composerImpl.shouldExecute((0x12493 & dirty) != 74898, dirty & 1)) {
            Modifier defaultModifier = Modifier.INSTANCE;
            if (modifierDefault != 0) {
                cardModifier = defaultModifier;
            }
            Modifier resolvedIconModifier = iconModifierDefault == 0 ? cardIconModifier : defaultModifier;
            // The click handler is only rebuilt when onClick or isSelected changed.
            int invalid = ((dirty & 0x1c00) == 2048 ? 1 : 0) | ((dirty & 0x380) == 256 ? 1 : 0);
            // Remembered values are keyed by position in the composition. The first pass finds the
            // empty marker and stores a new action, and later passes reuse that action unless
            // invalid is 1.
            Object onCardClick = composerImpl.rememberedValue();
            if (invalid != 0 || onCardClick == Composer.Companion.getEmpty()) {
                onCardClick = new ToggleAction(onClick, isSelected, 2);
                composerImpl.updateRememberedValue(onCardClick);
            }
            Function0 function = (Function0) onCardClick;
            // The card always spans the full width at a fixed height of 64, applied after any
            // caller modifier.
            Modifier surfaceModifier = Empty.height(cardModifier.then(Empty.FILL_MAX_WIDTH), 64.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            ShapeValue medium = theme.getShapes(composerImpl, 6).getMedium();
            CardColorSet colors = EmptyValue.cardColors(theme.getColors(composerImpl, 6).getWhite_0d7_KjU(), 0L, composerImpl, 14);
            CardElevationSet elevation = EmptyValue.cardElevation(62, theme.getElevation(composerImpl, 6).getMedium_D9Ej5fM());
            Modifier contentIconModifier = resolvedIconModifier;
            // The content lambda captures isSelected, onClick, iconRes, the resolved icon modifier
            // and title, and forwards them to cardContent, so the row is built from the values of
            // the current pass.
            ByteBoolean.card(function, surfaceModifier, false, medium, colors, elevation,
                    Analytics.composableLambda(1970773175,
                    (TripleArgFunction) (rowScope, content, contentChanged) -> cardContent(isSelected, onClick, iconRes,
                    contentIconModifier, title, (EmailState) rowScope, (Composer) content, (Integer) contentChanged),
                    composerImpl), composerImpl, 100663296);
            // Keeps the resolved icon modifier for the restart lambda below, so a defaulted icon
            // modifier is replayed as Modifier.INSTANCE.
            cardIconModifier = contentIconModifier;
        } else {
            composerImpl.skipToGroupEnd();
        }
        // When a restart scope exists, it stores a lambda that calls recomposeCard with the same
        // arguments and the original changed and defaults. On a skipped pass, cardModifier and
        // cardIconModifier still hold the raw arguments.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            Modifier finalModifier = cardModifier;
            Modifier finalIconModifier = cardIconModifier;
            scope.updateScope = (recomposer, recomposeChanged) -> recomposeCard(iconRes, title, isSelected, onClick,
                    finalModifier, finalIconModifier, changed, defaults, (Composer) recomposer, (Integer) recomposeChanged);
        }
    }

    /**
     * Reports the inverted selection: with isSelected true, onClick receives false, and the
     * reverse.
     */
    private static final Unit JourneyTypeCard$lambda$0$0(Function1 onClick, boolean isSelected) {
        onClick.invoke(!isSelected);
        return Unit.INSTANCE;
    }

    /**
     * Card content: an outer row places the icon-and-title group and the switch apart, and an
     * inner row holds the icon, a spacer and the title. The body runs unless changed masked with
     * 0x11 equals 16, that is, the force bit is clear and bit 4 is set. rowScope must be non-null.
     */
    private static final Unit JourneyTypeCard$lambda$1(boolean isSelected, Function1 onClick, int iconRes, Modifier iconModifier, String title, EmailState rowScope, Composer composer, int changed) {
        rowScope.getClass();
        boolean shouldCompose = (changed & 0x11) != 16;
        int force = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, force)) {
            ErrorColor fillMaxSize = Empty.FILL_MAX_SIZE;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The outer row fills the card and gets horizontal padding of the theme's spacingM.
            // SPACE_BETWEEN with vertical centering puts the inner group at one end and the switch
            // at the other.
            Modifier rowModifier = FontCallback.paddingSymmetric(fillMaxSize, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            DataSource2 centerVertically = Alignment.Companion.getCenterVertically();
            RowLayoutMeasure rowPolicy = RowKt.rowMeasurePolicy(ResultKt.SPACE_BETWEEN, centerVertically, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materializeModifier(composerImpl, rowModifier);
            ConfigDefaults.COMPANION.getClass();
            // Node setup order: open a reusable node, create it on the first composition
            // (inserting) or reuse the existing one, then set the measure policy, composition
            // locals, key hash and modifier. A matching endNode closes it.
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            ValueSupplier2 constructor = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            DispatchingFunction2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composerImpl, setMeasurePolicy, rowPolicy);
            DispatchingFunction2 setLocalMap = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composerImpl, setLocalMap, localMap);
            Integer integer = hashCode;
            DispatchingFunction2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composerImpl, setKeyHash, integer);
            ComposerUpdater.reconcileKeyHash(composerImpl);
            ComposableSingletonDispatcher setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composerImpl, setModifier, materialized);
            // The inner row uses START arrangement with vertical centering and no extra modifier,
            // and reuses the outer row's node constructor and setters.
            RowLayoutMeasure innerRowPolicy = RowKt.rowMeasurePolicy(ResultKt.START, centerVertically, composerImpl, 48);
            int innerHashCode = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy innerLocalMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier companion = Modifier.INSTANCE;
            Modifier innerMaterialized = RetryUtils.materializeModifier(composerImpl, companion);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(constructor);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, innerRowPolicy);
            ComposerUpdater.set(composerImpl, setLocalMap, innerLocalMap);
            // The inner row's key hash is assigned through one helper call instead of the
            // set-and-reconcile pair the outer row uses.
            BuilderHelper.setCompositeKeyHash(innerHashCode, composerImpl, setKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, innerMaterialized);
            // The icon comes from the iconRes drawable and takes its size from iconModifier, which
            // the screen passes as a fixed width and height for each card.
            PaintFactory.image(DurationKt.painterResource(iconRes, composerImpl, 0), null, iconModifier, null, null, 0.0F, null, composerImpl, 56, 120);
            Analytics.spacer(composerImpl, Empty.width(companion, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM()));
            // The title uses the body-subhead text style with its color replaced by the theme's
            // black.
            SurfaceOverlay.text(title, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    SurfaceState.copyOf(theme.getTypography(composerImpl, 6).getBodySubheadLeft(),
                    theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU(), 0L, null, null, 0L, 0L, null, null, 16777214), composerImpl,
                    0, 0, 131070);
            // Closes the inner row; the second endNode below closes the outer row. Both must stay
            // paired with the two startReusableNode calls.
            composerImpl.endNode();
            long beelineYellow_0d7_KjU = theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU();
            long neutral = BeelineColors2.NEUTRAL;
            // The switch colors start from the defaults of the palette read from LOCAL_PALETTE,
            // and the copy then replaces them with theme yellow, NEUTRAL and CONTRAST values.
            SwitchColorSet switchColors = EnumEntriesKt.switchDefaults((ColorPalette) composerImpl.consume(PaletteLocals.LOCAL_PALETTE));
            long contrast = BeelineColors2.CONTRAST;
            // The switch receives isSelected and onClick directly, so it reports through the same
            // callback that the card tap uses.
            ToggleSwitch.render(isSelected, onClick, null, false,
                    switchColors.copy(neutral, contrast, beelineYellow_0d7_KjU, contrast, neutral, contrast, neutral, beelineYellow_0d7_KjU, neutral, neutral, neutral, neutral), composerImpl, 0);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit JourneyTypeCard$lambda$2(int iconRes, String title, boolean isSelected, Function1 onClick, Modifier modifier, Modifier iconModifier, int changed,
            int defaults, Composer composer, int recomposeChanged) {
        // Restart entry: OR-ing 1 into changed sets the force bit, so shouldExecute runs the body
        // when the scope re-enters the card.
        JourneyTypeCard(iconRes, title, isSelected, onClick, modifier, iconModifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Connects the view model to the screen. The slots are onJourneyTypeSelected 0xe, modifier
     * 0x70 and viewModel 0x380, where 0x200 asks for instance comparison. In defaults, bit 2
     * selects Modifier.INSTANCE and bit 4 resolves the view model from the current
     * ViewModelStoreOwner.
     */
    public static final void JourneyTypeRoute(Function1 onJourneyTypeSelected, Modifier modifier, JourneyTypeViewModel viewModel, Composer composer, int changed, int defaults) {
        onJourneyTypeSelected.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1928393686);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changedInstance(onJourneyTypeSelected) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = defaults & 2;
        if (modifierDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changed(modifier) ? 32 : 16;
        }
        if ((changed & 0x180) == 0) {
            // A view model that is still to be resolved from defaults is recorded as 128.
            // Otherwise it is compared by equality or, when bit 0x200 is set, by instance.
            dirty |= (defaults & 4) == 0 && ((changed & 0x200) == 0 ? composerImpl.changed(viewModel) : composerImpl.changedInstance(viewModel)) ? 256 : 128;
        }
        Modifier routeModifier;
        // 0x93 is the force bit plus the unchanged bit of the three slots, and 146 is 2+16+128.
        // The body is skipped only when all three slots are unchanged and nothing is forced.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            composerImpl.startDefaults();
            // On a forced restart with valid defaults, the defaults computed in the earlier pass
            // are kept. A defaulted view model slot is cleared to uncertain, so the remember check
            // below falls back to comparing instances.
            if ((changed & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaults & 4) != 0) {
                    dirty &= ~0x380;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier = Modifier.INSTANCE;
                }
                if ((defaults & 4) != 0) {
                    // Resolves the view model from the owner, its default factory and its creation
                    // extras, so a provided ViewModelStoreOwner is a precondition.
                    ViewModelStoreOwner owner = LocalViewModelStoreOwner.current(composerImpl);
                    if (owner == null) {
                        // With no owner, Logger3.fail receives the message and the function
                        // returns without composing the screen.
                        Logger3.fail("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    ViewModelStore factory = Coroutines.resolveFactory(CoroutineUtils.defaultFactory(owner), composerImpl);
                    CreationExtras extras = CoroutineUtils.defaultCreationExtras(owner);
                    viewModel = (JourneyTypeViewModel) TaskAwaiter.viewModel(ReflectionUtil.createKotlinClass(JourneyTypeViewModel.class), owner, factory, extras, composerImpl);
                    // The slot is cleared to 0 because this instance was never compared with the
                    // previous pass.
                    dirty &= ~0x380;
                }
            }
            routeModifier = modifier;
            composerImpl.endDefaults();
            // Collecting uiState makes the route recompose on each new value, and the screen
            // receives the current JourneyTypeUiState.
            JourneyTypeUiState state = JourneyTypeRoute$lambda$0(ByteBoolean.collectAsState(viewModel.getUiState(), composerImpl));
            // The selection handler is rebuilt when the view model or the callback changed. Trace:
            // after default resolution the view model slot is 0, and 0 ^ 0x180 = 384 > 256, so
            // changedInstance decides. A slot of 128 (unchanged) gives 256, which is not above
            // 256, while a slot of 256 (changed) matches the second test directly.
            int invalid = ((dirty & 0x380 ^ 0x180) > 256 && composerImpl.changedInstance(viewModel) || (dirty & 0x180) == 256 ? 1 : 0)
                    | ((dirty & 0xe) != 4 ? 0 : 1);
            Object onSelected = composerImpl.rememberedValue();
            if (invalid != 0 || onSelected == Composer.Companion.getEmpty()) {
                onSelected = new SwitchLambda(13, viewModel, onJourneyTypeSelected);
                composerImpl.updateRememberedValue(onSelected);
            }
            // Shifting dirty left by three moves the route's modifier slot (0x70) into the
            // screen's modifier slot (0x380). The state and handler slots stay 0, so the screen
            // compares those itself.
            JourneyTypeScreen(state, (Function1) onSelected, routeModifier, composerImpl, dirty << 3 & 0x380, 0);
        } else {
            composerImpl.skipToGroupEnd();
            routeModifier = modifier;
        }
        JourneyTypeViewModel finalViewModel = viewModel;
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposableScreenLambda2(changed, defaults, 17, routeModifier, onJourneyTypeSelected, finalViewModel);
        }
    }

    private static final JourneyTypeUiState JourneyTypeRoute$lambda$0(State uiState) {
        return (JourneyTypeUiState) uiState.getValue();
    }

    /**
     * Handles a submitted Pair by updating the view model first and then forwarding the same Pair.
     * Both components must be non-null Booleans, because unboxing a null first or second throws
     * NullPointerException.
     */
    private static final Unit JourneyTypeRoute$lambda$1$0(JourneyTypeViewModel viewModel, Function1 onJourneyTypeSelected, Pair selection) {
        selection.getClass();
        Boolean veloUser = (Boolean) selection.getFirst();
        boolean booleanValue = veloUser;
        Boolean motoUser = (Boolean) selection.getSecond();
        viewModel.setJourneyType(booleanValue, motoUser);
        onJourneyTypeSelected.invoke(new Pair(veloUser, motoUser));
        return Unit.INSTANCE;
    }

    private static final Unit JourneyTypeRoute$lambda$2(Function1 onJourneyTypeSelected, Modifier modifier, JourneyTypeViewModel viewModel, int changed, int defaults, Composer composer,
            int recomposeChanged) {
        JourneyTypeRoute(onJourneyTypeSelected, modifier, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the step from a JourneyTypeUiState. The slots are state 0xe, onJourneyTypeSelected
     * 0x70 and modifier 0x380, and defaults bit 4 selects Modifier.INSTANCE.
     */
    public static final void JourneyTypeScreen(JourneyTypeUiState state, Function1 onJourneyTypeSelected, Modifier modifier, Composer composer, int changed, int defaults) {
        state.getClass();
        onJourneyTypeSelected.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-750333652);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onJourneyTypeSelected) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier screenModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            screenModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            screenModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            screenModifier = modifier;
        }
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            Modifier companion = Modifier.INSTANCE;
            if (modifierDefault != 0) {
                screenModifier = companion;
            }
            // The two holders are seeded from state only on the first composition, because they
            // are remembered with no key; later state values do not overwrite the toggles. With
            // velo true and moto false in state, the first pass shows the velo card selected and
            // the moto card not.
            Object veloState = composerImpl.rememberedValue();
            EmptyMarker2 empty = Composer.Companion.getEmpty();
            if (veloState == empty) {
                veloState = e.e(state.isVeloUser());
                composerImpl.updateRememberedValue(veloState);
            }
            MutableState veloSelected = (MutableState) veloState;
            Object motoState = composerImpl.rememberedValue();
            if (motoState == empty) {
                motoState = e.e(state.isMotoUser());
                composerImpl.updateRememberedValue(motoState);
            }
            MutableState motoSelected = (MutableState) motoState;
            // The content is a column that fills the available space, with horizontal spacingM
            // padding, items stacked from the top and centered horizontally.
            Modifier filled = screenModifier.then(Empty.FILL_MAX_SIZE);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier padded = FontCallback.paddingSymmetric(filled, theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            ColorValue centerHorizontally = Alignment.Companion.getCenterHorizontally();
            ColumnMeasure columnPolicy = ColumnKt.columnMeasurePolicy(ResultKt.TOP, centerHorizontally, composerImpl, 54);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            MeasurePolicy localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materialized = RetryUtils.materializeModifier(composerImpl, padded);
            ConfigDefaults.COMPANION.getClass();
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(ComposeUiNode.Companion.getConstructor());
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), columnPolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), localMap);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposerUpdater.reconcileKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), materialized);
            // Order from the top: a spacingXL gap, the logo, a spacingXL gap, the title, a themed
            // gap, the description, a SizeModifier spacer, the velo card, a themed gap, the moto
            // card, a spacingXXXL gap and the submit button.
            Analytics.spacer(composerImpl, Empty.height(companion, theme.getDimensions(composerImpl, 6).getSpacingXL_D9Ej5fM()));
            ImagePainter logo = DurationKt.painterResource(2131231101, composerImpl, 0);
            PaintFactory.image(logo, null, null, null, null, 0.0F, null, composerImpl, 56, 124);
            Analytics.spacer(composerImpl, Empty.height(companion, theme.getDimensions(composerImpl, 6).getSpacingXL_D9Ej5fM()));
            String titleText = FocusStateChecks.stringResource(composerImpl, 2132017752);
            SurfaceState h3Left = theme.getTypography(composerImpl, 6).getH3Left();
            SurfaceOverlay.text(titleText, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null, new TextAlignment(3), 0L, 0, false, 0,
                    0, null, h3Left, composerImpl, 0, 0, 130042);
            ConcatHelpers.themedSpacer(theme, composerImpl, 6, companion, composerImpl);
            String description = FocusStateChecks.stringResource(composerImpl, 2132017751);
            SurfaceState bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            SurfaceOverlay.text(description, null, theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, new TextAlignment(3), 0L, 0,
                    false, 0, 0, null, bodyLeft, composerImpl, 0, 0, 130042);
            Analytics.spacer(composerImpl, new SizeModifier(1.0F, true));
            String veloTitle = FocusStateChecks.stringResource(composerImpl, 2132017748);
            boolean veloChecked = isVeloSelected(veloSelected);
            // The toggle handlers are remembered once and never invalidated. They capture only the
            // remembered MutableState holders, which keep their identity across passes.
            Object onVeloToggled = composerImpl.rememberedValue();
            if (onVeloToggled == empty) {
                onVeloToggled = new LambdaDispatcher3(veloSelected, 15);
                composerImpl.updateRememberedValue(onVeloToggled);
            }
            // changed 199680 is 0xC00 | 0x30000, which sets the card's onClick and iconModifier
            // slots to value 6. defaults 16 makes the card use its default modifier.
            JourneyTypeCard(2131230988, veloTitle, veloChecked, (Function1) onVeloToggled, null, Empty.size(companion, 44.0F, 23.0F), composerImpl, 199680, 16);
            ConcatHelpers.themedSpacer(theme, composerImpl, 6, companion, composerImpl);
            String motoTitle = FocusStateChecks.stringResource(composerImpl, 2132017750);
            boolean motoChecked = isMotoSelected(motoSelected);
            Object onMotoToggled = composerImpl.rememberedValue();
            if (onMotoToggled == empty) {
                onMotoToggled = new LambdaDispatcher3(motoSelected, 16);
                composerImpl.updateRememberedValue(onMotoToggled);
            }
            JourneyTypeCard(2131231073, motoTitle, motoChecked, (Function1) onMotoToggled, null, Empty.size(companion, 52.0F, 28.0F), composerImpl, 199680, 16);
            Analytics.spacer(composerImpl, Empty.height(companion, theme.getDimensions(composerImpl, 6).getSpacingXXXL_D9Ej5fM()));
            // The button receives true when at least one toggle is on, and false when both are
            // off.
            boolean anySelected = isVeloSelected(veloSelected) || isMotoSelected(motoSelected);
            long beelineYellow_0d7_KjU = theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU();
            long darkNavy_0d7_KjU = theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU();
            String buttonText = FocusStateChecks.stringResource(composerImpl, 2132017749);
            SurfaceState bodySubheadLeft = theme.getTypography(composerImpl, 6).getBodySubheadLeft();
            // The button spans the full width, has spacingXXL padding at the bottom and is 48
            // high.
            Modifier buttonModifier = Empty.height(FontCallback.paddingEach(Empty.FILL_MAX_WIDTH, 0.0F, 0.0F, 0.0F, theme.getDimensions(composerImpl, 6).getSpacingXXL_D9Ej5fM(), 7), 48.0F);
            // The submit handler is rebuilt only when the callback slot reads 32 (changed),
            // because the holders it captures never change identity.
            int invalid = (dirty & 0x70) == 32 ? 1 : 0;
            Object onSubmitClick = composerImpl.rememberedValue();
            if (invalid != 0 || onSubmitClick == empty) {
                onSubmitClick = new SelectionCallback(onJourneyTypeSelected, veloSelected, motoSelected, 1);
                composerImpl.updateRememberedValue(onSubmitClick);
            }
            ButtonsKt.RoundedTextButton_3ngB9kw(buttonModifier, anySelected, (Function0) onSubmitClick, null, 0.0F, null, beelineYellow_0d7_KjU,
                    darkNavy_0d7_KjU, buttonText, null, null, null, null, bodySubheadLeft, 0L, false, false, 0.0F, composerImpl, 0, 0,
                    253496);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposableScreenLambda2(state, onJourneyTypeSelected, screenModifier, changed, defaults, 16);
        }
    }

    /**
     * Unboxes the stored Boolean, so a holder containing null would throw NullPointerException.
     */
    private static final boolean isVeloSelected(MutableState veloUserSelectedState) {
        return (Boolean) veloUserSelectedState.getValue();
    }

    private static final void setVeloSelected(MutableState veloUserSelectedState, boolean z) {
        veloUserSelectedState.setValue(z);
    }

    private static final boolean isMotoSelected(MutableState motoUserSelectedState) {
        return (Boolean) motoUserSelectedState.getValue();
    }

    private static final void setMotoSelected(MutableState motoUserSelectedState, boolean z) {
        motoUserSelectedState.setValue(z);
    }

    /**
     * Writes the new value into the velo holder. Every composable that read the holder recomposes,
     * so the card, its switch and the button input follow the new value.
     */
    private static final Unit onVeloChanged(MutableState veloUserSelectedState, boolean z) {
        setVeloSelected(veloUserSelectedState, z);
        return Unit.INSTANCE;
    }

    private static final Unit onMotoChanged(MutableState motoUserSelectedState, boolean z) {
        setMotoSelected(motoUserSelectedState, z);
        return Unit.INSTANCE;
    }

    /**
     * Reads both holders at call time and passes them as a Pair in velo, moto order.
     * JourneyTypeRoute$lambda$1$0 unpacks the Pair in the same order: first velo, second moto.
     */
    private static final Unit onSubmit(Function1 function12, MutableState veloUserSelectedState, MutableState motoUserSelectedState) {
        Boolean veloUser = isVeloSelected(veloUserSelectedState);
        Boolean motoUser = isMotoSelected(motoUserSelectedState);
        function12.invoke(new Pair(veloUser, motoUser));
        return Unit.INSTANCE;
    }

    private static final Unit JourneyTypeScreen$lambda$7(JourneyTypeUiState state, Function1 onJourneyTypeSelected, Modifier modifier, int changed, int defaults, Composer composer,
            int recomposeChanged) {
        JourneyTypeScreen(state, onJourneyTypeSelected, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Previews the screen with JourneyTypeUiState(false, false, 3, null) and a callback that only
     * null-checks the selection.
     */
    private static final void JourneyTypeScreenPreview(Composer composer, int changed) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(746603969);
        // With no parameters, the preview skips only when changed is 0.
        if (composerImpl.shouldExecute(changed != 0, changed & 1)) {
            JourneyTypeUiState state = new JourneyTypeUiState(false, false, 3, null);
            Object onSelected = composerImpl.rememberedValue();
            if (onSelected == Composer.Companion.getEmpty()) {
                onSelected = new ProtoInteractionMapper(8);
                composerImpl.updateRememberedValue(onSelected);
            }
            // 54 is 0x30 | 0x6, which gives the state and callback slots value 6, and defaults 4
            // gives the default modifier.
            JourneyTypeScreen(state, (Function1) onSelected, null, composerImpl, 54, 4);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateScope = new ComposableScreenInvoker(changed, 2);
        }
    }

    private static final Unit JourneyTypeScreenPreview$lambda$0$0(Pair selection) {
        selection.getClass();
        return Unit.INSTANCE;
    }

    private static final Unit JourneyTypeScreenPreview$lambda$1(int changed, Composer composer, int recomposeChanged) {
        JourneyTypeScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    // Entry points called by the generated lambda classes.
    public static Unit handleRouteSelection(JourneyTypeViewModel viewModel, Function1 onJourneyTypeSelected, Pair selection) {
        return JourneyTypeRoute$lambda$1$0(viewModel, onJourneyTypeSelected, selection);
    }

    public static Unit recomposePreview(int changed, Composer composer, int recomposeChanged) {
        return JourneyTypeScreenPreview$lambda$1(changed, composer, recomposeChanged);
    }

    public static Unit toggleMoto(MutableState motoUserSelectedState, boolean z) {
        return onMotoChanged(motoUserSelectedState, z);
    }

    public static Unit toggleVelo(MutableState veloUserSelectedState, boolean z) {
        return onVeloChanged(veloUserSelectedState, z);
    }

    public static Unit handlePreviewSelection(Pair selection) {
        return JourneyTypeScreenPreview$lambda$0$0(selection);
    }

    public static Unit recomposeCard(int iconRes, String title, boolean isSelected, Function1 onClick, Modifier modifier, Modifier iconModifier, int changed, int defaults, Composer composer, int recomposeChanged) {
        return JourneyTypeCard$lambda$2(iconRes, title, isSelected, onClick, modifier, iconModifier, changed, defaults, composer, recomposeChanged);
    }

    public static Unit cardContent(boolean isSelected, Function1 onClick, int iconRes, Modifier iconModifier, String title, EmailState rowScope, Composer composer, int changed) {
        return JourneyTypeCard$lambda$1(isSelected, onClick, iconRes, iconModifier, title, rowScope, composer, changed);
    }

    public static Unit recomposeScreen(JourneyTypeUiState state, Function1 onJourneyTypeSelected, Modifier modifier, int changed, int defaults, Composer composer, int recomposeChanged) {
        return JourneyTypeScreen$lambda$7(state, onJourneyTypeSelected, modifier, changed, defaults, composer, recomposeChanged);
    }

    public static Unit toggleCard(Function1 onClick, boolean isSelected) {
        return JourneyTypeCard$lambda$0$0(onClick, isSelected);
    }

    public static Unit recomposeRoute(Function1 onJourneyTypeSelected, Modifier modifier, JourneyTypeViewModel viewModel, int changed, int defaults, Composer composer, int recomposeChanged) {
        return JourneyTypeRoute$lambda$2(onJourneyTypeSelected, modifier, viewModel, changed, defaults, composer, recomposeChanged);
    }

    public static Unit submitSelection(Function1 onJourneyTypeSelected, MutableState veloUserSelectedState, MutableState motoUserSelectedState) {
        return onSubmit(onJourneyTypeSelected, veloUserSelectedState, motoUserSelectedState);
    }
}
