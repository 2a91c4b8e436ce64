/*
 * Shows the Komoot connection flow in Compose, following the view model's auth state. A
 * not-started or error state shows the onboarding screen, and a complete state shows the
 * completion screen. An error state also shows an error dialog over the screen. The connect action
 * opens the view model's auth URI in another activity, and onNewIntent passes a matching callback
 * URI back to the view model. onCreateView sets a ComposeView whose content applies the theme,
 * collects the state and calls Content. The static entry points let the composable lambda classes
 * reach the private composables.
 */
package co.brivarix.ui.integrations.komoot;

import androidx.compose.runtime.ScopeUpdateScope;
import kotlin.Lazy;
import kotlin.Unit;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.Intents;
import co.brivarix.ui.common.views.dialog.ErrorDialogKt;
import co.brivarix.ui.integrations.IntegrationAuthUiState$Complete;
import co.brivarix.ui.integrations.IntegrationAuthUiState$Error;
import co.brivarix.ui.integrations.IntegrationAuthUiState$NotStarted;
import co.brivarix.ui.theme.BeelineThemeKt;

import kotlin.jvm.functions.Function0;

import unnamed.AuthUiState;
import unnamed.ChangedFlags;
import unnamed.ClassRefs;
import unnamed.CommonFunctions;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeResources;
import unnamed.ComposerDefaults;
import unnamed.CompositionStrategies;
import unnamed.ContextLaunchers;
import unnamed.DialogText;
import unnamed.EmptyValue;
import unnamed.FragmentComposableLambda;
import unnamed.LazyMode;
import unnamed.ObservedState;
import unnamed.RestartLambda;
import unnamed.Screen;
import unnamed.UiComposer;
import unnamed.UiComposerImpl;
import unnamed.UiFunctions;
import unnamed.UriChecks;
import unnamed.ValueChecks;
import unnamed.ViewModelLazyValue;
import unnamed.WhenErrors;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class KomootOnboardingFragment extends Hilt_KomootOnboardingFragment {
  public static final int $stable = 8;

  /**
   * Resolved on the first getViewModel call from the lazy built in the constructor.
   */
  private final Lazy viewModel$delegate;

  private final Screen screen;

  /**
   * A color resource id, reported through getNavigationBarColor.
   */
  private final int navigationBarColor;

  private final void Content(final AuthUiState state, UiComposer $composer, final int $changed) {
    UiComposerImpl composer = (UiComposerImpl) $composer;
    composer.startRestartGroup(2051347338);
    int i;
    // Mask 6 covers the state parameter. When it is 0, the composer is asked, and 4 means changed
    // while 2 means unchanged. Bit 8 selects an instance comparison instead of equality.
    if (($changed & 6) == 0) {
      i = ((($changed & 8) == 0 ? composer.changed(state) : composer.changedInstance(state)) ? 4 : 2) | $changed;
    } else {
      i = $changed;
    }
    if (($changed & 48) == 0) {
      i |= composer.changedInstance(this) ? 32 : 16;
    }
    // With $changed 0 and nothing changed, i is 2 | 16 = 18, and 18 & 19 == 18 makes the second
    // argument false. A changed state gives 4 | 16 = 20 and makes it true.
    if (composer.shouldExecute(i & 1, (i & 19) != 18)) {
      boolean isError = state instanceof IntegrationAuthUiState$Error;
      EmptyValue empty = ComposerDefaults.EMPTY;
      // Only Error, NotStarted and Complete are handled; any other AuthUiState throws from
      // WhenErrors.noBranchMatched.
      if (!isError && !ValueChecks.areEqual(state, IntegrationAuthUiState$NotStarted.INSTANCE)) {
        if (!ValueChecks.areEqual(state, IntegrationAuthUiState$Complete.INSTANCE)) {
          throw WhenErrors.noBranchMatched(composer, -45194765, false);
        }
        // Each branch opens a group with its own key, so the slot table keeps the two screens'
        // remembered values apart.
        composer.startReplaceGroup(-1400662272);
        boolean changedReceiver = composer.changedInstance(this);
        Object rememberedValue = composer.rememberedValue();
        // The action is rebuilt only when the fragment instance changed or the slot is empty.
        // Otherwise recompositions reuse the same function object.
        if (changedReceiver || rememberedValue == empty) {
          rememberedValue = new CompleteCloseAction(this);
          composer.updateRememberedValue(rememberedValue);
        }
        KomootOnboardingScreensKt.KomootOnboardingCompleteScreen((Function0) rememberedValue, composer, 0, 0);
        composer.endGroup(false);
      } else {
        // Error and NotStarted both render the onboarding screen; for an error, the dialog below
        // is shown as well.
        composer.startReplaceGroup(-1400924067);
        boolean reauth = getViewModel().isReauth();
        boolean changedReceiver = composer.changedInstance(this);
        Object rememberedValue2 = composer.rememberedValue();
        if (changedReceiver || rememberedValue2 == empty) {
          rememberedValue2 = new ScreenCloseAction(this);
          composer.updateRememberedValue(rememberedValue2);
        }
        Function0 closeAction = (Function0) rememberedValue2;
        boolean changedReceiver2 = composer.changedInstance(this);
        Object onConnectAction = composer.rememberedValue();
        if (changedReceiver2 || onConnectAction == empty) {
          onConnectAction = new ShowConnectWithKomootAction(this);
          composer.updateRememberedValue(onConnectAction);
        }
        KomootOnboardingScreensKt.KomootOnboardingScreen(reauth, closeAction, (Function0) onConnectAction, composer, 0, 0);
        composer.endGroup(false);
      }
      Throwable error = null;
      IntegrationAuthUiState$Error errorState;
      // Only an Error state can yield a throwable; every other state leaves it null and takes the
      // empty group.
      if (isError) {
        errorState = (IntegrationAuthUiState$Error) state;
      } else {
        errorState = null;
      }
      if (errorState != null) {
        error = errorState.getError();
      }
      if (error != null) {
        composer.startReplaceGroup(-1400429338);
        String it = error.getLocalizedMessage();
        // The text falls back from the localized message to the plain message, then to a string
        // resource. The resource path and the message path open groups with different keys.
        if (it == null) {
          it = error.getMessage();
        }
        if (it == null) {
          composer.startReplaceGroup(-45173096);
          it = ComposeResources.stringResource(composer, 2132083011);
        } else {
          composer.startReplaceGroup(-45174429);
        }
        composer.endGroup(false);
        final DialogText message = new DialogText(it);
        final KomootOnboardingViewModel viewModel = getViewModel();
        // Keyed on the view model instance, so the remembered action always targets the current
        // view model.
        final boolean changedViewModel = composer.changedInstance(viewModel);
        Object rememberedValue4 = composer.rememberedValue();
        if (changedViewModel || rememberedValue4 == empty) {
          rememberedValue4 = new DismissErrorAction(viewModel);
          composer.updateRememberedValue(rememberedValue4);
        }
        ErrorDialogKt.ErrorDialog(null, null, message, (Function0) rememberedValue4, composer, 0, 3);
        composer.endGroup(false);
      } else {
        // An empty group keeps the group structure alike whether or not an error is shown.
        composer.startReplaceGroup(-1400166024);
        composer.endGroup(false);
      }
    } else {
      composer.skipToGroupEnd();
    }
    // A non-null scope gets a RestartLambda holding this fragment, the original $changed and the
    // state. These are the arguments restartContent takes to call Content again.
    final ScopeUpdateScope endRestartGroup = composer.endRestartGroup();
    if (endRestartGroup != null) {
      endRestartGroup.updateScope(new RestartLambda(this, $changed, 14, state));
    }
  }

  private static final Unit Content$lambda$4(KomootOnboardingFragment this$0, AuthUiState $state, int $changed, UiComposer $composer, int $force) {
    // ORing 1 into $changed sets the bit that Content reads as i & 1 and passes to shouldExecute
    // on a restart.
    this$0.Content($state, $composer, ChangedFlags.update($changed | 1));
    return Unit.INSTANCE;
  }

  private final KomootOnboardingViewModel getViewModel() {
    return (KomootOnboardingViewModel) this.viewModel$delegate.getValue();
  }

  // Entry points used by the composable lambda classes
  public static Unit restartContent(KomootOnboardingFragment fragment, AuthUiState state, int $changed, UiComposer $composer, int $force) {
    return Content$lambda$4(fragment, state, $changed, $composer, $force);
  }

  public static Unit themedContent(KomootOnboardingFragment fragment, UiComposer $composer, int $changed) {
    return onCreateView$lambda$0$0(fragment, $composer, $changed);
  }

  public static Unit screenContent(KomootOnboardingFragment fragment, UiComposer $composer, int $changed) {
    return onCreateView$lambda$0$0$0(fragment, $composer, $changed);
  }

  private static final Unit onCreateView$lambda$0$0(KomootOnboardingFragment this$0, UiComposer $composer, int $changed) {
    // Only low bits of exactly 2 make z false. For example, $changed 2 gives z false and i 0,
    // while 0 or 3 give z true.
    boolean z = ($changed & 3) != 2;
    int i = $changed & 1;
    UiComposerImpl composer = (UiComposerImpl) $composer;
    if (composer.shouldExecute(i, z)) {
      // The theme receives its content as a composable lambda around FragmentComposableLambda with
      // argument 0.
      BeelineThemeKt.BeelineTheme(null, null, null, null, null, UiFunctions.composableLambda(-505353943, new FragmentComposableLambda(this$0, 0), composer), composer, 196608, 31);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final Unit onCreateView$lambda$0$0$0(KomootOnboardingFragment this$0, UiComposer $composer, int $changed) {
    boolean z = ($changed & 3) != 2;
    int i = $changed & 1;
    UiComposerImpl composer = (UiComposerImpl) $composer;
    if (composer.shouldExecute(i, z)) {
      // The view model's UI state is collected through the composer, and its current value goes to
      // Content. $changed 0 makes Content check its own arguments.
      this$0.Content(onCreateView$lambda$0$0$0$0(CommonFunctions.collectAsState(this$0.getViewModel().getUiState(), composer)), composer, 0);
    } else {
      composer.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private static final AuthUiState onCreateView$lambda$0$0$0$0(ObservedState it2) {
    return (AuthUiState) it2.getValue();
  }

  final void close() {
    // Both close actions end here, going up one destination through this fragment's nav
    // controller.
    UiFunctions.findNavController(this).navigateUp();
  }

  final void showConnectWithKomoot() {
    // requireContext throws if the fragment is not attached. The URI comes from the view model,
    // and Intents.openUri builds the intent started from that context.
    Context context = requireContext();
    ContextLaunchers.startActivity(context, Intents.INSTANCE.openUri(getViewModel().getAuthUri()));
  }

  @Override
  public Integer getNavigationBarColor() {
    return Integer.valueOf(this.navigationBarColor);
  }

  @Override
  public Screen getScreen() {
    return this.screen;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // The composition is tied to the lifecycle through disposeOnLifecycleDestroyed, and its root
    // content is FragmentComposableLambda with argument 1.
    final ComposeView composeView = new ComposeView(requireContext(), null, 6, 0);
    composeView.setViewCompositionStrategy(CompositionStrategies.disposeOnLifecycleDestroyed);
    composeView.setContent(ComposableLambdaKt.composableLambdaInstance(-1417725298, true, new FragmentComposableLambda(this, 1)));
    return composeView;
  }

  @Override
  public boolean onNewIntent(Intent intent) {
    final Uri data = intent.getData();
    // Returns true only when the intent carries a URI that UriChecks recognizes as an auth
    // callback; null data or any other URI gives false without touching the view model.
    if (data == null) {
      return false;
    }
    if (!UriChecks.isAuthCallback(data)) {
      return false;
    }
    getViewModel().handleAuthCallback(data);
    return true;
  }

  public KomootOnboardingFragment() {
    super();
    // The owner producer returns this fragment, so the store, factory and extras all come from it.
    // The factory therefore comes from Hilt's override of getDefaultViewModelProviderFactory. The
    // extras producer gets null and uses the fragment's default extras.
    Lazy viewModels$default = CommonFunctions.lazy(LazyMode.NONE, new OwnerStoreOwnerProducer(new OwnerFragmentProducer(this)));
    this.viewModel$delegate = new ViewModelLazyValue(ClassRefs.getKotlinClass(KomootOnboardingViewModel.class), new ViewModelStoreProducer(viewModels$default), new ViewModelFactoryProducer(this, viewModels$default), new ViewModelExtrasProducer(null, viewModels$default));
    this.screen = Screen.ONBOARDING_KOMOOT;
    this.navigationBarColor = 2131099681;
  }
}
