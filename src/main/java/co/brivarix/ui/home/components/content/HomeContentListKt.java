/*
 * Builds the home screen's scrolling content by appending items to the tj5 scope in a fixed order:
 * places, trips, two integration route sections, then one closing item. homeContentList builds
 * every section callback from the single onAction sink, except the trips retry callback, which
 * comes from a separate sink. Places and trips each emit a header and then either one fallback
 * item when their list is empty, or one keyed row per element followed by a view-all item.
 * Integration sections appear only when their state is visible and can add error, placeholder and
 * conditional view-all items around the rows. Row bodies reuse their click handlers across calls
 * and rebuild them only when the captured inputs change; the private item and click bodies at the
 * end also have public call* forwarders.
 */
package co.brivarix.ui.home.components.content;

import co.brivarix.ui.common.views.notifications.NotificationLevel;
import co.brivarix.ui.home.actions.HomeAction$Content$KomootHeaderButton;
import co.brivarix.ui.home.actions.HomeAction$Content$KomootRouteClick;
import co.brivarix.ui.home.actions.HomeAction$Content$KomootRouteError;
import co.brivarix.ui.home.actions.HomeAction$Content$PlaceActionButton;
import co.brivarix.ui.home.actions.HomeAction$Content$PlaceClick;
import co.brivarix.ui.home.actions.HomeAction$Content$PlaceHeaderButton;
import co.brivarix.ui.home.actions.HomeAction$Content$RouteActionButton;
import co.brivarix.ui.home.actions.HomeAction$Content$RouteClick;
import co.brivarix.ui.home.actions.HomeAction$Content$RouteHeaderButton;
import co.brivarix.ui.home.actions.HomeAction$Content$StravaHeaderButton;
import co.brivarix.ui.home.actions.HomeAction$Content$StravaRouteClick;
import co.brivarix.ui.home.actions.HomeAction$Content$StravaRouteError;
import co.brivarix.ui.home.actions.HomeAction$Content$ViewAllClick;
import co.brivarix.ui.home.routes.AllRoutes;
import co.brivarix.ui.home.usecases.HomeContentUiState;
import co.brivarix.ui.home.usecases.integration.HomeIntegrationRoutesUiState;

import java.util.List;

import kotlin.jvm.functions.Function0;

import unnamed.Availability;
import unnamed.ErrorMessage;
import unnamed.ErrorText;
import unnamed.KomootRoute;
import unnamed.Labelled;
import unnamed.NumericValue;
import unnamed.Route;
import unnamed.ai5;
import unnamed.b40;
import unnamed.f54;
import unnamed.gw3;
import unnamed.h54;
import unnamed.j64;
import unnamed.kc;
import unnamed.kv;
import unnamed.lb7;
import unnamed.lj5;
import unnamed.lna;
import unnamed.lw7;
import unnamed.p44;
import unnamed.pq1;
import unnamed.qk1;
import unnamed.qq1;
import unnamed.rw0;
import unnamed.s2a;
import unnamed.sd1;
import unnamed.sg1;
import unnamed.so1;
import unnamed.tj5;
import unnamed.u5;
import unnamed.yb;
import unnamed.zk6;

/**
 * Stateless holder of static functions; it has no fields, so all data comes in through parameters
 * and captured lambdas.
 */
public final class HomeContentListKt {
    /**
     * contentList receives every item in call order, so the order of the calls below is the order
     * the sections appear. onRetryRouteDownload is used only by the trips rows and never goes
     * through onAction.
     */
    public static final void homeContentList(tj5 contentList, HomeContentUiState state, p44 onAction, p44 onRetryRouteDownload) {
        // Places take the destinations list plus four callbacks built from onAction: header, row
        // click, row action button and view-all.
        places(contentList, state.getDestinations(), new yb(onAction, 25), new kc(onAction, 8), new kc(onAction, 9), new yb(onAction, 21));
        // Trips take the same kinds of callbacks as places, plus onRetryRouteDownload between the
        // action button and view-all slots.
        trips(contentList, state.getRoutes(), new yb(onAction, 22), new kc(onAction, 10), new kc(onAction, 11), onRetryRouteDownload, new yb(onAction, 23));
        // First integration section. The anonymous lw7 reads a Route's name through getName();
        // integrationRoutes uses it for each row's title and passes it to kc to build the row key.
        integrationRoutes(contentList, 2132018373, 2131230970, state.getStravaUiState(), new lw7(Route.class, "name", "getName()Ljava/lang/String;", 0) {
            @Override
            public Object get(Object receiver) {
                return ((Route) receiver).getName();
            }
        }, new yb(onAction, 24), new kc(onAction, 12), new kc(onAction, 14), new yb(onAction, 18));
        // Second integration section, with the same shape as the first. Its title reader reads the
        // public name field of KomootRoute instead of calling a getter.
        integrationRoutes(contentList, 2132017616, 2131231170, state.getKomootUiState(), new lw7(KomootRoute.class, "name", "getName()Ljava/lang/String;", 0) {
            @Override
            public Object get(Object receiver) {
                return ((KomootRoute) receiver).name;
            }
        }, new yb(onAction, 19), new kc(onAction, 6), new kc(onAction, 7), new yb(onAction, 20));
        // The closing item is appended last, so it follows the integration sections even when both
        // are hidden.
        tj5.a(contentList, ComposableSingletons$HomeContentListKt.INSTANCE.getLambda$_641437336$app());
    }

