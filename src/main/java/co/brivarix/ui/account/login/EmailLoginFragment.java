/*
 * Shows the email login screen as Compose content inside a fragment and turns the screen's actions
 * into navigation calls. onCreateView installs a ComposeView with a FragmentContent lambda. The
 * static themedContent and routeContent entry points lead to themedLoginContent, which wraps
 * content in BeelineTheme, and to loginRouteContent, which remembers four callbacks and passes
 * them to EmailLoginRoute. The other static entry points reach the private navigation helpers,
 * which need the fragment attached to a navigation host when they run. Injection and context
 * wrapping come from the Hilt_EmailLoginFragment superclass, whose onAttach runs before
 * onCreateView.
 */
package co.brivarix.ui.account.login;

import kotlin.Unit;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.compose.ui.platform.ComposeView;

import co.brivarix.ui.theme.BeelineThemeKt;

import java.util.Objects;

import kotlin.jvm.functions.Function0;

import unnamed.ArgumentCallback;
import androidx.compose.runtime.internal.ComposableLambda;
import unnamed.ComposeHost;
import unnamed.ComposeHostDefaults;
import unnamed.ComposeHostImpl;
import unnamed.CompositionStrategies;
import unnamed.EmptySlot;
import unnamed.FragmentAction;
import unnamed.FragmentContent;
import unnamed.FragmentTextAction;
import unnamed.ScreenName;
import unnamed.UiHelpers;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class EmailLoginFragment extends Hilt_EmailLoginFragment {

  /**
   * A fixed value that getNavigationBarColor returns boxed; it is the same for every instance.
   */
  private final int navigationBarColor = 2131099681;

  /**
   * Reported through getScreen so the superclass can tell which screen this fragment shows.
   */
  private final ScreenName screen = ScreenName.LOGIN_WITH_EMAIL;

  // Static entry points for the composable callbacks.
  public static Unit onBackSelected(EmailLoginFragment fragment) {
    // Returns Unit so the call can serve directly as the result of a Kotlin function callback.
    return navigateBack(fragment);
  }

  public static Unit onResetPasswordSelected(EmailLoginFragment fragment, String email) {
    // The email argument goes to navigateToResetPassword unchanged.
    return navigateToResetPassword(fragment, email);
  }

  public static Unit routeContent(EmailLoginFragment fragment, ComposeHost composer, int $changed) {
    return fragment.loginRouteContent(composer, $changed);
  }

  public static Unit onSignUpSelected(EmailLoginFragment fragment, String email) {
    // The email argument goes to navigateToSignUp unchanged.
    return navigateToSignUp(fragment, email);
  }

  public static Unit onLoginSucceeded(EmailLoginFragment fragment) {
    return fragment.navigateToLoginSuccess();
  }

  public static Unit themedContent(EmailLoginFragment fragment, ComposeHost composer, int $changed) {
    return fragment.themedLoginContent(composer, $changed);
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
    // requireContext goes through the overridden getContext, so the ComposeView gets the injected
    // context wrapper; it throws if the fragment is not attached.
    ComposeView composeView = new ComposeView(Objects.requireNonNull(requireContext()));
    composeView.setViewCompositionStrategy(CompositionStrategies.LIFECYCLE_BOUND);
    // Built with index 0 here, while themedLoginContent builds a second FragmentContent with index
    // 1 for the theme's inner content.
    FragmentContent content = new FragmentContent(this, 0);
    // The int is a fixed key for this composable lambda, and true marks it as tracked by the
    // runtime.
    composeView.setContent(ComposableLambdaKt.composableLambdaInstance(847120114, true, content));
    return composeView;
  }

  /**
   * Moves forward along the loginSuccess direction; inside this class only onLoginSucceeded calls
   * it.
   */
  private final Unit navigateToLoginSuccess() {
    EmailLoginFragmentDirections.Companion companionObject = EmailLoginFragmentDirections.Companion;
    UiHelpers.findNavController(this).navigate(companionObject.loginSuccess());
    return Unit.INSTANCE;
  }

  /**
   * The five nulls leave the theme's first five parameters at their defaults, which mask 31
   * (binary 11111) marks.
   */
  private final Unit themedLoginContent(ComposeHost composer, int $changed) {
    ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
    // Skips the content when nothing relevant has changed.
    if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
      BeelineThemeKt.BeelineTheme(null, null, null, null, null, UiHelpers.composableLambda(-134433203, new FragmentContent(this, 1), composerImpl), composerImpl, 196608, 31);
    } else {
      // When shouldExecute refuses, skipToGroupEnd keeps this group's previous output instead of
      // recomposing it.
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * Remembers each callback across recompositions, so EmailLoginRoute receives the same objects
   * until a different fragment instance composes here.
   */
  private final Unit loginRouteContent(ComposeHost composer, int $changed) {
    ComposeHostImpl composerImpl = (ComposeHostImpl) composer;
    // The second argument is false only when the low two bits of $changed equal 2; for example
    // $changed = 6 gives 6 & 3 = 2, which allows a skip.
    if (composerImpl.shouldExecute($changed & 1, ($changed & 3) != 2)) {
      // A new object is stored when the slot still holds EMPTY on first composition, or when
      // changedInstance reports a different fragment instance; otherwise the cached one is reused.
      boolean changed = composerImpl.changedInstance(this);
      Object rememberedValue = composerImpl.rememberedValue();
      EmptySlot empty = ComposeHostDefaults.EMPTY;
      // rememberedValue takes no key and reads slots in call order, so all four blocks must run in
      // this order every time or later values would shift.
      if (changed || rememberedValue == empty) {
        rememberedValue = new FragmentAction(this, 0);
        composerImpl.updateRememberedValue(rememberedValue);
      }
      Function0<Unit> navOnBack = (Function0) rememberedValue;
      boolean changed2 = composerImpl.changedInstance(this);
      Object rememberedValue2 = composerImpl.rememberedValue();
      if (changed2 || rememberedValue2 == empty) {
        rememberedValue2 = new FragmentTextAction(this, 0);
        composerImpl.updateRememberedValue(rememberedValue2);
      }
      ArgumentCallback navSignUp = (ArgumentCallback) rememberedValue2;
      boolean changed3 = composerImpl.changedInstance(this);
      Object rememberedValue3 = composerImpl.rememberedValue();
      if (changed3 || rememberedValue3 == empty) {
        rememberedValue3 = new FragmentTextAction(this, 1);
        composerImpl.updateRememberedValue(rememberedValue3);
      }
      ArgumentCallback navResetPassword = (ArgumentCallback) rememberedValue3;
      boolean changed4 = composerImpl.changedInstance(this);
      Object rememberedValue4 = composerImpl.rememberedValue();
      if (changed4 || rememberedValue4 == empty) {
        rememberedValue4 = new FragmentAction(this, 1);
        composerImpl.updateRememberedValue(rememberedValue4);
      }
      // Mask 48 (binary 110000) marks the fifth and sixth parameters, passed as null, as
      // defaulted; the 0 passes no change information.
      EmailLogInScreenKt.EmailLoginRoute(navOnBack, navSignUp, navResetPassword, (Function0) rememberedValue4, null, null, composerImpl, 0, 48);
    } else {
      composerImpl.skipToGroupEnd();
    }
    return Unit.INSTANCE;
  }

  /**
   * navigateUp returns to the previous destination on the back stack when there is one.
   */
  private static final Unit navigateBack(EmailLoginFragment fragment) {
    UiHelpers.findNavController(fragment).navigateUp();
    return Unit.INSTANCE;
  }

  private static final Unit navigateToResetPassword(EmailLoginFragment fragment, String email) {
    EmailLoginFragmentDirections.Companion companionObject = EmailLoginFragmentDirections.Companion;
    UiHelpers.findNavController(fragment).navigate(companionObject.resetPassword(email));
    return Unit.INSTANCE;
  }

  /**
   * Works like navigateToResetPassword but uses the signUp direction with the given email as its
   * argument.
   */
  private static final Unit navigateToSignUp(EmailLoginFragment fragment, String email) {
    EmailLoginFragmentDirections.Companion companionObject = EmailLoginFragmentDirections.Companion;
    UiHelpers.findNavController(fragment).navigate(companionObject.signUp(email));
    return Unit.INSTANCE;
  }
}
