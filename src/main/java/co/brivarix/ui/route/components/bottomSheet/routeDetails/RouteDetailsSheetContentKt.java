/*
 * Builds the route details bottom sheet in Compose: route tabs with a compass toggle, a summary
 * box with spinner, error notification, distance, duration and elevation items and rating chips,
 * an optional onboarding tooltip, the bottom buttons row and the expanded details. The composable
 * methods share one pattern: they fold a change slot per parameter into a dirty mask, either run
 * their body or call Y to skip it, and then set a rerun lambda on the scope returned by v. Two
 * remembered states link parts of the layout. The buttons' measured height, written by a size
 * callback, shifts the expanded content, and a stored maximum height sizes the summary box. Public
 * static wrappers at the end expose the private lambdas under descriptive names.
 */
package co.brivarix.ui.route.components.bottomSheet.routeDetails;

import androidx.compose.runtime.e;

import co.brivarix.ui.RoutePlanningUi$Chip$RouteRating;
import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.common.views.notifications.NotificationsKt;
import co.brivarix.ui.route.components.PlanRouteOnboardingTooltipKt;
import co.brivarix.ui.route.viewmodels.FirstUseTooltipUiState;
import co.brivarix.ui.theme.BeelineTheme;

import java.util.Iterator;

import kotlin.jvm.functions.Function0;

import unnamed.ad7;
import unnamed.ai8;
import unnamed.bj6;
import unnamed.bm;
import unnamed.bo4;
import unnamed.bx6;
import unnamed.by0;
import unnamed.bz6;
import unnamed.c27;
import unnamed.cu5;
import unnamed.cy0;
import unnamed.d82;
import unnamed.dp0;
import unnamed.du4;
import unnamed.dx7;
import unnamed.ep0;
import unnamed.et7;
import unnamed.eu5;
import unnamed.ev;
import unnamed.f0a;
import unnamed.fd6;
import unnamed.fe0;
import unnamed.fia;
import unnamed.fo1;
import unnamed.fu5;
import unnamed.fx;
import unnamed.fx4;
import unnamed.gb5;
import unnamed.gi8;
import unnamed.gr6;
import unnamed.gt0;
import unnamed.hc7;
import unnamed.hi8;
import unnamed.ho1;
import unnamed.hx;
import unnamed.i87;
import unnamed.ic;
import unnamed.id6;
import unnamed.ii8;
import unnamed.iy1;
import unnamed.iz3;
import unnamed.j1a;
import unnamed.jj1;
import unnamed.jp0;
import unnamed.kea;
import unnamed.km1;
import unnamed.kp0;
import unnamed.kz;
import unnamed.l04;
import unnamed.l37;
import unnamed.ld8;
import unnamed.lj1;
import unnamed.lm4;
import unnamed.lp0;
import unnamed.lx;
import unnamed.ml6;
import unnamed.nb8;
import unnamed.nd8;
import unnamed.ni1;
import unnamed.nj2;
import unnamed.no1;
import unnamed.nv0;
import unnamed.od8;
import unnamed.oo1;
import unnamed.op1;
import unnamed.pa3;
import unnamed.pl7;
import unnamed.pt2;
import unnamed.pu4;
import unnamed.q5b;
import unnamed.qp1;
import unnamed.r78;
import unnamed.rc;
import unnamed.sd3;
import unnamed.sda;
import unnamed.sq6;
import unnamed.sy3;
import unnamed.t69;
import unnamed.tk3;
import unnamed.tv0;
import unnamed.uc1;
import unnamed.uda;
import unnamed.v56;
import unnamed.v99;
import unnamed.vt4;
import unnamed.vt5;
import unnamed.vu7;
import unnamed.vv9;
import unnamed.vw1;
import unnamed.w61;
import unnamed.wh6;
import unnamed.wza;
import unnamed.xm;
import unnamed.xq0;
import unnamed.yb8;
import unnamed.yn;
import unnamed.zv;
import unnamed.zv8;

/**
 * Holds only static composable methods, their lambdas and the enum lookup table used by getColor;
 * there is no instance state.
 */
public final class RouteDetailsSheetContentKt {

