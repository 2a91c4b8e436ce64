/*
 * Draws a horizontally scrolling row of route chips with Compose-style composer calls.
 * ScrollableAutoRouteRow remembers one ListState and a content callback built from the chip group,
 * then hands both to lazyRow. ScrollableAutoRouteRowItems registers one item per chip, each
 * rendered by ScrollableAutoRouteRowItemLambda through AutoRouteRowItem, which draws a ChipButton
 * whose contents come from ChipLambda. The restartable functions compare their inputs to choose
 * between redrawing and skipping, and after endRestartGroup they store a lambda that re-runs them
 * with their original arguments. The private label, icon and recompose functions are reached from
 * other classes through the public call* wrappers.
 */
package co.brivarix.ui.route.components;

import co.brivarix.ui.route.viewmodels.AutoRouteChip;
import co.brivarix.ui.theme.BeelineTheme;

import kotlin.jvm.functions.Function0;

import unnamed.ArgChecks;
import androidx.compose.ui.Modifier;
import unnamed.CornerShape;
import unnamed.Callback3;
import unnamed.ChipButton;
import unnamed.ChipLambda;
import unnamed.ColorUtils;
import unnamed.Composer;
import unnamed.ComposerImpl;
import unnamed.CountedList;
import unnamed.DispatchFunction;
import unnamed.EmptyComposer;
import java.lang.Object;
import unnamed.Empty;
import unnamed.ErrorMessage;
import unnamed.ErrorText;
import unnamed.IconImage;
import unnamed.IdentityModifier;
import unnamed.LambdaWrapper;
import unnamed.LazyListImpl;
import unnamed.LazyScope;
import unnamed.ListState;
import unnamed.PaddingValues;
import unnamed.PainterLoader;
import unnamed.PointGroup;
import unnamed.ResponseHandler;
import unnamed.RowLambda;
import unnamed.ScopeUpdate;
import unnamed.SessionHelper;
import unnamed.StorageProvider;
import unnamed.SurfaceOverlay;
import unnamed.TextStyle;
import unnamed.UiMessenger;
import unnamed.Unit;
import unnamed.ValueFactory;

public final class ScrollableAutoRouteRowKt {
    /**
     * Draws one chip as a ChipButton. It takes the chip's click handler and two ChipLambda
     * contents (modes 0 and 1), a size of 35 with horizontal padding of 2, the theme's small
     * shape, colors built from the theme's white, and a 2.0-wide steel-light border.
     */
    static final void AutoRouteRowItem(AutoRouteChip chip, Composer composer, int changed) {
        ComposerImpl impl = (ComposerImpl) composer;
        impl.startRestartGroup(1811847953);

        // If bits 6 of changed are clear, the chip is compared: bit 8 chooses changedInstance over
        // changed, and the result is 4 if the chip differs or 2 if it matches, ORed into changed.
        // For example, with changed 0 and a new chip, flags2 is 4, so (4 & 3) != 2 and the chip is
        // drawn.
        int flags2 = ((changed & 6) == 0) ? (((changed & 8) == 0 ? impl.changed(chip) : impl.changedInstance(chip)) ? 4 : 2) | changed : changed;
        // The second argument is false only when the low two bits are exactly 2, that is, an
        // unchanged chip with bit 1 clear.
        if (impl.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
            Function0 onClick2 = chip.getOnClick();

            ResponseHandler lambda1 = UiMessenger.composableLambda(1763653118, new ChipLambda(chip, 0), impl);
            Modifier padding = ValueFactory.padding(Empty.size(IdentityModifier.INSTANCE, 35.0f), 2.0f, 0.0f, 2);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;

            ResponseHandler lambda2 = UiMessenger.composableLambda(946344257, new ChipLambda(chip, 1), impl);
            CornerShape small = beelineTheme.getShapes(impl, 6).getSmall();
            float defaultValue = ColorUtils.defaultValue;

            ChipButton.draw
                (onClick2, lambda1, padding, false, lambda2, small,
                 ColorUtils.colors(beelineTheme.getColors(impl, 6).getWhite_0d7_KjU(), impl),
                 null, UiMessenger.borderStroke(2.00f, beelineTheme.getColors(impl, 6).getBeelineSteelLight_0d7_KjU()),
                 impl, 25008);

        } else {
            impl.skipToGroupEnd();
        }
        // Re-runs this item with the same arguments when its scope is invalidated
        ScopeUpdate scope = impl.endRestartGroup();
        if(scope != null) scope.updateBlock = new LambdaWrapper(chip, changed, 15);
    }

