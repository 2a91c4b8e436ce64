/*
 * Builds the app's outer Compose frame and its bottom navigation bar. AppScaffold fills the window
 * with a Box holding a themed surface that draws the content, followed by the overlay.
 * AppBottomBar draws a navigation bar whose row content walks appBottomTabs, highlights the entry
 * equal to the current tab, and reports clicks through onTabClick. routeInsets turns a RouteInsets
 * value, as chosen by AppRouteKt.getInsets, into window-inset padding on a Modifier. Each
 * composable registers a restart callback so recomposition can call it again with the same
 * arguments; the private lambda bodies have public invoke* bridges, and invokeTabIcon feeds the
 * icon slot.
 */
package co.brivarix.ui.navigation;

import co.brivarix.R;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.List;
import java.util.WeakHashMap;

import kotlin.jvm.functions.Function0;

import androidx.compose.ui.Alignment;
import unnamed.Analytics;
import unnamed.BarItemColors;
import unnamed.BarRowScope;
import unnamed.BoxLayouts;
import androidx.compose.ui.Modifier;
import androidx.compose.runtime.RecomposeScopeImplKt;
import unnamed.ColorRole;
import unnamed.ColorSchemes;
import unnamed.ColorUtils;
import unnamed.CombinedInsets;
import unnamed.CommonUtils;
import unnamed.ComposeErrors;
import unnamed.ComposeLambda2;
import androidx.compose.runtime.Composer;
import unnamed.ComposerUpdater;
import unnamed.ContentHelpers;
import unnamed.FillModifier;
import unnamed.IconComponents;
import unnamed.IndexedContentLambda;
import unnamed.InsetModifiers;
import unnamed.InsetValues;
import unnamed.InsetsAccess;
import unnamed.InsetsHolder;
import unnamed.LambdaHolder;
import unnamed.LayoutNodes;
import unnamed.LayoutPolicy;
import unnamed.LocalValueMap;
import unnamed.NavigationBarColorTokens;
import unnamed.NavigationBarComponents;
import unnamed.NodeSetters;
import unnamed.PainterResources;
import unnamed.PaintFactory;
import unnamed.RestartLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.RetryUtils;
import unnamed.SingleArgCallback;
import unnamed.SizeModifiers;
import unnamed.StringResources;
import unnamed.SurfaceComponents;
import unnamed.TextComponents;
import unnamed.TextLambda;
import unnamed.ThemeColorScheme;
import unnamed.UiNodes;
import kotlin.Unit;
import unnamed.WorkResults;

public final class AppScaffoldKt {
    /**
     * Tabs in the order they appear in the bar; each entry ties a tab to its label string and two
     * icon drawables, one of them used when selected. The list is private and only iterated in the
     * row content, so each tab keeps the same position, and hence the same remembered slot, on
     * every recomposition.
     */
    private static final List<AppBottomTab> appBottomTabs = CommonUtils.asList(new AppBottomTab[]{new AppBottomTab(AppRoute.Tab.Home.INSTANCE, R.string.home_title, R.drawable.ic_journey_home_default, R.drawable.ic_journey_home), new AppBottomTab(AppRoute.Tab.Rides.INSTANCE, R.string.ride_history_title, R.drawable.ic_rides, R.drawable.ic_rides_selected), new AppBottomTab(AppRoute.Tab.Settings.INSTANCE, R.string.settings_title, R.drawable.ic_settings, R.drawable.ic_settings_selected)});

