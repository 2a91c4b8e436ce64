/*
 * Builds the all-routes screen as composable functions. AllRoutesRoute takes an
 * AllRoutesViewModel, either passed in or looked up from the current store owner, and reads its UI
 * state. It wraps the dialog and GPX-export handlers around that view model and calls
 * AllRoutesScreen. AllRoutesScreen lays out a header with a back button, a search field with a
 * section-specific sort or refresh button, the RoutesList lazy column, the GPX export content and
 * the home dialogs. User input leaves as AllRoutesAction objects passed to onAction. Each
 * composable ends by storing an update lambda on the scope from composer.v(), built from its
 * original arguments; the matching update method calls it again.
 */
package co.brivarix.ui.home.routes;

import co.brivarix.ui.common.views.buttons.ButtonsKt;
import co.brivarix.ui.home.actions.HomeActionHandlersKt;
import co.brivarix.ui.home.actions.HomeExternalAction$EditDestination;
import co.brivarix.ui.home.components.overlay.GpxExportContentKt;
import co.brivarix.ui.home.components.overlay.HomeDialogsKt;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.AllRoutesLambda;
import unnamed.AllRoutesUpdateLambda;
import unnamed.ComposeLambda;
import unnamed.DialogActionLambda;
import unnamed.DispatchLambda2;
import unnamed.ExternalAction;
import unnamed.FlagsCallbackLambda;
import unnamed.FlagsLambda;
import unnamed.GpxActionLambda;
import unnamed.GpxExportAction;
import unnamed.HeaderUpdateLambda;
import unnamed.HomeDialogScope;
import unnamed.KomootRoute;
import unnamed.RefreshButtonUpdateLambda;
import unnamed.RefreshIconLambda;
import unnamed.Route;
import unnamed.RoutesListUpdateLambda;
import unnamed.SearchFieldCardLambda;
import unnamed.SearchFieldUpdateLambda;
import unnamed.SearchPlaceholderLambda;
import unnamed.SearchQueryLambda;
import unnamed.a15;
import unnamed.b28;
import unnamed.ba7;
import unnamed.bn9;
import unnamed.bw;
import unnamed.cl6;
import unnamed.d54;
import unnamed.d6b;
import unnamed.d9a;
import unnamed.dp1;
import unnamed.dw;
import unnamed.e39;
import unnamed.f49;
import unnamed.ff3;
import unnamed.fi3;
import unnamed.fx4;
import unnamed.g0;
import unnamed.gra;
import unnamed.gx0;
import unnamed.hb4;
import unnamed.hf4;
import unnamed.hx;
import unnamed.hz6;
import unnamed.i48;
import unnamed.iaa;
import unnamed.ib7;
import unnamed.id5;
import unnamed.ig7;
import unnamed.iq1;
import unnamed.iy6;
import unnamed.j02;
import unnamed.j64;
import unnamed.jq1;
import unnamed.jx;
import unnamed.kv;
import unnamed.l08;
import unnamed.lc8;
import unnamed.lj5;
import unnamed.lna;
import unnamed.lx0;
import unnamed.mk8;
import unnamed.mq8;
import unnamed.n68;
import unnamed.nra;
import unnamed.od6;
import unnamed.oi9;
import unnamed.oq8;
import unnamed.p44;
import unnamed.pb4;
import unnamed.pb5;
import unnamed.ph5;
import unnamed.pq1;
import unnamed.ql1;
import unnamed.qq1;
import unnamed.r05;
import unnamed.rl1;
import unnamed.s2a;
import unnamed.sl1;
import unnamed.so1;
import unnamed.swa;
import unnamed.tc0;
import unnamed.tj5;
import unnamed.tq4;
import unnamed.u29;
import unnamed.ur0;
import unnamed.vr0;
import unnamed.vs4;
import unnamed.w47;
import unnamed.wp1;
import unnamed.wr0;
import unnamed.ww4;
import unnamed.wwa;
import unnamed.x13;
import unnamed.yg5;
import unnamed.z22;
import unnamed.ze9;
import unnamed.zk6;
import unnamed.zr9;
import unnamed.zt5;