    /**
     * Resolves the chip's label with the composer and draws it in the theme's bodyLeft style,
     * recolored to dark grey. All other text parameters are left at their placeholders.
     */
    private static final Unit AutoRouteRowLabel(AutoRouteChip chip, Composer composer, int changed) {
        ComposerImpl composeImpl = (ComposerImpl) composer;
        if (composeImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            ErrorMessage label2 = chip.getLabel();
            ErrorText makePatternString = ErrorMessage.Companion;
            String text = label2.resolve(composeImpl);
            BeelineTheme beelineTheme = BeelineTheme.INSTANCE;
            SurfaceOverlay.drawText(text, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                    TextStyle.copy(beelineTheme.getTypography(composeImpl, 6).getBodyLeft(),
                            beelineTheme.getColors(composeImpl, 6).getBeelineDarkGrey_0d7_KjU(),
                            0L, null, null, 0L, 0L, null, null, 16777214),
                    composeImpl, 0, 0, 131070);
        } else {
            composeImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Draws the chip's icon from its integer resource id through PainterLoader. A null icon opens
     * only an empty group; its key differs from the drawing branch, so gaining or losing an icon
     * replaces the group.
     */
    private static final Unit AutoRouteRowIcon(AutoRouteChip chip, Composer composer, int changed) {
        ComposerImpl composeImpl = (ComposerImpl) composer;
        if (composeImpl.shouldExecute(changed & 1, (changed & 3) != 2)) {
            Number icon = chip.getIcon();
            if (icon == null) {
                composeImpl.startReplaceGroup(376460189);
                composeImpl.endGroup(false);
            } else {
                composeImpl.startReplaceGroup(376460190);
                IconImage.draw(PainterLoader.load(icon.intValue(), composeImpl, 0), null, null, null, null, 0.0f, null, composeImpl, 56, 124);
                composeImpl.endGroup(false);
            }
        } else {
            composeImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Re-runs AutoRouteRowItem with the saved changed flags. Bit 1 is set first, so shouldExecute
     * receives a nonzero first argument on the re-run.
     */
    private static final Unit AutoRouteRowItemRecompose(AutoRouteChip chip, int changed, Composer composer, int changed1) {
        ScrollableAutoRouteRowKt.AutoRouteRowItem(chip, composer, SessionHelper.updateChangedFlags(changed | 1));
        return Unit.INSTANCE;
    }

    /**
     * Bit 2 of defaults means the caller left modifier unset. In that case the modifier slot is
     * marked with 48 and modifier is replaced by IdentityModifier before use.
     */
    public static final void ScrollableAutoRouteRow(PointGroup autoRouteChips, Modifier modifier, Composer composer, int changed, int defaults) {
        ComposerImpl composeImpl;
        PointGroup group = autoRouteChips;
        Modifier mod = modifier;

        composeImpl = (ComposerImpl) composer;
        composeImpl.startRestartGroup(1771984762);

        // The group is checked the same way as the chip in AutoRouteRowItem: 4 means changed and 2
        // means unchanged.
        int flags = (changed & 6) == 0 ? (((changed & 8) == 0 ? composeImpl.changed(group) : composeImpl.changedInstance(group)) ? 4 : 2) | changed : changed;
        if ((defaults & 2) != 0) {
            flags |= 48;
        } else if ((changed & 48) == 0) {
            flags |= composeImpl.changed(mod)?32:16;
        }
        // The mask 19 is 16+2+1. With changed 0 and the same group and modifier, flags is 2|16 =
        // 18, and 18 & 19 is 18, so the body may be skipped.
        if (composeImpl.shouldExecute(flags & 1, (flags & 19) != 18)) {
            if ((defaults & 2) != 0) {
                mod = IdentityModifier.INSTANCE;
            }
            Object remembered = composeImpl.rememberedValue();
            Object empty = EmptyComposer.EMPTY;

            Object obj;
            // On first composition the slot holds EMPTY, so a ListState(0, 0, ...) is created and
            // stored. Later runs get the same object back from rememberedValue.
            if(remembered == empty) {
                obj = new ListState(0, 0, StorageProvider.TAG_4);
                composeImpl.updateRememberedValue(obj);
            } else obj = remembered;

            ListState lazyListState = (ListState) obj;
            Modifier rowModifier = mod.then(Empty.sizeModifier);
            PaddingValues contentPadding = ValueFactory.paddingValues(BeelineTheme.INSTANCE.getDimensions(composeImpl, 6).getSpacingM_D9Ej5fM(), 0.0f, 0.0f, 14);

            // The content callback is rebuilt when the group was compared as changed ((flags & 14)
            // == 4), or when bit 8 is set and changedInstance reports a new instance. Otherwise
            // the remembered callback is reused, along with the group it captured.
            boolean shouldRecompose = (flags & 14) == 4 || ((flags & 8) != 0 && composeImpl.changedInstance(group));
            Object rememberedContent = composeImpl.rememberedValue();

            if(shouldRecompose || rememberedContent == empty) {
                rememberedContent = new DispatchFunction(group, 13);
                composeImpl.updateRememberedValue(rememberedContent);
            }

            ArgChecks.lazyRow(rowModifier,
              lazyListState,
              contentPadding,
              null, null, null, false, null,
              (Callback3) rememberedContent,
              composeImpl, 0);
        } else {
            composeImpl.skipToGroupEnd();
        }


        ScopeUpdate scope = composeImpl.endRestartGroup();
        // RowLambda keeps the original changed and defaults, so a re-run applies the same defaults
        // rule to the modifier.
        if(scope != null) scope.updateBlock = new RowLambda(group, mod, changed, defaults, 1);
    }

    /**
     * Registers size items with a null key, a content type that is null for every index through
     * ScrollableAutoRouteRowNullKey, and per-item content from ScrollableAutoRouteRowItemLambda.
     * An empty group registers no items. The group is passed where a List is expected and is cast
     * to AutoRouteChip per index, so it must hold only chips.
     */
    private static final Unit ScrollableAutoRouteRowItems(PointGroup autoRouteChips, LazyScope LazyRow) {
        int size = ((CountedList) autoRouteChips).size();
        ScrollableAutoRouteRowNullKey nullKey = ScrollableAutoRouteRowNullKey.INSTANCE;
        final ScrollableAutoRouteRowContentType contentType = new ScrollableAutoRouteRowContentType(
          nullKey, autoRouteChips);

        ((LazyListImpl) LazyRow).items(size, null, contentType,
          new ResponseHandler(new ScrollableAutoRouteRowItemLambda(autoRouteChips), true, 802480018));

        return Unit.INSTANCE;
    }

    private static final Unit ScrollableAutoRouteRowRecompose(PointGroup autoRouteChips, Modifier modifier, int changed, int defaults, Composer composer, int changed1) {
        ScrollableAutoRouteRowKt.ScrollableAutoRouteRow(autoRouteChips, modifier, (Composer) composer, SessionHelper.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    // Entry points used by the lambda classes
    public static Unit callScrollableAutoRouteRowRecompose(PointGroup autoRouteChips, Modifier modifier, int changed, int defaults, Composer composer, int changed1) {
        return ScrollableAutoRouteRowRecompose(autoRouteChips, modifier, changed, defaults, composer, changed1);
    }

    public static Unit callAutoRouteRowLabel(AutoRouteChip chip, Composer composer, int changed) {
        return AutoRouteRowLabel(chip, composer, changed);
    }

    public static Unit callAutoRouteRowItemRecompose(AutoRouteChip chip, int changed, Composer composer, int changed1) {
        return AutoRouteRowItemRecompose(chip, changed, composer, changed1);
    }

    public static Unit callScrollableAutoRouteRowItems(PointGroup autoRouteChips, LazyScope LazyRow) {
        return ScrollableAutoRouteRowItems(autoRouteChips, LazyRow);
    }

    public static Unit callAutoRouteRowIcon(AutoRouteChip chip, Composer composer, int changed) {
        return AutoRouteRowIcon(chip, composer, changed);
    }
}
