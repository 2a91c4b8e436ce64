package co.brivarix.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import unnamed.LambdaBase;

/**
 * This returns the fragment itself, which acts as the owner for the fragment-scoped view model.
 */
public final class FragmentProvider extends LambdaBase implements Function0 {
  final Fragment $fragment;

  public FragmentProvider(Fragment fragment) {
    super(0);
    this.$fragment = fragment;
  }

  @Override
  public final Fragment invoke() {
    return this.$fragment;
  }
}