public final class AllRoutesScreenKt {
    /**
     * $changed has one 3-bit slot per parameter, with masks 6, 0x30, 0x180, 0xc00 and 0x6000 for
     * onAction, onBackPressed, onEditDestination, modifier and viewModel. $default marks omitted
     * arguments: 8 for modifier and 0x10 for viewModel. The method fills unset slots into $dirty,
     * lets composer.U decide whether to build, and then stores AllRoutesUpdateLambda with the raw
     * arguments.
     */
    public static final void AllRoutesRoute(p44 onAction, Function0 onBackPressed, p44 onEditDestination, cl6 modifier,
            AllRoutesViewModel viewModel, qq1 $composer, int $changed, int $default) {
        AllRoutesViewModel viewModel2 = viewModel;
        // The three getClass calls reject null callbacks with NullPointerException before the
        // composer is touched.
        onAction.getClass();
        onBackPressed.getClass();
        onEditDestination.getClass();
        j64 composer = (j64) $composer;
        composer.g0(-2092233504);
        int $dirty;
        // A slot the caller left at 0 is filled here. It takes the upper value (4, 32, 256) when
        // composer.i reports true for that argument and the lower value (2, 16, 128) otherwise. A
        // non-zero slot from the caller is kept as it is.
        if (($changed & 6) == 0) {
            $dirty = (composer.i(onAction) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(onBackPressed) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(onEditDestination) ? 256 : 128;
        }
        // An omitted modifier sets its whole slot to 0xc00 without any composer check. The zk6.a
        // default is applied only later, inside the build branch.
        int modifierDefault = $default & 8;
        cl6 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0xc00;
            modifier2 = modifier;
        } else if (($changed & 0xc00) == 0) {
            modifier2 = modifier;
            $dirty |= composer.g(modifier) ? 2048 : 1024;
        } else {
            modifier2 = modifier;
        }
        // The view-model slot becomes 16384 only when a view model was passed ($default bit 0x10
        // clear) and the check returns true; bit 0x8000 of $changed picks composer.i instead of
        // composer.g. An omitted view model gets 8192.
        if (($changed & 0x6000) == 0) {
            $dirty |= ($default & 0x10) == 0
                    && ((0x8000 & $changed) == 0 ? composer.g(viewModel) : composer.i(viewModel)) ? 16384 : 8192;
        }
        // 0x2493 keeps bit 0 plus the low bit of each slot. 9362 = 2 + 16 + 128 + 1024 + 8192
        // means every slot reads its lower value and bit 0 is clear, which passes false to U. A
        // defaulted modifier's 0xc00 still contributes only 1024 under the mask.
        if (composer.U($dirty & 1, ($dirty & 0x2493) != 9362)) {
            composer.Z();
            // If bit 0 of $changed is set and composer.B() is false, the defaults are not applied:
            // X is called, and a defaulted view model's slot is cleared. Otherwise the modifier
            // falls back to zk6.a and an omitted view model is looked up from zt5.a(composer).
            if (($changed & 1) != 0 && !composer.B()) {
                composer.X();
                if (($default & 0x10) != 0) {
                    $dirty &= ~0xe000;
                }
            } else {
                if (modifierDefault != 0) {
                    modifier2 = zk6.a;
                }
                if (($default & 0x10) != 0) {
                    // No view model passed: resolve it from the current store owner.
                    wwa owner = zt5.a(composer);
                    // With no owner, bw.h gets the message and the method returns at once, before
                    // composer.t() and before the update lambda is stored.
                    if (owner == null) {
                        bw.h("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
                        return;
                    }
                    // The factory and extras come from the same owner that l08.N receives along
                    // with i48.a's value for AllRoutesViewModel.class; the cast requires l08.N to
                    // return that type.
                    swa factory = nra.t0(mk8.A(owner), composer);
                    z22 extras = mk8.z(owner);
                    viewModel2 = (AllRoutesViewModel) l08.N(i48.a(AllRoutesViewModel.class), owner, factory, extras,
                            composer);
                    // A looked-up view model did not come from the caller, so its slot is cleared.
                    // viewModelDirty below then becomes 0 ^ 0x6000 = 24576, which is above 16384,
                    // so composer.i(viewModel2) decides.
                    $dirty &= ~0xe000;
                }
            }
            composer.t();
            // hz6.p gets the view model's getUiState() flow, and routeState casts its current
            // value to AllRoutesUiState.
            AllRoutesUiState uiState = routeState(hz6.p(viewModel2.getUiState(), composer));
            // The XOR flips the slot against 0x6000. A slot of 16384 gives 8192, 8192 gives 16384,
            // 0x6000 gives 0, and 0 or any value with bit 0x8000 gives more than 16384. Only in
            // that last group is composer.i(viewModel2) asked; a slot equal to 16384 already
            // counts as changed.
            int viewModelDirty = 0xe000 & $dirty ^ 0x6000;
            // The dialog handler is rebuilt when onBackPressed's slot is 32, when
            // onEditDestination's slot is 256, or when the view model counts as changed. onAction
            // is not tested because DialogActionLambda is not given it.
            int dialogsInvalid = ((($dirty & 0x70) == 32 ? 1 : 0)
                    | ((($dirty & 0x380) == 256 ? 1 : 0)
                    | (viewModelDirty > 16384 && composer.i(viewModel2) || ($dirty & 0x6000) == 16384 ? 1 : 0)));
            // composer.P returns the stored handler. It is replaced and saved with o0 when the
            // test above is non-zero or when the stored value equals pq1.a; every cached lambda in
            // this file follows this pattern.
            Object dialogsAction = composer.P();
            s2a empty = pq1.a;
            if (dialogsInvalid != 0 || dialogsAction == empty) {
                dialogsAction = new DialogActionLambda(viewModel2, onEditDestination, onBackPressed, 0);
                composer.o0(dialogsAction);
            }
            p44 dialogsHandler = (p44) dialogsAction;
            // GpxActionLambda is given only the view model, so only the view-model test decides
            // whether it is rebuilt.
            int gpxInvalid = viewModelDirty > 16384 && composer.i(viewModel2) || ($dirty & 0x6000) == 16384 ? 1 : 0;
            Object gpxAction = composer.P();
            if (gpxInvalid != 0 || gpxAction == empty) {
                gpxAction = new GpxActionLambda(viewModel2, 0);
                composer.o0(gpxAction);
            }
            // $dirty << 3 & 0xe070 moves onAction's slot (6) to 0x30 and modifier's slot (0xc00)
            // to 0x6000, which are AllRoutesScreen's onAction and modifier slots. The handlers and
            // uiState get 0, so AllRoutesScreen checks them itself.
            AllRoutesScreen(uiState, onAction, dialogsHandler, (p44) gpxAction, modifier2, composer,
                    $dirty << 3 & 0xe070, 0);
        } else {
            composer.X();
        }
        // This runs on both the build and the bypass path. The lambda gets the original $changed
        // and $default, not $dirty, and modifier2, which holds zk6.a only if the default was
        // applied above.
        b28 scope = composer.v();
        if (scope != null) {
            scope.d = new AllRoutesUpdateLambda(onAction, onBackPressed, onEditDestination, modifier2, viewModel2,
                    $changed, $default);
        }
    }

    /**
     * A state value of another type would throw ClassCastException in this cast.
     */
    private static final AllRoutesUiState routeState(bn9 state) {
        return (AllRoutesUiState) state.getValue();
    }

    /**
     * The HomeDialogScope receiver must be non-null. The action is forwarded with the view model's
     * getOverlayViewModel() and a new DispatchLambda2 built from 1, onEditDestination and
     * onBackPressed.
     */
    private static final lna dialogActionHandler(AllRoutesViewModel viewModel, p44 onEditDestination,
            Function0 onBackPressed, HomeDialogScope $this$handleDialogAction) {
        $this$handleDialogAction.getClass();
        HomeActionHandlersKt.handleDialogAction($this$handleDialogAction, viewModel.getOverlayViewModel(),
                new DispatchLambda2(1, onEditDestination, onBackPressed));
        return lna.a;
    }

    /**
     * EditDestination passes its getDestinationId() to onEditDestination; any other
     * ExternalAction, whatever its type, calls onBackPressed. A null action throws at getClass.
     */
    private static final lna editDestinationHandler(p44 onEditDestination, Function0 onBackPressed, ExternalAction it) {
        it.getClass();
        if (it instanceof HomeExternalAction$EditDestination) {
            onEditDestination.invoke(((HomeExternalAction$EditDestination) it).getDestinationId());
        } else {
            onBackPressed.invoke();
        }
        return lna.a;
    }

    /**
     * Forwards a non-null GPX export action to the view model's getGpxExportViewModel().
     */
    private static final lna gpxActionHandler(AllRoutesViewModel viewModel, GpxExportAction it) {
        it.getClass();
        HomeActionHandlersKt.handleGpxExportAction(it, viewModel.getGpxExportViewModel());
        return lna.a;
    }

    /**
     * Calls AllRoutesRoute again with the stored arguments, with $changed0 | 1 passed through
     * d6b.e0 and the stored $default; $changed1 is not used. The other update methods below follow
     * the same shape.
     */
    private static final lna allRoutesRouteUpdate(p44 onAction, Function0 onBackPressed, p44 onEditDestination,
            cl6 modifier, AllRoutesViewModel viewModel, int $changed0, int $default, qq1 it, int $changed1) {
        AllRoutesRoute(onAction, onBackPressed, onEditDestination, modifier, viewModel, it, d6b.e0($changed0 | 1),
                $default);
        return lna.a;
    }

    /**
     * Slots: uiState 6, onAction 0x30, dialogsAction 0x180, gpxAction 0xc00, modifier 0x6000.
     * $default bit 0x10 marks an omitted modifier. uiState is compared with composer.g and the
     * three callbacks with composer.i; the build then fills the outer container, column, row and
     * GPX column in that nesting.
     */
    static final void AllRoutesScreen(AllRoutesUiState uiState, p44 onAction, p44 dialogsAction, p44 gpxAction,
            cl6 modifier, qq1 $composer, int $changed, int $default) {
        j64 composer = (j64) $composer;
        composer.g0(-1903493075);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(uiState) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(onAction) ? 32 : 16;
        }
        if (($changed & 0x180) == 0) {
            $dirty |= composer.i(dialogsAction) ? 256 : 128;
        }
        if (($changed & 0xc00) == 0) {
            $dirty |= composer.i(gpxAction) ? 2048 : 1024;
        }
        int modifierDefault = $default & 0x10;
        cl6 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x6000;
            modifier2 = modifier;
        } else if (($changed & 0x6000) == 0) {
            modifier2 = modifier;
            $dirty |= composer.g(modifier) ? 16384 : 8192;
        } else {
            modifier2 = modifier;
        }
        // This is the same test as in AllRoutesRoute: 9362 (2 + 16 + 128 + 1024 + 8192) under
        // 0x2493 means every slot reads unchanged and bit 0 is clear.
        if (composer.U($dirty & 1, ($dirty & 0x2493) != 9362)) {
            zk6 companion = zk6.a;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            // Each layout node below follows one sequence: a hash from composer.T, locals from
            // m(), a modifier from zr9.H, then i0, then l(nodeFactory) when composer.S is true or
            // r0 otherwise, then policy, locals, hash and modifier set with the ff3 keys. The four
            // i0 calls are matched in nesting order by the four composer.s(true) calls further
            // down.
            od6 boxPolicy = gx0.c(a15.e, false);
            int boxHash = Long.hashCode(composer.T);
            ig7 boxLocals = composer.m();
            cl6 boxModifier = zr9.H(composer, companion);
            jq1.j.getClass();
            composer.i0();
            boolean inserting = composer.S;
            r05 nodeFactory = yg5.f0;
            if (inserting) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            iq1 setPolicy = ff3.A;
            gra.d0(composer, setPolicy, boxPolicy);
            iq1 setLocals = ff3.z;
            gra.d0(composer, setLocals, boxLocals);
            Integer boxHashValue = boxHash;
            iq1 setHash = ff3.D;
            gra.d0(composer, setHash, boxHashValue);
            gra.b0(composer);
            dp1 setModifier = ff3.x;
            gra.d0(composer, setModifier, boxModifier);
            // Only the column gets the caller's modifier, combined with ze9.c and the theme's
            // spacingM. The outer container was built from companion alone, so the caller's
            // modifier never reaches it.
            cl6 columnBase = modifier2.d(ze9.c);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            cl6 columnPadded = u29.L(columnBase, theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
            hx columnArrangement = pb4.c;
            ur0 columnAlignment = a15.D;
            rl1 columnPolicy = ql1.a(columnArrangement, columnAlignment, composer, 0);
            int columnHash = Long.hashCode(composer.T);
            ig7 columnLocals = composer.m();
            cl6 columnModifier = zr9.H(composer, columnPadded);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gra.d0(composer, setPolicy, columnPolicy);
            gra.d0(composer, setLocals, columnLocals);
            wp1.t(columnHash, composer, setHash, composer);
            gra.d0(composer, setModifier, columnModifier);
            // The header title comes from the AllRoutes value's getTitle.
            String title = uiState.getAllRoutes().getTitle(composer, 0);
            // onActionDirty keeps onAction's slot. Every lambda below that is given only onAction
            // is rebuilt exactly when that slot equals 32, or when the stored value equals pq1.a.
            int onActionDirty = $dirty & 0x70;
            int backInvalid = onActionDirty == 32 ? 1 : 0;
            Object backClick = composer.P();
            s2a empty = pq1.a;
            if (backInvalid != 0 || backClick == empty) {
                backClick = new AllRoutesLambda(onAction, 3);
                composer.o0(backClick);
            }
            Header(title, (Function0) backClick, null, composer, 0, 4);
            j02.z(theme, composer, 6, companion, composer);
            fi3 rowBase = ze9.a;
            vr0 rowAlignment = a15.B;
            float spacingS_D9Ej5fM = theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM();
            oq8 rowPolicy = mq8.a(new jx(spacingS_D9Ej5fM, true, new bw(7)), rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            ig7 rowLocals = composer.m();
            cl6 rowModifier = zr9.H(composer, rowBase);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gra.d0(composer, setPolicy, rowPolicy);
            gra.d0(composer, setLocals, rowLocals);
            wp1.t(rowHash, composer, setHash, composer);
            gra.d0(composer, setModifier, rowModifier);
            String searchQuery = uiState.getSearchQuery();
            int queryInvalid = onActionDirty == 32 ? 1 : 0;
            Object queryChange = composer.P();
            if (queryInvalid != 0 || queryChange == empty) {
                queryChange = new SearchQueryLambda(onAction, 0);
                composer.o0(queryChange);
            }
            // The search field receives ph5(1.0F, true), the same element type Header builds after
            // its weight check.
            SearchField(searchQuery, (p44) queryChange, new ph5(1.0F, true), composer, 0, 0);
            AllRoutes allRoutes = uiState.getAllRoutes();
            // ROUTE adds a sort button, and STRAVA and KOMOOT each add a refresh button whose
            // isLoading comes from their data. Any other value adds nothing but still makes an e0
            // call with its own key and an s(false) call, like every case.
            switch (allRoutes) {
                case ROUTE:
                    {
                        composer.e0(1140321797);
                        int sortInvalid = onActionDirty == 32 ? 1 : 0;
                        Object sortClick = composer.P();
                        if (sortInvalid != 0 || sortClick == empty) {
                            sortClick = new AllRoutesLambda(onAction, 4);
                            composer.o0(sortClick);
                        }
                        SortButton((Function0) sortClick, composer, 0);
                        composer.s(false);
                        break;
                    }
                case STRAVA:
                    {
                        composer.e0(1140325105);
                        // getRoutesData() must be non-null (getClass) and must be a StravaRoutes
                        // when the AllRoutes value is STRAVA, or this cast throws
                        // ClassCastException; the KOMOOT case has the same requirement for
                        // KomootRoutes.
                        AllRoutesData routesData = uiState.getRoutesData();
                        routesData.getClass();
                        boolean loading = ((AllRoutesData.StravaRoutes) routesData).getItems().isLoading();
                        int refreshInvalid = onActionDirty == 32 ? 1 : 0;
                        Object refreshClick = composer.P();
                        if (refreshInvalid != 0 || refreshClick == empty) {
                            refreshClick = new AllRoutesLambda(onAction, 0);
                            composer.o0(refreshClick);
                        }
                        RefreshButton(loading, (Function0) refreshClick, null, composer, 0, 4);
                        composer.s(false);
                        break;
                    }
                case KOMOOT:
                    {
                        composer.e0(1140333745);
                        AllRoutesData routesData = uiState.getRoutesData();
                        routesData.getClass();
                        boolean loading = ((AllRoutesData.KomootRoutes) routesData).getItems().isLoading();
                        int refreshInvalid = onActionDirty == 32 ? 1 : 0;
                        Object refreshClick = composer.P();
                        if (refreshInvalid != 0 || refreshClick == empty) {
                            refreshClick = new AllRoutesLambda(onAction, 1);
                            composer.o0(refreshClick);
                        }
                        RefreshButton(loading, (Function0) refreshClick, null, composer, 0, 4);
                        composer.s(false);
                        break;
                    }
                default:
                    composer.e0(990856659);
                    composer.s(false);
                    break;
            }
            // This s(true) follows the row's children, the next one the list, then the GPX
            // column's and finally the outer container's, in reverse order of the i0 calls.
            composer.s(true);
            f49.c(composer, ze9.c(companion, theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM()));
            // onActionDirty is passed as RoutesList's $changed. It lands in RoutesList's own
            // onAction slot (0x30) and leaves the data slot at 0, so RoutesList checks data
            // itself.
            RoutesList(uiState.getRoutesData(), onAction, composer, onActionDirty);
            composer.s(true);
            wr0 gpxAlignment = a15.y;
            // The GPX column is a sibling of the main column inside the outer container. It is
            // aligned with a15.y through lx0.a, padded by spacingM, and reuses the column's
            // arrangement and alignment.
            cl6 gpxPadded = u29.J(lx0.a.a(rowBase, gpxAlignment), theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM());
            rl1 gpxPolicy = ql1.a(columnArrangement, columnAlignment, composer, 0);
            int gpxHash = Long.hashCode(composer.T);
            ig7 gpxLocals = composer.m();
            cl6 gpxModifier = zr9.H(composer, gpxPadded);
            composer.i0();
            if (composer.S) {
                composer.l(nodeFactory);
            } else {
                composer.r0();
            }
            gra.d0(composer, setPolicy, gpxPolicy);
            gra.d0(composer, setLocals, gpxLocals);
            wp1.t(gpxHash, composer, setHash, composer);
            gra.d0(composer, setModifier, gpxModifier);
            cl6 gpxContentModifier = u29.M(companion, 0.0F, 0.0F, 0.0F,
                    theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 7);
            // $dirty >> 6 & 0x70 moves gpxAction's slot (0xc00) down to 0x30, the slot of
            // GpxExportContent's second parameter, where gpxAction is passed.
            GpxExportContentKt.GpxExportContent(uiState.getGpxExportUiState(), gpxAction, gpxContentModifier, composer,
                    $dirty >> 6 & 0x70, 0);
            composer.s(true);
            // $dirty >> 3 & 0x70 moves dialogsAction's slot (0x180) to 0x30, matching its second
            // position in HomeDialogs.
            HomeDialogsKt.HomeDialogs(uiState.getOverlayUiState(), dialogsAction, composer, $dirty >> 3 & 0x70);
            composer.s(true);
        } else {
            composer.X();
        }
        // As in AllRoutesRoute, the update lambda gets the caller's $changed and $default on both
        // paths.
        b28 scope = composer.v();
        if (scope != null) {
            scope.d = new AllRoutesUpdateLambda(uiState, onAction, dialogsAction, gpxAction, modifier2, $changed,
                    $default, 0);
        }
    }

    /**
     * Each of these handlers sends one fixed action object to the given callback: BackClick,
     * RoutesSortClick, RefreshStravaRoutes or RefreshKomootRoutes.
     */
    private static final lna backClickHandler(p44 it) {
        it.invoke(AllRoutesAction$BackClick.INSTANCE);
        return lna.a;
    }

    /**
     * The new text must be non-null. Each change becomes a fresh SearchQueryChange holding that
     * string.
     */
    private static final lna searchQueryHandler(p44 onAction, String it) {
        it.getClass();
        onAction.invoke(new AllRoutesAction$SearchQueryChange(it));
        return lna.a;
    }

    private static final lna sortClickHandler(p44 it) {
        it.invoke(AllRoutesAction$RoutesSortClick.INSTANCE);
        return lna.a;
    }

    private static final lna refreshStravaHandler(p44 it) {
        it.invoke(AllRoutesAction$RefreshStravaRoutes.INSTANCE);
        return lna.a;
    }

    private static final lna refreshKomootHandler(p44 it) {
        it.invoke(AllRoutesAction$RefreshKomootRoutes.INSTANCE);
        return lna.a;
    }

    private static final lna allRoutesScreenUpdate(AllRoutesUiState uiState, p44 onAction, p44 dialogsAction,
            p44 gpxAction, cl6 modifier, int $changed0, int $default, qq1 it, int $changed1) {
        AllRoutesScreen(uiState, onAction, dialogsAction, gpxAction, modifier, it, d6b.e0($changed0 | 1), $default);
        return lna.a;
    }

    /**
     * The preview wraps a content lambda from ComposableSingletons in BeelineTheme. With $changed
     * equal to 0, the second flag passed to U is false.
     */
    private static final void AllRoutesScreenPreview(qq1 $composer, int $changed) {
        j64 composer = (j64) $composer;
        composer.g0(18673391);
        if (composer.U($changed & 1, $changed != 0)) {
            BeelineThemeKt.BeelineTheme(null, null, null, null, null,
                    ComposableSingletons$AllRoutesScreenKt.INSTANCE.getLambda$_933757174$app(), composer, 196608, 31);
        } else {
            composer.X();
        }
        b28 scope = composer.v();
        if (scope != null) {
            scope.d = new FlagsLambda($changed, 5);
        }
    }

    private static final lna allRoutesScreenPreviewUpdate(int $changed0, qq1 $composer, int $changed1) {
        AllRoutesScreenPreview($composer, d6b.e0($changed0 | 1));
        return lna.a;
    }

    /**
     * Header builds a row: a back button, a weight-1 spacer, the title, a second weight-1 spacer,
     * then a 40.0F element. Slots: title 6, onBack 0x30, modifier 0x180, with $default bit 4 for
     * an omitted modifier.
     */
    private static final void Header(String title, Function0 onBack, cl6 modifier, qq1 $composer, int $changed,
            int $default) {
        j64 composer = (j64) $composer;
        composer.g0(566211967);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(title) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(onBack) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        cl6 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        // 0x93 keeps bit 0 and the low bits 1, 4 and 7. 146 (2 + 16 + 128) means title, onBack and
        // modifier all read unchanged and bit 0 is clear.
        if (composer.U($dirty & 1, ($dirty & 0x93) != 146)) {
            cl6 companion = zk6.a;
            if (modifierDefault != 0) {
                modifier2 = companion;
            }
            cl6 rowBase = modifier2.d(ze9.a);
            vr0 rowAlignment = a15.B;
            oq8 rowPolicy = mq8.a(pb4.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            ig7 rowLocals = composer.m();
            cl6 rowModifier = zr9.H(composer, rowBase);
            jq1.j.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(yg5.f0);
            } else {
                composer.r0();
            }
            gra.d0(composer, ff3.A, rowPolicy);
            gra.d0(composer, ff3.z, rowLocals);
            Integer rowHashValue = rowHash;
            gra.d0(composer, ff3.D, rowHashValue);
            gra.b0(composer);
            gra.d0(composer, ff3.x, rowModifier);
            // $dirty << 3 & 0x380 moves onBack's slot (0x30) to 0x180, the slot of
            // CircularBackButton's third argument, where onBack is passed.
            ButtonsKt.CircularBackButton(null, false, onBack, composer, $dirty << 3 & 0x380, 3);
            // weight is 1.0F, which is above 0 and below Float.MAX_VALUE, so fx4.a is not reached
            // and both spacers get ph5(1.0F, true).
            float weight = 1.0F;
            if (!(1.0F > 0.0)) {
                fx4.a("invalid weight; must be greater than zero");
            }
            f49.c(composer, new ph5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : 1.0F, true));
            BeelineTheme theme = BeelineTheme.INSTANCE;
            iaa h4Left = theme.getTypography(composer, 6).getH4Left();
            // $dirty & 0xe forwards title's own slot, because title is also d9a.b's first
            // argument.
            d9a.b(title, null, theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU(), null, 0L, 0L, null, null, 0L,
                    0, false, 0, 0, null, h4Left, composer, $dirty & 0xe, 0, 131066);
            if (!(1.0F > 0.0)) {
                fx4.a("invalid weight; must be greater than zero");
            }
            f49.c(composer, new ph5(1.0F > Float.MAX_VALUE ? Float.MAX_VALUE : weight, true));
            f49.c(composer, ze9.j(companion, 40.0F));
            composer.s(true);
        } else {
            composer.X();
        }
        b28 scope = composer.v();
        if (scope != null) {
            scope.d = new HeaderUpdateLambda(title, onBack, modifier2, $changed, $default);
        }
    }