    /**
     * Draws the full-screen frame; content must not be null. Bit 1 of defaults means modifier was
     * omitted and becomes Modifier.INSTANCE, and bit 2 means overlay was omitted and becomes the
     * shared empty lambda. changed carries the caller's change bits for each parameter in
     * three-bit slots starting at bit 1, and dirty collects them before the skip decision.
     */
    public static final void AppScaffold(Modifier modifier, ComposeLambda2 overlay, ComposeLambda2 content, Composer composer, int changed, int defaults) {
        content.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-2077284723);
        int modifierDefault = defaults & 1;
        int dirty;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            // An omitted modifier is replaced by a constant, so its slot is marked settled (6)
            // without any comparison.
            dirty = changed | 6;
            actualModifier = modifier;
        } else if ((changed & 6) == 0) {
            actualModifier = modifier;
            // 4 means the modifier differs from the last composition, and 2 means it is the same.
            dirty = (composerImpl.changed(modifier) ? 4 : 2) | changed;
        } else {
            actualModifier = modifier;
            dirty = changed;
        }
        int overlayDefault = defaults & 2;
        ComposeLambda2 actualOverlay;
        if (overlayDefault != 0) {
            dirty |= 0x30;
            actualOverlay = overlay;
        } else if ((changed & 0x30) == 0) {
            actualOverlay = overlay;
            // The overlay and content lambdas are compared by instance: 32 or 256 means changed,
            // and 16 or 128 means unchanged.
            dirty |= composerImpl.changedInstance(overlay) ? 32 : 16;
        } else {
            actualOverlay = overlay;
        }
        if ((changed & 0x180) == 0) {
            dirty |= composerImpl.changedInstance(content) ? 256 : 128;
        }
        // Skips only when all three slots report unchanged and bit 0, which forces a run, is
        // clear: 2 + 16 + 128 = 146 under the 0x93 mask. If only the modifier changed (4), the
        // masked value drops to 144 and the body runs.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            // Defaults are substituted only inside the executing branch; when the call is skipped,
            // the previous composition is kept as it was.
            if (modifierDefault != 0) {
                actualModifier = Modifier.INSTANCE;
            }
            if (overlayDefault != 0) {
                actualOverlay = ComposableSingletons$AppScaffoldKt.INSTANCE.getLambda$_260554039$app();
            }
            FillModifier fillMaxSize = SizeModifiers.FILL_MAX_SIZE;
            // The Box fills the available space after whatever the caller's modifier applies.
            Modifier boxModifier = actualModifier.then(fillMaxSize);
            LayoutPolicy measurePolicy = BoxLayouts.measurePolicy(Alignment.Companion.getTopStart(), false);
            int hashCode = Long.hashCode(composerImpl.compoundKeyHash);
            LocalValueMap localMap = composerImpl.getCurrentCompositionLocalMap();
            Modifier materializedModifier = RetryUtils.materialize(composerImpl, boxModifier);
            UiNodes.COMPANION.getClass();
            // Emits the Box's layout node. A new node is created while inserting, and the existing
            // one is reused otherwise. The measure policy, composition locals, key hash and
            // materialised modifier are then written in that order.
            composerImpl.startReusableNode();
            if (composerImpl.getInserting()) {
                composerImpl.createNode(LayoutNodes.CONSTRUCTOR);
            } else {
                composerImpl.useNode();
            }
            ComposerUpdater.set(composerImpl, NodeSetters.SET_MEASURE_POLICY, measurePolicy);
            ComposerUpdater.set(composerImpl, NodeSetters.SET_LOCAL_MAP, localMap);
            Integer keyHash = hashCode;
            ComposerUpdater.set(composerImpl, NodeSetters.SET_KEY_HASH, keyHash);
            ComposerUpdater.updateKeyHash(composerImpl);
            ComposerUpdater.set(composerImpl, NodeSetters.SET_MODIFIER, materializedModifier);
            // The surface fills the box with the theme's paper background and draws content. dirty
            // << 15 & 0x1c00000 moves content's change bits from bits 7–9 to bits 22–24, the slot
            // of the surface's eighth argument. The | 6 marks fillMaxSize, a constant, as settled.
            SurfaceComponents.surface(fillMaxSize, null, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getBackgroundPaper_0d7_KjU(), 0L, 0.0F, 0.0F, null,
                    content, composerImpl, dirty << 15 & 0x1c00000 | 6, 122);
            // The overlay is drawn above the surface inside the same box
            ContentHelpers.invokeContent(dirty >> 3 & 0xe, actualOverlay, composerImpl, true);
        } else {
            // Nothing changed, so the group's previous output is reused untouched.
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            // Recomposition reruns this call from the scope's update block with the values
            // captured here; if endRestartGroup returns null, nothing is registered.
            scope.updateBlock = new RestartLambda(actualModifier, actualOverlay, content, changed, defaults, 2);
        }
    }

    /**
     * Restart body: Initial(changed | 1) supplies the bit that shouldExecute reads as dirty & 1.
     * defaults is passed on unchanged, so omitted parameters are replaced by their defaults again.
     */
    private static final Unit AppScaffold$lambda$1(Modifier modifier, ComposeLambda2 overlay, ComposeLambda2 content, int changed, int defaults, Composer composer, int force) {
        AppScaffold(modifier, overlay, content, composer, RecomposeScopeImplKt.Initial(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Draws the navigation bar for the current tab in a white container; tab and onTabClick must
     * not be null. Bit 4 of defaults means modifier was omitted. The row content is remembered
     * under a fixed key and captures tab and onTabClick.
     */
    public static final void AppBottomBar(AppRoute.Tab tab, SingleArgCallback onTabClick, Modifier modifier, Composer composer, int changed, int defaults) {
        tab.getClass();
        onTabClick.getClass();
        Composer composerImpl = (Composer) composer;
        composerImpl.startRestartGroup(-1942786995);
        int dirty;
        if ((changed & 6) == 0) {
            // Bit 8 of changed selects an instance comparison for tab instead of an equality
            // check; either way, 4 means changed and 2 means unchanged.
            dirty = (((changed & 8) == 0 ? composerImpl.changed(tab) : composerImpl.changedInstance(tab)) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x30) == 0) {
            dirty |= composerImpl.changedInstance(onTabClick) ? 32 : 16;
        }
        int modifierDefault = defaults & 4;
        Modifier actualModifier;
        if (modifierDefault != 0) {
            dirty |= 0x180;
            actualModifier = modifier;
        } else if ((changed & 0x180) == 0) {
            actualModifier = modifier;
            dirty |= composerImpl.changed(modifier) ? 256 : 128;
        } else {
            actualModifier = modifier;
        }
        // Same skip rule as AppScaffold, applied here to tab, onTabClick and modifier.
        if (composerImpl.shouldExecute((dirty & 0x93) != 146, dirty & 1)) {
            if (modifierDefault != 0) {
                actualModifier = Modifier.INSTANCE;
            }
            // dirty >> 6 & 0xe moves the modifier's bits from the third slot into the first, which
            // matches navigationBar's first argument.
            NavigationBarComponents.navigationBar(actualModifier, BeelineTheme.INSTANCE.getColors(composerImpl, 6).getWhite_0d7_KjU(), 0L, null,
                    Analytics.rememberComposableLambda(1668938868, new IndexedContentLambda(1, tab, onTabClick), composerImpl), composerImpl, dirty >> 6 & 0xe | 0x30c00);
        } else {
            composerImpl.skipToGroupEnd();
        }
        ScopeUpdateScope scope = composerImpl.endRestartGroup();
        if (scope != null) {
            scope.updateBlock = new RestartLambda(tab, onTabClick, actualModifier, changed, defaults, 1);
        }
    }

    /**
     * Row content of the bar: for each entry of appBottomTabs it emits one item with its selection
     * state, label, remembered click handler, icon and colours. The body is skipped when the bits
     * masked by 0x13 equal 18 (2 + 16, the first two slots unchanged) and bit 0 is clear.
     */
    private static final Unit AppBottomBar$lambda$0(AppRoute.Tab tab, SingleArgCallback onTabClick, BarRowScope rowScope, Composer composer, int changed) {
        rowScope.getClass();
        if ((changed & 6) == 0) {
            changed |= ((Composer) composer).changed(rowScope) ? 4 : 2;
        }
        boolean shouldRender = (changed & 0x13) != 18;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRender)) {
            for (AppBottomTab bottomTab : appBottomTabs) {
                // The entry equal to tab is the one highlighted; a tab that matches no entry
                // highlights nothing.
                boolean selected = CommonUtils.areEqual(tab, bottomTab.getTab());
                String label = StringResources.get(composerImpl, bottomTab.getLabelRes());
                // The click lambda is rebuilt only when onTabClick or this entry changed, or when
                // nothing has been stored in this slot yet; otherwise the stored instance is
                // reused, so the item sees a stable callback. The single | makes both changed
                // calls run, so each records its own slot.
                boolean invalid = composerImpl.changed(onTabClick) | composerImpl.changed(bottomTab);
                Object remembered = composerImpl.rememberedValue();
                if (invalid || remembered == Composer.Companion.getEmpty()) {
                    remembered = (Function0) () -> AppBottomBar$lambda$0$0$0$0(onTabClick, bottomTab);
                    composerImpl.updateRememberedValue(remembered);
                }
                Function0 onClick = (Function0) remembered;
                // The icon content switches between this entry's selected and unselected
                // drawables.
                LambdaHolder icon = Analytics.rememberComposableLambda(736536311,
                        (ComposeLambda2) (composerArg, changedArg) -> invokeTabIcon(selected, bottomTab, (Composer) composerArg, (Integer) changedArg), composerImpl);
                LambdaHolder labelContent = Analytics.rememberComposableLambda(-778166726, new TextLambda(label, 0), composerImpl);
                BeelineTheme theme = BeelineTheme.INSTANCE;
                // Selected icon and text are black, unselected ones are steel, and the indicator
                // is white, matching the bar's white container.
                long selectedIconColor = theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU();
                long selectedTextColor = theme.getColors(composerImpl, 6).getBeelineBlack_0d7_KjU();
                long unselectedIconColor = theme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU();
                long unselectedTextColor = theme.getColors(composerImpl, 6).getBeelineSteel_0d7_KjU();
                long indicatorColor = theme.getColors(composerImpl, 6).getWhite_0d7_KjU();
                long unspecifiedColor = ColorUtils.UNSPECIFIED;
                ThemeColorScheme colorScheme = (ThemeColorScheme) composerImpl.consume(ColorSchemes.LOCAL_COLOR_SCHEME);
                // Default item colours are built once per colour scheme and cached on it. Its
                // disabled colours are the inactive icon and label colours at 38% alpha.
                BarItemColors defaultColors = colorScheme.cachedNavigationBarItemColors;
                if (defaultColors == null) {
                    ColorRole inactiveIconRole;
                    ColorRole inactiveLabelRole;
                    defaultColors = new BarItemColors(ColorSchemes.fromRole(colorScheme, NavigationBarColorTokens.ACTIVE_ICON), ColorSchemes.fromRole(colorScheme, NavigationBarColorTokens.ACTIVE_LABEL), ColorSchemes.fromRole(colorScheme, NavigationBarColorTokens.ACTIVE_INDICATOR), ColorSchemes.fromRole(colorScheme, inactiveIconRole = NavigationBarColorTokens.INACTIVE_ICON),
                            ColorSchemes.fromRole(colorScheme, inactiveLabelRole = NavigationBarColorTokens.INACTIVE_LABEL), ColorUtils.withAlpha(0.38F, ColorSchemes.fromRole(colorScheme, inactiveIconRole)), ColorUtils.withAlpha(0.38F, ColorSchemes.fromRole(colorScheme, inactiveLabelRole)));
                    colorScheme.cachedNavigationBarItemColors = defaultColors;
                }
                // Unspecified colours (16L) fall back to the theme's defaults
                if (selectedIconColor == 16L) {
                    selectedIconColor = defaultColors.selectedIconColor;
                }
                long textColor = selectedTextColor != 16L ? selectedTextColor : defaultColors.selectedTextColor;
                if (indicatorColor == 16L) {
                    indicatorColor = defaultColors.selectedIndicatorColor;
                }
                long iconColor = unselectedIconColor != 16L ? unselectedIconColor : defaultColors.unselectedIconColor;
                long unselectedLabelColor = unselectedTextColor != 16L ? unselectedTextColor : defaultColors.unselectedTextColor;
                // The disabled slots start from ColorUtils.UNSPECIFIED, so they take the cached
                // defaults whenever that constant equals the 16L sentinel.
                long disabledIconColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.disabledIconColor;
                long disabledTextColor = unspecifiedColor != 16L ? unspecifiedColor : defaultColors.disabledTextColor;
                // changed & 0xe passes rowScope's change bits on to the item's first argument.
                NavigationBarComponents.navigationBarItem(rowScope, selected, onClick, icon, null, false, labelContent, false,
                        new BarItemColors(selectedIconColor, textColor, indicatorColor, iconColor, unselectedLabelColor, disabledIconColor, disabledTextColor), composerImpl, changed & 0xe | 0x180c00);
            }
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Click handler: reports this entry's tab to the caller, even when that tab is already
     * selected.
     */
    private static final Unit AppBottomBar$lambda$0$0$0$0(SingleArgCallback onTabClick, AppBottomTab bottomTab) {
        onTabClick.invoke(bottomTab.getTab());
        return Unit.INSTANCE;
    }

    /**
     * Icon slot body. When the two low bits of changed equal 2, meaning unchanged and not forced,
     * drawing is skipped.
     */
    private static final Unit AppBottomBar$lambda$0$0$1(boolean selected, AppBottomTab bottomTab, Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRender)) {
            IconComponents.icon(PainterResources.load(selected ? bottomTab.getSelectedIconRes() : bottomTab.getUnselectedIconRes(), composerImpl, 0), null, null, 0L, composerImpl, 56, 12);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Label slot body: draws the label string that was already resolved from its resource in the
     * row content.
     */
    private static final Unit AppBottomBar$lambda$0$0$2(String label, Composer composer, int changed) {
        boolean shouldRender = (changed & 3) != 2;
        int skipBit = changed & 1;
        Composer composerImpl = (Composer) composer;
        if (composerImpl.shouldExecute(skipBit, shouldRender)) {
            TextComponents.text(label, null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, null, composerImpl, 0, 0, 262142);
        } else {
            composerImpl.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    private static final Unit AppBottomBar$lambda$1(AppRoute.Tab tab, SingleArgCallback onTabClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        AppBottomBar(tab, onTabClick, modifier, composer, RecomposeScopeImplKt.Initial(changed | 1), defaults);
        return Unit.INSTANCE;
    }

    /**
     * Public bridges to the private lambda bodies above; each one passes its arguments straight
     * through.
     */
    public static Unit invokeTabLabel(String label, Composer composer, int changed) {
        return AppBottomBar$lambda$0$0$2(label, composer, changed);
    }

    public static Unit invokeBottomBarContent(AppRoute.Tab tab, SingleArgCallback onTabClick, BarRowScope rowScope, Composer composer, int changed) {
        return AppBottomBar$lambda$0(tab, onTabClick, rowScope, composer, changed);
    }

    public static Unit invokeScaffoldRestart(Modifier modifier, ComposeLambda2 overlay, ComposeLambda2 content, int changed, int defaults, Composer composer, int force) {
        return AppScaffold$lambda$1(modifier, overlay, content, changed, defaults, composer, force);
    }

    public static Unit invokeTabIcon(boolean selected, AppBottomTab bottomTab, Composer composer, int changed) {
        return AppBottomBar$lambda$0$0$1(selected, bottomTab, composer, changed);
    }

    public static Unit invokeBottomBarRestart(AppRoute.Tab tab, SingleArgCallback onTabClick, Modifier modifier, int changed, int defaults, Composer composer, int force) {
        return AppBottomBar$lambda$1(tab, onTabClick, modifier, changed, defaults, composer, force);
    }

    /**
     * Turns a RouteInsets policy into padding on modifier. Each case opens its own replace group
     * with a distinct key, so switching a route between policies replaces the previous case's
     * slots rather than reusing them. Example: a Tab route gets StatusBars, which pads by the
     * status-bar insets combined with the additional insets.
     */
    public static final Modifier routeInsets(Modifier modifier, RouteInsets routeInsets, Composer composer, int changed) {
        modifier.getClass();
        routeInsets.getClass();
        switch (routeInsets) {
            case StatusBars:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1530571649);
                    WeakHashMap holders = InsetsHolder.INSTANCES;
                    InsetValues statusBars = InsetsAccess.current(composerImpl).statusBars;
                    InsetValues additionalInsets = InsetsAccess.current(composerImpl).additionalInsets;
                    Modifier padded = InsetModifiers.windowInsetsPadding(modifier, new CombinedInsets(statusBars, additionalInsets));
                    composerImpl.endGroup();
                    return padded;
                }
            case SystemBars:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1530575087);
                    Modifier padded = WorkResults.systemBarsPadding(modifier, composerImpl);
                    composerImpl.endGroup();
                    return padded;
                }
            case SafeDrawing:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1530576999);
                    // The group can close before the padding is built because withInsetsPadding
                    // takes no composer.
                    composerImpl.endGroup();
                    return PaintFactory.withInsetsPadding(modifier, PaintFactory.SAFE_DRAWING);
                }
            case None:
                {
                    Composer composerImpl = (Composer) composer;
                    composerImpl.startReplaceGroup(1530578423);
                    composerImpl.endGroup();
                    return modifier;
                }
            default:
                // All four constants have a case, so this is reached only if RouteInsets gains a
                // value with no matching case here.
                throw ComposeErrors.unexpectedBranch((Composer) composer, 1530570365, false);
        }
    }
}