    /**
     * Generic over the route type, so one body serves both integration states; routeTitle must
     * accept a ROUTE and return a String, because the row body casts its result. The resource ids
     * are forwarded unchanged to the header item.
     */
    private static final <ROUTE> void integrationRoutes(tj5 scope, int titleRes, int iconRes, HomeIntegrationRoutesUiState<ROUTE> homeIntegrationRoutesUiState, final p44 routeTitle, Function0 onHeaderClick, p44 onRouteClick, p44 onErrorClick, Function0 onViewAllClick) {
        // A hidden state adds nothing to the scope: no header, no rows, no view-all.
        if (homeIntegrationRoutesUiState.isVisible()) {
            // The header is rebuilt from the state's isLoading() on each call, so the header
            // tracks loading even while the rows stay unchanged.
            f54 header = (itemScope, composer, changed) -> callIntegrationHeaderItem(titleRes, iconRes, homeIntegrationRoutesUiState, onHeaderClick, (ai5) itemScope, (qq1) composer, (Integer) changed);
            tj5.a(scope, new so1(header, true, -80680364));
            // The error is a pair. Field a holds the ErrorMessage and field b holds a Boolean flag
            // that is later passed back through onErrorClick.
            lb7 error = homeIntegrationRoutesUiState.getError();
            if (error != null) {
                ErrorMessage component1 = (ErrorMessage) error.a;
                boolean booleanValue = (Boolean) error.b;
                // The error notification comes before the placeholder and the rows, so it sits
                // directly under the header.
                tj5.a(scope, new so1(new rw0(component1, onErrorClick, booleanValue), true, 36315773));
            }
            // The placeholder is independent of the error and the routes, so a state can show an
            // error, a placeholder and rows together.
            ErrorMessage placeholder = homeIntegrationRoutesUiState.getPlaceholder();
            if (placeholder != null) {
                tj5.a(scope, new so1(new b40(1, placeholder), true, -601765765));
            }
            final List<ROUTE> routes = homeIntegrationRoutesUiState.getRoutes();
            // Row keys come from routeTitle through kc, so two routes whose titles and hashes
            // match give the same key.
            p44 keyOf = new kc(routeTitle, 13);
            // Returns null for every item, so all rows in this section share one content type.
            p44 contentTypeOf = new p44() {
                @Override
                public Void invoke(Object item) {
                    return null;
                }
            };
            // The size is read once here, while keyAt, contentTypeAt and the row body index into
            // the captured routes list later; the list must not shrink in between.
            int size = routes.size();
            // Adapts the index-based call to the item-based keyOf: index i maps to
            // keyOf(routes.get(i)). The Object overload unboxes a Number index and delegates to
            // it.
            p44 keyAt = new p44() {
                public final Object invoke(int index) {
                    return keyOf.invoke(routes.get(index));
                }

                @Override
                public Object invoke(Object obj) {
                    return invoke(((Number) obj).intValue());
                }
            };
            // The same index-to-item adapter as keyAt, so it always yields null through
            // contentTypeOf.
            p44 contentTypeAt = new p44() {
                public final Object invoke(int index) {
                    return contentTypeOf.invoke(routes.get(index));
                }

                @Override
                public Object invoke(Object obj) {
                    return invoke(((Number) obj).intValue());
                }
            };
            // Row body called with the item scope, the row index, the composer and a changed
            // bitmask. It fills in any missing bits of the mask before deciding whether to draw.
            h54 itemContent = new h54() {
                public final void invoke(ai5 items, int index, qq1 composer, int changed) {
                    // If neither bit of mask 6 is set, it adds 4 when g(items) reports true,
                    // otherwise 2. The index check below does the same with mask 48, adding 32 or
                    // 16.
                    if ((changed & 6) == 0) {
                        changed |= ((j64) composer).g(items) ? 4 : 2;
                    }
                    if ((changed & 48) == 0) {
                        changed |= ((j64) composer).e(index) ? 32 : 16;
                    }
                    j64 composerImpl = (j64) composer;
                    // Mask 147 covers bits 1, 2, 16 and 128, and the test compares against 146.
                    // For example, changed = 0 with both checks false becomes 2 | 16 = 18; 18 &
                    // 147 = 18, not 146, so the second argument to U is true.
                    if (composerImpl.U(changed & 1, (changed & 147) != 146)) {
                        final Object obj = routes.get(index);
                        composerImpl.e0(-83398660);
                        final String str = (String) routeTitle.invoke(obj);
                        // The handler is rebuilt when onRouteClick or the route changes, or when
                        // P() returns the pq1.a marker. Otherwise the earlier instance is reused,
                        // so the row sees the same click object across calls.
                        boolean changedClick = composerImpl.g(onRouteClick) | composerImpl.i(obj);
                        Object onClick = composerImpl.P();
                        if (changedClick || onClick == pq1.a) {
                            onClick = new Function0() {
                                @Override
                                public Object invoke() {
                                    onRouteClick.invoke(obj);
                                    return lna.a;
                                }
                            };
                            composerImpl.o0(onClick);
                        }
                        // Integration rows pass null for the availability, retry and action slots;
                        // only the title and the click handler are supplied.
                        HomeContentListItemsKt.HomeRouteItem(str, zk6.a, null, (Function0) onClick, null, null, composer, 48, 52);
                        // Closes the group opened by e0(-83398660); the pair must stay balanced,
                        // so both must be kept or removed together.
                        composerImpl.s(false);
                        return;
                    }
                    // X() is the path taken when U returns false; no row content is emitted on
                    // that call.
                    composerImpl.X();
                }

                @Override
                public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                    invoke((ai5) obj, ((Number) obj2).intValue(), (qq1) obj3, ((Number) obj4).intValue());
                    return lna.a;
                }
            };
            // The same fixed key, 802480018, wraps the row body in places, trips and here.
            so1 itemsContent = new so1(itemContent, true, 802480018);
            lj5 lazyListScope = (lj5) scope;
            // d takes the count and the three index-based lambdas, so rows are produced per index
            // rather than from the list itself.
            lazyListScope.d(size, keyAt, contentTypeAt, itemsContent);
            // View-all appears only when all three hold: there is at least one route, there is no
            // error, and the state is not loading. For example, three routes while loading show no
            // view-all; the same three after loading with no error do.
            if ((true ^ homeIntegrationRoutesUiState.getRoutes().isEmpty()) && homeIntegrationRoutesUiState.getError() == null && !homeIntegrationRoutesUiState.isLoading()) {
                tj5.a(lazyListScope, new so1(new sg1(6, onViewAllClick), true, 1705935782));
            }
        }
    }

    /**
     * Draws the integration header from the given title and icon resources and the state's
     * isLoading(). When U returns false, X() runs instead.
     */
    private static final lna integrationHeaderItem(int titleRes, int iconRes, HomeIntegrationRoutesUiState homeIntegrationRoutesUiState, Function0 onHeaderClick, ai5 scope, qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        // (changed & 17) equals 16 only when bit 16 is set and bit 1 is clear. For changed = 16
        // the second argument is false; for changed = 17 or 0 it is true.
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
            HomeContentListItemsKt.HomeIntegrationHeaderItem(zk6.a, titleRes, iconRes, homeIntegrationRoutesUiState.isLoading(), onHeaderClick, composerImpl, 6, 0);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Renders an error as a warning-level notification whose click sends errorFlag back through
     * onErrorClick.
     */
    private static final lna integrationErrorItem(ErrorMessage errorMessage, p44 onErrorClick, boolean errorFlag, ai5 scope, qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
            ErrorText text = ErrorMessage.TEXT;
            // The message text is resolved through the composer on each call; the TEXT value read
            // just above does not enter the result.
            String message = errorMessage.text(composerImpl);
            NotificationLevel level = NotificationLevel.WARNING;
            // The click handler is rebuilt when onErrorClick or errorFlag changes, or when nothing
            // usable is stored yet (the pq1.a marker); otherwise the stored one is reused.
            boolean changedAction = composerImpl.g(onErrorClick) | composerImpl.h(errorFlag);
            Object onClick = composerImpl.P();
            if (changedAction || onClick == pq1.a) {
                onClick = new sd1(onErrorClick, errorFlag, 1);
                composerImpl.o0(onClick);
            }
            // The notification item receives only the resolved string and the level, never the
            // ErrorMessage object.
            HomeContentListItemsKt.HomeNotificationItem(message, level, null, (Function0) onClick, composerImpl, 48, 4);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Shows the placeholder ErrorMessage as an empty-state item; when U returns false, X() runs
     * instead.
     */
    private static final lna integrationEmptyItem(ErrorMessage errorMessage, ai5 scope, qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
            ErrorText text = ErrorMessage.TEXT;
            HomeContentListItemsKt.HomeEmptyItem(null, errorMessage.text(composerImpl), null, composerImpl, 0, 5);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Builds a row key as a string: the title followed by the item's hashCode, or 0 for a null
     * item. For example, title "Loop" with hash 42 gives "Loop42".
     */
    private static final Object integrationRouteKey(p44 routeTitle, Object obj) {
        Object obj2 = routeTitle.invoke(obj);
        int hashCode = obj != null ? obj.hashCode() : 0;
        // String concatenation also turns a null title into the text "null" rather than failing.
        return "" + obj2 + hashCode;
    }

    /**
     * View-all row for an integration section. Its click handler wraps onViewAllClick in u5 and is
     * rebuilt only when onViewAllClick changes or nothing is stored.
     */
    private static final lna integrationViewAllItem(Function0 onViewAllClick, ai5 scope, qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
            boolean changedAction = composerImpl.g(onViewAllClick);
            Object onClick = composerImpl.P();
            if (changedAction || onClick == pq1.a) {
                onClick = new u5(14, onViewAllClick);
                composerImpl.o0(onClick);
            }
            HomeContentListItemsKt.ViewAllItem(null, (Function0) onClick, composerImpl, 0, 1);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Places section. Unlike the integration sections it has no visibility flag, so its header is
     * always added.
     */
    private static final void places(tj5 scope, List<NumericValue> destinations, Function0 onHeaderClick, p44 onPlaceClick, p44 onPlaceActionButtonClick, Function0 onViewAllClick) {
        tj5.a(scope, new so1(new sg1(2, onHeaderClick), true, 775703803));
        // With no destinations, the fallback item replaces both the rows and the view-all item,
        // and the method returns early.
        if (destinations.isEmpty()) {
            tj5.a(scope, ComposableSingletons$HomeContentListKt.INSTANCE.getLambda$1288962944$app());
            return;
        }
        // Place keys come from gw3(8); the keys must be unique within the list for the rows to be
        // told apart.
        p44 keyOf = new gw3(8);
        p44 contentTypeOf = new p44() {
            @Override
            public Void invoke(Object item) {
                return null;
            }
        };
        // As with the integration rows, the size is read once and later lookups index into the
        // same destinations list.
        int size = destinations.size();
        p44 keyAt = new p44() {
            public final Object invoke(int index) {
                return keyOf.invoke(destinations.get(index));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke(((Number) obj).intValue());
            }
        };
        p44 contentTypeAt = new p44() {
            public final Object invoke(int index) {
                return contentTypeOf.invoke(destinations.get(index));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke(((Number) obj).intValue());
            }
        };
        // Same bitmask handling as the integration row body; only the item type and the callbacks
        // differ.
        h54 itemContent = new h54() {
            public final void invoke(ai5 items, int index, qq1 composer, int changed) {
                if ((changed & 6) == 0) {
                    changed |= ((j64) composer).g(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((j64) composer).e(index) ? 32 : 16;
                }
                j64 composerImpl = (j64) composer;
                if (composerImpl.U(changed & 1, (changed & 147) != 146)) {
                    final NumericValue numericValue = destinations.get(index);
                    composerImpl.e0(100189166);
                    final String str = (String) numericValue.label();
                    // The row click and the action-button click are cached separately, each
                    // tracking its own callback together with the current destination.
                    boolean changedClick = composerImpl.g(onPlaceClick) | composerImpl.i(numericValue);
                    Object onClick = composerImpl.P();
                    s2a emptyMarker = pq1.a;
                    if (changedClick || onClick == emptyMarker) {
                        onClick = new Function0() {
                            @Override
                            public Object invoke() {
                                onPlaceClick.invoke(numericValue);
                                return lna.a;
                            }
                        };
                        composerImpl.o0(onClick);
                    }
                    // Reuses the pq1.a marker read above, so both caches test against the same
                    // empty value.
                    boolean changedAction = composerImpl.g(onPlaceActionButtonClick) | composerImpl.i(numericValue);
                    Object onActionClick = composerImpl.P();
                    if (changedAction || onActionClick == emptyMarker) {
                        onActionClick = new Function0() {
                            @Override
                            public Object invoke() {
                                onPlaceActionButtonClick.invoke(numericValue);
                                return lna.a;
                            }
                        };
                        composerImpl.o0(onActionClick);
                    }
                    // Places supply the action-button handler but pass null for availability and
                    // retry.
                    HomeContentListItemsKt.HomeRouteItem(str, zk6.a, null, (Function0) onClick, null, (Function0) onActionClick, composer, 48, 20);
                    composerImpl.s(false);
                    return;
                }
                composerImpl.X();
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((ai5) obj, ((Number) obj2).intValue(), (qq1) obj3, ((Number) obj4).intValue());
                return lna.a;
            }
        };
        so1 itemsContent = new so1(itemContent, true, 802480018);
        lj5 lazyListScope = (lj5) scope;
        lazyListScope.d(size, keyAt, contentTypeAt, itemsContent);
        // Added unconditionally here because the empty case has already returned, so any non-empty
        // place list gets a view-all item, with no loading or error check.
        tj5.a(lazyListScope, new so1(new sg1(3, onViewAllClick), true, 681701591));
    }

    /**
     * Draws the places header with fixed string and icon resource ids and forwards onHeaderClick
     * to its button.
     */
    private static final lna placesHeaderItem(Function0 onHeaderClick, ai5 scope, qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
            HomeContentListItemsKt.HomeHeaderStaticButtonItem(zk6.a, 2132017598, 2131230967, Integer.valueOf(2132017599), Integer.valueOf(2131231318), onHeaderClick, composerImpl, 6, 0);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * View-all row for places; it differs from the trips and integration versions only in the u5
     * tag, 12.
     */
    private static final lna placesViewAllItem(Function0 onViewAllClick, ai5 scope, qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
            boolean changedAction = composerImpl.g(onViewAllClick);
            Object onClick = composerImpl.P();
            if (changedAction || onClick == pq1.a) {
                onClick = new u5(12, onViewAllClick);
                composerImpl.o0(onClick);
            }
            HomeContentListItemsKt.ViewAllItem(null, (Function0) onClick, composerImpl, 0, 1);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Trips section. Its rows carry availability, a retry action and an action button, and retry
     * goes to onRetryRouteDownload rather than through onAction.
     */
    private static final void trips(tj5 scope, List<Labelled> tripList, Function0 onHeaderClick, p44 onRouteClick, p44 onRouteActionButtonClick, p44 onRetryRouteDownload, Function0 onViewAllClick) {
        tj5.a(scope, new so1(new sg1(4, onHeaderClick), true, 461373854));
        // An empty trip list shows only the header and a fallback item; no rows and no view-all
        // follow.
        if (tripList.isEmpty()) {
            tj5.a(scope, ComposableSingletons$HomeContentListKt.INSTANCE.getLambda$_1755524935$app());
            return;
        }
        // Trip keys come from gw3(9).
        p44 keyOf = new gw3(9);
        p44 contentTypeOf = new p44() {
            @Override
            public Void invoke(Object item) {
                return null;
            }
        };
        int size = tripList.size();
        p44 keyAt = new p44() {
            public final Object invoke(int index) {
                return keyOf.invoke(tripList.get(index));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke(((Number) obj).intValue());
            }
        };
        p44 contentTypeAt = new p44() {
            public final Object invoke(int index) {
                return contentTypeOf.invoke(tripList.get(index));
            }

            @Override
            public Object invoke(Object obj) {
                return invoke(((Number) obj).intValue());
            }
        };
        // Trip row body with the same bitmask handling as the other sections, plus a title
        // fallback and three cached handlers.
        h54 itemContent = new h54() {
            public final void invoke(ai5 items, int index, qq1 composer, int changed) {
                if ((changed & 6) == 0) {
                    changed |= ((j64) composer).g(items) ? 4 : 2;
                }
                if ((changed & 48) == 0) {
                    changed |= ((j64) composer).e(index) ? 32 : 16;
                }
                j64 composerImpl = (j64) composer;
                if (composerImpl.U(changed & 1, (changed & 147) != 146)) {
                    final Labelled labelled = tripList.get(index);
                    composerImpl.e0(1254992278);
                    // A trip may have no label; the branch below substitutes a string resolved
                    // from a fixed resource.
                    String str = (String) labelled.label();
                    // Each branch opens its own group with a distinct key so both paths stay
                    // structurally separate; the s(false) below closes whichever group was opened.
                    if (str == null) {
                        composerImpl.e0(-790797857);
                        str = kv.M(composerImpl, 2132018211);
                    } else {
                        composerImpl.e0(-790798291);
                    }
                    // Closes only the branch group; the outer group from e0(1254992278) closes
                    // after HomeRouteItem.
                    composerImpl.s(false);
                    final String str2 = str;
                    // Availability is read straight from the trip and passed unchanged to the row
                    // item.
                    Availability availability = labelled.availability;

                    boolean changedClick = composerImpl.g(onRouteClick) | composerImpl.i(labelled);
                    Object onClick = composerImpl.P();
                    s2a emptyMarker = pq1.a;
                    if (changedClick || onClick == emptyMarker) {
                        onClick = new Function0() {
                            @Override
                            public Object invoke() {
                                onRouteClick.invoke(labelled);
                                return lna.a;
                            }
                        };
                        composerImpl.o0(onClick);
                    }

                    // The retry handler is rebuilt when the retry sink or the trip changes, so it
                    // always reads the current trip's downloadItems.
                    boolean changedRetry = composerImpl.g(onRetryRouteDownload) | composerImpl.i(labelled);
                    Object onRetryClick = composerImpl.P();
                    if (changedRetry || onRetryClick == emptyMarker) {
                        onRetryClick = new Function0() {
                            @Override
                            public Object invoke() {
                                // Retry sends the result of qk1.W0 applied to the trip's
                                // downloadItems, not the trip itself.
                                onRetryRouteDownload.invoke(qk1.W0(labelled.downloadItems));
                                return lna.a;
                            }
                        };
                        composerImpl.o0(onRetryClick);
                    }

                    boolean changedAction = composerImpl.g(onRouteActionButtonClick) | composerImpl.i(labelled);
                    Object onActionClick = composerImpl.P();
                    if (changedAction || onActionClick == emptyMarker) {
                        onActionClick = new Function0() {
                            @Override
                            public Object invoke() {
                                onRouteActionButtonClick.invoke(labelled);
                                return lna.a;
                            }
                        };
                        composerImpl.o0(onActionClick);
                    }

                    // Trips are the only rows that fill every slot: availability, click, retry and
                    // action button.
                    HomeContentListItemsKt.HomeRouteItem(str2, zk6.a, availability, (Function0) onClick, (Function0) onRetryClick, (Function0) onActionClick, composer, 48, 0);
                    composerImpl.s(false);
                    return;
                }
                composerImpl.X();
            }

            @Override
            public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
                invoke((ai5) obj, ((Number) obj2).intValue(), (qq1) obj3, ((Number) obj4).intValue());
                return lna.a;
            }
        };
        so1 itemsContent = new so1(itemContent, true, 802480018);
        lj5 lazyListScope = (lj5) scope;
        lazyListScope.d(size, keyAt, contentTypeAt, itemsContent);
        // Appended for every non-empty trip list, with no loading or error check.
        tj5.a(lazyListScope, new so1(new sg1(5, onViewAllClick), true, -1260456638));
    }

    /**
     * Draws the trips header with fixed string and icon resource ids and forwards onHeaderClick to
     * its button.
     */
    private static final lna tripsHeaderItem(Function0 onHeaderClick, ai5 scope, qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
            HomeContentListItemsKt.HomeHeaderStaticButtonItem(zk6.a, 2132017605, 2131230968, Integer.valueOf(2132018361), Integer.valueOf(2131231104), onHeaderClick, composerImpl, 6, 0);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * View-all row for trips, using u5 with tag 13.
     */
    private static final lna tripsViewAllItem(Function0 onViewAllClick, ai5 scope, qq1 composer, int changed) {
        j64 composerImpl = (j64) composer;
        if (composerImpl.U(changed & 1, (changed & 17) != 16)) {
            boolean changedAction = composerImpl.g(onViewAllClick);
            Object onClick = composerImpl.P();
            if (changedAction || onClick == pq1.a) {
                onClick = new u5(13, onViewAllClick);
                composerImpl.o0(onClick);
            }
            HomeContentListItemsKt.ViewAllItem(null, (Function0) onClick, composerImpl, 0, 1);
        } else {
            composerImpl.X();
        }
        return lna.a;
    }

    /**
     * Header handlers send a singleton action, so each press of the same header sends the same
     * INSTANCE.
     */
    private static final lna placeHeaderClick(p44 onAction) {
        onAction.invoke(HomeAction$Content$PlaceHeaderButton.INSTANCE);
        return lna.a;
    }

    private static final lna routeHeaderClick(p44 onAction) {
        onAction.invoke(HomeAction$Content$RouteHeaderButton.INSTANCE);
        return lna.a;
    }

    private static final lna stravaHeaderClick(p44 onAction) {
        onAction.invoke(HomeAction$Content$StravaHeaderButton.INSTANCE);
        return lna.a;
    }

    private static final lna komootHeaderClick(p44 onAction) {
        onAction.invoke(HomeAction$Content$KomootHeaderButton.INSTANCE);
        return lna.a;
    }

    /**
     * Returns the destination's id field, which is the place row key.
     */
    private static final Object placeKey(NumericValue numericValue) {
        return numericValue.id;
    }

    /**
     * Returns the trip's id field, which is the trip row key.
     */
    private static final Object tripKey(Labelled labelled) {
        return labelled.id;
    }

    /**
     * Row clicks wrap the whole item in a new action, so the receiver gets the complete
     * destination or trip.
     */
    private static final lna placeClick(p44 onAction, NumericValue numericValue) {
        onAction.invoke(new HomeAction$Content$PlaceClick(numericValue));
        return lna.a;
    }

    private static final lna routeClick(p44 onAction, Labelled labelled) {
        onAction.invoke(new HomeAction$Content$RouteClick(labelled));
        return lna.a;
    }

    private static final lna placeActionClick(p44 onAction, NumericValue numericValue) {
        onAction.invoke(new HomeAction$Content$PlaceActionButton(numericValue));
        return lna.a;
    }

    private static final lna routeActionClick(p44 onAction, Labelled labelled) {
        onAction.invoke(new HomeAction$Content$RouteActionButton(labelled));
        return lna.a;
    }

    /**
     * View-all actions differ only by the AllRoutes value, which tells the receiver which full
     * list to open.
     */
    private static final lna placesViewAllClick(p44 onAction) {
        onAction.invoke(new HomeAction$Content$ViewAllClick(AllRoutes.PLACE));
        return lna.a;
    }

    private static final lna routesViewAllClick(p44 onAction) {
        onAction.invoke(new HomeAction$Content$ViewAllClick(AllRoutes.ROUTE));
        return lna.a;
    }

    /**
     * These three bodies ignore any section state and just run the callback they were given.
     */
    private static final lna placesViewAllAction(Function0 onViewAllClick) {
        onViewAllClick.invoke();
        return lna.a;
    }

    private static final lna tripsViewAllAction(Function0 onViewAllClick) {
        onViewAllClick.invoke();
        return lna.a;
    }

    private static final lna integrationViewAllAction(Function0 onViewAllClick) {
        onViewAllClick.invoke();
        return lna.a;
    }

    private static final lna komootViewAllClick(p44 onAction) {
        onAction.invoke(new HomeAction$Content$ViewAllClick(AllRoutes.KOMOOT));
        return lna.a;
    }

    private static final lna stravaViewAllClick(p44 onAction) {
        onAction.invoke(new HomeAction$Content$ViewAllClick(AllRoutes.STRAVA));
        return lna.a;
    }

    /**
     * Error actions carry only the Boolean flag taken from the error pair.
     */
    private static final lna komootRouteError(p44 onAction, boolean errorFlag) {
        onAction.invoke(new HomeAction$Content$KomootRouteError(errorFlag));
        return lna.a;
    }

    private static final lna stravaRouteError(p44 onAction, boolean errorFlag) {
        onAction.invoke(new HomeAction$Content$StravaRouteError(errorFlag));
        return lna.a;
    }

    /**
     * Integration route clicks send only the route id, read as a field here and through getId()
     * for Route below.
     */
    private static final lna komootRouteClick(p44 onAction, KomootRoute route) {
        onAction.invoke(new HomeAction$Content$KomootRouteClick(route.id));
        return lna.a;
    }

    private static final lna stravaRouteClick(p44 onAction, Route route) {
        onAction.invoke(new HomeAction$Content$StravaRouteClick(route.getId()));
        return lna.a;
    }

    /**
     * Boxes errorFlag into a Boolean before passing it on, since onErrorClick takes an Object.
     */
    private static final lna integrationErrorAction(p44 onErrorClick, boolean errorFlag) {
        onErrorClick.invoke(Boolean.valueOf(errorFlag));
        return lna.a;
    }

    // Public accessors for the private lambda bodies above.

    public static lna callTripsViewAllAction(Function0 onViewAllClick) {
        return tripsViewAllAction(onViewAllClick);
    }

    public static lna callIntegrationViewAllItem(Function0 onViewAllClick, ai5 scope, qq1 composer, int changed) {
        return integrationViewAllItem(onViewAllClick, scope, composer, changed);
    }

    public static lna callPlaceHeaderClick(p44 onAction) {
        return placeHeaderClick(onAction);
    }

    public static Object callTripKey(Labelled labelled) {
        return tripKey(labelled);
    }

    public static lna callStravaViewAllClick(p44 onAction) {
        return stravaViewAllClick(onAction);
    }

    public static lna callPlaceClick(p44 onAction, NumericValue numericValue) {
        return placeClick(onAction, numericValue);
    }

    public static lna callPlacesHeaderItem(Function0 onHeaderClick, ai5 scope, qq1 composer, int changed) {
        return placesHeaderItem(onHeaderClick, scope, composer, changed);
    }

    public static lna callPlacesViewAllAction(Function0 onViewAllClick) {
        return placesViewAllAction(onViewAllClick);
    }

    public static lna callStravaRouteClick(p44 onAction, Route route) {
        return stravaRouteClick(onAction, route);
    }

    public static lna callKomootRouteClick(p44 onAction, KomootRoute route) {
        return komootRouteClick(onAction, route);
    }

    public static lna callIntegrationErrorItem(ErrorMessage errorMessage, p44 onErrorClick, boolean errorFlag, ai5 scope, qq1 composer, int changed) {
        return integrationErrorItem(errorMessage, onErrorClick, errorFlag, scope, composer, changed);
    }

    public static lna callStravaRouteError(p44 onAction, boolean errorFlag) {
        return stravaRouteError(onAction, errorFlag);
    }

    public static Object callIntegrationRouteKey(p44 routeTitle, Object obj) {
        return integrationRouteKey(routeTitle, obj);
    }

    public static lna callRouteHeaderClick(p44 onAction) {
        return routeHeaderClick(onAction);
    }

    public static lna callKomootViewAllClick(p44 onAction) {
        return komootViewAllClick(onAction);
    }

    public static lna callIntegrationEmptyItem(ErrorMessage errorMessage, ai5 scope, qq1 composer, int changed) {
        return integrationEmptyItem(errorMessage, scope, composer, changed);
    }

    public static lna callRouteClick(p44 onAction, Labelled labelled) {
        return routeClick(onAction, labelled);
    }

    public static lna callIntegrationErrorAction(p44 onErrorClick, boolean errorFlag) {
        return integrationErrorAction(onErrorClick, errorFlag);
    }

    public static lna callRouteActionClick(p44 onAction, Labelled labelled) {
        return routeActionClick(onAction, labelled);
    }

    public static lna callTripsViewAllItem(Function0 onViewAllClick, ai5 scope, qq1 composer, int changed) {
        return tripsViewAllItem(onViewAllClick, scope, composer, changed);
    }

    public static lna callKomootRouteError(p44 onAction, boolean errorFlag) {
        return komootRouteError(onAction, errorFlag);
    }

    public static lna callRoutesViewAllClick(p44 onAction) {
        return routesViewAllClick(onAction);
    }

    public static lna callPlacesViewAllItem(Function0 onViewAllClick, ai5 scope, qq1 composer, int changed) {
        return placesViewAllItem(onViewAllClick, scope, composer, changed);
    }

    public static lna callKomootHeaderClick(p44 onAction) {
        return komootHeaderClick(onAction);
    }

    public static Object callPlaceKey(NumericValue numericValue) {
        return placeKey(numericValue);
    }

    public static lna callStravaHeaderClick(p44 onAction) {
        return stravaHeaderClick(onAction);
    }

    public static lna callIntegrationViewAllAction(Function0 onViewAllClick) {
        return integrationViewAllAction(onViewAllClick);
    }

    public static lna callPlacesViewAllClick(p44 onAction) {
        return placesViewAllClick(onAction);
    }

    public static lna callTripsHeaderItem(Function0 onHeaderClick, ai5 scope, qq1 composer, int changed) {
        return tripsHeaderItem(onHeaderClick, scope, composer, changed);
    }

    public static lna callPlaceActionClick(p44 onAction, NumericValue numericValue) {
        return placeActionClick(onAction, numericValue);
    }

    public static lna callIntegrationHeaderItem(int titleRes, int iconRes, HomeIntegrationRoutesUiState homeIntegrationRoutesUiState, Function0 onHeaderClick, ai5 scope, qq1 composer, int changed) {
        return integrationHeaderItem(titleRes, iconRes, homeIntegrationRoutesUiState, onHeaderClick, scope, composer, changed);
    }
}