    private static final lna headerUpdate(String title, Function0 onBack, cl6 modifier, int $changed0, int $default,
            qq1 it, int $changed1) {
        Header(title, onBack, modifier, it, d6b.e0($changed0 | 1), $default);
        return lna.a;
    }

    /**
     * onClick must be non-null. isLoading is compared with composer.h, the boolean variant, and
     * fills slot 6 with 4 or 2. The button uses a fixed 32.0F from ze9.c and a kv.M text. Its icon
     * is an f49.G lambda built each time around a new RefreshIconLambda capturing isLoading.
     */
    public static final void RefreshButton(boolean isLoading, Function0 onClick, cl6 modifier, qq1 $composer,
            int $changed, int $default) {
        onClick.getClass();
        j64 composer = (j64) $composer;
        composer.g0(1897384544);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.h(isLoading) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(onClick) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        cl6 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (composer.U($dirty & 1, ($dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier2 = zk6.a;
            }
            cl6 buttonModifier = ze9.c(modifier2, 32.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            long white_0d7_KjU = theme.getColors(composer, 6).getWhite_0d7_KjU();
            String text = kv.M(composer, 2132018064);
            iaa bodyLeft = theme.getTypography(composer, 6).getBodyLeft();
            long beelineDarkGrey_0d7_KjU = theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU();
            ba7 padding = u29.b(theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM(),
                    theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 10);
            // $dirty << 3 & 0x380 moves onClick's slot (0x30) to 0x180, where onClick sits as the
            // third argument.
            ButtonsKt.RoundedTextButton_3ngB9kw(buttonModifier, false, onClick, null, 0.0F, null, white_0d7_KjU, 0L,
                    text, null, null, f49.G(-14176471, new RefreshIconLambda(0, isLoading), composer), padding,
                    bodyLeft, beelineDarkGrey_0d7_KjU, false, false, 0.0F, composer, $dirty << 3 & 0x380, 48, 231098);
        } else {
            composer.X();
        }
        b28 scope = composer.v();
        if (scope != null) {
            scope.d = new RefreshButtonUpdateLambda(isLoading, onClick, modifier2, $changed, $default, 0);
        }
    }

    /**
     * Icon content for RefreshButton. changed is false only when bit 1 is set and bit 0 clear, as
     * with $changed 2 under the mask 3.
     */
    private static final lna refreshSpinnerContent(boolean isLoading, qq1 $composer, int $changed) {
        boolean changed = ($changed & 3) != 2;
        int skipFlag = $changed & 1;
        j64 composer = (j64) $composer;
        // The rotation's target is 360.0F when isLoading is true and 0.0F otherwise. In the second
        // case start and target are both 0, so the icon stays at its resting angle.
        if (composer.U(skipFlag, changed)) {
            // Spins the icon endlessly while loading.
            ww4 rotation = hb4.l(hb4.N(composer, 0), 0.0F, isLoading ? 360.0F : 0.0F,
                    pb4.E(pb4.V(500, 0, x13.b, 2), n68.Restart, 4), composer, 28728, 0);
            ib7 icon = w47.z(2131231331, composer, 0);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            float spacingS_D9Ej5fM = theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM();
            cl6 iconModifier = ze9.f(u29.M(zk6.a, 0.0F, 0.0F, spacingS_D9Ej5fM, 0.0F, 11), 18.0F);
            // The ComposeLambda given to u29.y captures rotation and is rebuilt only when
            // composer.g(rotation) reports true or the stored value equals pq1.a.
            boolean rotationChanged = composer.g(rotation);
            Object rotate = composer.P();
            if (rotationChanged || rotate == pq1.a) {
                rotate = new ComposeLambda(rotation, 0);
                composer.o0(rotate);
            }
            tq4.b(icon, null, u29.y(iconModifier, (p44) rotate), theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU(),
                    composer, 56, 0);
        } else {
            composer.X();
        }
        return lna.a;
    }

    /**
     * The state must hold a Number; its float value is the current angle.
     */
    private static final float spinnerRotation(bn9 state) {
        return ((Number) state.getValue()).floatValue();
    }

    /**
     * The receiver must be non-null, and it is cast to lc8, so a different scope type throws
     * ClassCastException.
     */
    private static final lna applyRotation(bn9 rotation$delegate, hf4 $this$graphicsLayer) {
        $this$graphicsLayer.getClass();
        // The current angle is read each time this runs and passed to lc8.i on the layer.
        float rotation = spinnerRotation(rotation$delegate);
        ((lc8) $this$graphicsLayer).i(rotation);
        return lna.a;
    }

    private static final lna refreshButtonUpdate(boolean isLoading, Function0 onClick, cl6 modifier, int $changed0,
            int $default, qq1 it, int $changed1) {
        RefreshButton(isLoading, onClick, modifier, it, d6b.e0($changed0 | 1), $default);
        return lna.a;
    }

    /**
     * Draws the lazy column. Slots: data 6 (compared with composer.g), onAction 0x30 (composer.i).
     */
    private static final void RoutesList(AllRoutesData data, p44 onAction, qq1 $composer, int $changed) {
        j64 composer = (j64) $composer;
        composer.g0(1189248360);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(data) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(onAction) ? 32 : 16;
        }
        int changedBit = 1;
        // With two slots the mask is 0x13 (bits 0, 1, 4); 18 = 2 + 16 means data and onAction are
        // both unchanged and bit 0 is clear.
        if (composer.U($dirty & 1, ($dirty & 0x13) != 18)) {
            cl6 listModifier = dw.U(zk6.a, dw.j);
            float spacingS_D9Ej5fM = BeelineTheme.INSTANCE.getDimensions(composer, 6).getSpacingS_D9Ej5fM();
            jx arrangement = new jx(spacingS_D9Ej5fM, true, new bw(7));
            ba7 contentPadding = u29.b(0.0F, 0.0F, 80.0F, 7);
            // The content lambda is given both data and onAction, so it is rebuilt when data's
            // slot is 4 or onAction's slot is 32, or when the stored value equals pq1.a.
            int contentInvalid = (($dirty & 0xe) == 4 ? 1 : 0) | (($dirty & 0x70) != 32 ? 0 : changedBit);
            Object content = composer.P();
            if (contentInvalid != 0 || content == pq1.a) {
                content = new DispatchLambda2(2, data, onAction);
                composer.o0(content);
            }
            id5.b(listModifier, null, contentPadding, arrangement, null, null, false, null, (p44) content, composer,
                    384, 490);
        } else {
            composer.X();
        }
        b28 scope = composer.v();
        if (scope != null) {
            scope.d = new RoutesListUpdateLambda(data, onAction, $changed, 0);
        }
    }

    /**
     * Adds one section that depends on the AllRoutesData subtype. Each branch pairs that type's
     * null content-type singleton with an index adapter over the same list, wraps the matching row
     * renderer in so1, and calls lj5.d with the list's size, null for keys and the adapter. Places
     * and Routes read a vs4 whose size comes from a cast to g0, so a vs4 that is not a g0 throws
     * ClassCastException; StravaRoutes and KomootRoutes use getItems().getRoutes().
     */
    private static final lna routesListContent(AllRoutesData data, p44 onAction, tj5 $this$LazyColumn) {
        $this$LazyColumn.getClass();
        if (data instanceof AllRoutesData.Places) {
            vs4 items = ((AllRoutesData.Places) data).getItems();
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$1 contentType = AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$1.INSTANCE;
            int size = ((g0) items).size();
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$3 itemContentType = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$3(contentType,
                    items);
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$4 itemContent = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$4(items,
                    onAction);
            so1 content = new so1(itemContent, true, 802480018);
            ((lj5) $this$LazyColumn).d(size, null, itemContentType, content);
        } else if (data instanceof AllRoutesData.Routes) {
            vs4 items = ((AllRoutesData.Routes) data).getItems();
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$5 contentType = AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$5.INSTANCE;
            int size = ((g0) items).size();
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$7 itemContentType = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$7(contentType,
                    items);
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$8 itemContent = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$8(items,
                    onAction);
            so1 content = new so1(itemContent, true, 802480018);
            ((lj5) $this$LazyColumn).d(size, null, itemContentType, content);
        } else if (data instanceof AllRoutesData.StravaRoutes) {
            List<Route> routes = ((AllRoutesData.StravaRoutes) data).getItems().getRoutes();
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$9 contentType = AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$9.INSTANCE;
            int size = routes.size();
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$11 itemContentType = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$11(contentType,
                    routes);
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$12 itemContent = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$12(routes,
                    onAction);
            so1 content = new so1(itemContent, true, 802480018);
            ((lj5) $this$LazyColumn).d(size, null, itemContentType, content);
        } else {
            // A data value of none of the four subtypes reaches e39.c() and returns null instead
            // of lna.a.
            if (!(data instanceof AllRoutesData.KomootRoutes)) {
                e39.c();
                return null;
            }
            List<KomootRoute> routes = ((AllRoutesData.KomootRoutes) data).getItems().getRoutes();
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$13 contentType = AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$13.INSTANCE;
            int size = routes.size();
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$15 itemContentType = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$15(contentType,
                    routes);
            AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$16 itemContent = new AllRoutesScreenKt$RoutesList$lambda$0$0$$inlined$items$default$16(routes,
                    onAction);
            so1 content = new so1(itemContent, true, 802480018);
            ((lj5) $this$LazyColumn).d(size, null, itemContentType, content);
        }
        return lna.a;
    }

    /**
     * Calls RoutesList again with d6b.e0($changed0 | 1); $changed1 is not used.
     */
    private static final lna routesListUpdate(AllRoutesData data, p44 onAction, int $changed0, qq1 it, int $changed1) {
        RoutesList(data, onAction, it, d6b.e0($changed0 | 1));
        return lna.a;
    }

    /**
     * Slots: query 6 (composer.g), onQueryChange 0x30 (composer.i), modifier 0x180 with $default
     * bit 4. The card gets a fixed 32.0F from ze9.c, the theme's medium shape, white colors and
     * medium elevation. Its content is a new SearchFieldCardLambda around query and onQueryChange.
     */
    private static final void SearchField(String query, p44 onQueryChange, cl6 modifier, qq1 $composer, int $changed,
            int $default) {
        j64 composer = (j64) $composer;
        composer.g0(1342248599);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = (composer.g(query) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x30) == 0) {
            $dirty |= composer.i(onQueryChange) ? 32 : 16;
        }
        int modifierDefault = $default & 4;
        cl6 modifier2;
        if (modifierDefault != 0) {
            $dirty |= 0x180;
            modifier2 = modifier;
        } else if (($changed & 0x180) == 0) {
            modifier2 = modifier;
            $dirty |= composer.g(modifier) ? 256 : 128;
        } else {
            modifier2 = modifier;
        }
        if (composer.U($dirty & 1, ($dirty & 0x93) != 146)) {
            if (modifierDefault != 0) {
                modifier2 = zk6.a;
            }
            cl6 cardModifier = ze9.c(modifier2, 32.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            hz6.e(cardModifier, theme.getShapes(composer, 6).getMedium(),
                    iy6.g(theme.getColors(composer, 6).getWhite_0d7_KjU(), 0L, composer, 14),
                    iy6.h(62, theme.getElevation(composer, 6).getMedium_D9Ej5fM()),
                    f49.G(138840037, new SearchFieldCardLambda(0, query, onQueryChange), composer), composer,
                    196608, 16);
        } else {
            composer.X();
        }
        b28 scope = composer.v();
        if (scope != null) {
            scope.d = new SearchFieldUpdateLambda(query, onQueryChange, modifier2, $changed, $default, 0);
        }
    }

    /**
     * The card's row: a search icon, the text input and, for a non-empty query, a clear button.
     * The sl1 receiver must be non-null.
     */
    private static final lna searchFieldContent(String query, p44 onQueryChange, sl1 $this$Card, qq1 $composer,
            int $changed) {
        $this$Card.getClass();
        // 0x11 keeps bits 0 and 4. changed is false only for a $changed like 16, where bit 4 is
        // set and bit 0 is clear.
        boolean changed = ($changed & 0x11) != 16;
        int skipFlag = $changed & 1;
        j64 composer = (j64) $composer;
        if (composer.U(skipFlag, changed)) {
            fi3 rowBase = ze9.c;
            BeelineTheme theme = BeelineTheme.INSTANCE;
            cl6 rowPadded = u29.L(rowBase, theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM(), 0.0F, 2);
            vr0 rowAlignment = a15.B;
            oq8 rowPolicy = mq8.a(pb4.a, rowAlignment, composer, 48);
            int rowHash = Long.hashCode(composer.T);
            ig7 rowLocals = composer.m();
            cl6 rowModifier = zr9.H(composer, rowPadded);
            jq1.j.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(yg5.f0);
            } else {
                composer.r0();
            }
            gra.d0(composer, ff3.A, rowPolicy);
            gra.d0(composer, ff3.z, rowLocals);
            Integer rowHashValue = rowHash;
            gra.d0(composer, ff3.D, rowHashValue);
            gra.b0(composer);
            gra.d0(composer, ff3.x, rowModifier);
            ib7 searchIcon = w47.z(2131231026, composer, 0);
            zk6 companion = zk6.a;
            tq4.b(searchIcon, null, ze9.f(companion, 18.0F), theme.getColors(composer, 6).getBeelineSteel_0d7_KjU(),
                    composer, 440, 0);
            // The text input receives query and onQueryChange as given, a weight-1 ph5 padded by
            // spacingS, and the body style recolored dark grey. Its decoration is an f49.G lambda
            // around a new SearchPlaceholderLambda capturing query.
            tc0.b(query, onQueryChange,
                    u29.L(new ph5(1.0F, true), theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM(), 0.0F, 2), false,
                    iaa.a(theme.getTypography(composer, 6).getBodyLeft(),
                    theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU(), 0L, null, null, 0L, 0L, null, null,
                    16777214), new pb5(1, 3, 115), null, true, 0, 0, null, null,
                    new oi9(theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU()),
                    f49.G(735568996, new SearchPlaceholderLambda(query, 0), composer), composer, 102236160, 16024);
            // The clear button exists only when query is non-empty. Its AllRoutesLambda is rebuilt
            // only when composer.g(onQueryChange) reports true or the stored value equals pq1.a.
            // Each branch makes one e0 call with its own key and one s(false) call.
            if (query.length() > 0) {
                composer.e0(297680329);
                cl6 clearModifier = ze9.f(companion, 20.0F);
                boolean clearInvalid = composer.g(onQueryChange);
                Object clear = composer.P();
                if (clearInvalid || clear == pq1.a) {
                    clear = new AllRoutesLambda(onQueryChange, 2);
                    composer.o0(clear);
                }
                ButtonsKt.ClearTextFieldButton(clearModifier, (Function0) clear, composer, 6, 0);
                composer.s(false);
            } else {
                composer.e0(297857153);
                composer.s(false);
            }
            composer.s(true);
        } else {
            composer.X();
        }
        return lna.a;
    }

