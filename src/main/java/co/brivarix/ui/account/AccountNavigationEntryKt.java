/*
 * Registers the account screens with a navigation entry builder and supplies each one's content.
 * accountEntries binds ten AppRoute classes to composable lambdas keyed by the route's toString,
 * all sharing one empty metadata map, and each lambda calls a typed destination method. A
 * destination first decides from its $changed bit flags whether it may skip. It then remembers
 * callbacks that close over the shared AppNavState, rebuilding them when that state compares as
 * changed, obtains a view model from the current ViewModelStoreOwner where the screen has one, and
 * calls the screen's route composable. Most callbacks end in small static actions that call
 * navigate, replace, replaceFlow, pop or selectTab on that AppNavState, which is how one screen
 * leads to the next; two instead open an external email app or start a Facebook login.
 * CreateFullAccount, ResetPasswordConfirmation and DeleteAccountFinished take no view model, while
 * the other seven need a ViewModelStoreOwner in composition.
 */
package co.brivarix.ui.account;

import android.content.ActivityNotFoundException;
import android.content.Context;

import co.brivarix.ui.account.delete.DeleteAccountConfirmationScreenKt;
import co.brivarix.ui.account.delete.DeleteAccountFinishedScreenKt;
import co.brivarix.ui.account.delete.DeleteAccountPasswordConfirmationScreenKt;
import co.brivarix.ui.account.delete.DeleteAccountViewModel;
import co.brivarix.ui.account.email.ChangeEmailScreenKt;
import co.brivarix.ui.account.email.ChangeEmailViewModel;
import co.brivarix.ui.account.home.AccountHomeScreenKtKt;
import co.brivarix.ui.account.home.AccountHomeViewModel;
import co.brivarix.ui.account.login.EmailLogInScreenKt;
import co.brivarix.ui.account.login.EmailLoginViewModel;
import co.brivarix.ui.account.password.ResetPasswordConfirmationScreenKt;
import co.brivarix.ui.account.password.ResetPasswordScreenKt;
import co.brivarix.ui.account.password.ResetPasswordViewModel;
import co.brivarix.ui.account.signup.EmailSignUpScreenKt;
import co.brivarix.ui.account.signup.EmailSignUpViewModel;
import co.brivarix.ui.common.state.FacebookLoginState;
import co.brivarix.ui.common.state.FacebookLoginStateKt;
import co.brivarix.ui.common.views.dialog.CreateAccountModalBottomSheetKt;
import android.content.Intent;
import co.brivarix.ui.navigation.AppNavEntryPointKt;
import co.brivarix.ui.navigation.AppNavState;
import co.brivarix.ui.navigation.AppRoute;
import co.brivarix.ui.navigation.AppRouteKt;
import co.brivarix.ui.navigation.AppScaffoldKt;
import co.brivarix.ui.navigation.BeelineAppKt;

import java.util.Map;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import unnamed.AppLog;
import androidx.activity.compose.BackHandlerKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.viewmodel.CreationExtras;
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner;
import androidx.lifecycle.viewmodel.compose.ViewModelKt;
import androidx.navigation3.runtime.EntryProviderScope;
import kotlin.collections.MapsKt;
import kotlin.jvm.internal.Reflection;
import unnamed.HiltViewModels;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import androidx.lifecycle.ViewModelStoreOwner;
import androidx.compose.runtime.internal.ComposableLambdaKt;

/**
 * Holds only static members; accountEntries is its one public method, and every other method is
 * reached from the lambdas it registers or from the callbacks those lambdas remember.
 */