    public static final void RouteDetailsSheetContent(PlanRouteBottomSheetRouteDetailsUiState state,
            FirstUseTooltipUiState tooltipState, Function0 bottomButtonsOffset, id6 modifier, sy3 onRouteSelected,
            Function0 onCompassClick, Function0 onErrorAction, Function0 onErrorDismiss, Function0 onTooltipDismiss,
            Function0 onPrimaryButtonClick, Function0 onSecondaryButtonClick, sy3 onChipClick,
            boolean isButtonLoading, oo1 $composer, int $changed, int $changed1, int $default) {
        // dirty and dirty1 hold one 3-bit slot per parameter. Parameter k among the first ten uses
        // bits 3k+1 to 3k+3 of dirty: state 0x6, tooltipState 0x30, bottomButtonsOffset 0x180,
        // modifier 0xc00, and so on up to onPrimaryButtonClick 0x30000000. The last three
        // parameters restart at slots 0 to 2 of dirty1. A slot the caller already filled in
        // $changed is kept as given.
        int dirty = $changed;
        int dirty1 = $changed1;
        l04 composer = (l04) $composer;
        composer.h0(552047424);
        // When the caller left the state slot empty, the composer is asked about state, and the
        // slot records 4 on a true answer or 2 on a false one. The same 4 or 2 answer, shifted
        // into its own slot, is recorded for every later parameter that is checked.
        if (($changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | $changed;
        }
        if (($changed & 0x30) == 0) {
            // Bit 0x40, the top bit of this slot in $changed, chooses whether tooltipState is
            // checked with the composer's g or with its i.
            dirty |= (($changed & 0x40) == 0 ? composer.g(tooltipState) : composer.i(tooltipState)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.i(bottomButtonsOffset) ? 256 : 128;
        }
        // $default has one bit per parameter index. modifier is index 3, so it uses bit 8, and
        // isButtonLoading is index 12, so it uses 0x1000. A defaulted parameter gets the full slot
        // value 6 and the composer is not asked about it.
        int modifierDefault = $default & 8;
        id6 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        int onRouteSelectedDefault = $default & 0x10;
        sy3 actualOnRouteSelected = onRouteSelected;
        if (onRouteSelectedDefault != 0) {
            dirty |= 0x6000;
        } else if (($changed & 0x6000) == 0) {
            dirty |= composer.i(onRouteSelected) ? 16384 : 8192;
        }
        int onCompassClickDefault = $default & 0x20;
        Function0 actualOnCompassClick = onCompassClick;
        if (onCompassClickDefault != 0) {
            dirty |= 0x30000;
        } else if (($changed & 0x30000) == 0) {
            dirty |= composer.i(onCompassClick) ? 131072 : 65536;
        }
        int onErrorActionDefault = $default & 0x40;
        if (onErrorActionDefault != 0) {
            dirty |= 0x180000;
        } else if (($changed & 0x180000) == 0) {
            dirty |= composer.i(onErrorAction) ? 1048576 : 524288;
        }
        int onErrorDismissDefault = $default & 0x80;
        Function0 actualOnErrorDismiss = onErrorDismiss;
        if (onErrorDismissDefault != 0) {
            dirty |= 0xc00000;
        } else if (($changed & 0xc00000) == 0) {
            dirty |= composer.i(onErrorDismiss) ? 8388608 : 4194304;
        }
        int onTooltipDismissDefault = $default & 0x100;
        if (onTooltipDismissDefault != 0) {
            dirty |= 0x6000000;
        } else if (($changed & 0x6000000) == 0) {
            dirty |= composer.i(onTooltipDismiss) ? 67108864 : 33554432;
        }
        int onPrimaryButtonClickDefault = $default & 0x200;
        if (onPrimaryButtonClickDefault != 0) {
            dirty |= 0x30000000;
        } else if (($changed & 0x30000000) == 0) {
            dirty |= composer.i(onPrimaryButtonClick) ? 536870912 : 268435456;
        }
        int onSecondaryButtonClickDefault = $default & 0x400;
        if (onSecondaryButtonClickDefault != 0) {
            // At this point dirty1 still equals $changed1, so assigning $changed1 ORed with the
            // slot value is the same as ORing into dirty1.
            dirty1 = $changed1 | 6;
        } else if (($changed1 & 6) == 0) {
            dirty1 = $changed1 | (composer.i(onSecondaryButtonClick) ? 4 : 2);
        }
        int onChipClickDefault = $default & 0x800;
        if (onChipClickDefault != 0) {
            dirty1 |= 0x30;
        } else if (($changed1 & 0x30) == 0) {
            dirty1 |= composer.i(onChipClick) ? 32 : 16;
        }
        int isButtonLoadingDefault = $default & 0x1000;
        if (isButtonLoadingDefault != 0) {
            dirty1 |= 0x180;
        } else if (($changed1 & 0x180) == 0) {
            dirty1 |= composer.h(isButtonLoading) ? 256 : 128;
        }
        Function0 actualOnSecondaryButtonClick;
        sy3 actualOnChipClick;
        Function0 actualOnTooltipDismiss;
        Function0 actualOnErrorAction;
        Function0 actualOnPrimaryButtonClick;
        // The mask 0x12492493 picks bit 0 plus the middle (2) bit of each of the ten slots. The
        // result differs from 0x12492492 as soon as bit 0 is set or any slot lacks its 2 bit, for
        // example a slot that recorded 4. Defaulted slots hold 6, which keeps the 2 bit, so a
        // default alone does not make the result differ. dirty1 gets the same test with 0x93
        // against 0x92 for its three slots. When V returns false, the else branch calls Y and
        // keeps the passed callbacks.
        if (composer.V(dirty & 1, (dirty & 0x12492493) != 306783378 || (dirty1 & 0x93) != 146)) {
            fd6 emptyModifier = fd6.a;
            if (modifierDefault != 0) {
                actualModifier = emptyModifier;
            }
            // Each default callback below is read with Q. Only when that read equals the empty
            // marker no1.a is a new instance created and stored with p0, so the stored instance
            // can come back on later reads instead of a new object being built each time.
            pa3 empty = no1.a;
            if (onRouteSelectedDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == empty) {
                    remembered = new pl7(15);
                    composer.p0(remembered);
                }
                actualOnRouteSelected = (sy3) remembered;
            }
            if (onCompassClickDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == empty) {
                    remembered = new yb8(16);
                    composer.p0(remembered);
                }
                actualOnCompassClick = (Function0) remembered;
            }
            if (onErrorActionDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == empty) {
                    remembered = new yb8(17);
                    composer.p0(remembered);
                }
                actualOnErrorAction = (Function0) remembered;
            } else {
                actualOnErrorAction = onErrorAction;
            }
            if (onErrorDismissDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == empty) {
                    remembered = new yb8(18);
                    composer.p0(remembered);
                }
                actualOnErrorDismiss = (Function0) remembered;
            }
            if (onTooltipDismissDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == empty) {
                    remembered = new yb8(19);
                    composer.p0(remembered);
                }
                actualOnTooltipDismiss = (Function0) remembered;
            } else {
                actualOnTooltipDismiss = onTooltipDismiss;
            }
            if (onPrimaryButtonClickDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == empty) {
                    remembered = new yb8(14);
                    composer.p0(remembered);
                }
                actualOnPrimaryButtonClick = (Function0) remembered;
            } else {
                actualOnPrimaryButtonClick = onPrimaryButtonClick;
            }
            if (onSecondaryButtonClickDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == empty) {
                    remembered = new yb8(15);
                    composer.p0(remembered);
                }
                actualOnSecondaryButtonClick = (Function0) remembered;
            } else {
                actualOnSecondaryButtonClick = onSecondaryButtonClick;
            }
            if (onChipClickDefault != 0) {
                Object remembered = composer.Q();
                if (remembered == empty) {
                    remembered = new pl7(14);
                    composer.p0(remembered);
                }
                actualOnChipClick = (sy3) remembered;
            } else {
                actualOnChipClick = onChipClick;
            }
            // A defaulted isButtonLoading becomes false, and an explicit value passes through
            // unchanged.
            isButtonLoading = isButtonLoadingDefault != 0 ? false : isButtonLoading;
            // Density is read once here because both the buttons' size callback and the expanded
            // content's offset convert between it and the float stored in bottomButtonsHeight.
            nj2 density = (nj2) composer.k(qp1.h);
            Object remembered = composer.Q();
            if (remembered == empty) {
                // The stored height is the pt2 of 0.0F until the buttons row reports its first
                // size through the callback built below.
                remembered = e.e(new pt2(0.0F));
                composer.p0(remembered);
            }
            // Measured height of the bottom buttons row, used to offset the expanded details.
            bj6 bottomButtonsHeight = (bj6) remembered;
            // The layout built below nests as follows: outer column, then content column, then
            // box, then details column. The details column holds the route selection, the summary
            // and a gr6.a element. The tooltip is a child of the box, the buttons row a child of
            // the content column, and RouteDetailsExpanded a direct child of the outer column. The
            // caller's modifier goes on the content column, not on the outer one.
            jp0 horizontalAlignment = pu4.y;
            fx verticalArrangement = lx.c;
            lj1 outerColumnPolicy = jj1.a(verticalArrangement, horizontalAlignment, composer, 0);
            int outerKeyHash = Long.hashCode(composer.T);
            i87 outerLocals = composer.m();
            id6 outerNodeModifier = sq6.P(composer, emptyModifier);
            op1 nodeFactory = fo1.b;
            // Each layout node here is opened the same way. j0 is called first, then l with the
            // fo1.b factory when composer.S is true or s0 otherwise. Then the measure policy,
            // locals, key hash and modifier are written through the fo1 setters before any child
            // is emitted, and a later s(true) closes the node.
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            yn setMeasurePolicy = fo1.g;
            fia.L(composer, setMeasurePolicy, outerColumnPolicy);
            yn setLocals = fo1.f;
            fia.L(composer, setLocals, outerLocals);
            Integer outerKeyHashValue = outerKeyHash;
            yn setKeyHash = fo1.j;
            fia.L(composer, setKeyHash, outerKeyHashValue);
            rc keyHashUpdate = fo1.k;
            fia.K(composer, keyHashUpdate);
            yn setModifier = fo1.d;
            fia.L(composer, setModifier, outerNodeModifier);
            // The content column stacks the caller's modifier with t69.a and wza(2.0F), while the
            // expanded content further down gets wza(1.0F).
            id6 contentModifier = actualModifier.d(t69.a).d(new wza(2.0F));
            lj1 contentColumnPolicy = jj1.a(verticalArrangement, horizontalAlignment, composer, 0);
            int contentKeyHash = Long.hashCode(composer.T);
            i87 contentLocals = composer.m();
            id6 contentNodeModifier = sq6.P(composer, contentModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            fia.L(composer, setMeasurePolicy, contentColumnPolicy);
            fia.L(composer, setLocals, contentLocals);
            // ho1.v receives the same key hash, setKeyHash and keyHashUpdate pair that the outer
            // node wrote with separate fia.L and fia.K calls.
            ho1.v(contentKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            fia.L(composer, setModifier, contentNodeModifier);
            v56 boxPolicy = nv0.c(pu4.e, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i87 boxLocals = composer.m();
            id6 boxNodeModifier = sq6.P(composer, emptyModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            fia.L(composer, setMeasurePolicy, boxPolicy);
            fia.L(composer, setLocals, boxLocals);
            ho1.v(boxKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            fia.L(composer, setModifier, boxNodeModifier);
            lj1 detailsColumnPolicy = jj1.a(verticalArrangement, horizontalAlignment, composer, 0);
            int detailsKeyHash = Long.hashCode(composer.T);
            i87 detailsLocals = composer.m();
            id6 detailsNodeModifier = sq6.P(composer, emptyModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            fia.L(composer, setMeasurePolicy, detailsColumnPolicy);
            fia.L(composer, setLocals, detailsLocals);
            ho1.v(detailsKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            fia.L(composer, setModifier, detailsNodeModifier);
            // dirty >> 9 & 0x3f0 moves the onRouteSelected slot from 0x6000 to 0x30 and the
            // onCompassClick slot from 0x30000 to 0x180, the child's slots 1 and 2. Slot 0 stays
            // 0, so RouteSelectionControls checks the selection state itself.
            RouteSelectionControls(state.getRouteSelectionUiState(), actualOnRouteSelected, actualOnCompassClick,
                    composer, dirty >> 9 & 0x3f0);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            iy1.z(theme, composer, 6, emptyModifier, composer);
            RouteDetailsUiState routeDetailsUiState = state.getRouteDetailsUiState();
            // The error message goes down to RouteDetails, which both shows the notification for
            // it and hides the chip row while it is non-null.
            ai8 errorMessage = state.getErrorMessage();
            // ai8.e shifted left by 3 is ORed into the child's flags. Shifting dirty right by 12
            // moves onErrorAction from 0x180000 to 0x180 and onErrorDismiss from 0xc00000 to
            // 0xc00, the child's slots 2 and 3. dirty1 << 9 moves onChipClick's slot from 0x30 to
            // 0x6000, the child's slot 4, kept by the mask 0xe000.
            int errorFlags = ai8.e << 3;
            int shiftedDirty = dirty >> 12;
            RouteDetails(routeDetailsUiState, errorMessage, actualOnErrorAction, actualOnErrorDismiss,
                    actualOnChipClick, composer,
                    errorFlags | shiftedDirty & 0x380 | shiftedDirty & 0x1c00 | dirty1 << 9 & 0xe000);
            gr6.a(composer, t69.c(emptyModifier, theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM()));
            // Closes the details column; the tooltip that follows is placed in the box.
            composer.s(true);
            // Both branches open a group with their own key and close it with s(false), so the
            // group structure stays matched whether or not the tooltip shows.
            if (tooltipState.getShowOnBottomSheet()) {
                composer.f0(1289884378);
                lp0 tooltipAlignment = pu4.f;
                // tooltipState's slot, including its 0x40 bit, moves down by 3 into the child's
                // slot 0 (mask 0xe). onTooltipDismiss moves from 0x6000000 down by 21 to 0x30, the
                // child's slot 1. The tooltip is aligned with pu4.f inside the box scope.
                PlanRouteOnboardingTooltipKt.PlanRouteOnboardingTooltip(tooltipState, actualOnTooltipDismiss,
                        tv0.a.a(emptyModifier, tooltipAlignment), composer,
                        FirstUseTooltipUiState.$stable | dirty >> 3 & 0xe | dirty >> 21 & 0x70, 0);
                composer.s(false);
            } else {
                composer.f0(1290155380);
                composer.s(false);
            }
            // Closes the box, so the buttons row becomes the next child of the content column.
            composer.s(true);
            BottomButtonsUiState bottomButtonsUiState = state.getBottomButtonsUiState();
            // The ad7 size callback captures density. It is rebuilt when the composer reports a
            // density change; without that, the stored callback would keep converting sizes with
            // the old density.
            boolean densityChanged = composer.g(density);
            Object onButtonsSizeChanged = composer.Q();
            if (densityChanged || onButtonsSizeChanged == empty) {
                onButtonsSizeChanged = new ad7(density, bottomButtonsHeight, 2);
                composer.p0(onButtonsSizeChanged);
            }
            id6 buttonsModifier = ep0.A(emptyModifier, (sy3) onButtonsSizeChanged).d(new wza(1.0F));
            // (dirty & 0x380) == 256 holds only when the bottomButtonsOffset slot recorded 4. A
            // new w61 then captures the new provider in place of the remembered one.
            int offsetChanged = (dirty & 0x380) == 256 ? 1 : 0;
            Object buttonsOffset = composer.Q();
            if (offsetChanged != 0 || buttonsOffset == empty) {
                buttonsOffset = new w61(4, bottomButtonsOffset);
                composer.p0(buttonsOffset);
            }
            id6 offsetButtonsModifier = ev.z(buttonsModifier, (sy3) buttonsOffset);
            int shiftedDirty1 = dirty1 << 6;
            // onPrimaryButtonClick's slot moves from 0x30000000 down by 24 to 0x30, the child's
            // slot 1. dirty1 << 6 moves onSecondaryButtonClick from 0x6 to 0x180 (slot 2) and
            // isButtonLoading from 0x180 to 0x6000 (slot 4). The state and modifier slots are left
            // 0 for the child to check.
            RouteDetailsBottomButtonsKt.RouteDetailsBottomButtonsRow(bottomButtonsUiState, actualOnPrimaryButtonClick,
                    actualOnSecondaryButtonClick, offsetButtonsModifier, isButtonLoading, composer,
                    dirty >> 24 & 0x70 | shiftedDirty1 & 0x380 | shiftedDirty1 & 0xe000, 0);
            // Closes the content column; RouteDetailsExpanded is then emitted straight into the
            // outer column.
            composer.s(true);
            // The expanded view reads cards, elevation totals, chart state and distance from the
            // same RouteDetailsUiState that the summary box shows.
            lm4 routeDetailCards = state.getRouteDetailsUiState().getRouteDetailCards();
            String totalElevationGain = state.getRouteDetailsUiState().getTotalElevationGain();
            String totalElevationLoss = state.getRouteDetailsUiState().getTotalElevationLoss();
            ElevationChartUiState elevationChartUiState = state.getRouteDetailsUiState().getElevationChartUiState();
            String distance = state.getRouteDetailsUiState().getDistance();
            wza expandedWeight = new wza(1.0F);
            // xm is built once around the remembered height state. Later height changes reach it
            // through that same state object, so it needs no rebuild.
            Object expandedOffset = composer.Q();
            if (expandedOffset == empty) {
                expandedOffset = new xm(bottomButtonsHeight, 24);
                composer.p0(expandedOffset);
            }
            // Flags 0 leave every slot for RouteDetailsExpanded to check, and the default mask 64
            // sets bit 6, which matches the seventh argument.
            RouteDetailsExpandedKt.RouteDetailsExpanded(routeDetailCards, totalElevationGain, totalElevationLoss,
                    elevationChartUiState, distance, ev.z(expandedWeight, (sy3) expandedOffset), false, composer, 0,
                    64);
            // Closes the outer column opened first in this body.
            composer.s(true);
        } else {
            // On the skip path the actual* callbacks take the passed values so the rerun lambda
            // below captures them. modifier, onRouteSelected, onCompassClick and onErrorDismiss
            // already hold the passed values from their declarations.
            composer.Y();
            actualOnErrorAction = onErrorAction;
            actualOnTooltipDismiss = onTooltipDismiss;
            actualOnChipClick = onChipClick;
            actualOnPrimaryButtonClick = onPrimaryButtonClick;
            actualOnSecondaryButtonClick = onSecondaryButtonClick;
        }
        // v may return null. When it returns a scope, its d is set to a lambda that reruns this
        // function with the resolved arguments and the original $changed, $changed1 and $default.
        vu7 scope = composer.v();
        if (scope != null) {
            // Java lambdas can capture only effectively final locals, and the actual* variables
            // are reassigned above. Their values are therefore copied into final* locals before
            // the lambda is built.
            id6 finalModifier = actualModifier;
            sy3 finalOnRouteSelected = actualOnRouteSelected;
            Function0 finalOnCompassClick = actualOnCompassClick;
            Function0 finalOnErrorAction = actualOnErrorAction;
            Function0 finalOnErrorDismiss = actualOnErrorDismiss;
            Function0 finalOnTooltipDismiss = actualOnTooltipDismiss;
            Function0 finalOnPrimaryButtonClick = actualOnPrimaryButtonClick;
            Function0 finalOnSecondaryButtonClick = actualOnSecondaryButtonClick;
            sy3 finalOnChipClick = actualOnChipClick;
            boolean finalIsButtonLoading = isButtonLoading;
            scope.d = (restartComposer, restartFlags) -> restartRouteDetailsSheetContent(state, tooltipState,
                    bottomButtonsOffset, finalModifier, finalOnRouteSelected, finalOnCompassClick, finalOnErrorAction,
                    finalOnErrorDismiss, finalOnTooltipDismiss, finalOnPrimaryButtonClick,
                    finalOnSecondaryButtonClick, finalOnChipClick, finalIsButtonLoading, $changed, $changed1,
                    $default, (oo1) restartComposer, (Integer) restartFlags);
        }
    }

    /**
     * The default for onRouteSelected ignores the index and only returns kea.a.
     */
    private static final kea RouteDetailsSheetContent$lambda$0$0(int index) {
        return kea.a;
    }

    /**
     * The default for onCompassClick does nothing besides returning kea.a, as do the other
     * parameterless defaults below.
     */
    private static final kea RouteDetailsSheetContent$lambda$1$0() {
        return kea.a;
    }

    /**
     * Reads the provider's current value as an Int and keeps its low 32 bits in a long whose upper
     * half is zero. For example, -10 becomes 0xFFFFFFF6. density is accepted but not read.
     */
    private static final vt4 RouteDetailsSheetContent$lambda$11$0$2$0(Function0 bottomButtonsOffset, nj2 density) {
        long offset = ((Number) bottomButtonsOffset.invoke()).intValue() & 0xffffffffL;
        return new vt4(offset);
    }

    /**
     * Converts the stored height with density.o0, negates it and keeps the low 32 bits. For
     * example, a converted 120 gives 0xFFFFFF88 with the upper half zero, so the expanded content
     * gets a negative value that grows with the buttons' height.
     */
    private static final vt4 RouteDetailsSheetContent$lambda$11$1$0(bj6 bottomButtonsHeight, nj2 density) {
        long offset = -density.o0(RouteDetailsSheetContent$lambda$9(bottomButtonsHeight)) & 0xffffffffL;
        return new vt4(offset);
    }

    /**
     * Wraps the float in a new pt2 and writes it into the state, so readers going through
     * RouteDetailsSheetContent$lambda$9 see the new height.
     */
    private static final void RouteDetailsSheetContent$lambda$10(bj6 bottomButtonsHeight, float height) {
        bottomButtonsHeight.setValue(new pt2(height));
    }

    /**
     * Takes only the low 32 bits of the packed size.a, converts that integer with density.N and
     * stores the result as the buttons height.
     */
    private static final kea RouteDetailsSheetContent$lambda$11$0$1$0(nj2 density, bj6 bottomButtonsHeight,
            du4 size) {
        RouteDetailsSheetContent$lambda$10(bottomButtonsHeight, density.N((int) (size.a & 0xffffffffL)));
        return kea.a;
    }

    /**
     * Unwraps the pt2 held in bottomButtonsHeight to its float field a.
     */
    private static final float RouteDetailsSheetContent$lambda$9(bj6 bottomButtonsHeight) {
        return ((pt2) bottomButtonsHeight.getValue()).a;
    }

    /**
     * Reruns RouteDetailsSheetContent with bit 0 ORed into $changed before fx4.V, $changed1 passed
     * through fx4.V as is, and $default unchanged, so the same default branches are taken again.
     * The flags argument is not used.
     */
    private static final kea RouteDetailsSheetContent$lambda$12(PlanRouteBottomSheetRouteDetailsUiState state,
            FirstUseTooltipUiState tooltipState, Function0 bottomButtonsOffset, id6 modifier, sy3 onRouteSelected,
            Function0 onCompassClick, Function0 onErrorAction, Function0 onErrorDismiss, Function0 onTooltipDismiss,
            Function0 onPrimaryButtonClick, Function0 onSecondaryButtonClick, sy3 onChipClick,
            boolean isButtonLoading, int $changed, int $changed1, int $default, oo1 $composer, int flags) {
        RouteDetailsSheetContent(state, tooltipState, bottomButtonsOffset, modifier, onRouteSelected, onCompassClick,
                onErrorAction, onErrorDismiss, onTooltipDismiss, onPrimaryButtonClick, onSecondaryButtonClick,
                onChipClick, isButtonLoading, $composer, fx4.V($changed | 1), fx4.V($changed1), $default);
        return kea.a;
    }

    private static final kea RouteDetailsSheetContent$lambda$2$0() {
        return kea.a;
    }

    private static final kea RouteDetailsSheetContent$lambda$3$0() {
        return kea.a;
    }

    private static final kea RouteDetailsSheetContent$lambda$5$0() {
        return kea.a;
    }

    private static final kea RouteDetailsSheetContent$lambda$6$0() {
        return kea.a;
    }

    /**
     * The default for onChipClick ignores the chip type and returns kea.a.
     */
    private static final kea RouteDetailsSheetContent$lambda$7$0(RouteDetailsChipType type) {
        return kea.a;
    }

    private static final kea RouteDetailsSheetContent$lambda$4$0() {
        return kea.a;
    }

    /**
     * Shows the route tabs and the compass button in one row when the state reports selection as
     * visible. Otherwise it emits only an empty keyed group.
     */
    private static final void RouteSelectionControls(RouteSelectionUiState state, sy3 onRouteSelected,
            Function0 onCompassClick, oo1 $composer, int $changed) {
        l04 composer = (l04) $composer;
        composer.h0(-1600312751);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(onRouteSelected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.i(onCompassClick) ? 256 : 128;
        }
        // Checks three slots (state, onRouteSelected, onCompassClick). 0x93 picks bit 0 and each
        // slot's 2 bit, so the body runs when bit 0 is set or any slot recorded 4.
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            if (state.isRouteSelectionVisible()) {
                composer.f0(-779980791);
                sd3 fillMaxWidth = t69.a;
                BeelineTheme theme = BeelineTheme.INSTANCE;
                // The row base is t69.a padded through vw1.Y with spacingS. Children are separated
                // by an hx arrangement of spacingM and aligned with pu4.w.
                id6 rowModifier = vw1.Y(fillMaxWidth, theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM(), 0.0F,
                        2);
                float spacingM = theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM();
                hi8 rowPolicy = gi8.a(new hx(spacingM, true, new zv(7)), pu4.w, composer, 48);
                int keyHash = Long.hashCode(composer.T);
                i87 locals = composer.m();
                id6 nodeModifier = sq6.P(composer, rowModifier);
                op1 nodeFactory = fo1.b;
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                fia.L(composer, fo1.g, rowPolicy);
                fia.L(composer, fo1.f, locals);
                Integer keyHashValue = keyHash;
                fia.L(composer, fo1.j, keyHashValue);
                fia.K(composer, fo1.k);
                fia.L(composer, fo1.d, nodeModifier);
                // The gb5(1.0F, true) value goes to the tab row only; the compass button receives
                // no such value.
                gb5 weight = new gb5(1.0F, true);
                lm4 routeSelectionList = state.getRouteSelectionList();
                sda textCompanion = uda.a;
                // 8 sets the top bit of the child's slot 0, and onRouteSelected's slot 0x30 passes
                // through at the same position.
                RouteSelectionTabRowKt.RouteSelectionTabRow(routeSelectionList, onRouteSelected, weight, composer,
                        8 | dirty & 0x70, 0);
                // onCompassClick's slot moves from 0x180 down by 6 to 0x6, the child's slot 0. The
                // selected and enabled slots stay 0, so CompassButton checks them itself.
                CompassButton(onCompassClick, state.isCompassModeSelected(), state.isCompassModeEnabled(), composer,
                        dirty >> 6 & 0xe);
                // The first s(true) closes the row node, and s(false) closes the visible branch's
                // group.
                composer.s(true);
                composer.s(false);
            } else {
                composer.f0(-779265807);
                composer.s(false);
            }
        } else {
            composer.Y();
        }
        vu7 scope = composer.v();
        if (scope != null) {
            scope.d = new bm($changed, 22, state, onRouteSelected, onCompassClick);
        }
    }

    private static final kea RouteSelectionControls$lambda$1(RouteSelectionUiState state, sy3 onRouteSelected,
            Function0 onCompassClick, int $changed, oo1 $composer, int flags) {
        RouteSelectionControls(state, onRouteSelected, onCompassClick, $composer, fx4.V($changed | 1));
        return kea.a;
    }

    /**
     * Summary box. It holds a spinner while the route loads and the error notification aligned at
     * pu4.f. It also holds a column with a row of distance, duration and elevation gain items,
     * followed by the chip row when there is no error.
     */
    private static final void RouteDetails(RouteDetailsUiState state, ai8 errorMessage, Function0 onErrorAction,
            Function0 onErrorDismiss, sy3 onChipClick, oo1 $composer, int $changed) {
        l04 composer = (l04) $composer;
        composer.h0(2109069824);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= (($changed & 0x40) == 0 ? composer.g(errorMessage) : composer.i(errorMessage)) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.i(onErrorAction) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            dirty |= composer.i(onErrorDismiss) ? 2048 : 1024;
        }
        if (($changed & 0x6000) == 0) {
            dirty |= composer.i(onChipClick) ? 16384 : 8192;
        }
        // Five slots are checked; 0x2493 against 0x2492 applies the same run-or-skip rule used
        // elsewhere in this class.
        if (composer.V(dirty & 1, (dirty & 0x2493) != 9362)) {
            nj2 density = (nj2) composer.k(qp1.h);
            Object remembered = composer.Q();
            pa3 empty = no1.a;
            if (remembered == empty) {
                // e.b(0) starts the stored maximum at 0 before any size has been reported.
                remembered = e.b(0);
                composer.p0(remembered);
            }
            // Largest height measured so far, so the sheet does not shrink between states.
            wh6 maxHeightState = (wh6) remembered;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // minHeight adds spacingM to 22 and 34, the fixed values given below to the summary
            // row and to each chip. With a spacingM of 16 it would be 72.
            float minHeight = theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM() + 22.0F + 34.0F;
            float measuredHeight = density.N(RouteDetails$lambda$1(maxHeightState));
            // pt2.a compares the converted maximum with minHeight, and the larger one wins, so the
            // box is never given less than minHeight.
            float height = pt2.a(measuredHeight, minHeight) > 0 ? measuredHeight : minHeight;
            sd3 fillMaxWidth = t69.a;
            id6 sizeModifier = t69.d(d82.d(fillMaxWidth, null, 3), height, 2);
            Object onSizeChanged = composer.Q();
            if (onSizeChanged == empty) {
                // ml6 is created once around the remembered maximum state; since that state object
                // stays the same, the callback is not rebuilt.
                onSizeChanged = new ml6(maxHeightState, 3);
                composer.p0(onSizeChanged);
            }
            id6 boxModifier = vw1.Y(ep0.A(sizeModifier, (sy3) onSizeChanged),
                    theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM(), 0.0F, 2);
            v56 boxPolicy = nv0.c(pu4.e, false);
            int boxKeyHash = Long.hashCode(composer.T);
            i87 boxLocals = composer.m();
            id6 boxNodeModifier = sq6.P(composer, boxModifier);
            op1 nodeFactory = fo1.b;
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            yn setMeasurePolicy = fo1.g;
            fia.L(composer, setMeasurePolicy, boxPolicy);
            yn setLocals = fo1.f;
            fia.L(composer, setLocals, boxLocals);
            Integer boxKeyHashValue = boxKeyHash;
            yn setKeyHash = fo1.j;
            fia.L(composer, setKeyHash, boxKeyHashValue);
            rc keyHashUpdate = fo1.k;
            fia.K(composer, keyHashUpdate);
            yn setModifier = fo1.d;
            fia.L(composer, setModifier, boxNodeModifier);
            // The loading branch and the empty branch each open and close a group with their own
            // key, so the spinner appears or disappears without leaving the groups unbalanced.
            if (state.isRouteLoading()) {
                composer.f0(2109278686);
                LoadingIndicator(composer, 0);
                composer.s(false);
            } else {
                composer.f0(2109319048);
                composer.s(false);
            }
            lp0 errorAlignment = pu4.f;
            tv0 boxScope = tv0.a;
            fd6 emptyModifier = fd6.a;
            // errorMessage's slot, 0x30 plus its 0x40 bit, moves up by 3 to 0x180 plus 0x200, the
            // child's error slot including the bit it uses to choose g or i. onErrorAction and
            // onErrorDismiss move down by 6 from 0x180 and 0xc00 to 0x6 and 0x30, the child's
            // slots 0 and 1.
            RoutingErrorNotification(onErrorAction, onErrorDismiss, errorMessage,
                    boxScope.a(emptyModifier, errorAlignment), composer,
                    dirty << 3 & 0x380 | (dirty >> 6 & 0x7e | ai8.e << 6), 0);
            lj1 columnPolicy = jj1.a(lx.c, pu4.y, composer, 0);
            int columnKeyHash = Long.hashCode(composer.T);
            i87 columnLocals = composer.m();
            id6 columnNodeModifier = sq6.P(composer, emptyModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            fia.L(composer, setMeasurePolicy, columnPolicy);
            fia.L(composer, setLocals, columnLocals);
            ho1.v(columnKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            fia.L(composer, setModifier, columnNodeModifier);
            // The item row gets t69.d with 22 and full width. Its items are separated by spacingM
            // and aligned with pu4.w.
            id6 rowModifier = t69.d(emptyModifier, 22.0F, 2).d(fillMaxWidth);
            float spacingM = theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM();
            hx rowArrangement = new hx(spacingM, true, new zv(7));
            kp0 verticalAlignment = pu4.w;
            hi8 rowPolicy = gi8.a(rowArrangement, verticalAlignment, composer, 48);
            int rowKeyHash = Long.hashCode(composer.T);
            i87 rowLocals = composer.m();
            id6 rowNodeModifier = sq6.P(composer, rowModifier);
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            fia.L(composer, setMeasurePolicy, rowPolicy);
            fia.L(composer, setLocals, rowLocals);
            ho1.v(rowKeyHash, composer, setKeyHash, composer, keyHashUpdate);
            fia.L(composer, setModifier, rowNodeModifier);
            // Each summary item is drawn only for a non-null string. The null branch still opens
            // and closes a group whose key is one below the shown branch's key, which keeps the
            // group structure matched between the two cases.
            String distance = state.getDistance();
            if (distance == null) {
                composer.f0(1104915968);
                composer.s(false);
            } else {
                composer.f0(1104915969);
                // Each item is its own row: an icon passed through t69.g with 16, then the value
                // text in beelineDarkGrey with the H4Left style, separated by spacingXS.
                float spacingXS = theme.getDimensions(composer, 6).getSpacingXS_D9Ej5fM();
                hi8 itemPolicy = gi8.a(new hx(spacingXS, true, new zv(7)), verticalAlignment, composer, 48);
                int itemKeyHash = Long.hashCode(composer.T);
                i87 itemLocals = composer.m();
                id6 itemNodeModifier = sq6.P(composer, emptyModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                fia.L(composer, setMeasurePolicy, itemPolicy);
                fia.L(composer, setLocals, itemLocals);
                ho1.v(itemKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                fia.L(composer, setModifier, itemNodeModifier);
                id6 iconModifier = t69.g(emptyModifier, 16.0F);
                tk3.e(dp0.F(2131231357, composer, 0), null, iconModifier, null, null, 0.0F, null, composer, 440, 120);
                f0a.b(distance, null, theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null,
                        null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).getH4Left(), composer, 0, 0,
                        131066);
                composer.s(true);
                composer.s(false);
            }
            String duration = state.getDuration();
            if (duration == null) {
                composer.f0(1105713412);
                composer.s(false);
            } else {
                composer.f0(1105713413);
                float spacingXS = theme.getDimensions(composer, 6).getSpacingXS_D9Ej5fM();
                hi8 itemPolicy = gi8.a(new hx(spacingXS, true, new zv(7)), verticalAlignment, composer, 48);
                int itemKeyHash = Long.hashCode(composer.T);
                i87 itemLocals = composer.m();
                id6 itemNodeModifier = sq6.P(composer, emptyModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                fia.L(composer, setMeasurePolicy, itemPolicy);
                fia.L(composer, setLocals, itemLocals);
                ho1.v(itemKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                fia.L(composer, setModifier, itemNodeModifier);
                id6 iconModifier = t69.g(emptyModifier, 16.0F);
                tk3.e(dp0.F(2131231359, composer, 0), null, iconModifier, null, null, 0.0F, null, composer, 440, 120);
                f0a.b(duration, null, theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null,
                        null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).getH4Left(), composer, 0, 0,
                        131066);
                composer.s(true);
                composer.s(false);
            }
            String totalElevationGain = state.getTotalElevationGain();
            if (totalElevationGain == null) {
                composer.f0(1106520187);
                composer.s(false);
            } else {
                composer.f0(1106520188);
                float spacingXS = theme.getDimensions(composer, 6).getSpacingXS_D9Ej5fM();
                hi8 itemPolicy = gi8.a(new hx(spacingXS, true, new zv(7)), verticalAlignment, composer, 48);
                int itemKeyHash = Long.hashCode(composer.T);
                i87 itemLocals = composer.m();
                id6 itemNodeModifier = sq6.P(composer, emptyModifier);
                composer.j0();
                if (composer.S) {
                    composer.l(nodeFactory);
                } else {
                    composer.s0();
                }
                fia.L(composer, setMeasurePolicy, itemPolicy);
                fia.L(composer, setLocals, itemLocals);
                ho1.v(itemKeyHash, composer, setKeyHash, composer, keyHashUpdate);
                fia.L(composer, setModifier, itemNodeModifier);
                id6 iconModifier = t69.g(emptyModifier, 16.0F);
                // Unlike the distance and duration icons, this one is tinted. xq0 with
                // beelineYellow is passed as tk3.e's seventh argument, and the default mask drops
                // from 120 (0b1111000) to 56 (0b0111000), clearing bit 6 for that argument.
                l37 elevationIcon = dp0.F(2131230935, composer, 0);
                long beelineYellow = theme.getColors(composer, 6).getBeelineYellow_0d7_KjU();
                tk3.e(elevationIcon, null, iconModifier, null, null, 0.0F, new xq0(beelineYellow, 5), composer, 440,
                        56);
                f0a.b(totalElevationGain, null, theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L,
                        0L, null, null, 0L, 0, false, 0, 0, null, theme.getTypography(composer, 6).getH4Left(),
                        composer, 0, 0, 131066);
                composer.s(true);
                composer.s(false);
            }
            // Closes the item row; the gr6.a element and the chip row that follow belong to the
            // column.
            composer.s(true);
            gr6.a(composer, t69.c(emptyModifier, theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM()));
            // Chips show only while there is no error. onChipClick's slot moves from 0x6000 down
            // by 9 to 0x30, and the default mask 4 leaves modifier to its default.
            if (errorMessage == null) {
                composer.f0(-1071660059);
                ScrollableRouteDetailChipRow(state.getRouteDetailChips(), onChipClick, null, composer,
                        dirty >> 9 & 0x70, 4);
                composer.s(false);
            } else {
                composer.f0(-1071482274);
                composer.s(false);
            }
            // The first s(true) closes the column and the second closes the summary box.
            composer.s(true);
            composer.s(true);
        } else {
            composer.Y();
        }
        vu7 scope = composer.v();
        if (scope != null) {
            scope.d = new fe0(state, errorMessage, onErrorAction, onErrorDismiss, onChipClick, $changed);
        }
    }

    /**
     * Reads the stored maximum as an int through v99.j, casting from the declared wh6 type.
     */
    private static final int RouteDetails$lambda$1(wh6 maxHeightState) {
        return ((v99) maxHeightState).j();
    }

    private static final void RouteDetails$lambda$2(wh6 maxHeightState, int height) {
        ((v99) maxHeightState).l(height);
    }

    /**
     * Keeps the larger of the stored maximum and the low 32 bits of size.a, so a smaller later
     * size changes nothing. For example, with 180 stored, a new 150 keeps 180 and a new 200 stores
     * 200.
     */
    private static final kea RouteDetails$lambda$4$0(wh6 maxHeightState, du4 size) {
        RouteDetails$lambda$2(maxHeightState,
                Math.max(RouteDetails$lambda$1(maxHeightState), (int) (size.a & 0xffffffffL)));
        return kea.a;
    }

    private static final kea RouteDetails$lambda$6(RouteDetailsUiState state, ai8 errorMessage,
            Function0 onErrorAction, Function0 onErrorDismiss, sy3 onChipClick, int $changed, oo1 $composer,
            int flags) {
        RouteDetails(state, errorMessage, onErrorAction, onErrorDismiss, onChipClick, $composer,
                fx4.V($changed | 1));
        return kea.a;
    }

    /**
     * Shows a WARNING-level notification for a non-null error and emits only an empty group for
     * null.
     */
    private static final void RoutingErrorNotification(Function0 onAction, Function0 onDismiss, ai8 error,
            id6 modifier, oo1 $composer, int $changed, int $default) {
        l04 composer = (l04) $composer;
        composer.h0(270705234);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.i(onAction) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(onDismiss) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            // Bit 0x200 in $changed chooses whether error is checked with the composer's g or with
            // its i.
            dirty |= (($changed & 0x200) == 0 ? composer.g(error) : composer.i(error)) ? 256 : 128;
        }
        int modifierDefault = $default & 8;
        id6 actualModifier = modifier;
        if (modifierDefault != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0xc00) == 0) {
            dirty |= composer.g(modifier) ? 2048 : 1024;
        }
        // Four slots are checked with 0x493 against 0x492, the same run-or-skip rule.
        if (composer.V(dirty & 1, (dirty & 0x493) != 1170)) {
            if (modifierDefault != 0) {
                actualModifier = fd6.a;
            }
            if (error == null) {
                composer.f0(-1368776458);
                composer.s(false);
            } else {
                composer.f0(-1368776457);
                NotificationLevel level = NotificationLevel.WARNING;
                uda message = error.a;
                sda textCompanion = uda.a;
                // The message uda is resolved to a String with the composer before being handed to
                // the notification.
                String text = message.a(composer);
                // The action is only offered when the error allows it.
                NotificationsKt.Notification_121YqSk(actualModifier, null, error.c ? onAction : null, onDismiss, null,
                        null, 0.0F, level, text, null, false, composer,
                        dirty >> 9 & 0xe | 0xc00000 | dirty << 6 & 0x1c00, 0, 1650);
                // Closes the group opened for the non-null error branch.
                composer.s(false);
            }
        } else {
            composer.Y();
        }
        vu7 scope = composer.v();
        if (scope != null) {
            // The rerun lambda captures the resolved modifier, so a defaulted modifier comes back
            // as fd6.a on a rerun.
            scope.d = new hc7(onAction, onDismiss, error, actualModifier, $changed, $default);
        }
    }

    private static final kea RoutingErrorNotification$lambda$1(Function0 onAction, Function0 onDismiss, ai8 error,
            id6 modifier, int $changed, int $default, oo1 $composer, int flags) {
        RoutingErrorNotification(onAction, onDismiss, error, modifier, $composer, fx4.V($changed | 1), $default);
        return kea.a;
    }

    /**
     * This method has no parameters to check, so the run test depends on $changed alone: any set
     * bit makes the body run.
     */
    private static final void LoadingIndicator(oo1 $composer, int $changed) {
        l04 composer = (l04) $composer;
        composer.h0(-669872698);
        if (composer.V($changed & 1, $changed != 0)) {
            // Loads the calculating_spinner.json asset through zv8.W and passes that composition's
            // current value, read by LoadingIndicator$lambda$0, to vv9.c.
            vv9.c(LoadingIndicator$lambda$0(zv8.W(new fu5("calculating_spinner.json"), composer, 6)), null, composer,
                    1573248, 4194234);
        } else {
            composer.Y();
        }
        vu7 scope = composer.v();
        if (scope != null) {
            scope.d = new r78($changed, 4);
        }
    }

    /**
     * Casts the composition to eu5 to read its current value, then casts that to vt5.
     */
    private static final vt5 LoadingIndicator$lambda$0(cu5 composition) {
        return (vt5) ((eu5) composition).getValue();
    }

    private static final kea LoadingIndicator$lambda$1(int $changed, oo1 $composer, int flags) {
        LoadingIndicator($composer, fx4.V($changed | 1));
        return kea.a;
    }

    /**
     * Lays the chips out in one row built with et7.M around the full-width modifier. Every chip
     * gets the same onChipClick slot, taken from dirty & 0x70.
     */
    private static final void ScrollableRouteDetailChipRow(lm4 chips, sy3 onChipClick, id6 modifier,
            oo1 $composer, int $changed, int $default) {
        l04 composer = (l04) $composer;
        composer.h0(426582516);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.g(chips) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(onChipClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        if (modifierDefault != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x180) == 0) {
            dirty |= composer.g(modifier) ? 256 : 128;
        }
        id6 actualModifier;
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                actualModifier = fd6.a;
            } else {
                actualModifier = modifier;
            }
            // t69.a is applied to the caller's modifier before et7.M receives it together with
            // et7.L.
            id6 rowModifier = et7.M(actualModifier.d(t69.a), et7.L(composer), false);
            hi8 rowPolicy = gi8.a(lx.a, pu4.v, composer, 0);
            int keyHash = Long.hashCode(composer.T);
            i87 locals = composer.m();
            id6 nodeModifier = sq6.P(composer, rowModifier);
            op1 nodeFactory = fo1.b;
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            fia.L(composer, fo1.g, rowPolicy);
            fia.L(composer, fo1.f, locals);
            Integer keyHashValue = keyHash;
            fia.L(composer, fo1.j, keyHashValue);
            fia.K(composer, fo1.k);
            fia.L(composer, fo1.d, nodeModifier);
            // All chip items are emitted in list order inside the single group opened here, which
            // is closed after the loop; an empty list leaves the group empty.
            composer.f0(-1348211962);
            Iterator iterator = chips.iterator();
            while (iterator.hasNext()) {
                RouteDetailChipRowItem((RouteDetailChipUiState) iterator.next(), onChipClick, composer, dirty & 0x70);
            }
            composer.s(false);
            composer.s(true);
        } else {
            composer.Y();
            // On the skip path the passed modifier is kept, so the rerun lambda uses the caller's
            // value rather than fd6.a.
            actualModifier = modifier;
        }
        vu7 scope = composer.v();
        if (scope != null) {
            scope.d = new ld8(chips, onChipClick, actualModifier, $changed, $default, 0);
        }
    }

    private static final kea ScrollableRouteDetailChipRow$lambda$1(lm4 chips, sy3 onChipClick, id6 modifier,
            int $changed, int $default, oo1 $composer, int flags) {
        ScrollableRouteDetailChipRow(chips, onChipClick, modifier, $composer, fx4.V($changed | 1), $default);
        return kea.a;
    }

    /**
     * A bordered button whose look depends on selected: mapBlue fill and border when selected,
     * ni1.h fill and a steel-light border otherwise. enabled goes straight through to bx6.c.
     */
    private static final void CompassButton(Function0 onClick, boolean selected, boolean enabled, oo1 $composer,
            int $changed) {
        l04 composer = (l04) $composer;
        composer.h0(-1187040547);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.i(onClick) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.h(selected) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            dirty |= composer.h(enabled) ? 256 : 128;
        }
        if (composer.V(dirty & 1, (dirty & 0x93) != 146)) {
            id6 buttonModifier = t69.c(fd6.a, 26.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            nb8 medium = theme.getShapes(composer, 6).getMedium();
            c27 defaultPadding = cy0.a;
            long containerColor;
            if (selected) {
                composer.f0(1715347204);
                containerColor = theme.getColors(composer, 6).getMapBlue_0d7_KjU();
                composer.s(false);
            } else {
                composer.f0(1715347816);
                // The unselected branch closes its group first and then takes ni1.h, which needs
                // no theme read.
                composer.s(false);
                containerColor = ni1.h;
            }
            by0 colors = cy0.e(containerColor, 0L, 0L, composer, 14);
            long borderColor;
            // Here each branch only opens its group; the single s(false) after the if closes
            // whichever one ran.
            if (selected) {
                composer.f0(1715350884);
                borderColor = theme.getColors(composer, 6).getMapBlue_0d7_KjU();
            } else {
                composer.f0(1715351950);
                borderColor = theme.getColors(composer, 6).getBeelineSteelLight_0d7_KjU();
            }
            composer.s(false);
            // Both states use a 2.0F border; only its color changes with selected.
            gt0 border = bo4.a(2.0F, borderColor);
            float spacingM = theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM();
            float spacingXS = theme.getDimensions(composer, 6).getSpacingXS_D9Ej5fM();
            // onClick's slot (0xe) and enabled's slot (0x380) pass through unchanged. selected
            // reaches the content lambda by capture rather than through the flags.
            bx6.c(onClick, buttonModifier, enabled, medium, colors, null, border,
                    new c27(spacingM, spacingXS, spacingM, spacingXS),
                    bz6.k0(-734243505,
                    (iz3) (rowScope, content, flags) -> compassButtonContent(selected, (ii8) rowScope,
                            (oo1) content, (Integer) flags), composer),
                    composer, dirty & 0xe | 0x30000030 | dirty & 0x380, 288);
        } else {
            composer.Y();
        }
        vu7 scope = composer.v();
        if (scope != null) {
            scope.d = new od8(onClick, selected, enabled, $changed);
        }
    }

    private static final kea CompassButton$lambda$1(Function0 onClick, boolean selected, boolean enabled,
            int $changed, oo1 $composer, int flags) {
        CompassButton(onClick, selected, enabled, $composer, fx4.V($changed | 1));
        return kea.a;
    }

    /**
     * Content of the compass button: a string resource drawn in the caption style, bold and white
     * when selected, regular and dark grey otherwise. It runs unless bit 0 is clear and bit 4
     * (0x10) is set.
     */
    private static final kea CompassButton$lambda$0(boolean selected, ii8 rowScope, oo1 $composer, int $changed) {
        boolean shouldCompose = ($changed & 0x11) != 16;
        int skipFlag = $changed & 1;
        l04 composer = (l04) $composer;
        if (composer.V(skipFlag, shouldCompose)) {
            String text = q5b.E(composer, 2132018148);
            BeelineTheme theme;
            j1a textStyle;
            if (selected) {
                composer.f0(-1233366978);
                theme = BeelineTheme.INSTANCE;
                textStyle = theme.getTypography(composer, 6).getCaptionLeftBold();
            } else {
                composer.f0(-1233365542);
                theme = BeelineTheme.INSTANCE;
                textStyle = theme.getTypography(composer, 6).getCaptionLeft();
            }
            // Shared close for the style group opened in either branch. theme is assigned on both
            // paths, so it is set for the color lookup that follows.
            composer.s(false);
            long textColor;
            if (selected) {
                composer.f0(-1233363340);
                textColor = theme.getColors(composer, 6).getWhite_0d7_KjU();
            } else {
                composer.f0(-1233362338);
                textColor = theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU();
            }
            composer.s(false);
            f0a.b(text, null, textColor, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null, textStyle, composer, 0,
                    0, 131066);
        } else {
            composer.Y();
        }
        return kea.a;
    }

    /**
     * One chip built with t69.c at 34, end spacing spacingXS and the theme's small shape. A click
     * passes the chip's type to onChipClick.
     */
    private static final void RouteDetailChipRowItem(RouteDetailChipUiState state, sy3 onChipClick, oo1 $composer,
            int $changed) {
        l04 composer = (l04) $composer;
        composer.h0(1324721462);
        int dirty;
        if (($changed & 6) == 0) {
            dirty = (composer.g(state) ? 4 : 2) | $changed;
        } else {
            dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            dirty |= composer.i(onChipClick) ? 32 : 16;
        }
        if (composer.V(dirty & 1, (dirty & 0x13) != 18)) {
            // The click lambda is rebuilt when onChipClick's slot recorded 32 or state's slot
            // recorded 4, so it captures the current callback and chip state.
            int changed = ((dirty & 0x70) == 32 ? 1 : 0) | ((dirty & 0xe) == 4 ? 1 : 0);
            Object remembered = composer.Q();
            if (changed != 0 || remembered == no1.a) {
                remembered = new dx7(5, onChipClick, state);
                composer.p0(remembered);
            }
            Function0 onClick = (Function0) remembered;
            km1 content = bz6.k0(52434649, new nd8(state, 0), composer);
            id6 heightModifier = t69.c(fd6.a, 34.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            // The default mask 11 (binary 1011) leaves only bit 2 clear, which matches the single
            // given value, spacingXS.
            id6 chipModifier = vw1.Z(heightModifier, 0.0F, 0.0F, theme.getDimensions(composer, 6).getSpacingXS_D9Ej5fM(),
                    0.0F, 11);
            nb8 small = theme.getShapes(composer, 6).getSmall();
            float defaultElevation = kz.a;
            // The chip colors come from kz.a with backgroundPaper, and both the icon and label
            // colors are decided inside the content lambda.
            uc1.a(onClick, content, chipModifier, false, small,
                    kz.a(theme.getColors(composer, 6).getBackgroundPaper_0d7_KjU(), composer), null, null, composer,
                    805306416);
        } else {
            composer.Y();
        }
        vu7 scope = composer.v();
        if (scope != null) {
            scope.d = new ic(state, $changed, 25, onChipClick);
        }
    }

    /**
     * Passes only the chip's type to the callback; the rest of the chip state is not sent.
     */
    private static final kea RouteDetailChipRowItem$lambda$0$0(sy3 onChipClick, RouteDetailChipUiState state) {
        onChipClick.invoke(state.getType());
        return kea.a;
    }

    /**
     * An optional icon tinted with the rating color, then an optional label in bodyLeft restyled
     * through j1a.a with the same color. Each part is left out when its value is null, and
     * getColor is looked up separately for each part.
     */
    private static final kea RouteDetailChipRowItem$lambda$1(RouteDetailChipUiState state, oo1 $composer,
            int $changed) {
        boolean shouldCompose = ($changed & 3) != 2;
        int skipFlag = $changed & 1;
        l04 composer = (l04) $composer;
        if (composer.V(skipFlag, shouldCompose)) {
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingS = theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM();
            hi8 rowPolicy = gi8.a(new hx(spacingS, true, new zv(7)), pu4.w, composer, 48);
            int keyHash = Long.hashCode(composer.T);
            i87 locals = composer.m();
            id6 nodeModifier = sq6.P(composer, fd6.a);
            op1 nodeFactory = fo1.b;
            composer.j0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.s0();
            }
            fia.L(composer, fo1.g, rowPolicy);
            fia.L(composer, fo1.f, locals);
            Integer keyHashValue = keyHash;
            fia.L(composer, fo1.j, keyHashValue);
            fia.K(composer, fo1.k);
            fia.L(composer, fo1.d, nodeModifier);
            Integer icon = state.getIcon();
            if (icon == null) {
                composer.f0(-1151219655);
                composer.s(false);
            } else {
                composer.f0(-1151219654);
                l37 painter = dp0.F(icon.intValue(), composer, 0);
                long color = getColor(state.getRating(), composer, 0);
                tk3.e(painter, null, null, null, null, 0.0F, new xq0(color, 5), composer, 56, 60);
                composer.s(false);
            }
            if (state.getLabel() == null) {
                composer.f0(-1150926333);
                composer.s(false);
            } else {
                composer.f0(-1150926332);
                uda label = state.getLabel();
                sda textCompanion = uda.a;
                f0a.b(label.a(composer), null, 0L, null, 0L, 0L, null, null, 0L, 0, false, 0, 0, null,
                        j1a.a(theme.getTypography(composer, 6).getBodyLeft(),
                        getColor(state.getRating(), composer, 0), 0L, null, null, 0L, 0L, null, null, 16777214),
                        composer, 0, 0, 131070);
                composer.s(false);
            }
            composer.s(true);
        } else {
            composer.Y();
        }
        return kea.a;
    }

    /**
     * Maps a rating type to a theme color through WhenMappings. GOOD gives lightGreen and BAD
     * gives errorRed. NEUTRAL, null (mapped to -1) and any type missing from the table (left at 0)
     * all give beelineDarkGrey.
     */
    public static final long getColor(RoutePlanningUi$Chip$RouteRating.Type type, oo1 $composer, int $changed) {
        int mappedRating;
        // null has no ordinal to index with, so it maps to -1 and reaches the fallback color.
        if (type == null) {
            mappedRating = -1;
        } else {
            mappedRating = WhenMappings.$EnumSwitchMapping$0[type.ordinal()];
        }
        long color;
        if (mappedRating != 1) {
            if (mappedRating != 2) {
                if (mappedRating != 3) {
                    l04 composer = (l04) $composer;
                    composer.f0(1769792704);
                    color = BeelineTheme.INSTANCE.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU();
                    composer.s(false);
                } else {
                    l04 composer = (l04) $composer;
                    composer.f0(1769791257);
                    color = BeelineTheme.INSTANCE.getColors(composer, 6).getErrorRed_0d7_KjU();
                    composer.s(false);
                }
            } else {
                l04 composer = (l04) $composer;
                composer.f0(1769788571);
                color = BeelineTheme.INSTANCE.getColors(composer, 6).getLightGreen_0d7_KjU();
                composer.s(false);
            }
        } else {
            l04 composer = (l04) $composer;
            composer.f0(1769785696);
            color = BeelineTheme.INSTANCE.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU();
            composer.s(false);
        }
        return color;
    }

    private static final kea RouteDetailChipRowItem$lambda$2(RouteDetailChipUiState state, sy3 onChipClick,
            int $changed, oo1 $composer, int flags) {
        RouteDetailChipRowItem(state, onChipClick, $composer, fx4.V($changed | 1));
        return kea.a;
    }

    /**
     * Each public static method from here on forwards to one private method of this class and
     * returns that method's result.
     */
    public static kea restartRouteDetailsSheetContent(PlanRouteBottomSheetRouteDetailsUiState state,
            FirstUseTooltipUiState tooltipState, Function0 bottomButtonsOffset, id6 modifier, sy3 onRouteSelected,
            Function0 onCompassClick, Function0 onErrorAction, Function0 onErrorDismiss, Function0 onTooltipDismiss,
            Function0 onPrimaryButtonClick, Function0 onSecondaryButtonClick, sy3 onChipClick,
            boolean isButtonLoading, int $changed, int $changed1, int $default, oo1 $composer, int flags) {
        return RouteDetailsSheetContent$lambda$12(state, tooltipState, bottomButtonsOffset, modifier, onRouteSelected,
                onCompassClick, onErrorAction, onErrorDismiss, onTooltipDismiss, onPrimaryButtonClick,
                onSecondaryButtonClick, onChipClick, isButtonLoading, $changed, $changed1, $default, $composer, flags);
    }

    public static kea routeDetailChipContent(RouteDetailChipUiState state, oo1 $composer, int $changed) {
        return RouteDetailChipRowItem$lambda$1(state, $composer, $changed);
    }

    public static kea defaultOnTooltipDismiss() {
        return RouteDetailsSheetContent$lambda$4$0();
    }

    /**
     * Takes error and modifier first but hands all four values to
     * RoutingErrorNotification$lambda$1 in that method's parameter order.
     */
    public static kea restartRoutingErrorNotification(ai8 error, id6 modifier, Function0 onAction,
            Function0 onDismiss, int $changed, int $default, oo1 $composer, int flags) {
        return RoutingErrorNotification$lambda$1(onAction, onDismiss, error, modifier, $changed, $default, $composer,
                flags);
    }

    public static kea restartRouteDetails(RouteDetailsUiState state, ai8 errorMessage, Function0 onErrorAction,
            Function0 onErrorDismiss, sy3 onChipClick, int $changed, oo1 $composer, int flags) {
        return RouteDetails$lambda$6(state, errorMessage, onErrorAction, onErrorDismiss, onChipClick, $changed,
                $composer, flags);
    }

    public static kea onRouteDetailChipClick(sy3 onChipClick, RouteDetailChipUiState state) {
        return RouteDetailChipRowItem$lambda$0$0(onChipClick, state);
    }

    public static kea defaultOnCompassClick() {
        return RouteDetailsSheetContent$lambda$1$0();
    }

    public static kea restartLoadingIndicator(int $changed, oo1 $composer, int flags) {
        return LoadingIndicator$lambda$1($changed, $composer, flags);
    }

    public static kea defaultOnErrorAction() {
        return RouteDetailsSheetContent$lambda$2$0();
    }

    /**
     * Exposes the offset computation; density is forwarded but not read by the target.
     */
    public static vt4 bottomButtonsOffset(Function0 bottomButtonsOffset, nj2 density) {
        return RouteDetailsSheetContent$lambda$11$0$2$0(bottomButtonsOffset, density);
    }

    public static kea defaultOnSecondaryButtonClick() {
        return RouteDetailsSheetContent$lambda$6$0();
    }

    public static kea restartCompassButton(Function0 onClick, boolean selected, boolean enabled, int $changed,
            oo1 $composer, int flags) {
        return CompassButton$lambda$1(onClick, selected, enabled, $changed, $composer, flags);
    }

    /**
     * Exposes the buttons' size callback, which writes the converted height into
     * bottomButtonsHeight.
     */
    public static kea onBottomButtonsSizeChanged(nj2 density, bj6 bottomButtonsHeight, du4 size) {
        return RouteDetailsSheetContent$lambda$11$0$1$0(density, bottomButtonsHeight, size);
    }

    public static kea restartRouteDetailChipRowItem(RouteDetailChipUiState state, sy3 onChipClick, int $changed,
            oo1 $composer, int flags) {
        return RouteDetailChipRowItem$lambda$2(state, onChipClick, $changed, $composer, flags);
    }

    public static kea defaultOnErrorDismiss() {
        return RouteDetailsSheetContent$lambda$3$0();
    }

    public static kea defaultOnChipClick(RouteDetailsChipType type) {
        return RouteDetailsSheetContent$lambda$7$0(type);
    }

    public static kea defaultOnPrimaryButtonClick() {
        return RouteDetailsSheetContent$lambda$5$0();
    }

    public static kea restartScrollableRouteDetailChipRow(lm4 chips, sy3 onChipClick, id6 modifier, int $changed,
            int $default, oo1 $composer, int flags) {
        return ScrollableRouteDetailChipRow$lambda$1(chips, onChipClick, modifier, $changed, $default, $composer,
                flags);
    }

    public static kea defaultOnRouteSelected(int index) {
        return RouteDetailsSheetContent$lambda$0$0(index);
    }

    public static kea restartRouteSelectionControls(RouteSelectionUiState state, sy3 onRouteSelected,
            Function0 onCompassClick, int $changed, oo1 $composer, int flags) {
        return RouteSelectionControls$lambda$1(state, onRouteSelected, onCompassClick, $changed, $composer, flags);
    }

    public static kea compassButtonContent(boolean selected, ii8 rowScope, oo1 $composer, int $changed) {
        return CompassButton$lambda$0(selected, rowScope, $composer, $changed);
    }

    /**
     * Exposes the negated-height offset used by the expanded content.
     */
    public static vt4 expandedContentOffset(bj6 bottomButtonsHeight, nj2 density) {
        return RouteDetailsSheetContent$lambda$11$1$0(bottomButtonsHeight, density);
    }

    /**
     * Exposes the max-keeping size update for the summary box's stored height.
     */
    public static kea onRouteDetailsSizeChanged(wh6 maxHeightState, du4 size) {
        return RouteDetails$lambda$4$0(maxHeightState, size);
    }

    /**
     * Table from the ordinal of RoutePlanningUi$Chip$RouteRating.Type to getColor's case number;
     * ordinals not assigned below stay 0.
     */
    public static final class WhenMappings {
        public static final int[] $EnumSwitchMapping$0;

        static {
            int[] mapping = new int[RoutePlanningUi$Chip$RouteRating.Type.values().length];
            // Each assignment is guarded so that a constant missing from the enum at run time
            // leaves its entry at 0 instead of failing class initialization.
            try {
                mapping[RoutePlanningUi$Chip$RouteRating.Type.NEUTRAL.ordinal()] = 1;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[RoutePlanningUi$Chip$RouteRating.Type.GOOD.ordinal()] = 2;
            } catch (NoSuchFieldError ignored) {}
            try {
                mapping[RoutePlanningUi$Chip$RouteRating.Type.BAD.ordinal()] = 3;
            } catch (NoSuchFieldError ignored) {}
            $EnumSwitchMapping$0 = mapping;
        }
    }
}