    /**
     * Text-field decoration: a container holding the placeholder, when the query is empty,
     * followed by innerTextField.
     */
    private static final lna searchFieldIconContent(String query, d54 innerTextField, qq1 $composer, int $changed) {
        innerTextField.getClass();
        // innerTextField's slot gets 4 or 2 from composer.i when the caller left it at 0. Then
        // 0x13 against 18 decides: bits 1 and 4 set with bit 0 clear gives false.
        if (($changed & 6) == 0) {
            $changed |= ((j64) $composer).i(innerTextField) ? 4 : 2;
        }
        boolean changed = ($changed & 0x13) != 18;
        int skipFlag = $changed & 1;
        j64 composer = (j64) $composer;
        if (composer.U(skipFlag, changed)) {
            od6 boxPolicy = gx0.c(a15.u, false);
            int boxHash = Long.hashCode(composer.T);
            ig7 boxLocals = composer.m();
            cl6 boxModifier = zr9.H(composer, zk6.a);
            jq1.j.getClass();
            composer.i0();
            if (composer.S) {
                composer.l(yg5.f0);
            } else {
                composer.r0();
            }
            gra.d0(composer, ff3.A, boxPolicy);
            gra.d0(composer, ff3.z, boxLocals);
            Integer boxHashValue = boxHash;
            gra.d0(composer, ff3.D, boxHashValue);
            gra.b0(composer);
            gra.d0(composer, ff3.x, boxModifier);
            // Placeholder shown only while the query is empty.
            if (query.length() == 0) {
                composer.e0(-498730992);
                String placeholder = kv.M(composer, 2132018234);
                BeelineTheme theme = BeelineTheme.INSTANCE;
                iaa bodyLeft = theme.getTypography(composer, 6).getBodyLeft();
                d9a.b(placeholder, null, theme.getColors(composer, 6).getBeelineSteel_0d7_KjU(), null, 0L, 0L, null,
                        null, 0L, 2, false, 1, 0, null, bodyLeft, composer, 0, 24960, 110586);
                composer.s(false);
            } else {
                composer.e0(-498347708);
                composer.s(false);
            }
            // This runs on both placeholder paths, after the placeholder branch, and passes
            // innerTextField's slot ($changed & 0xe) and true.
            j02.u($changed & 0xe, innerTextField, composer, true);
        } else {
            composer.X();
        }
        return lna.a;
    }

