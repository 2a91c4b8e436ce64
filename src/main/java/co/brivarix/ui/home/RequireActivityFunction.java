/*
 * Wraps HomeFragment.requireActivity as a no-argument function, so the activity is looked up only
 * when MainViewModel's owner is first needed.
 */
package co.brivarix.ui.home;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.FunctionReferenceImpl;

final class RequireActivityFunction extends FunctionReferenceImpl implements Function0 {
  public RequireActivityFunction(Object fragment) {
    super(0, fragment, HomeFragment.class, "requireActivity", "requireActivity()Landroidx/fragment/app/FragmentActivity;", 0);
  }

  @Override
  public final FragmentActivity invoke() {
    HomeFragment homeFragment = (HomeFragment) this.receiver;
    // Throws IllegalStateException if the fragment is not attached at that moment.
    FragmentActivity activity = homeFragment.requireActivity();
    return activity;
  }
}
