/*
 * Draws an onboarding screen where the user picks one of two marketing options, then saves the
 * choice and moves on. MarketingPreferenceRoute obtains a MarketingPreferenceViewModel, building
 * one through the view-model store owner when the caller passes none, and collects its UI state.
 * It then hands MarketingPreferenceScreen a callback that saves the chosen boolean and passes the
 * current UI state to onNext. MarketingPreferenceScreen keeps the pending choice in a remembered
 * holder, draws two MarketingOptionCard calls whose clicks store FALSE or TRUE in it, and enables
 * the next button only once a choice exists. Each of the four composables registers a restart
 * block whose path ends in the public invoke methods, which re-enter it with the low changed bit
 * set.
 */
package co.brivarix.ui.onboarding.marketing;

import androidx.compose.runtime.e;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.AlignmentFunction;
import unnamed.AlignmentHelper;
import androidx.compose.foundation.layout.Arrangement;
import unnamed.BeelineColors2;
import unnamed.BoxAlignment;
import unnamed.BoxLayouts;
import unnamed.CardDefaultValues;
import unnamed.CardElevationValues;
import unnamed.CardScope;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColumnMeasure;
import unnamed.ComposableHelpers;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ComposeNodeHelpers;
import unnamed.ComposeSupport;
import unnamed.ComposeWidgets;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.CreationCallbacks;
import unnamed.CurrentLocals;
import java.lang.Object;
import unnamed.Equality;
import unnamed.ExceptionUtils;
import unnamed.FactoryCreator;
import unnamed.FillModifier;
import unnamed.FocusStateChecks;
import kotlin.jvm.functions.Function1;
import unnamed.HorizontalAlignment;
import unnamed.ImageComposables;
import unnamed.InteractionHolder;
import unnamed.InvokeLambda;
import unnamed.LocalOwnerProvider;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ModelExtras;
import unnamed.ModelFactory;
import unnamed.ModifierNodeSetter;
import androidx.compose.runtime.MutableState;
import unnamed.NextClickLambda;
import unnamed.NoOpBooleanLambda;
import unnamed.NoOpLambda;
import unnamed.NodeConstructors;
import unnamed.NodeFactory;
import unnamed.NodeSetter;
import unnamed.OptionCardContentLambda;
import unnamed.OptionCardRestartLambda;
import unnamed.OwnerExtras;
import unnamed.Paddings;
import unnamed.PainterSupport;
import unnamed.PreferenceFactoryLambda;
import unnamed.PreviewRestartLambda;
import unnamed.RecomposeScope;
import unnamed.Reflections;
import unnamed.RetryUtils;
import unnamed.RoundShape;
import unnamed.RouteRestartLambda;
import unnamed.RowLayoutMeasure;
import unnamed.SavePreferencesLambda;
import unnamed.ScreenRestartLambda;
import unnamed.Selectables;
import unnamed.SemanticsBlock;
import unnamed.SemanticsModifiers;
import unnamed.SizeModifier;
import unnamed.SpacedArrangement;
import unnamed.SpacingArrangement;
import unnamed.State;
import unnamed.StateSetterLambda;
import unnamed.StoreOwner;
import unnamed.SurfaceOverlay;
import unnamed.TextAlignment;
import unnamed.TextStyle;
import kotlin.Unit;
import unnamed.VerticalAlignment;
import unnamed.ViewModels;
import unnamed.WeightModifier;
import unnamed.WorkResults;
import androidx.compose.ui.node.ComposeUiNode;