    /**
     * Sends the empty string to the query callback. By the length checks above, an empty query
     * brings back the placeholder and removes the clear button.
     */
    private static final lna clearSearchHandler(p44 it) {
        it.invoke("");
        return lna.a;
    }

    private static final lna searchFieldUpdate(String query, p44 onQueryChange, cl6 modifier, int $changed0,
            int $default, qq1 it, int $changed1) {
        SearchField(query, onQueryChange, modifier, it, d6b.e0($changed0 | 1), $default);
        return lna.a;
    }

    /**
     * The single slot (6) holds onClick, compared with composer.i. The button uses a fixed 32.0F
     * from ze9.c and a kv.M text.
     */
    private static final void SortButton(Function0 onClick, qq1 $composer, int $changed) {
        j64 composer = (j64) $composer;
        composer.g0(-130989494);
        int $dirty;
        if (($changed & 6) == 0) {
            $dirty = $changed | (composer.i(onClick) ? 4 : 2);
        } else {
            $dirty = $changed;
        }
        // The mask 3 keeps bits 0 and 1, so a $dirty of 2 (onClick unchanged, bit 0 clear) passes
        // false to U.
        if (composer.U($dirty & 1, ($dirty & 3) != 2)) {
            cl6 buttonModifier = ze9.c(zk6.a, 32.0F);
            BeelineTheme theme = BeelineTheme.INSTANCE;
            long white_0d7_KjU = theme.getColors(composer, 6).getWhite_0d7_KjU();
            String text = kv.M(composer, 2132018361);
            iaa bodyLeft = theme.getTypography(composer, 6).getBodyLeft();
            long beelineDarkGrey_0d7_KjU = theme.getColors(composer, 6).getBeelineDarkGrey_0d7_KjU();
            ba7 padding = u29.b(theme.getDimensions(composer, 6).getSpacingS_D9Ej5fM(),
                    theme.getDimensions(composer, 6).getSpacingM_D9Ej5fM(), 0.0F, 10);
            // $dirty << 6 & 0x380 moves onClick's slot (6) to 0x180, its third position here. The
            // | 6 fills the first slot, which holds buttonModifier.
            ButtonsKt.RoundedTextButton_3ngB9kw(buttonModifier, false, onClick, null, 0.0F, null, white_0d7_KjU, 0L,
                    text, 2131231104, null, null, padding, bodyLeft, beelineDarkGrey_0d7_KjU, false, false, 0.0F,
                    composer, $dirty << 6 & 0x380 | 6, 0, 232634);
        } else {
            composer.X();
        }
        b28 scope = composer.v();
        if (scope != null) {
            scope.d = new FlagsCallbackLambda($changed, 3, onClick);
        }
    }

