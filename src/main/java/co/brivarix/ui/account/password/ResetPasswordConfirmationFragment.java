/*
 * Shows the reset-password confirmation screen as Compose content and wires its two actions: going
 * to login with an email and opening an email app. onCreateView sets a ComposeView whose content
 * comes from ConfirmationContent. The static entry points reach themedConfirmationContent, which
 * wraps content in BeelineTheme, and confirmationRouteContent, which remembers both callbacks
 * before calling ResetPasswordConfirmationRoute. Injection comes from the
 * Hilt_ResetPasswordConfirmationFragment superclass.
 */
package co.brivarix.ui.account.password;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import android.content.ActivityNotFoundException;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.coordinators.AccountCoordinator;
import co.brivarix.ui.theme.BeelineTheme;
import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.AppLogger;
import unnamed.ArgumentCallback;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.ComposeHostDefaults;
import unnamed.ComposeHostImpl;
import unnamed.CompositionStrategies;
import unnamed.ConfirmationContent;
import unnamed.EmptySlot;
import unnamed.FragmentNavAction;
import unnamed.FunctionHandle;
import unnamed.LogSink;
import unnamed.PaddingModifiers;
import unnamed.ScreenName;
import unnamed.SizeModifiers;
import unnamed.UiHelpers;
import unnamed.UiModifierRoot;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class ResetPasswordConfirmationFragment extends Hilt_ResetPasswordConfirmationFragment {

  /**
   * A fixed value that getNavigationBarColor hands out boxed as an Integer.
   */
  private final int navigationBarColor = 2131099681;

  private final ScreenName screen = ScreenName.RESET_PASSWORD_CONFIRMATION;

  // Static entry points for the composable callbacks.
  public static Unit onLoginSelected(ResetPasswordConfirmationFragment fragment, String email) {
    // Passes the email through to navigateToLogin unchanged.
    return fragment.navigateToLogin(email);
  }

  public static Unit themedContent(ResetPasswordConfirmationFragment fragment, ComposeHost composer, int $changed) {
    return fragment.themedConfirmationContent(composer, $changed);
  }

  public static Unit routeContent(ResetPasswordConfirmationFragment fragment, ComposeHost composer, int $changed) {
    return fragment.confirmationRouteContent(composer, $changed);
  }

  @Override
  public Integer getNavigationBarColor() {
    return this.navigationBarColor;
  }

  @Override
  public ScreenName getScreen() {
    return this.screen;
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    // requireContext goes through the overridden getContext, giving the view the injected wrapper;
    // it throws if the fragment is detached.
    ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
    composeView.setViewCompositionStrategy(CompositionStrategies.LIFECYCLE_BOUND);
    // Index 0 here; themedConfirmationContent builds another ConfirmationContent with index 1 for
    // the theme's inner content.
    ConfirmationContent content = new ConfirmationContent(this, 0);
    // Fixed key for this composable lambda; true marks it as tracked.
    composeView.setContent(ComposableLambdaKt.composableLambdaInstance(415538552, true, content));
    return composeView;
  }

  private final Unit navigateToLogin(String email) {
    ResetPasswordConfirmationFragmentDirections.Companion companionObject = ResetPasswordConfirmationFragmentDirections.Companion;
    // The email becomes the login destination's argument.
    UiHelpers.findNavController(this).navigate(companionObject.login(email));
    return Unit.INSTANCE;
  }

  private final Unit themedConfirmationContent(ComposeHost composer, int $changed) {
    ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
    // Skips the content when nothing relevant has changed.
    if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
      // The five nulls keep BeelineTheme's first five parameters at their defaults, as mask 31
      // (binary 11111) marks.
      BeelineThemeKt.BeelineTheme(null, null, null, null, null, UiHelpers.composableLambda(-329087619, new ConfirmationContent(this, 1), composerImpl), composerImpl, 196608, 31);
    } else {
      // Reuses the previous output when shouldExecute declines, for example when $changed & 3
      // equals 2.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  private final Unit confirmationRouteContent(ComposeHost composer, int $changed) {
    ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
    if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
      // Fills the available size with padding from the theme's spacingM dimension; the modifier is
      // rebuilt on every run, not remembered.
      Modifier modifier = PaddingModifiers.padding(SizeModifiers.fillMaxSize(UiModifierRoot.INSTANCE), BeelineTheme.INSTANCE.getDimensions(composerImpl, 6).getSpacingM_D9Ej5fM(), 0.0F, 2);
      boolean changed = composerImpl.changedInstance(this);
      Object rememberedValue = composerImpl.rememberedValue();
      EmptySlot empty = ComposeHostDefaults.EMPTY;
      // A new callback is stored on first composition, when the slot is still EMPTY, or when a
      // different fragment instance composes here.
      if (changed || rememberedValue == empty) {
        // Stores an OpenEmailAppFunction bound to this fragment, which the Route receives as its
        // Function0.
        Object function = new OpenEmailAppFunction(this);
        composerImpl.updateRememberedValue(function);
        rememberedValue = function;
      }
      FunctionHandle openEmailAppFunction = (FunctionHandle) rememberedValue;
      boolean changed2 = composerImpl.changedInstance(this);
      Object rememberedValue2 = composerImpl.rememberedValue();
      // The two remember blocks read slots in call order, so they must always both run in this
      // order.
      if (changed2 || rememberedValue2 == empty) {
        rememberedValue2 = new FragmentNavAction(this, 3);
        composerImpl.updateRememberedValue(rememberedValue2);
      }
      ArgumentCallback navLogin = (ArgumentCallback) rememberedValue2;
      // Mask 8 (binary 1000) marks the fourth parameter, passed as null, as defaulted.
      ResetPasswordConfirmationScreenKt.ResetPasswordConfirmationRoute(navLogin, (Function0) openEmailAppFunction, modifier, null, composerImpl, 0, 8);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * OpenEmailAppFunction calls this from the same package, so it cannot be private. If no activity
   * handles the intent from AccountCoordinator.openEmail, the ActivityNotFoundException is logged
   * and the screen stays open.
   */
  final void openEmailApp() {
    try {
      startActivity(AccountCoordinator.INSTANCE.openEmail());
    } catch (ActivityNotFoundException exception) {
      LogSink logger = AppLogger.INSTANCE;
      AppLogger.INSTANCE.error("Failed to open email app", exception);
    }
  }
}
