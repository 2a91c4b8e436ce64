/*
 * Returns the captured fragment unchanged; HomeFragment uses it as the producer that makes itself
 * HomeViewModel's store owner.
 */
package co.brivarix.ui.home;

import androidx.fragment.app.Fragment;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;

public final class FragmentProvider extends Lambda implements Function0 {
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