    /**
     * Calls SortButton again with d6b.e0($changed0 | 1); $changed1 is not used.
     */
    private static final lna sortButtonUpdate(Function0 onClick, int $changed0, qq1 it, int $changed1) {
        SortButton(onClick, it, d6b.e0($changed0 | 1));
        return lna.a;
    }

    // Entry points used by the lambda classes.

    public static lna refreshStravaClick(p44 onAction) {
        // Each public method below forwards to the private method for the same purpose. The
        // argument order is the same except in updateHeader and updateRefreshButton.
        return refreshStravaHandler(onAction);
    }

    public static lna updateAllRoutesRoute(p44 onAction, Function0 onBackPressed, p44 onEditDestination, cl6 modifier,
            AllRoutesViewModel viewModel, int $changed0, int $default, qq1 $composer, int $changed1) {
        return allRoutesRouteUpdate(onAction, onBackPressed, onEditDestination, modifier, viewModel, $changed0,
                $default, $composer, $changed1);
    }

    public static lna refreshSpinner(boolean isLoading, qq1 $composer, int $changed) {
        return refreshSpinnerContent(isLoading, $composer, $changed);
    }

    public static lna updateSearchField(String query, p44 onQueryChange, cl6 modifier, int $changed0, int $default,
            qq1 $composer, int $changed1) {
        return searchFieldUpdate(query, onQueryChange, modifier, $changed0, $default, $composer, $changed1);
    }

