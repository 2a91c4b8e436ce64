/*
 * Renders a Jetpack Compose modal bottom sheet for picking a map style. MapTypeBottomSheet fetches
 * the option data source for Preference.MapType once. Its content collects the dialog UI state,
 * the selected style and the style list, and drops styles whose isPlusStyle() is true when
 * isPlusAvailableOrActive() is false. MapTypeGrid lays the remaining styles out three to a row and
 * pads a short last row with weighted spacers; each MapTypeItem draws a preview image, an optional
 * badge and a title. Taps go through onMapTypeClick, which writes the option property or defers to
 * onUpgrade or onSelect, and the public static methods only forward to the private bodies.
 */
package co.brivarix.ui.common.dialogs.options.map;

import co.brivarix.settings.Preference;
import co.brivarix.ui.common.dialogs.options.OptionsDialogUiState;
import co.brivarix.ui.common.dialogs.options.OptionsDialogViewModel;
import co.brivarix.ui.common.views.BeelineModalBottomSheetKt;
import co.brivarix.ui.settings.preferences.OptionDataSource;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.RecomposeScope;
import unnamed.ScrollContainerFactory;
import unnamed.State;
import unnamed.Logger3;
import unnamed.MapTypeSelectLambda;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.SurfaceOverlay;
import unnamed.MapTypeBottomSheetRecomposeLambda;
import unnamed.ComposableSingletonDispatcher;
import unnamed.PaintFactory;
import unnamed.SwitchingCallback;
import unnamed.MapStyle;
import unnamed.Analytics;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorColor;
import unnamed.EventRegistration2;
import unnamed.CountedList;
import unnamed.CardUtils;
import unnamed.Shape;
import unnamed.ComposerUpdater;
import unnamed.BoxUtils;
import unnamed.ByteBoolean;
import unnamed.SurfaceState;
import unnamed.Painter;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.DispatchingFunction2;
import unnamed.DefaultSerializer;
import unnamed.DataSource;
import unnamed.MapTypeGridRecomposeLambda;
import unnamed.ConfigDefaults;
import unnamed.ColumnScope;
import unnamed.ArrangementSpec;
import unnamed.FocusStateChecks;
import unnamed.ColumnScopeImpl;
import kotlin.Unit;
import unnamed.AlignModifier;
import unnamed.ComposableScreenLambda;
import unnamed.IntrinsicMeasurePolicy;
import kotlin.jvm.functions.Function1;
import kotlin.ResultKt;
import unnamed.MapTypeBottomSheetContentLambda;
import androidx.compose.runtime.Composer;
import unnamed.ValueSupplier2;
import unnamed.ColumnMeasure;
import unnamed.EmptyMarker2;
import unnamed.EmailState;
import unnamed.TintDefaults;
import unnamed.ErrorText;
import unnamed.FontCallback;
import unnamed.ColorValue;
import unnamed.ErrorMessage;
import unnamed.AnimationLauncher;
import unnamed.PointGroup;
import unnamed.DurationFactory;
import unnamed.ScrollContainer;
import unnamed.BuilderHelper;
import androidx.compose.runtime.MutableState;
import unnamed.BiasAlignment;
import unnamed.FocusUtils;
import unnamed.OptionProperty;
import unnamed.WorkResults;
import unnamed.MapTypeGridContentLambda;
import unnamed.Empty;
import unnamed.IdentityModifier;
import unnamed.RetryUtils;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.ui.node.ComposeUiNode;

/**
 * Stateless holder of the composables and the callback bodies; everything it renders is keyed by
 * the composer and by the parameters each method receives.
 */
public final class MapTypeBottomSheetKt {