public final class MarketingPreferenceScreenKt {
    /**
     * Draws one selectable card holding an icon and a label. Each of the four parameters owns a
     * three-bit slot in changedFlags, starting at bit 1. A slot of zero means the caller could not
     * tell whether that argument changed, so the composer is asked. Any other slot value is kept
     * as the caller gave it.
     */
    private static final void MarketingOptionCard(boolean selected, Function0 onClick, int iconRes, int labelRes,
            Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(1708401297);
        int dirty;
        // Example: the screen passes changedFlags 48, which leaves the selected slot at zero, so
        // changed(selected) is asked. A new value yields 4 and an equal value yields 2.
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(selected) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        // With changedFlags 48 this slot is already filled (48 & 0x30 is nonzero), so the
        // remembered onClick lambda is never compared here.
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onClick) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changed(iconRes) ? 256 : 128;
        }
        if ((changedFlags & 0xc00) == 0) {
            dirty |= composerImpl.changed(labelRes) ? 2048 : 1024;
        }
        // The mask 0x493 keeps bit 0 and the low bit of each slot. The result equals 1170 (2 + 16
        // + 128 + 1024) only when all four arguments reported unchanged and the force bit is
        // clear. Example: a changed selected gives dirty 1172, and 1172 & 0x493 is 1168, so the
        // body runs.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Object remembered = composerImpl.rememberedValue();
            InteractionHolder interactionSource = (InteractionHolder) (remembered == Composer.Companion.getEmpty()
                    ? ComposeSupport.rememberInteractionSource(composerImpl)
                    : remembered);
            // The card modifier carries selected, the interaction source and onClick, so the click
            // target is the whole card rather than just its icon or label.
            Modifier cardModifier = Selectables.selectable(Modifier.INSTANCE, selected, interactionSource,
                    true, null, onClick);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            CardElevationValues elevation = CardDefaultValues.cardElevation(62,
                    theme.getElevation(composerImpl, 6).getLarge_D9Ej5fM());
            // The content lambda is remembered under a fixed key and captures selected, iconRes
            // and labelRes. These are the same inputs that MarketingOptionCard$lambda$1 takes to
            // draw the card body.
            ComposeWidgets.card(cardModifier, theme.getShapes(composerImpl, 6).getSmall(), null, elevation,
                    ComposableHelpers.rememberLambda(1314934915,
                            new OptionCardContentLambda(selected, iconRes, labelRes, 0), composerImpl),
                    composerImpl, 196608, 20);
        } else {
            // All arguments are unchanged, so the previously emitted card stays as it is.
            composerImpl.skipToGroupEnd();
        }
        // Only a non-null scope gets a restart block.
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The block stores the caller's original changedFlags rather than dirty. A restart
            // therefore re-evaluates every slot the same way, and MarketingOptionCard$lambda$2
            // only adds the low bit.
            scope.block = new OptionCardRestartLambda(iconRes, labelRes, changedFlags, 0, onClick, selected);
        }
    }

    /**
     * Card body: a centred box whose background is the theme yellow when selected and the
     * transparent color otherwise, drawn in a circle shape behind the icon and the label.
     */
    private static final Unit MarketingOptionCard$lambda$1(boolean selected, int iconRes, int labelRes,
            CardScope cardScope, Composer composer, int changedFlags) {
        // The mask 0x11 covers the force bit and the low bit of the card-scope slot. The body is
        // skipped only when that slot reads unchanged (16) and the force bit is clear.
        boolean shouldCompose = (changedFlags & 0x11) != 16;
        int forceFlag = changedFlags & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(shouldCompose, forceFlag)) {
            long backgroundColor;
            // Each branch opens a replace group with its own key, so switching selected swaps one
            // group for the other. The unselected branch opens an empty group only to keep that
            // pairing intact.
            if (selected) {
                composerImpl.startReplaceGroup(-1170561514);
                backgroundColor = BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU();
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-1170483828);
                composerImpl.endGroup();
                backgroundColor = BeelineColors2.transparent;
            }
            RoundShape circleShape = FocusStateChecks.circleShape;
            Modifier emptyModifier = Modifier.INSTANCE;
            Modifier background = WorkResults.background(emptyModifier, backgroundColor, circleShape);
            MeasurePolicy boxPolicy = BoxLayouts.boxMeasure(Alignment.Companion.getCenter(), false);
            // The key hash and the current locals are read and the modifier is materialized before
            // the node is created or reused. The setters must then run on that node before its
            // children, the image and the text, are composed; endNode closes it.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CurrentLocals locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier boxModifier = RetryUtils.materializeModifier(composerImpl, background);
            composerImpl.startReusableNode();
            // On first composition a new layout node is created. During recomposition the existing
            // node at this position is reused.
            if (composerImpl.getInserting()) {
                composerImpl.createNode(NodeConstructors.layoutNode);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetMeasurePolicy(), boxPolicy);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetResolvedCompositionLocals(), locals);
            Integer integer = hashCode;
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetCompositeKeyHash(), integer);
            ComposerUpdater.init(composerImpl);
            ComposerUpdater.set(composerImpl, ComposeUiNode.Companion.getSetModifier(), boxModifier);
            ImageComposables.image(PainterSupport.painterResource(iconRes, composerImpl, 0), null, null, null, null,
                    0.0F, null, composerImpl, 56, 124);
            // The label comes from labelRes, is padded by spacingM and is placed in the box with
            // Alignment.centerBias.
            String label = FocusStateChecks.stringResource(composerImpl, labelRes);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            TextStyle bodySubheadLeft = theme.getTypography(composerImpl, 6).getBodySubheadLeft();
            Modifier paddedLabel = Paddings.padding(emptyModifier,
                    theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM());
            BoxAlignment labelAlignment = Alignment.centerBias;
            SurfaceOverlay.text(label, AlignmentHelper.INSTANCE.align(paddedLabel, labelAlignment), 0L, null, 0L, 0L,
                    null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodySubheadLeft, composerImpl, 0, 0, 130044);
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for the card: it re-invokes MarketingOptionCard with the low bit set through
     * updateChangedFlags. composeFlags is ignored.
     */
    private static final Unit MarketingOptionCard$lambda$2(boolean selected, Function0 onClick, int iconRes,
            int labelRes, int changedFlags, Composer composer, int composeFlags) {
        MarketingOptionCard(selected, onClick, iconRes, labelRes, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    /**
     * Connects the navigation callbacks to the view model. In defaultFlags, bits 4, 8 and 0x10
     * mark modifier, preference and viewModel as omitted by the caller. Omitted values are filled
     * in inside the defaults group below.
     */
    public static final void MarketingPreferenceRoute(Function0 onBack, Function1 onNext, Modifier modifier,
            AppRoute.MarketingPreference preference, MarketingPreferenceViewModel viewModel, Composer composer,
            int changedFlags, int defaultFlags) {
        AppRoute.MarketingPreference currentPreference = preference;
        MarketingPreferenceViewModel currentViewModel = viewModel;
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-277414068);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changedInstance(onBack) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onNext) ? 32 : 16;
        }
        // A defaulted modifier gets the slot value 0x180, so it counts as settled and cannot by
        // itself force the body to run.
        int modifierDefault = defaultFlags & 4;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            currentModifier = modifier;
        } else if ((changedFlags & 0x180) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            currentModifier = modifier;
        }
        if ((changedFlags & 0xc00) == 0) {
            // A defaulted preference always counts as unchanged (1024). Otherwise bit 0x1000
            // chooses changedInstance, an identity check, over changed. Example: with defaultFlags
            // 8 the result is 1024 and the composer is not asked.
            dirty |= (defaultFlags & 8) == 0 && ((changedFlags & 0x1000) == 0 ? composerImpl.changed(preference)
                    : composerImpl.changedInstance(preference)) ? 2048 : 1024;
        }
        if ((changedFlags & 0x6000) == 0) {
            // The viewModel slot follows the same rule: 0x8000 selects changedInstance, and the
            // results are 16384 for changed and 8192 for unchanged.
            dirty |= (defaultFlags & 0x10) == 0 && ((0x8000 & changedFlags) == 0 ? composerImpl.changed(viewModel)
                    : composerImpl.changedInstance(viewModel)) ? 16384 : 8192;
        }
        boolean alwaysTrue = true;
        // The mask 0x2493 keeps bit 0 and the low bit of five slots. The result equals 9362 (2 +
        // 16 + 128 + 1024 + 8192) only when every argument reported unchanged.
        if (composerImpl.shouldExecute((dirty & 0x2493) != 9362, dirty & 1)) {
            composerImpl.startDefaults();
            Object empty = Composer.Companion.getEmpty();
            // On a restart whose defaults are still valid, the defaults group is skipped and the
            // values captured by the restart block stand. The slots of defaulted arguments are
            // reset to zero, so later checks ask the composer about them instead of trusting the
            // caller's flags.
            if ((changedFlags & 1) != 0 && !composerImpl.getDefaultsInvalid()) {
                composerImpl.skipToGroupEnd();
                if ((defaultFlags & 8) != 0) {
                    dirty &= ~0x1c00;
                }
                if ((defaultFlags & 0x10) != 0) {
                    dirty &= ~0xe000;
                }
            } else {
                // On first run, or when defaults are invalid, omitted arguments are computed here:
                // Modifier.INSTANCE, a newly constructed AppRoute.MarketingPreference, and a view
                // model obtained through the store owner.
                currentModifier = modifierDefault != 0 ? Modifier.INSTANCE : currentModifier;
                if ((defaultFlags & 8) != 0) {
                    currentPreference = new AppRoute.MarketingPreference(false, false, false, 7, null);
                    dirty &= ~0x1c00;
                }
                if ((defaultFlags & 0x10) != 0) {
                    // This is true when the preference slot reads 2048 (changed). It is also true
                    // when the slot is zero, since 0 XOR 0xc00 gives 3072, which is above 2048,
                    // and changedInstance then reports a new object. A slot of 1024 becomes 2048
                    // after the XOR, is not above 2048, and counts as unchanged.
                    int preferenceChanged = (dirty & 0x1c00 ^ 0xc00) > 2048 && composerImpl.changedInstance(currentPreference)
                            || (dirty & 0xc00) == 2048 ? 1 : 0;
                    Object remembered = composerImpl.rememberedValue();
                    if (preferenceChanged != 0 || remembered == empty) {
                        // The creation callback is rebuilt only when the preference changes, so
                        // the extras always carry the current route arguments.
                        remembered = new PreferenceFactoryLambda(currentPreference, 1);
                        composerImpl.updateRememberedValue(remembered);
                    }
                    Function1 creationCallback = (Function1) remembered;
                    // A view-model store owner is required. Without one the method calls
                    // ExceptionUtils.throwIllegalState and returns before any UI is emitted.
                    StoreOwner owner = LocalOwnerProvider.current(composerImpl);
                    if (owner == null) {
                        ExceptionUtils.throwIllegalState("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    // The factory comes from the owner, and the owner's default extras are
                    // extended with the remembered creation callback before the
                    // MarketingPreferenceViewModel is obtained through ViewModels.viewModel.
                    ModelFactory factory = FactoryCreator.createFactory(OwnerExtras.factorySource(owner), composerImpl);
                    ModelExtras extras = CreationCallbacks.withCreationCallback(OwnerExtras.defaultExtras(owner),
                            creationCallback);
                    currentViewModel = (MarketingPreferenceViewModel) ViewModels.viewModel(
                            Reflections.kotlinClass(MarketingPreferenceViewModel.class), owner, factory, extras,
                            composerImpl);
                    // Clearing the slot makes the save-callback check below ask changedInstance
                    // about the newly obtained view model.
                    dirty &= ~0xe000;
                }
            }
            composerImpl.endDefaults();
            // The screen receives the current value of the collected UI state. The save callback
            // keeps the State holder itself, so it reads the value at click time.
            MutableState uiState = ComposeWidgets.collectAsState(currentViewModel.getUiState(), composerImpl);
            MarketingPreferenceUiState state = MarketingPreferenceRoute$lambda$1(uiState);
            // The save callback is rebuilt when the view model is a different instance or its slot
            // reads changed, when the onNext slot reads 32, or when the state holder changed. The
            // middle term is true exactly when the onNext slot reads 32.
            boolean invalid = ((0xe000 & dirty ^ 0x6000) > 16384 && composerImpl.changedInstance(currentViewModel)
                    || (dirty & 0x6000) == 16384)
                    | ((dirty & 0x70) != 32 ? false : alwaysTrue) | composerImpl.changed(uiState);
            Object remembered = composerImpl.rememberedValue();
            if (invalid || remembered == empty) {
                // The callback captures the view model, onNext and the state holder, matching the
                // parameters of invokeSavePreferences.
                remembered = new SavePreferencesLambda(currentViewModel, onNext, uiState, 23);
                composerImpl.updateRememberedValue(remembered);
            }
            // Shifting dirty left by three moves the onBack slot (0x0e) to 0x70 and the modifier
            // slot (0x380) to 0x1c00, which matches the screen's parameter order. Masking with
            // 0x1c70 drops the onNext slot, because the screen gets the remembered save callback
            // instead. It also leaves the state slot at zero, so the screen compares the state
            // itself. defaultFlags is 0 because a modifier is always supplied here.
            MarketingPreferenceScreen(state, onBack, (Function1) remembered, currentModifier, composerImpl,
                    dirty << 3 & 0x1c70, 0);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The restart block keeps the resolved modifier, preference and view model together
            // with the caller's original flags.
            scope.block = new RouteRestartLambda(onBack, onNext, currentModifier, currentPreference, currentViewModel,
                    changedFlags, defaultFlags, 12);
        }
    }

    /**
     * Builds the view model from the route preference using the supplied factory. This helper is
     * reached through invokeCreateViewModel.
     */
    private static final MarketingPreferenceViewModel MarketingPreferenceRoute$lambda$0$0(AppRoute.MarketingPreference preference,
            MarketingPreferenceViewModel.Factory factory) {
        return factory.create(preference);
    }

    /**
     * The cast expects the collected flow to emit MarketingPreferenceUiState values.
     */
    private static final MarketingPreferenceUiState MarketingPreferenceRoute$lambda$1(State uiState) {
        return (MarketingPreferenceUiState) uiState.getValue();
    }

    /**
     * Saving runs before navigation: savePreferences gets the chosen boolean. onNext then receives
     * the UI state read from the holder at that moment, not the boolean.
     */
    private static final Unit MarketingPreferenceRoute$lambda$2$0(MarketingPreferenceViewModel viewModel,
            Function1 onNext, State uiState, boolean selection) {
        viewModel.savePreferences(selection);
        onNext.invoke(MarketingPreferenceRoute$lambda$1(uiState));
        return Unit.INSTANCE;
    }

    /**
     * Route restart: the low bit added by updateChangedFlags lets MarketingPreferenceRoute skip
     * its defaults group while defaults are valid. composeFlags is unused.
     */
    private static final Unit MarketingPreferenceRoute$lambda$3(Function0 onBack, Function1 onNext,
            Modifier modifier, AppRoute.MarketingPreference preference, MarketingPreferenceViewModel viewModel,
            int changedFlags, int defaultFlags, Composer composer, int composeFlags) {
        MarketingPreferenceRoute(onBack, onNext, modifier, preference, viewModel, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Lays out a full-size column arranged with space-between. From the top it holds a spacer, an
     * image row, the title, the body, a weighted spacer, the option-card row, the button row and a
     * bottom spacer. The slots are state 0, onBack 1, onNext 2 and modifier 3, and defaultFlags
     * bit 8 marks the modifier as omitted.
     */
    private static final void MarketingPreferenceScreen(MarketingPreferenceUiState state, Function0 onBack,
            Function1 onNext, Modifier modifier, Composer composer, int changedFlags, int defaultFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-813867257);
        int dirty;
        if ((changedFlags & 6) == 0) {
            dirty = (composerImpl.changed(state) ? 4 : 2) | changedFlags;
        } else {
            dirty = changedFlags;
        }
        if ((changedFlags & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onBack) ? 32 : 16;
        }
        if ((changedFlags & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(onNext) ? 256 : 128;
        }
        int modifierDefault = defaultFlags & 8;
        Modifier currentModifier;
        // A defaulted modifier fills its slot with 0xc00, so it never counts as changed.
        if (modifierDefault != 0) {
            dirty |= 0xc00;
            currentModifier = modifier;
        } else if ((changedFlags & 0xc00) == 0) {
            currentModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 2048 : 1024;
        } else {
            currentModifier = modifier;
        }
        // Same skip test as the card: 1170 means state, onBack, onNext and modifier all reported
        // unchanged and the force bit is clear.
        if (composerImpl.shouldExecute((dirty & 0x493) != 1170, dirty & 1)) {
            Modifier emptyModifier = Modifier.INSTANCE;
            if (modifierDefault != 0) {
                currentModifier = emptyModifier;
            }
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // The selection holder is stored on first composition and read back on every later
            // pass. It is not keyed on state, so a new state does not reset a pending choice.
            if (remembered == empty) {
                remembered = e.e(null);
                composerImpl.updateRememberedValue(remembered);
            }
            // Selected option; null until the user picks one of the two cards.
            MutableState selection = (MutableState) remembered;
            // The caller's modifier comes first, then fillMaxSize, then symmetric padding of
            // spacingM on one axis and zero on the other.
            Modifier filled = currentModifier.then(SizeModifier.fillMaxSize);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Modifier padded = Paddings.paddingSymmetric(filled,
                    theme.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            HorizontalAlignment horizontalAlignment = Alignment.Companion.getCenterHorizontally();
            SpacingArrangement spaceBetween = Arrangement.INSTANCE.getSpaceBetween();
            MeasurePolicy columnPolicy = ColumnMeasure.columnMeasurePolicy(spaceBetween, horizontalAlignment,
                    composerImpl, 54);
            // Node setup follows the same order as in the card body. The setters fetched here are
            // reused for the three inner rows.
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            CurrentLocals locals = composerImpl.getCurrentCompositionLocalMap();
            Modifier columnModifier = RetryUtils.materializeModifier(composerImpl, padded);
            composerImpl.startReusableNode();
            boolean inserting = composerImpl.getInserting();
            NodeFactory nodeFactory = NodeConstructors.layoutNode;
            if (inserting) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            NodeSetter setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set(composerImpl, setMeasurePolicy, columnPolicy);
            NodeSetter setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set(composerImpl, setLocals, locals);
            Integer integer = hashCode;
            NodeSetter setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set(composerImpl, setKeyHash, integer);
            ComposerUpdater.init(composerImpl);
            ModifierNodeSetter setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set(composerImpl, setModifier, columnModifier);
            ComposableHelpers.spacer(composerImpl,
                    SizeModifier.height(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingXL_D9Ej5fM()));
            FillModifier fillMaxWidth = SizeModifier.fillMaxWidth;
            float spacingXS = theme.getDimensions(composerImpl, 6).getSpacingXS_D9Ej5fM();
            HorizontalAlignment arrangementAlignment;
            // The image row fills the width, spaces its children by spacingXS, groups them with
            // centred horizontal alignment and centres them vertically.
            MeasurePolicy imageRowPolicy = RowLayoutMeasure.rowMeasurePolicy(
                    new SpacedArrangement(spacingXS, true, new AlignmentFunction(arrangementAlignment = horizontalAlignment, 3)),
                    Alignment.Companion.getCenterVertically(), composerImpl, 48);
            int imageRowHash = Long.hashCode(composerImpl.compoundKeyHash);
            CurrentLocals imageRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier imageRowModifier = RetryUtils.materializeModifier(composerImpl, fillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, imageRowPolicy);
            ComposerUpdater.set(composerImpl, setLocals, imageRowLocals);
            ComposeNodeHelpers.setCompositeKeyHash(imageRowHash, composerImpl, setKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, imageRowModifier);
            // Each image appears only for its user type, and both can appear together. When the
            // user is both, the images keep their natural size. Otherwise they get fixed sizes:
            // 120 by 66 for the first image and 122 by 65 for the second.
            if (state.isMotoUser()) {
                composerImpl.startReplaceGroup(-191090194);
                ImageComposables.image(PainterSupport.painterResource(2131231073, composerImpl, 0), null,
                        state.isVeloAndMotoUser() ? emptyModifier : SizeModifier.size(emptyModifier, 120.0F, 66.0F),
                        null, null, 0.0F, null, composerImpl, 56, 120);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-190672159);
                composerImpl.endGroup();
            }
            if (state.isVeloUser()) {
                composerImpl.startReplaceGroup(-190621071);
                ImageComposables.image(PainterSupport.painterResource(2131230988, composerImpl, 0), null,
                        state.isVeloAndMotoUser() ? emptyModifier : SizeModifier.size(emptyModifier, 122.0F, 65.0F),
                        null, null, 0.0F, null, composerImpl, 56, 120);
                composerImpl.endGroup();
            } else {
                composerImpl.startReplaceGroup(-190205919);
                composerImpl.endGroup();
            }
            composerImpl.endNode();
            ComposableHelpers.spacer(composerImpl,
                    SizeModifier.height(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingXL_D9Ej5fM()));
            // Title and body come from fixed string resources, coloured dark navy and dark grey.
            String title = FocusStateChecks.stringResource(composerImpl, 2132017756);
            TextStyle h3Left = theme.getTypography(composerImpl, 6).getH3Left();
            SurfaceOverlay.text(title, null, theme.getColors(composerImpl, 6).getDarkNavy_0d7_KjU(), null, 0L, 0L, null,
                    new TextAlignment(3), 0L, 0, false, 0, 0, null, h3Left, composerImpl, 0, 0, 130042);
            ComposeSupport.themedSpacer(theme, composerImpl, 6, emptyModifier, composerImpl);
            String body = FocusStateChecks.stringResource(composerImpl, 2132017755);
            TextStyle bodyLeft = theme.getTypography(composerImpl, 6).getBodyLeft();
            SurfaceOverlay.text(body, null, theme.getColors(composerImpl, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L,
                    null, new TextAlignment(3), 0L, 0, false, 0, 0, null, bodyLeft, composerImpl, 0, 0, 130042);
            // The weighted spacer takes up the leftover height, which pushes the option row and
            // the button row toward the bottom.
            ComposableHelpers.spacer(composerImpl, new WeightModifier(1.0F, true));
            // The option row fills the width, carries a semantics block and gets spacingXXL of
            // padding on one side only.
            Modifier optionsModifier = Paddings.paddingSides(
                    SemanticsModifiers.semantics(fillMaxWidth, false, new SemanticsBlock(20)), 0.0F, 0.0F, 0.0F,
                    theme.getDimensions(composerImpl, 6).getSpacingXXL_D9Ej5fM(), 7);
            // Cards are spaced by spacingS and grouped using the same centred horizontal alignment
            // as the image row.
            float spacingS = theme.getDimensions(composerImpl, 6).getSpacingS_D9Ej5fM();
            SpacedArrangement optionsArrangement = new SpacedArrangement(spacingS, true,
                    new AlignmentFunction(arrangementAlignment, 3));
            VerticalAlignment bottom = Alignment.Companion.getBottom();
            MeasurePolicy optionsRowPolicy = RowLayoutMeasure.rowMeasurePolicy(optionsArrangement, bottom,
                    composerImpl, 0);
            int optionsRowHash = Long.hashCode(composerImpl.compoundKeyHash);
            CurrentLocals optionsRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier optionsRowModifier = RetryUtils.materializeModifier(composerImpl, optionsModifier);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, optionsRowPolicy);
            ComposerUpdater.set(composerImpl, setLocals, optionsRowLocals);
            ComposeNodeHelpers.setCompositeKeyHash(optionsRowHash, composerImpl, setKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, optionsRowModifier);
            // The first card stands for FALSE: it is selected only when the stored choice equals
            // FALSE.
            Boolean currentSelection = MarketingPreferenceScreen$lambda$1(selection);
            Boolean falseValue = Boolean.FALSE;
            boolean firstSelected = Equality.areEqual(currentSelection, falseValue);
            Object firstOnClick = composerImpl.rememberedValue();
            MutableState selectionState;
            // Click handlers are remembered with no key because they capture only the selection
            // holder, which never changes after first composition.
            if (firstOnClick == empty) {
                firstOnClick = new StateSetterLambda(selectionState = selection, 8);
                composerImpl.updateRememberedValue(firstOnClick);
            } else {
                selectionState = selection;
            }
            // The icon switches between two drawables depending on whether this card's value is
            // the stored one. Passing 48 fills the onClick slot, so MarketingOptionCard does not
            // compare the remembered lambda.
            MarketingOptionCard(firstSelected, (Function0) firstOnClick,
                    Equality.areEqual(MarketingPreferenceScreen$lambda$1(selectionState), falseValue) ? 2131231012 : 2131231011,
                    2132017754, composerImpl, 48);
            Boolean secondSelection = MarketingPreferenceScreen$lambda$1(selectionState);
            Boolean trueValue = Boolean.TRUE;
            // The second card stands for TRUE and is selected only when the stored choice equals
            // TRUE.
            boolean secondSelected = Equality.areEqual(secondSelection, trueValue);
            Object secondOnClick = composerImpl.rememberedValue();
            if (secondOnClick == empty) {
                secondOnClick = new StateSetterLambda(selectionState, 9);
                composerImpl.updateRememberedValue(secondOnClick);
            }
            MarketingOptionCard(secondSelected, (Function0) secondOnClick,
                    Equality.areEqual(MarketingPreferenceScreen$lambda$1(selectionState), trueValue) ? 2131230973 : 2131230972,
                    2132017753, composerImpl, 48);
            composerImpl.endNode();
            // The button row places the back and next buttons at opposite ends with space-between,
            // aligned to the bottom.
            MeasurePolicy buttonRowPolicy = RowLayoutMeasure.rowMeasurePolicy(spaceBetween, bottom, composerImpl, 6);
            int buttonRowHash = Long.hashCode(composerImpl.compoundKeyHash);
            CurrentLocals buttonRowLocals = composerImpl.getCurrentCompositionLocalMap();
            Modifier buttonRowModifier = RetryUtils.materializeModifier(composerImpl, fillMaxWidth);
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(nodeFactory);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, setMeasurePolicy, buttonRowPolicy);
            ComposerUpdater.set(composerImpl, setLocals, buttonRowLocals);
            ComposeNodeHelpers.setCompositeKeyHash(buttonRowHash, composerImpl, setKeyHash, composerImpl);
            ComposerUpdater.set(composerImpl, setModifier, buttonRowModifier);
            // The back handler is rebuilt only when the onBack slot reads 32. A slot of 16 keeps
            // the stored handler.
            int backChanged = (dirty & 0x70) == 32 ? 1 : 0;
            Object backClick = composerImpl.rememberedValue();
            if (backChanged != 0 || backClick == empty) {
                backClick = new InvokeLambda(15, onBack);
                composerImpl.updateRememberedValue(backClick);
            }
            ButtonsKt.SmallRoundedButton_3f6hBDE(null, 0, null, null, 0L, false, (Function0) backClick, composerImpl, 0,
                    63);
            // The next button stays disabled until an option is chosen.
            boolean hasSelection = MarketingPreferenceScreen$lambda$1(selectionState) != null;
            long beelineYellow = theme.getColors(composerImpl, 6).getBeelineYellow_0d7_KjU();
            // The next handler is rebuilt only when the onNext slot reads 256. It captures onNext
            // and the selection holder.
            int nextChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object nextClick = composerImpl.rememberedValue();
            if (nextChanged != 0 || nextClick == empty) {
                nextClick = new NextClickLambda(onNext, selectionState, 4);
                composerImpl.updateRememberedValue(nextClick);
            }
            // The next button gets the theme yellow color and hasSelection as its enabled
            // argument.
            ButtonsKt.SmallRoundedButton_3f6hBDE(null, 2132017891, null, null, beelineYellow, hasSelection,
                    (Function0) nextClick, composerImpl, 0, 13);
            composerImpl.endNode();
            ComposableHelpers.spacer(composerImpl,
                    SizeModifier.height(emptyModifier, theme.getDimensions(composerImpl, 6).getSpacingXXL_D9Ej5fM()));
            // Closes the outer column. Every endNode pairs with one startReusableNode opened
            // earlier.
            composerImpl.endNode();
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // The screen restart block keeps the caller's original flags, so each slot is
            // re-evaluated on restart.
            scope.block = new ScreenRestartLambda(state, onBack, onNext, currentModifier, changedFlags, defaultFlags, 17);
        }
    }

    /**
     * Returns the pending choice: null before any click, otherwise FALSE or TRUE.
     */
    private static final Boolean MarketingPreferenceScreen$lambda$1(MutableState selection) {
        return (Boolean) selection.getValue();
    }

    private static final void MarketingPreferenceScreen$lambda$2(MutableState selection, Boolean value) {
        selection.setValue(value);
    }

    /**
     * Click on the first card stores FALSE.
     */
    private static final Unit MarketingPreferenceScreen$lambda$3$1$0$0(MutableState selection) {
        MarketingPreferenceScreen$lambda$2(selection, Boolean.FALSE);
        return Unit.INSTANCE;
    }

    /**
     * Click on the second card stores TRUE.
     */
    private static final Unit MarketingPreferenceScreen$lambda$3$1$1$0(MutableState selection) {
        MarketingPreferenceScreen$lambda$2(selection, Boolean.TRUE);
        return Unit.INSTANCE;
    }

    private static final Unit MarketingPreferenceScreen$lambda$3$2$0$0(Function0 onBack) {
        onBack.invoke();
        return Unit.INSTANCE;
    }

    /**
     * getClass throws NullPointerException on a null choice, so onNext is never invoked with null.
     * The next button also receives hasSelection as its enabled argument.
     */
    private static final Unit MarketingPreferenceScreen$lambda$3$2$1$0(Function1 onNext, MutableState selection) {
        Boolean value = MarketingPreferenceScreen$lambda$1(selection);
        value.getClass();
        onNext.invoke(value);
        return Unit.INSTANCE;
    }

    private static final Unit MarketingPreferenceScreen$lambda$4(MarketingPreferenceUiState state,
            Function0 onBack, Function1 onNext, Modifier modifier, int changedFlags, int defaultFlags,
            Composer composer, int composeFlags) {
        // Screen restart: the low bit is added and defaultFlags passes through unchanged, so an
        // omitted modifier is still replaced by the default.
        MarketingPreferenceScreen(state, onBack, onNext, modifier, composer,
                RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1), defaultFlags);
        return Unit.INSTANCE;
    }

    /**
     * Preview: draws the screen with a fixed state and no-op callbacks. Having no parameters, its
     * body is skipped only when changedFlags is 0.
     */
    private static final void MarketingPreferenceScreenPreview(Composer composer, int changedFlags) {
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1813286111);
        if (composerImpl.shouldExecute(changedFlags != 0, changedFlags & 1)) {
            MarketingPreferenceUiState state = new MarketingPreferenceUiState(false, false, false, false, false, 0, 63,
                    null);
            Object remembered = composerImpl.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Both no-op callbacks are remembered once, so restarts pass the same instances.
            if (remembered == empty) {
                remembered = new NoOpLambda(15);
                composerImpl.updateRememberedValue(remembered);
            }
            Function0 onBack = (Function0) remembered;
            Object rememberedNext = composerImpl.rememberedValue();
            if (rememberedNext == empty) {
                rememberedNext = new NoOpBooleanLambda(21);
                composerImpl.updateRememberedValue(rememberedNext);
            }
            // 438 equals 6 + 48 + 384, which fills the state, onBack and onNext slots so none of
            // them is compared. defaultFlags 8 makes the modifier default, with null passed in its
            // place.
            MarketingPreferenceScreen(state, onBack, (Function1) rememberedNext, null, composerImpl, 438, 8);
        } else {
            composerImpl.skipToGroupEnd();
        }
        RecomposeScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.block = new PreviewRestartLambda(changedFlags, 10);
        }
    }

    /**
     * No-op body for the preview back button.
     */
    private static final Unit MarketingPreferenceScreenPreview$lambda$0$0() {
        return Unit.INSTANCE;
    }

    /**
     * No-op body for the preview next button; the selection is ignored.
     */
    private static final Unit MarketingPreferenceScreenPreview$lambda$1$0(boolean selection) {
        return Unit.INSTANCE;
    }

    private static final Unit MarketingPreferenceScreenPreview$lambda$2(int changedFlags, Composer composer,
            int composeFlags) {
        // Preview restart: re-enters with the low bit set.
        MarketingPreferenceScreenPreview(composer, RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1));
        return Unit.INSTANCE;
    }

    // Entry points used by the lambda classes created above.

    public static Unit invokeRouteRestart(Function0 onBack, Function1 onNext, Modifier modifier,
            AppRoute.MarketingPreference preference, MarketingPreferenceViewModel viewModel, int changedFlags,
            int defaultFlags, Composer composer, int composeFlags) {
        // Forwards every argument unchanged to the route restart helper.
        return MarketingPreferenceRoute$lambda$3(onBack, onNext, modifier, preference, viewModel, changedFlags,
                defaultFlags, composer, composeFlags);
    }

    /**
     * Runs the back click by invoking onBack.
     */
    public static Unit invokeBackClick(Function0 onBack) {
        return MarketingPreferenceScreen$lambda$3$2$0$0(onBack);
    }

    /**
     * Stores TRUE in the selection holder.
     */
    public static Unit invokeSelectTrue(MutableState selection) {
        return MarketingPreferenceScreen$lambda$3$1$1$0(selection);
    }

    /**
     * Preview next click; does nothing.
     */
    public static Unit invokePreviewNextClick(boolean selection) {
        return MarketingPreferenceScreenPreview$lambda$1$0(selection);
    }

    /**
     * Forwards the stored choice to onNext; throws if no choice was made.
     */
    public static Unit invokeNextClick(Function1 onNext, MutableState selection) {
        return MarketingPreferenceScreen$lambda$3$2$1$0(onNext, selection);
    }

    /**
     * Re-enters MarketingPreferenceScreen through its restart helper.
     */
    public static Unit invokeScreenRestart(MarketingPreferenceUiState state, Function0 onBack, Function1 onNext,
            Modifier modifier, int changedFlags, int defaultFlags, Composer composer, int composeFlags) {
        return MarketingPreferenceScreen$lambda$4(state, onBack, onNext, modifier, changedFlags, defaultFlags, composer,
                composeFlags);
    }

    public static Unit invokePreviewRestart(int changedFlags, Composer composer, int composeFlags) {
        return MarketingPreferenceScreenPreview$lambda$2(changedFlags, composer, composeFlags);
    }

    public static Unit invokePreviewBackClick() {
        return MarketingPreferenceScreenPreview$lambda$0$0();
    }

    /**
     * Creates the view model from a route preference through the supplied factory.
     */
    public static MarketingPreferenceViewModel invokeCreateViewModel(AppRoute.MarketingPreference preference,
            MarketingPreferenceViewModel.Factory factory) {
        return MarketingPreferenceRoute$lambda$0$0(preference, factory);
    }

    /**
     * Stores FALSE in the selection holder.
     */
    public static Unit invokeSelectFalse(MutableState selection) {
        return MarketingPreferenceScreen$lambda$3$1$0$0(selection);
    }

    /**
     * Re-enters MarketingOptionCard with the captured arguments.
     */
    public static Unit invokeOptionCardRestart(boolean selected, Function0 onClick, int iconRes, int labelRes,
            int changedFlags, Composer composer, int composeFlags) {
        return MarketingOptionCard$lambda$2(selected, onClick, iconRes, labelRes, changedFlags, composer, composeFlags);
    }

    /**
     * Draws the card body for the given selection, icon and label.
     */
    public static Unit invokeOptionCardContent(boolean selected, int iconRes, int labelRes, CardScope cardScope,
            Composer composer, int changedFlags) {
        return MarketingOptionCard$lambda$1(selected, iconRes, labelRes, cardScope, composer, changedFlags);
    }

    /**
     * Saves the choice, then passes the current UI state to onNext.
     */
    public static Unit invokeSavePreferences(MarketingPreferenceViewModel viewModel, Function1 onNext,
            State uiState, boolean selection) {
        return MarketingPreferenceRoute$lambda$2$0(viewModel, onNext, uiState, selection);
    }
}