    public static lna rotateSpinner(bn9 rotation$delegate, hf4 $this$graphicsLayer) {
        return applyRotation(rotation$delegate, $this$graphicsLayer);
    }

    public static lna handleExternalAction(p44 onEditDestination, Function0 onBackPressed, ExternalAction action) {
        return editDestinationHandler(onEditDestination, onBackPressed, action);
    }

    public static lna backClick(p44 onAction) {
        return backClickHandler(onAction);
    }

    public static lna updateAllRoutesScreenPreview(int $changed0, qq1 $composer, int $changed1) {
        return allRoutesScreenPreviewUpdate($changed0, $composer, $changed1);
    }

    public static lna updateAllRoutesScreen(AllRoutesUiState uiState, p44 onAction, p44 dialogsAction, p44 gpxAction,
            cl6 modifier, int $changed0, int $default, qq1 $composer, int $changed1) {
        return allRoutesScreenUpdate(uiState, onAction, dialogsAction, gpxAction, modifier, $changed0, $default,
                $composer, $changed1);
    }

    public static lna updateRoutesList(AllRoutesData data, p44 onAction, int $changed0, qq1 $composer, int $changed1) {
        return routesListUpdate(data, onAction, $changed0, $composer, $changed1);
    }

    public static lna updateSortButton(Function0 onClick, int $changed0, qq1 $composer, int $changed1) {
        return sortButtonUpdate(onClick, $changed0, $composer, $changed1);
    }