    /**
     * The four callers' objects are compared against the previous composition so the whole sheet
     * can be skipped when none of them changed; onSelect receives the picked MapStyle only in one
     * tap case, see onMapTypeClickBody.
     */
    public static final void MapTypeBottomSheet(final OptionsDialogViewModel model,
            final Function0 onDismiss, final Function0 onUpgrade,
            final Function1 onSelect, Composer $composer, final int $changed) {
        Composer
                $composer2 =
                (Composer) $composer;
        // The restart group lets Compose rerun just this function later through the block set at
        // the end of the method.
        $composer2.startRestartGroup(-325539153);
        // $dirty packs three bits per parameter: for a slot the caller left at zero, 4 means the
        // value changed since the last composition and 2 means it is the same.
        int $dirty = $changed;
        if (($changed & 6) == 0) {
            // Bit 8 of the model's slot picks changedInstance (reference comparison) over changed.
            $dirty |= (($changed & 8) == 0 ? $composer2.changed(model) : $composer2.changedInstance(model)) ? 4 : 2;
        }
        if (($changed & 48) == 0) {
            $dirty |= $composer2.changedInstance(onDismiss) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            $dirty |= $composer2.changedInstance(onUpgrade) ? 256 : 128;
        }
        if (($changed & 3072) == 0) {
            $dirty |= $composer2.changedInstance(onSelect) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the "same" bits of all four parameters; 1171 adds bit 0. If
        // every parameter is unchanged and bit 0 is clear, the masked value equals 1170 and the
        // body is skipped; any changed parameter contributes 4, 32, 256 or 2048 instead, so the
        // comparison fails and the body runs.
        if ($composer2.shouldExecute(($dirty & 1171) != 1170, $dirty & 1)) {
            // Remembered across recompositions and handed to the sheet as its second argument.
            ScrollContainer scroll = ScrollContainerFactory.rememberState(6, $composer2, 2);
            Object remembered = $composer2.rememberedValue();
            // Only the first composition sees the empty marker, so the view model lookup happens
            // once per composition slot.
            if (remembered == Composer.Companion.getEmpty()) {
                DataSource dataSource = model.getPreferenceViewModelFactory().viewModel(Preference.MapType).getDataSource();
                if (dataSource instanceof OptionDataSource) {
                    remembered = (OptionDataSource) dataSource;
                } else {
                    // A non-option source is stored as null; because null is not the empty marker
                    // it is never looked up again, and the content then draws nothing.
                    remembered = null;
                }
                $composer2.updateRememberedValue(remembered);
            }
            OptionDataSource source = (OptionDataSource) remembered;
            // The flags move the onDismiss bits from 16..64 up by 9 to 8192..32768, the slot of
            // the sheet's fifth parameter, and 196608 fills the flag slot of the content lambda.
            BeelineModalBottomSheetKt.BeelineModalBottomSheet(FocusStateChecks.stringResource($composer2, 2132017717), scroll, null, false,
                    onDismiss,
                    Analytics.rememberLambda(-1329303726, new MapTypeBottomSheetContentLambda(source, model, onUpgrade, onSelect, 4),
                            $composer2), $composer2, (($dirty << 9) & 57344) | 196608, 12);
        } else {
            // Nothing changed, so the previous output is reused as is.
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // When this scope is invalidated, the block calls MapTypeBottomSheet again with the
            // same arguments and the original $changed.
            endRestartGroup.block = new MapTypeBottomSheetRecomposeLambda(
                    model, onDismiss, onUpgrade, onSelect, $changed, 5);
        }
    }

    /**
     * Body of the sheet's content lambda; it reads three flows as state and builds the visible
     * list and the click handler, each remembered so they are rebuilt only when their inputs
     * change.
     */
    private static final Unit mapTypeBottomSheetContentBody(OptionDataSource source,
            OptionsDialogViewModel model, Function0 onUpgrade, Function1 onSelect,
            EmailState $this$BeelineModalBottomSheet, Composer composer, int changed) {
        // 17 covers bit 0 and the "same" bit of the second flag slot; the content is skipped only
        // when that slot reports same and bit 0 is clear.
        boolean shouldRun = (changed & 17) != 16;
        Composer $composer = (Composer) composer;
        if ($composer.shouldExecute(changed & 1, shouldRun)) {
            // Both branches open a replace group with different keys so Compose can tell the empty
            // and filled layouts apart when the source switches between null and non-null.
            if (source == null) {
                $composer.startReplaceGroup(-1688772346);
                $composer.endGroup();
            } else {
                $composer.startReplaceGroup(-1688772345);
                MutableState uiState$delegate = ByteBoolean.collectAsState(model.getUiState(), $composer);
                // The property's current value is passed in as well, so the selection has a value
                // before the flow emits.
                MutableState selectedStyle$delegate = ByteBoolean.collectAsState(
                        ((OptionProperty) source.getProperty()).state,
                        ((OptionProperty) source.getProperty()).state.getValue(), $composer, 0);
                MutableState styles$delegate = ByteBoolean.collectAsState(source.getValues(), DefaultSerializer.INSTANCE,
                        $composer, 48);
                List<MapStyle> styles = stylesOf(styles$delegate);
                boolean plusAvailableOrActive = uiStateOf(uiState$delegate).isPlusAvailableOrActive();
                // Both checks are evaluated with a non-short-circuit OR so each key is recorded in
                // the composer every time.
                boolean changed2 = $composer.changed(styles) | $composer.changed(plusAvailableOrActive);
                Object visibleStyles = $composer.rememberedValue();
                EmptyMarker2 empty = Composer.Companion.getEmpty();
                // For example, with five styles of which one reports isPlusStyle() and
                // isPlusAvailableOrActive() false, the filter below keeps four; while neither key
                // changes, the remembered list is reused as is.
                if (changed2 || visibleStyles == empty) {
                    boolean showPlusStyles = uiStateOf(uiState$delegate).isPlusAvailableOrActive();
                    Iterable allStyles = stylesOf(styles$delegate);
                    if (showPlusStyles) {
                        visibleStyles = allStyles;
                    } else {
                        // Plus styles are hidden when Plus is neither available nor active
                        ArrayList filtered = new ArrayList<>();
                        for (Object style : allStyles) {
                            if (!((MapStyle) style).isPlusStyle()) {
                                filtered.add(style);
                            }
                        }
                        visibleStyles = filtered;
                    }
                    $composer.updateRememberedValue(visibleStyles);
                }
                // The grid receives an immutable copy, which it reads by iteration and by size.
                PointGroup createListBuilder = AnimationLauncher.toImmutableList((List) visibleStyles);
                MapStyle selectedStyle = selectedStyleOf(selectedStyle$delegate);
                // The click handler captures the uiState delegate rather than its value, so a tap
                // reads the state current at tap time.
                boolean changed3 = $composer.changed(uiState$delegate) | $composer.changed(onUpgrade)
                        | $composer.changed(onSelect) | $composer.changedInstance(source);
                Object invalid$iv = $composer.rememberedValue();
                if (changed3 || invalid$iv == empty) {
                    // Holds the same four values that onMapTypeClick takes, before the tapped
                    // style.
                    invalid$iv = new MapTypeSelectLambda(onUpgrade, onSelect, source, uiState$delegate);
                    $composer.updateRememberedValue(invalid$iv);
                }
                // The grid's own flags are 0, so it compares each of its inputs itself.
                MapTypeGrid(createListBuilder, selectedStyle, (Function1) invalid$iv, $composer, 0);
                $composer.endGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Casts the delegate's current value; the three helpers assume the flows emit these exact
     * types.
     */
    private static final OptionsDialogUiState uiStateOf(State bn) {
        return (OptionsDialogUiState) bn.getValue();
    }

    private static final MapStyle selectedStyleOf(State bn) {
        return (MapStyle) bn.getValue();
    }

    private static final List<MapStyle> stylesOf(State bn) {
        return (List) bn.getValue();
    }

    /**
     * Decision table for a tap: a style whose isPlusStyle() is false is written to the option
     * property at once. For one that reports true, an anonymous user triggers onUpgrade, a
     * signed-in user without an active plan has it passed to onSelect with the property left
     * untouched, and only an active plan writes it directly.
     */
    private static final Unit onMapTypeClickBody(Function0 onUpgrade, Function1 onSelect, OptionDataSource source, State uiState$delegate2, MapStyle it) {
        if (it.isPlusStyle()) {
            if (uiStateOf(uiState$delegate2).isUserAnonymous()) {
                onUpgrade.invoke();
            } else if (!uiStateOf(uiState$delegate2).isPlusActive()) {
                onSelect.invoke(it);
            } else {
                ((OptionProperty) source.getProperty()).set(it);
            }
        } else {
            ((OptionProperty) source.getProperty()).set(it);
        }
        return Unit.INSTANCE;
    }

    /**
     * Setting bit 0 forces the restarted call past the skip check: with bit 0 present the masked
     * flags can never equal the all-same value.
     */
    private static final Unit mapTypeBottomSheetRecomposeBody(OptionsDialogViewModel model, Function0 onDismiss, Function0 onUpgrade, Function1 onSelect, int changed, Composer composer, int changed1) {
        MapTypeBottomSheet(model, onDismiss, onUpgrade, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Lays the styles out in a flow row with the theme's medium spacing both between items and
     * between rows.
     */
    private static final void MapTypeGrid(PointGroup pointGroup, MapStyle mapStyle, Function1 function12, Composer composer, int i) {
        int i2;
        Composer $composer = (Composer) composer;
        $composer.startRestartGroup(394529489);
        if ((i & 6) == 0) {
            i2 = ($composer.changed(pointGroup) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        if ((i & 48) == 0) {
            // The style is compared by its ordinal, so the same enum constant always compares
            // equal as an int.
            i2 |= $composer.changed(mapStyle.ordinal()) ? 32 : 16;
        }
        if ((i & 384) == 0) {
            i2 |= $composer.changedInstance(function12) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, all three inputs unchanged; 147 adds bit 0.
        if ($composer.shouldExecute((i2 & 147) != 146, i2 & 1)) {
            ErrorColor fillMaxWidth = Empty.INSTANCE;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // Only the second padding value is given, the theme's medium spacing; the mask 13
            // leaves the other sides at their defaults.
            Modifier gridModifier = FontCallback.padding(fillMaxWidth, 0.0f, theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM(), 0.0f, 0.0f, 13);
            float horizontalSpacing = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
            ArrangementSpec horizontalArrangement = new ArrangementSpec(horizontalSpacing, true, new Logger3(7));
            float verticalSpacing = theme.getDimensions($composer, 6).getSpacingM_D9Ej5fM();
            // Three items per row
            RecomposeScopeImplKt.flowRow(gridModifier, horizontalArrangement, new ArrangementSpec(verticalSpacing, true, new Logger3(7)), null, 3, 0,
                    Analytics.rememberLambda(883594956, new MapTypeGridContentLambda(pointGroup, mapStyle, function12, 9), $composer),
                    $composer, 1597440);
        } else {
            $composer.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-creates the grid call with the same inputs when this scope is invalidated.
            endRestartGroup.block = new MapTypeGridRecomposeLambda(i, 22, pointGroup, mapStyle, function12);
        }
    }

    /**
     * Row content: one weighted item per style, then filler spacers; columns must equal the
     * per-row count given to flowRow, which mapTypeGridContent fixes at 3.
     */
    private static final Unit mapTypeGridBody(PointGroup mapTypes, int columns, MapStyle selectedStyle, Function1 onSelect, ColumnScope $this$Row, Composer composer, int changed) {
        int $dirty = changed;
        if (($dirty & 6) == 0) {
            // The row receiver is the only parameter checked here; the style list, selection and
            // callback come from the capturing lambda.
            $dirty |= ((Composer) composer).changed($this$Row) ? 4 : 2;
        }
        boolean shouldRun = ($dirty & 19) != 18;
        Composer $composer = (Composer) composer;
        if ($composer.shouldExecute($dirty & 1, shouldRun)) {
            $composer.startReplaceGroup(-1268771123);
            // Each item and spacer gets weight 1 on the same empty modifier, so every cell in a
            // row is equally wide.
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            Iterator it = mapTypes.iterator();
            while (it.hasNext()) {
                MapStyle it2 = (MapStyle) it.next();
                // Identity comparison is enough because MapStyle values are enum constants.
                boolean z = it2 == selectedStyle;
                boolean changed2 = $composer.changed(onSelect) | $composer.changed(it2.ordinal());
                Object rememberedValue = $composer.rememberedValue();
                // Each item's click lambda lives in its own remembered slot, in iteration order,
                // and is rebuilt only when onSelect or that item's ordinal changes.
                if (changed2 || rememberedValue == Composer.Companion.getEmpty()) {
                    rememberedValue = new EventRegistration2(27, onSelect, it2);
                    $composer.updateRememberedValue(rememberedValue);
                }
                MapTypeItem(it2, z, (Function0) rememberedValue, ((ColumnScopeImpl) $this$Row).weight(emptyModifier, 1.0f), $composer, 0, 0);
            }
            $composer.endGroup();
            // Example: 5 styles with 3 columns leave 5 % 3 = 2 items in the last row, so 3 - 2 = 1
            // spacer is added; 6 styles give 0 and no spacers.
            int lastIndex2 = ((CountedList) mapTypes).getSize() % columns;
            if (lastIndex2 != 0) {
                $composer.startReplaceGroup(-676870888);
                // Fill the last row with spacers so items keep their width
                int i = columns - lastIndex2;
                for (int $i$f$repeat = 0; $i$f$repeat < i; $i$f$repeat++) {
                    Analytics.spacer($composer, ((ColumnScopeImpl) $this$Row).weight(emptyModifier, 1.0f));
                }
                $composer.endGroup();
            } else {
                // The empty replace group keeps the group layout stable when the spacer branch is
                // not taken.
                $composer.startReplaceGroup(-676749802);
                $composer.endGroup();
            }
        } else {
            $composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Forwards the tapped style to the grid's selection callback.
     */
    private static final Unit mapTypeGridSelectBody(Function1 onSelect, MapStyle index) {
        onSelect.invoke(index);
        return Unit.INSTANCE;
    }

    /**
     * Restart entry for MapTypeGrid; bit 0 forces the rerun to execute.
     */
    private static final Unit mapTypeGridRecomposeBody(PointGroup mapTypes, MapStyle selectedStyle, Function1 onSelect, int changed, Composer composer, int changed1) {
        MapTypeGrid(mapTypes, selectedStyle, onSelect, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Draws one style cell: a column holding an 80-high box with the preview image and optional
     * badge, and the style's title underneath.
     */
    private static final void MapTypeItem(MapStyle style, boolean selected, Function0 onClick, Modifier modifier, Composer $composer, int $changed, int $default2) {
        int i;
        Composer $composer2 = (Composer) $composer;
        $composer2.startRestartGroup(-420516644);
        if (($changed & 6) == 0) {
            i = ($composer2.changed(style.ordinal()) ? 4 : 2) | $changed;
        } else {
            i = $changed;
        }
        if (($changed & 48) == 0) {
            i |= $composer2.changed(selected) ? 32 : 16;
        }
        if (($changed & 384) == 0) {
            i |= $composer2.changedInstance(onClick) ? 256 : 128;
        }
        // Bit 8 of $default2 marks the modifier as omitted; its flag slot is then set to 3072 so
        // the modifier is not compared, and it resolves to the empty modifier below.
        int defaultModifier = $default2 & 8;
        Modifier modifier2 = modifier;
        if (defaultModifier != 0) {
            i |= 3072;
        } else if (($changed & 3072) == 0) {
            i |= $composer2.changed(modifier) ? 2048 : 1024;
        }
        // 1170 is the all-same value for the four flag slots; bit 0 or any change runs the body.
        if ($composer2.shouldExecute((i & 1171) != 1170, i & 1)) {
            IdentityModifier emptyModifier = IdentityModifier.INSTANCE;
            if (defaultModifier != 0) {
                modifier2 = emptyModifier;
            }
            BeelineTheme theme = BeelineTheme.INSTANCE;
            Shape mediumRoundedCorners = theme.getShapes($composer2, 6).getMedium();
            long backgroundColor;
            // Selected cells get the dark grey, others white; this colour is used for the 4-wide
            // border drawn around the image.
            if (selected) {
                $composer2.startReplaceGroup(-389561717);
                backgroundColor = theme.getColors($composer2, 6).getBeelineDarkGrey_0d7_KjU();
            } else {
                $composer2.startReplaceGroup(-389560415);
                backgroundColor = theme.getColors($composer2, 6).getWhite_0d7_KjU();
            }
            // One endGroup closes whichever replace group the branch opened.
            $composer2.endGroup();
            ColorValue centerHorizontally = Alignment.Companion.getCenter();
            // The outer column stacks from the top and uses the centre alignment for its children.
            ColumnMeasure columnMeasurePolicy = ColumnKt.columnMeasurePolicy(ResultKt.Top, centerHorizontally, $composer2, 48);
            int compoundKeyHash = Long.hashCode($composer2.compoundKeyHash);
            MeasurePolicy currentCompositionLocalMap = $composer2.getCurrentCompositionLocalMap();
            Modifier cl2 = RetryUtils.materializeModifier($composer2, modifier2);
            ConfigDefaults.DEFAULT_CONFIG.getClass();
            // The node is created on first insertion and reused afterwards; measure policy,
            // composition locals, key hash and modifier are then applied in this order to the
            // current node.
            $composer2.startReusableNode();
            boolean inserting = $composer2.getInserting();
            ValueSupplier2 factory$iv$iv = ComposeUiNode.Companion.getConstructor();
            if (inserting) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            DispatchingFunction2 setMeasurePolicy = ComposeUiNode.Companion.getSetMeasurePolicy();
            ComposerUpdater.set($composer2, setMeasurePolicy, columnMeasurePolicy);
            DispatchingFunction2 setLocals = ComposeUiNode.Companion.getSetResolvedCompositionLocals();
            ComposerUpdater.set($composer2, setLocals, currentCompositionLocalMap);
            Integer valueOf = compoundKeyHash;
            DispatchingFunction2 setKeyHash = ComposeUiNode.Companion.getSetCompositeKeyHash();
            ComposerUpdater.set($composer2, setKeyHash, valueOf);
            ComposerUpdater.updateKeyHash($composer2);
            ComposableSingletonDispatcher setModifier = ComposeUiNode.Companion.getSetModifier();
            ComposerUpdater.set($composer2, setModifier, cl2);
            // The inner box is 80 high and stacks the preview image and the badge from the
            // top-start corner.
            ErrorColor fillMaxWidth = Empty.INSTANCE;
            Modifier boxModifier = Empty.height(fillMaxWidth, 80.0f);
            IntrinsicMeasurePolicy boxMeasurePolicy = BoxUtils.boxMeasurePolicy(Alignment.Companion.getTopStart(), false);
            int compoundKeyHash2 = Long.hashCode($composer2.compoundKeyHash);
            MeasurePolicy currentCompositionLocalMap2 = $composer2.getCurrentCompositionLocalMap();
            Modifier cl = RetryUtils.materializeModifier($composer2, boxModifier);
            $composer2.startReusableNode();
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv$iv);
            } else {
                $composer2.useNode();
            }
            ComposerUpdater.set($composer2, setMeasurePolicy, boxMeasurePolicy);
            ComposerUpdater.set($composer2, setLocals, currentCompositionLocalMap2);
            // Same key hash update as the column above, done through a helper.
            BuilderHelper.setKeyHash(compoundKeyHash2, $composer2, setKeyHash, $composer2);
            ComposerUpdater.set($composer2, setModifier, cl);
            // The modifier chain reads inside out: height 80, clip to the medium shape, clickable
            // with onClick, 4-wide border in the selection colour, then a white background.
            Modifier cl3 = WorkResults.background(FontCallback.border(4.0f, backgroundColor,
                    DurationFactory.clickable(FocusUtils.clip(Empty.height(fillMaxWidth, 80.0f), mediumRoundedCorners), false, null, onClick, 15),
                    mediumRoundedCorners),
                    theme.getColors($composer2, 6).getWhite_0d7_KjU(), FocusStateChecks.DEFAULT_SHAPE);
            int i2;
            // Each known MapStyle constant maps to its own drawable resource id for the preview
            // image.
            switch (style) {
                case Default:
                    i2 = 2131231189;
                    break;
                case Hybrid:
                    i2 = 2131231187;
                    break;
                case Satellite:
                    i2 = 2131231188;
                    break;
                case ThreeDimensional:
                    i2 = 2131231186;
                    break;
                case Traffic:
                    i2 = 2131231190;
                    break;
                default:
                    // Reached only for a value outside the listed constants.
                    SwitchingCallback.noWhenBranchMatched();
                    return;
            }
            PaintFactory.image(DurationFactory.painterResource(i2, $composer2, 0), null, cl3, null, TintDefaults.INSTANCE, 0.0f, null, $composer2, 24632, 104);
            // Only styles whose isPlusStyle() is true get the 24-sized badge, aligned top-end and
            // offset by 12 and -12 so it overlaps the box corner.
            if (style.isPlusStyle()) {
                $composer2.startReplaceGroup(-2079032995);
                Painter plusBadge = DurationFactory.painterResource(2131230854, $composer2, 0);
                BiasAlignment topEnd = Alignment.Companion.getTopEnd();
                PaintFactory.image(plusBadge, null,
                        Empty.size(ByteBoolean.offset(AlignModifier.INSTANCE.align(emptyModifier, topEnd), 12.0f, -12.0f), 24.0f),
                        null, null, 0.0f, null, $composer2, 56, 120);
                $composer2.endGroup();
            } else {
                $composer2.startReplaceGroup(-2078651478);
                $composer2.endGroup();
            }
            // Closes the box; the endNode at the end closes the column.
            $composer2.endNode();
            ErrorMessage t = CardUtils.titleOf(style);
            ErrorText companion = ErrorMessage.Companion;
            String title = t.resolve($composer2);
            // The caption typography is copied with only the dark navy colour changed.
            SurfaceState copy$default = SurfaceState.copy(theme.getTypography($composer2, 6).getCaptionLeft(),
                    theme.getColors($composer2, 6).getDarkNavy_0d7_KjU(), 0L, null, null, 0L, 0L, null, null, 16744446);
            // The title sits below the box, separated by the extra-small spacing as its second
            // padding value.
            SurfaceOverlay.text(title,
                    FontCallback.padding(emptyModifier, 0.0f, theme.getDimensions($composer2, 6).getSpacingXS_D9Ej5fM(), 0.0f, 0.0f, 13),
                    0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, copy$default, $composer2, 0, 0, 131068);
            $composer2.endNode();
        } else {
            $composer2.skipToGroupEnd();
        }
        RecomposeScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // The resolved modifier and the original flags go to the restart block, so a rerun
            // keeps the same modifier.
            endRestartGroup.block = new ComposableScreenLambda(style, selected, onClick, modifier2, $changed, $default2);
        }
    }

    /**
     * Restart entry for MapTypeItem; bit 0 forces the rerun, and the default mask is passed
     * through unchanged.
     */
    private static final Unit mapTypeItemRecomposeBody(MapStyle style, boolean selected, Function0 onClick, Modifier modifier, int changed, int changed1, Composer composer, int changed2) {
        MapTypeItem(style, selected, onClick, modifier, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), changed1);
        return Unit.INSTANCE;
    }

    /**
     * Public forwarder to the item restart body.
     */
    public static Unit mapTypeItemRecompose(MapStyle style, boolean selected, Function0 onClick, Modifier modifier, int changed, int changed1, Composer composer, int changed2) {
        return mapTypeItemRecomposeBody(style, selected, onClick, modifier, changed, changed1, composer, changed2);
    }

    /**
     * Public forwarder to the tap decision table.
     */
    public static Unit onMapTypeClick(Function0 onUpgrade, Function1 onSelect, OptionDataSource source, State uiState$delegate, MapStyle it) {
        return onMapTypeClickBody(onUpgrade, onSelect, source, uiState$delegate, it);
    }

    public static Unit mapTypeGridRecompose(PointGroup mapTypes, MapStyle selectedStyle, Function1 onSelect, int changed, Composer composer, int changed1) {
        return mapTypeGridRecomposeBody(mapTypes, selectedStyle, onSelect, changed, composer, changed1);
    }

    /**
     * Fixes the column count at 3, matching the per-row count the grid gives flowRow, so the
     * spacer maths in the row body lines up.
     */
    public static Unit mapTypeGridContent(PointGroup mapTypes, MapStyle selectedStyle, Function1 onSelect, ColumnScope $this$Row, Composer composer, int changed) {
        return mapTypeGridBody(mapTypes, 3, selectedStyle, onSelect, $this$Row, composer, changed);
    }

    /**
     * Public forwarder to the sheet's content body.
     */
    public static Unit mapTypeBottomSheetContent(OptionDataSource source, OptionsDialogViewModel model, Function0 onUpgrade, Function1 onSelect,
            EmailState $this$BeelineModalBottomSheet, Composer composer, int changed) {
        return mapTypeBottomSheetContentBody(source, model, onUpgrade, onSelect, $this$BeelineModalBottomSheet, composer, changed);
    }

    /**
     * Public forwarder to the sheet's restart body.
     */
    public static Unit mapTypeBottomSheetRecompose(OptionsDialogViewModel model, Function0 onDismiss, Function0 onUpgrade, Function1 onSelect, int changed,
            Composer composer, int changed1) {
        return mapTypeBottomSheetRecomposeBody(model, onDismiss, onUpgrade, onSelect, changed, composer, changed1);
    }

    /**
     * Public forwarder that passes a tapped style on to the grid's selection callback.
     */
    public static Unit mapTypeGridSelect(Function1 onSelect, MapStyle index) {
        return mapTypeGridSelectBody(onSelect, index);
    }
}