public final class AccountNavigationEntryKt {
    /**
     * Every lambda registered here captures the same state, so each callback built by the
     * destinations acts on that one AppNavState. Each block repeats one pattern: a Function3
     * adapting (route, composer, changed) to a typed destination method, a composable lambda
     * wrapping it, and addEntryProvider binding both to the route's Kotlin class with a key
     * function and a metadata function.
     */
    public static final void accountEntries(EntryProviderScope builder, AppNavState state) {
        Function3 homeContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                // The route arrives as Object; the cast to AccountHome holds because this lambda
                // is registered only under AccountHome's class, and the boxed changed value is
                // unboxed to the int flag word the destination tests.
                return accountHomeDestination(state, (AppRoute.AccountHome) route, (Composer) composer,
                        ((Integer) changed).intValue());
            }
        };
        // The integer is this lambda's fixed group key, and true makes it tracked so the content
        // can be recomposed as a group; each of the ten registrations passes a different key.
        ComposableLambda homeComposition = ComposableLambdaKt.composableLambdaInstance(-1601417778, true, homeContent);
        Function1 homeKey = new Function1() {
            @Override
            public final Object invoke(Object route) {
                // The entry key is the route's toString, so two route objects share a key exactly
                // when their strings match; every registration below uses the same rule.
                return route.toString();
            }
        };
        // Built once and returned by every metadata function below, so all ten entries report no
        // metadata and share this single empty map instance.
        final Map metadata = MapsKt.emptyMap();
        Function1 homeMetadata = new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        };
        // The route class decides which provider handles a route; the other nine registrations
        // write their key and metadata functions inline instead of naming them.
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.AccountHome.class), homeKey, homeMetadata, homeComposition);
        Function3 loginContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                // Same adaptation for AccountLogin; this destination reads the route's email, so
                // unlike AccountHome it compares the route before it may skip.
                return accountLoginDestination(state, (AppRoute.AccountLogin) route, (Composer) composer,
                        ((Integer) changed).intValue());
            }
        };
        ComposableLambda loginComposition = ComposableLambdaKt.composableLambdaInstance(428227307, true, loginContent);
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.AccountLogin.class), new Function1() {
            @Override
            public final Object invoke(Object route) {
                return route.toString();
            }
        }, new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        }, loginComposition);
        Function3 signUpContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                return signUpDestination(state, (AppRoute.AccountSignUp) route, (Composer) composer,
                        ((Integer) changed).intValue());
            }
        };
        ComposableLambda signUpComposition = ComposableLambdaKt.composableLambdaInstance(-1738351265, true, signUpContent);
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.AccountSignUp.class), new Function1() {
            @Override
            public final Object invoke(Object route) {
                return route.toString();
            }
        }, new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        }, signUpComposition);
        Function3 resetContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                return resetPasswordDestination(state, (AppRoute.ResetPassword) route, (Composer) composer,
                        ((Integer) changed).intValue());
            }
        };
        ComposableLambda resetComposition = ComposableLambdaKt.composableLambdaInstance(-671467099, true, resetContent);
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.ResetPassword.class), new Function1() {
            @Override
            public final Object invoke(Object route) {
                return route.toString();
            }
        }, new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        }, resetComposition);
        Function3 resetConfirmContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                // The typed route is passed on whole because the destination's back handler
                // captures it and reads its email later.
                return resetPasswordConfirmationDestination(state, (AppRoute.ResetPasswordConfirmation) route,
                        (Composer) composer, ((Integer) changed).intValue());
            }
        };
        ComposableLambda resetConfirmComposition = ComposableLambdaKt.composableLambdaInstance(256927867, true, resetConfirmContent);
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.ResetPasswordConfirmation.class), new Function1() {
            @Override
            public final Object invoke(Object route) {
                return route.toString();
            }
        }, new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        }, resetConfirmComposition);
        Function3 createContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                // CreateFullAccount is registered like the full screens even though its
                // destination shows only a modal bottom sheet.
                return createFullAccountDestination(state, (AppRoute.CreateFullAccount) route, (Composer) composer,
                        ((Integer) changed).intValue());
            }
        };
        ComposableLambda createComposition = ComposableLambdaKt.composableLambdaInstance(-2145652705, true, createContent);
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.CreateFullAccount.class), new Function1() {
            @Override
            public final Object invoke(Object route) {
                return route.toString();
            }
        }, new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        }, createComposition);
        Function3 changeContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                return changeEmailDestination(state, (AppRoute.ChangeEmail) route, (Composer) composer,
                        ((Integer) changed).intValue());
            }
        };
        ComposableLambda changeComposition = ComposableLambdaKt.composableLambdaInstance(-2078258262, true, changeContent);
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.ChangeEmail.class), new Function1() {
            @Override
            public final Object invoke(Object route) {
                return route.toString();
            }
        }, new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        }, changeComposition);
        Function3 deleteConfirmContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                return deleteConfirmationDestination(state, (AppRoute.DeleteAccountConfirmation) route,
                        (Composer) composer, ((Integer) changed).intValue());
            }
        };
        ComposableLambda deleteConfirmComposition = ComposableLambdaKt.composableLambdaInstance(2026466166, true, deleteConfirmContent);
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.DeleteAccountConfirmation.class), new Function1() {
            @Override
            public final Object invoke(Object route) {
                return route.toString();
            }
        }, new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        }, deleteConfirmComposition);
        Function3 deletePasswordContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                return deletePasswordDestination(state, (AppRoute.DeleteAccountPasswordConfirmation) route,
                        (Composer) composer, ((Integer) changed).intValue());
            }
        };
        ComposableLambda deletePasswordComposition = ComposableLambdaKt.composableLambdaInstance(210610610, true, deletePasswordContent);
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.DeleteAccountPasswordConfirmation.class), new Function1() {
            @Override
            public final Object invoke(Object route) {
                return route.toString();
            }
        }, new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        }, deletePasswordComposition);
        Function3 deleteFinishedContent = new Function3() {
            @Override
            public final Object invoke(Object route, Object composer, Object changed) {
                return deleteFinishedDestination(state, (AppRoute.DeleteAccountFinished) route, (Composer) composer,
                        ((Integer) changed).intValue());
            }
        };
        ComposableLambda deleteFinishedComposition = ComposableLambdaKt.composableLambdaInstance(167141941, true, deleteFinishedContent);
        // Last of the ten registrations; a further account route needs its own block like these,
        // with its own lambda key, before accountEntries gives it an entry.
        builder.addEntryProvider(Reflection.getOrCreateKotlinClass(AppRoute.DeleteAccountFinished.class), new Function1() {
            @Override
            public final Object invoke(Object route) {
                return route.toString();
            }
        }, new Function1() {
            @Override
            public final Map invoke(Object it) {
                return metadata;
            }
        }, deleteFinishedComposition);
    }

    /**
     * The route argument is never read: insets come from the AccountHome singleton, and the real
     * work is delegated to AccountHomeEntry, which has its own restart group and change tracking.
     */
    private static final Unit accountHomeDestination(final AppNavState uiState, AppRoute.AccountHome route, Composer $composer, final int $changed) {
        // 0x11 keeps the force bit 0 and bit 4; only the value 16 (bit 4 set, force clear) lets
        // the composer skip. Example: $changed 0x10 may skip, while 0x11 or 0x00 always runs. The
        // route's slot in bits 1-3 plays no part.
        boolean shouldRender = ($changed & 0x11) != 16;
        int force = $changed & 1;
        Composer $composer2 = $composer;
        if ($composer2.shouldExecute(shouldRender, force)) {
            // The trailing 0, 0 pass no known parameter states and no defaults, so
            // AccountHomeEntry compares uiState and insets itself; routeInsets gets 6, marking
            // Modifier.Companion as static.
            AccountHomeEntry(uiState,
                    AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(AppRoute.AccountHome.INSTANCE), $composer2, 6),
                    $composer2, 0, 0);
        } else {
            // Skipping keeps this group's earlier output and reads no state.
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * $changed packs three bits per parameter after the force bit 0: uiState in bits 1-3, insets
     * in bits 4-6. The low two bits of a slot give its state (1 Same, 2 Different, 3 Static), and
     * $default value 2 means the caller omitted insets.
     */
    private static final void AccountHomeEntry(final AppNavState uiState, Modifier insets, Composer $composer, final int $changed, final int $default) {
        Modifier resolvedInsets;
        Composer $composer2 = $composer;
        // Opens the restart group that endRestartGroup closes below; every path that returns
        // normally reaches that call, so code added here must not return early.
        $composer2.startRestartGroup(-1687443422);
        int dirty;
        // When the caller left uiState's slot undecided (mask 6 is zero), it is compared now: 4
        // marks it Different, 2 Same. Example: $changed 0 with an equal uiState gives dirty 2.
        if (($changed & 6) == 0) {
            dirty = $changed | ($composer2.changed(uiState) ? 4 : 2);
        } else {
            dirty = $changed;
        }
        int insetsDefault = $default & 2;
        if (insetsDefault != 0) {
            // 0x30 sets both low bits of the insets slot to Static, so an omitted insets can never
            // by itself make this function run.
            dirty |= 0x30;
            resolvedInsets = insets;
        } else if (($changed & 0x30) == 0) {
            resolvedInsets = insets;
            // The same test one slot higher: 32 marks insets Different, 16 Same.
            dirty |= $composer2.changed(insets) ? 32 : 16;
        } else {
            resolvedInsets = insets;
        }
        // 0x13 keeps the force bit and the low bit of each slot, and 18 means both slots are Same
        // or Static with no force. Worked: dirty 2|16 = 18 may skip, 4|16 = 20 runs, 18|1 runs
        // because bit 0 forces it, and 2|0x30 masks to 18 and may skip.
        if ($composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // The default is replaced only inside the executing branch. resolvedInsets also feeds the restart
            // lambda, and that lambda must keep passing the original argument together with
            // $default.
            if (insetsDefault != 0) {
                resolvedInsets = Modifier.Companion;
            }
            // One Facebook login state is built from the entry point's facebookSignIn and handed
            // to both FacebookLoginHandler and AccountHomeRoute, so the handler and the screen act
            // on the same object.
            final FacebookLoginState facebook = FacebookLoginStateKt.rememberFacebookLoginState(AppNavEntryPointKt.rememberAppNavEntryPoint($composer2, 0).facebookSignIn(), $composer2, 0);
            Function0 onCloseAppRequested = BeelineAppKt.rememberCloseApp($composer2, 0);
            // FacebookLoginState's $stable value is FacebookLoginHandler's whole flag word here
            // and is shifted into AccountHomeRoute's flags below.
            int facebookStable = FacebookLoginState.$stable;
            FacebookLoginStateKt.FacebookLoginHandler(facebook, $composer2, facebookStable);
            // The navigation callbacks are recreated only when the state argument changed.
            boolean stateChanged = (dirty & 0xe) == 4;
            // rememberedValue reads remembered slots in call order, so these five blocks must run
            // in the same order on every composition; a slot returns Empty only before its first
            // store.
            Object value$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            // Only a uiState slot of exactly 4 rebuilds the lambdas; Same or Static keeps the
            // stored ones, which still capture the uiState seen when they were made.
            if (stateChanged || value$iv == empty) {
                value$iv = new Function0() {
                    public final Unit invoke() {
                        return openSignUpFromHome(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onNavigateToCreateEmailAccount = (Function0) value$iv;
            Object value$iv2 = $composer2.rememberedValue();
            if (stateChanged || value$iv2 == empty) {
                value$iv2 = new Function0() {
                    public final Unit invoke() {
                        return openLoginFromHome(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            Function0 onNavigateToSignIn = (Function0) value$iv2;
            Object value$iv3 = $composer2.rememberedValue();
            if (stateChanged || value$iv3 == empty) {
                value$iv3 = new Function0() {
                    public final Unit invoke() {
                        return selectHomeTab(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv3);
            }
            Function0 onNavigateToHome = (Function0) value$iv3;
            Object value$iv4 = $composer2.rememberedValue();
            if (stateChanged || value$iv4 == empty) {
                value$iv4 = new Function0() {
                    public final Unit invoke() {
                        return replaceFlowWithJourneyType(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv4);
            }
            Function0 onNavigateToMarketingAfterFacebookLogin = (Function0) value$iv4;
            // The Facebook callback keys on the login state object by identity instead of on
            // uiState, so a new uiState alone never replaces it.
            boolean invalid$iv5 = $composer2.changedInstance(facebook);
            Object value$iv5 = $composer2.rememberedValue();
            if (invalid$iv5 || value$iv5 == empty) {
                value$iv5 = new Function0() {
                    public final Unit invoke() {
                        return startFacebookLoginAction(facebook);
                    }
                };
                $composer2.updateRememberedValue(value$iv5);
            }
            Function0 onContinueWithFacebook = (Function0) value$iv5;
            // 6 marks the static LocalViewModelStoreOwner receiver; the owner found here scopes
            // AccountHomeViewModel.
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
            // A missing owner throws (hiltViewModel's checkNotNull), leaving endRestartGroup
            // uncalled, so this path must not be reached in a normal composition.
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            // The factory and the creation extras come from the same owner; viewModel then returns
            // the AccountHomeViewModel that owner's store already holds, or creates one with this
            // factory the first time.
            ViewModelProvider.Factory viewModelStore = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), $composer2);
            CreationExtras creationExtras = HiltViewModels.creationExtras(viewModelStoreOwner);
            // Argument n's slot starts at bit 1+3n. Insets' slot moves from bits 4-6 to 22-24
            // (shift 18), the eighth argument's slot; example: insets Same, dirty bit 16, becomes
            // 0x400000. Each $stable shifts by three times its argument's index: 18 for the
            // Facebook state, 24 for the view model.
            AccountHomeScreenKtKt.AccountHomeRoute(onNavigateToCreateEmailAccount, onNavigateToSignIn, onNavigateToHome, onNavigateToMarketingAfterFacebookLogin, onContinueWithFacebook, onCloseAppRequested,
                    facebook, resolvedInsets, (AccountHomeViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(AccountHomeViewModel.class), viewModelStoreOwner, null, viewModelStore, creationExtras, $composer2, 0, 0), $composer2,
                    dirty << 18 & 0x1c00000 | facebookStable << 18 | AccountHomeViewModel.$stable << 24, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        // endRestartGroup returns null when the group read nothing that could invalidate it, and
        // then no restart lambda is registered.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Copied to a final local for the restart lambda; when the branch above was skipped it
            // still holds the argument exactly as the caller passed it.
            final Modifier scopeInsets = resolvedInsets;
            endRestartGroup.updateScope(new Function2() {
                @Override
                public final Object invoke(Object composer, Object changed) {
                    // The changed value supplied on restart is not used; renderAccountHomeEntry
                    // gets the original $changed and $default instead.
                    return renderAccountHomeEntry(uiState, scopeInsets, $changed, $default, (Composer) composer, ((Integer) changed).intValue());
                }
            });
        }
    }

    /**
     * Restart body. RecomposeScopeImplKt.update with bit 0 set forces the recomposition to run instead of
     * skipping it.
     */
    private static final Unit renderAccountHomeEntry(AppNavState uiState, Modifier insets, int $changed, int $default, Composer composer, int changedFlags) {
        // changedFlags is ignored; $default is passed unchanged, so on restart an omitted insets
        // is again replaced by Modifier.Companion.
        AccountHomeEntry(uiState, insets, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
        return Unit.INSTANCE;
    }

    /**
     * Content for AccountLogin; unlike AccountHome it reads the route, taking both its email and
     * its insets, so the route's slot is compared before deciding to skip.
     */
    private static final Unit accountLoginDestination(final AppNavState uiState, AppRoute.AccountLogin route, Composer $composer, int $changed) {
        int dirty = $changed;
        if ((dirty & 6) == 0) {
            // Bit 8 of the route's slot selects identity comparison (changedInstance) over
            // equality (changed); the result sets the slot to 4 Different or 2 Same. Example:
            // dirty 0 with an equal route becomes 2, while a state the caller already set in mask
            // 6 is kept.
            dirty |= ((dirty & 8) == 0 ? $composer.changed(route) : $composer.changedInstance(route)) ? 4 : 2;
        }
        Composer $composer2 = $composer;
        // The same 0x13/18 test as AccountHomeEntry: the body runs when forced, when the route
        // slot is Different, or when bit 4 is clear.
        if ($composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // Each callback below is rebuilt when changed(uiState) reports a new value; changed
            // also records that value, so each call uses its own remembered slot and the four
            // blocks must keep their order.
            boolean invalid$iv = $composer2.changed(uiState);
            Object value$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || value$iv == empty) {
                // Back is a PopNavStateFunction bound to uiState, which calls AppNavState.pop,
                // rather than a lambda like the other callbacks.
                value$iv = new PopNavStateFunction(uiState);
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onBackClick = (Function0) value$iv;
            boolean invalid$iv2 = $composer2.changed(uiState);
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new Function1() {
                    @Override
                    public final Object invoke(Object email) {
                        // The String from the screen becomes the AccountSignUp route's email, and
                        // replace is used here rather than navigate.
                        return replaceWithSignUpAction(uiState, (String) email);
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            Function1 onCreateAccountClick = (Function1) value$iv2;
            boolean invalid$iv3 = $composer2.changed(uiState);
            Object value$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || value$iv3 == empty) {
                value$iv3 = new Function1() {
                    @Override
                    public final Object invoke(Object email) {
                        // Reset password is reached through navigate, unlike the replace used for
                        // sign-up, with the String passed on as the route's email.
                        return navigateToResetPasswordAction(uiState, (String) email);
                    }
                };
                $composer2.updateRememberedValue(value$iv3);
            }
            Function1 onResetPasswordClick = (Function1) value$iv3;
            boolean invalid$iv4 = $composer2.changed(uiState);
            Object value$iv4 = $composer2.rememberedValue();
            if (invalid$iv4 || value$iv4 == empty) {
                value$iv4 = new Function0() {
                    public final Unit invoke() {
                        return selectHomeTabFromLogin(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv4);
            }
            Function0 onLoginSuccess = (Function0) value$iv4;
            // Insets come from the route instance passed in, not from a singleton as for
            // AccountHome.
            Modifier appInsets = AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(route), $composer2, 6);
            String email = route.getEmail();
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory viewModelStore = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), $composer2);
            CreationExtras creationExtras = HiltViewModels.creationExtras(viewModelStoreOwner);
            // EmailLoginViewModel.$stable shifted by 18 (3 × index 6) lands in the view model's
            // slot; all other slots are 0, so EmailLoginRoute compares those arguments itself.
            EmailLogInScreenKt.EmailLoginRoute(onBackClick, onCreateAccountClick, onResetPasswordClick, onLoginSuccess, appInsets, email,
                    (EmailLoginViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EmailLoginViewModel.class), viewModelStoreOwner, null, viewModelStore, creationExtras, $composer2, 0, 0), $composer2,
                    EmailLoginViewModel.$stable << 18, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Content for AccountSignUp, built like the login destination: the route slot is compared,
     * callbacks are remembered against uiState, and the view model comes from the current owner.
     */
    private static final Unit signUpDestination(final AppNavState uiState, AppRoute.AccountSignUp route, Composer $composer, int $changed) {
        int dirty = $changed;
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? $composer.changed(route) : $composer.changedInstance(route)) ? 4 : 2;
        }
        Composer $composer2 = $composer;
        if ($composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            boolean invalid$iv = $composer2.changed(uiState);
            Object value$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || value$iv == empty) {
                value$iv = new Function0() {
                    public final Unit invoke() {
                        return popBackAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onBack = (Function0) value$iv;
            boolean invalid$iv2 = $composer2.changed(uiState);
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new Function1() {
                    @Override
                    public final Object invoke(Object email) {
                        // The String from the screen becomes the AccountLogin route's email; with
                        // replaceWithSignUpAction, login and sign-up hand that String to each
                        // other through replace.
                        return replaceWithLoginAction(uiState, (String) email);
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            Function1 onEmailEntered = (Function1) value$iv2;
            boolean invalid$iv3 = $composer2.changed(uiState);
            Object value$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || value$iv3 == empty) {
                value$iv3 = new Function0() {
                    public final Unit invoke() {
                        // Success hands JourneyType to replaceFlow, the same target AccountHome
                        // uses after a Facebook login.
                        return replaceFlowAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv3);
            }
            Function0 onSignUpSuccess = (Function0) value$iv3;
            Modifier appInsets2 = AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(route), $composer2, 6);
            String email = route.getEmail();
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory viewModelStore = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), $composer2);
            CreationExtras creationExtras = HiltViewModels.creationExtras(viewModelStoreOwner);
            // The $stable shift of 15 is 3 × index 5, the view model's slot among
            // EmailSignUpRoute's six arguments.
            EmailSignUpScreenKt.EmailSignUpRoute(onBack, onEmailEntered, onSignUpSuccess, appInsets2, email,
                    (EmailSignUpViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(EmailSignUpViewModel.class), viewModelStoreOwner, null, viewModelStore, creationExtras, $composer2, 0, 0), $composer2,
                    EmailSignUpViewModel.$stable << 15, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Unlike login and sign-up, the view model is fetched before the callbacks are remembered;
     * both callbacks take the String from the screen as the next route's email.
     */
    private static final Unit resetPasswordDestination(final AppNavState uiState, AppRoute.ResetPassword route, Composer $composer, int $changed) {
        int dirty = $changed;
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? $composer.changed(route) : $composer.changedInstance(route)) ? 4 : 2;
        }
        Composer $composer2 = $composer;
        if ($composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            Modifier appInsets = AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(route), $composer2, 6);
            String email = route.getEmail();
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory viewModelStore = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), $composer2);
            CreationExtras creationExtras = HiltViewModels.creationExtras(viewModelStoreOwner);
            ResetPasswordViewModel resetPasswordViewModel = (ResetPasswordViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ResetPasswordViewModel.class), viewModelStoreOwner, null, viewModelStore,
                    creationExtras, $composer2, 0, 0);
            boolean invalid$iv = $composer2.changed(uiState);
            Object value$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || value$iv == empty) {
                value$iv = new Function1() {
                    @Override
                    public final Object invoke(Object email) {
                        // Moves forward with navigate to ResetPasswordConfirmation, carrying that
                        // email.
                        return navigateToResetPasswordConfirmationAction(uiState, (String) email);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function1 onPasswordReset = (Function1) value$iv;
            boolean invalid$iv2 = $composer2.changed(uiState);
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new Function1() {
                    @Override
                    public final Object invoke(Object email) {
                        // Returns to AccountLogin through replace, carrying the email.
                        return replaceWithLoginFromResetPasswordAction(uiState, (String) email);
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            // The shift of 12 is 3 × index 4, resetPasswordViewModel's slot.
            ResetPasswordScreenKt.ResetPasswordRoute(onPasswordReset, (Function1) value$iv2, appInsets, email, resetPasswordViewModel, $composer2,
                    ResetPasswordViewModel.$stable << 12, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * route is final because the remembered back-handler callback captures it and reads its email
     * only when back is pressed.
     */
    private static final Unit resetPasswordConfirmationDestination(final AppNavState uiState, final AppRoute.ResetPasswordConfirmation route, Composer $composer, int $changed) {
        int dirty = $changed;
        if ((dirty & 6) == 0) {
            dirty |= ((dirty & 8) == 0 ? $composer.changed(route) : $composer.changedInstance(route)) ? 4 : 2;
        }
        Composer $composer2 = $composer;
        if ($composer2.shouldExecute((dirty & 0x13) != 18, dirty & 1)) {
            // LocalContext is read from composition; only the open-email callback uses it.
            final Context context = $composer2.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            boolean stateChanged = $composer2.changed(uiState);
            // True when the route slot says Different, when the route is compared by identity and
            // a different instance arrived, or when uiState changed; stateChanged is evaluated
            // first, so changed(uiState) runs on every pass however the route check
            // short-circuits.
            boolean invalid$iv$iv = ((dirty & 0xe) == 4 || (dirty & 8) != 0 && $composer2.changedInstance(route)) | stateChanged;
            Object value$iv$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv$iv || value$iv$iv == empty) {
                value$iv$iv = new Function0() {
                    public final Unit invoke() {
                        return replaceWithLoginFromResetConfirmationAction(uiState, route);
                    }
                };
                $composer2.updateRememberedValue(value$iv$iv);
            }
            // The trailing 1 marks BackHandler's first argument as omitted, so its own default for
            // enabled replaces the false written here; back then replaces this screen with
            // AccountLogin for the route's email.
            BackHandlerKt.BackHandler(false, (Function0) value$iv$iv, $composer2, 0, 1);
            Modifier appInsets = AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(route), $composer2, 6);
            String email = route.getEmail();
            // The submit callback takes the String from the screen, while the back handler uses
            // the route's email; both reach AccountLogin through replace.
            boolean invalid$iv = $composer2.changed(uiState);
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == empty) {
                value$iv = new Function1() {
                    @Override
                    public final Object invoke(Object email) {
                        return replaceWithLoginFromConfirmationAction(uiState, (String) email);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function1 onSubmit = (Function1) value$iv;
            // Compared by identity, so only a different Context instance rebuilds the open-email
            // callback.
            boolean invalid$iv2 = $composer2.changedInstance(context);
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new Function0() {
                    public final Unit invoke() {
                        return openEmailAppAction(context);
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            // Both flag words are 0, so ResetPasswordConfirmationRoute compares every argument
            // itself and no default applies.
            ResetPasswordConfirmationScreenKt.ResetPasswordConfirmationRoute(onSubmit, (Function0) value$iv2, email, appInsets, $composer2, 0, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * The route is never read and no view model is used; the content is a modal bottom sheet whose
     * confirm and dismiss callbacks both act on uiState.
     */
    private static final Unit createFullAccountDestination(final AppNavState uiState, AppRoute.CreateFullAccount route, Composer $composer, int $changed) {
        boolean shouldRender = ($changed & 0x11) != 16;
        int force = $changed & 1;
        Composer $composer2 = $composer;
        if ($composer2.shouldExecute(shouldRender, force)) {
            boolean invalid$iv = $composer2.changed(uiState);
            Object value$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || value$iv == empty) {
                value$iv = new Function0() {
                    public final Unit invoke() {
                        return replaceWithAccountHomeAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onConfirm = (Function0) value$iv;
            boolean invalid$iv2 = $composer2.changed(uiState);
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new Function0() {
                    public final Unit invoke() {
                        return popCreateAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            // 6 marks the literal true as Static in the first slot, and $default 8 (bit 3) marks
            // the fourth argument as omitted, so the null passed is replaced by that parameter's
            // default.
            CreateAccountModalBottomSheetKt.CreateAccountModalBottomSheet(true, onConfirm, (Function0) value$iv2, null, $composer2, 6, 8);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Insets come from the ChangeEmail singleton, and the only callback pops once the change is
     * confirmed.
     */
    private static final Unit changeEmailDestination(final AppNavState uiState, AppRoute.ChangeEmail route, Composer $composer, int $changed) {
        boolean shouldRender = ($changed & 0x11) != 16;
        int force = $changed & 1;
        Composer $composer2 = $composer;
        if ($composer2.shouldExecute(shouldRender, force)) {
            boolean invalid$iv = $composer2.changed(uiState);
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new Function0() {
                    public final Unit invoke() {
                        return popFromChangeEmailAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onEmailChangeConfirmed = (Function0) value$iv;
            Modifier insets = AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(AppRoute.ChangeEmail.INSTANCE), $composer2, 6);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory viewModelStore = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), $composer2);
            CreationExtras creationExtras = HiltViewModels.creationExtras(viewModelStoreOwner);
            // The shift of 6 is 3 × index 2, the view model's slot.
            ChangeEmailScreenKt.ChangeEmailRoute(onEmailChangeConfirmed, insets,
                    (ChangeEmailViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(ChangeEmailViewModel.class), viewModelStoreOwner, null, viewModelStore, creationExtras, $composer2, 0, 0), $composer2,
                    ChangeEmailViewModel.$stable << 6, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Three exits: cancel pops, a completed deletion replaces the screen with
     * DeleteAccountFinished, and the password step is reached with navigate.
     */
    private static final Unit deleteConfirmationDestination(final AppNavState uiState, AppRoute.DeleteAccountConfirmation route, Composer $composer, int $changed) {
        boolean shouldRender = ($changed & 0x11) != 16;
        int force = $changed & 1;
        Composer $composer2 = $composer;
        if ($composer2.shouldExecute(shouldRender, force)) {
            boolean invalid$iv = $composer2.changed(uiState);
            Object value$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || value$iv == empty) {
                value$iv = new Function0() {
                    public final Unit invoke() {
                        return popDeleteConfirmationAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onCancel = (Function0) value$iv;
            boolean invalid$iv2 = $composer2.changed(uiState);
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new Function0() {
                    public final Unit invoke() {
                        return replaceWithDeleteFinishedFromConfirmationAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            Function0 onAccountDeleted = (Function0) value$iv2;
            boolean invalid$iv3 = $composer2.changed(uiState);
            Object value$iv3 = $composer2.rememberedValue();
            if (invalid$iv3 || value$iv3 == empty) {
                value$iv3 = new Function0() {
                    public final Unit invoke() {
                        return navigateToDeletePasswordAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv3);
            }
            Function0 onShowPasswordConfirmation = (Function0) value$iv3;
            Modifier insets = AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(AppRoute.DeleteAccountConfirmation.INSTANCE), $composer2, 6);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory viewModelStore = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), $composer2);
            CreationExtras creationExtras = HiltViewModels.creationExtras(viewModelStoreOwner);
            // The shift of 12 is 3 × index 4, the DeleteAccountViewModel slot.
            DeleteAccountConfirmationScreenKt.DeleteAccountConfirmationRoute(onCancel, onAccountDeleted, onShowPasswordConfirmation, insets,
                    (DeleteAccountViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DeleteAccountViewModel.class), viewModelStoreOwner, null, viewModelStore, creationExtras, $composer2, 0, 0), $composer2,
                    DeleteAccountViewModel.$stable << 12, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Requests DeleteAccountViewModel like the confirmation screen, from whatever owner is current
     * here; both screens reach DeleteAccountFinished through replace.
     */
    private static final Unit deletePasswordDestination(final AppNavState uiState, AppRoute.DeleteAccountPasswordConfirmation route, Composer $composer, int $changed) {
        boolean shouldRender = ($changed & 0x11) != 16;
        int force = $changed & 1;
        Composer $composer2 = $composer;
        if ($composer2.shouldExecute(shouldRender, force)) {
            Modifier insets = AppScaffoldKt.routeInsets(Modifier.Companion,
                    AppRouteKt.getInsets(AppRoute.DeleteAccountPasswordConfirmation.INSTANCE), $composer2, 6);
            ViewModelStoreOwner viewModelStoreOwner = LocalViewModelStoreOwner.INSTANCE.getCurrent($composer2, 6);
            if (viewModelStoreOwner == null) {
                throw new IllegalStateException("No ViewModelStoreOwner was provided via LocalViewModelStoreOwner");
            }
            ViewModelProvider.Factory viewModelStore = HiltViewModels.rememberFactory(HiltViewModels.defaultFactory(viewModelStoreOwner), $composer2);
            CreationExtras creationExtras = HiltViewModels.creationExtras(viewModelStoreOwner);
            DeleteAccountViewModel deleteAccountViewModel = (DeleteAccountViewModel) ViewModelKt.viewModel(Reflection.getOrCreateKotlinClass(DeleteAccountViewModel.class), viewModelStoreOwner, null, viewModelStore,
                    creationExtras, $composer2, 0, 0);
            boolean invalid$iv = $composer2.changed(uiState);
            Object value$iv = $composer2.rememberedValue();
            Object empty = Composer.Companion.getEmpty();
            if (invalid$iv || value$iv == empty) {
                value$iv = new Function0() {
                    public final Unit invoke() {
                        return popFromDeletePasswordAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            Function0 onBack = (Function0) value$iv;
            boolean invalid$iv2 = $composer2.changed(uiState);
            Object value$iv2 = $composer2.rememberedValue();
            if (invalid$iv2 || value$iv2 == empty) {
                value$iv2 = new Function0() {
                    public final Unit invoke() {
                        return replaceWithDeleteFinishedFromPasswordAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv2);
            }
            // The shift of 9 is 3 × index 3, the view model slot; the second callback replaces the
            // screen with DeleteAccountFinished.
            DeleteAccountPasswordConfirmationScreenKt.DeleteAccountPasswordConfirmationRoute(onBack, (Function0) value$iv2,
                    insets, deleteAccountViewModel, $composer2, DeleteAccountViewModel.$stable << 9, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Back on this screen closes the app rather than returning to the deletion screens, and the
     * one callback replaces the screen with AccountHome.
     */
    private static final Unit deleteFinishedDestination(final AppNavState uiState, AppRoute.DeleteAccountFinished route, Composer $composer, int $changed) {
        boolean shouldRender = ($changed & 0x11) != 16;
        int force = $changed & 1;
        Composer $composer2 = $composer;
        if ($composer2.shouldExecute(shouldRender, force)) {
            // As on the reset confirmation screen, the trailing 1 leaves BackHandler's enabled at
            // its default; the close-app callback comes from BeelineAppKt.
            BackHandlerKt.BackHandler(false, BeelineAppKt.rememberCloseApp($composer2, 0), $composer2, 0, 1);
            boolean invalid$iv = $composer2.changed(uiState);
            Object value$iv = $composer2.rememberedValue();
            if (invalid$iv || value$iv == Composer.Companion.getEmpty()) {
                value$iv = new Function0() {
                    public final Unit invoke() {
                        return replaceWithAccountHomeFromFinishedAction(uiState);
                    }
                };
                $composer2.updateRememberedValue(value$iv);
            }
            // Flags 0, 0: DeleteAccountFinishedRoute compares its arguments itself and no default
            // applies.
            DeleteAccountFinishedScreenKt.DeleteAccountFinishedRoute((Function0) value$iv,
                    AppScaffoldKt.routeInsets(Modifier.Companion, AppRouteKt.getInsets(AppRoute.DeleteAccountFinished.INSTANCE), $composer2,
                    6), $composer2, 0, 0);
        } else {
            $composer2.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }

    /**
     * Receiver-style helper: the Context passed in is the one that starts the activity.
     */
    private static final void openEmailApp(Context $this$openEmailApp) {
        try {
            // ACTION_MAIN with CATEGORY_APP_EMAIL targets an email app's main screen;
            // FLAG_ACTIVITY_NEW_TASK is required by Android when the Context is not an Activity.
            $this$openEmailApp.startActivity(new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_APP_EMAIL).setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)); // AccountCoordinator.openEmail's intent (AccountCoordinator waits on the old activities)
        } catch (ActivityNotFoundException e) {
            // When no activity matches, the error is logged and the call returns normally without
            // opening anything or trying another intent.
            AppLog.logger.error("Failed to open email app", e);
        }
    }

    /**
     * Adapter returning Unit so openEmailApp can be held as the remembered Function0.
     */
    private static final Unit openEmailAppAction(Context context) {
        openEmailApp(context);
        return Unit.INSTANCE;
    }

    /**
     * Reached from AccountHome's create-account callback through navigate, whereas login reaches
     * sign-up through replace.
     */
    private static final Unit openSignUpFromHome(AppNavState $this$openSignUpFromHome) {
        // The no-argument constructor leaves the email at its default.
        $this$openSignUpFromHome.navigate(new AppRoute.AccountSignUp());
        return Unit.INSTANCE;
    }

    /**
     * Same as openSignUpFromHome for login: navigate with the no-argument AccountLogin.
     */
    private static final Unit openLoginFromHome(AppNavState $this$openLoginFromHome) {
        $this$openLoginFromHome.navigate(new AppRoute.AccountLogin());
        return Unit.INSTANCE;
    }

    /**
     * Used by AccountHome's home action; selectHomeTabFromLogin does the same after a login
     * succeeds.
     */
    private static final Unit selectHomeTab(AppNavState $this$selectHomeTab) {
        $this$selectHomeTab.selectTab(AppRoute.Tab.Home.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Used after a Facebook login on AccountHome; replaceFlowAction sends sign-up success to the
     * same JourneyType target.
     */
    private static final Unit replaceFlowWithJourneyType(AppNavState $this$replaceFlowWithJourneyType) {
        $this$replaceFlowWithJourneyType.replaceFlow(AppRoute.JourneyType.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Starts login on the same FacebookLoginState instance that AccountHomeEntry gave to
     * FacebookLoginHandler.
     */
    private static final Unit startFacebookLoginAction(FacebookLoginState $facebook) {
        $facebook.startLogin();
        return Unit.INSTANCE;
    }

    /**
     * Confirms the email change by popping; the deletion and creation screens use separate pop
     * helpers with the same body.
     */
    private static final Unit popFromChangeEmailAction(AppNavState $this$popFromChangeEmailAction) {
        $this$popFromChangeEmailAction.pop();
        return Unit.INSTANCE;
    }

    /**
     * Back from the password confirmation step, handed to pop like the other back helpers.
     */
    private static final Unit popFromDeletePasswordAction(AppNavState $this$popFromDeletePasswordAction) {
        $this$popFromDeletePasswordAction.pop();
        return Unit.INSTANCE;
    }

    /**
     * Sign-up's switch to login; the email argument becomes AccountLogin's email.
     */
    private static final Unit replaceWithLoginAction(AppNavState $this$replaceWithLoginAction, String email) {
        $this$replaceWithLoginAction.replace(new AppRoute.AccountLogin(email));
        return Unit.INSTANCE;
    }

    private static final Unit replaceWithSignUpAction(AppNavState $this$replaceWithSignUpAction, String email) {
        $this$replaceWithSignUpAction.replace(new AppRoute.AccountSignUp(email));
        return Unit.INSTANCE;
    }

    /**
     * Uses navigate, not replace, to go from login to reset password.
     */
    private static final Unit navigateToResetPasswordAction(AppNavState $this$navigateToResetPasswordAction, String email) {
        $this$navigateToResetPasswordAction.navigate(new AppRoute.ResetPassword(email));
        return Unit.INSTANCE;
    }

    private static final Unit navigateToResetPasswordConfirmationAction(AppNavState $this$navigateToResetPasswordConfirmationAction, String email) {
        $this$navigateToResetPasswordConfirmationAction.navigate(new AppRoute.ResetPasswordConfirmation(email));
        return Unit.INSTANCE;
    }

    /**
     * Reset password's way back to login, through replace with the email.
     */
    private static final Unit replaceWithLoginFromResetPasswordAction(AppNavState $this$replaceWithLoginFromResetPasswordAction, String email) {
        $this$replaceWithLoginFromResetPasswordAction.replace(new AppRoute.AccountLogin(email));
        return Unit.INSTANCE;
    }

    private static final Unit replaceWithLoginFromConfirmationAction(AppNavState $this$replaceWithLoginFromConfirmationAction, String email) {
        $this$replaceWithLoginFromConfirmationAction.replace(new AppRoute.AccountLogin(email));
        return Unit.INSTANCE;
    }

    /**
     * Reads the email from the captured route when back is pressed, not when the callback is
     * built.
     */
    private static final Unit replaceWithLoginFromResetConfirmationAction(AppNavState $this$replaceWithLoginFromResetConfirmationAction, AppRoute.ResetPasswordConfirmation $route) {
        $this$replaceWithLoginFromResetConfirmationAction.replace(new AppRoute.AccountLogin($route.getEmail()));
        return Unit.INSTANCE;
    }

    /**
     * Same JourneyType target as replaceFlowWithJourneyType.
     */
    private static final Unit replaceFlowAction(AppNavState $this$replaceFlowAction) {
        $this$replaceFlowAction.replaceFlow(AppRoute.JourneyType.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * CreateFullAccount's confirm action, replacing the sheet's route with the AccountHome
     * singleton.
     */
    private static final Unit replaceWithAccountHomeAction(AppNavState $this$replaceWithAccountHomeAction) {
        $this$replaceWithAccountHomeAction.replace(AppRoute.AccountHome.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Used after deletion finishes, so the finished screen leads to AccountHome.
     */
    private static final Unit replaceWithAccountHomeFromFinishedAction(AppNavState $this$replaceWithAccountHomeFromFinishedAction) {
        $this$replaceWithAccountHomeFromFinishedAction.replace(AppRoute.AccountHome.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit popCreateAction(AppNavState $this$popCreateAction) {
        $this$popCreateAction.pop();
        return Unit.INSTANCE;
    }

    /**
     * Back action for the sign-up screen.
     */
    private static final Unit popBackAction(AppNavState $this$popBackAction) {
        $this$popBackAction.pop();
        return Unit.INSTANCE;
    }

    /**
     * Login success selects the Home tab.
     */
    private static final Unit selectHomeTabFromLogin(AppNavState $this$selectHomeTabFromLogin) {
        $this$selectHomeTabFromLogin.selectTab(AppRoute.Tab.Home.INSTANCE);
        return Unit.INSTANCE;
    }

    private static final Unit popDeleteConfirmationAction(AppNavState $this$popDeleteConfirmationAction) {
        $this$popDeleteConfirmationAction.pop();
        return Unit.INSTANCE;
    }

    /**
     * Deletion confirmed without the password step.
     */
    private static final Unit replaceWithDeleteFinishedFromConfirmationAction(AppNavState $this$replaceWithDeleteFinishedFromConfirmationAction) {
        $this$replaceWithDeleteFinishedFromConfirmationAction.replace(AppRoute.DeleteAccountFinished.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Goes to the password step with navigate.
     */
    private static final Unit navigateToDeletePasswordAction(AppNavState $this$navigateToDeletePasswordAction) {
        $this$navigateToDeletePasswordAction.navigate(AppRoute.DeleteAccountPasswordConfirmation.INSTANCE);
        return Unit.INSTANCE;
    }

    /**
     * Deletion confirmed after the password step.
     */
    private static final Unit replaceWithDeleteFinishedFromPasswordAction(AppNavState $this$replaceWithDeleteFinishedFromPasswordAction) {
        $this$replaceWithDeleteFinishedFromPasswordAction.replace(AppRoute.DeleteAccountFinished.INSTANCE);
        return Unit.INSTANCE;
    }
}