    public static lna refreshKomootClick(p44 onAction) {
        return refreshKomootHandler(onAction);
    }

    public static lna routesListItems(AllRoutesData data, p44 onAction, tj5 $this$LazyColumn) {
        return routesListContent(data, onAction, $this$LazyColumn);
    }

    public static lna searchFieldCard(String query, p44 onQueryChange, sl1 $this$Card, qq1 $composer, int $changed) {
        return searchFieldContent(query, onQueryChange, $this$Card, $composer, $changed);
    }

    public static lna searchFieldDecoration(String query, d54 innerTextField, qq1 $composer, int $changed) {
        return searchFieldIconContent(query, innerTextField, $composer, $changed);
    }

    public static lna dialogAction(AllRoutesViewModel viewModel, p44 onEditDestination, Function0 onBackPressed,
            HomeDialogScope $this$handleDialogAction) {
        return dialogActionHandler(viewModel, onEditDestination, onBackPressed, $this$handleDialogAction);
    }

    public static lna sortClick(p44 onAction) {
        return sortClickHandler(onAction);
    }

    public static lna gpxExportAction(AllRoutesViewModel viewModel, GpxExportAction action) {
        return gpxActionHandler(viewModel, action);
    }

    /**
     * modifier comes before onBack here, but headerUpdate takes onBack first; the swap happens in
     * this call, so callers must keep this order.
     */
    public static lna updateHeader(String title, cl6 modifier, Function0 onBack, int $changed0, int $default,
            qq1 $composer, int $changed1) {
        return headerUpdate(title, onBack, modifier, $changed0, $default, $composer, $changed1);
    }

    public static lna searchQueryChange(p44 onAction, String query) {
        return searchQueryHandler(onAction, query);
    }

    /**
     * The order here is $changed0, isLoading, onClick, modifier, composer, $default, $changed1,
     * and it is rearranged into refreshButtonUpdate's isLoading, onClick, modifier, $changed0,
     * $default, composer, $changed1.
     */
    public static lna updateRefreshButton(int $changed0, boolean isLoading, Function0 onClick, cl6 modifier,
            qq1 $composer, int $default, int $changed1) {
        return refreshButtonUpdate(isLoading, onClick, modifier, $changed0, $default, $composer, $changed1);
    }

    public static lna clearSearch(p44 onQueryChange) {
        return clearSearchHandler(onQueryChange);
    }
}
