/*
 * Fills the viewModelFactory field of a SearchQueryFragment from the held provider. create only
 * wraps the provider, and injectMembers asks it for one value per call.
 */
package co.brivarix.ui.search;

import androidx.lifecycle.v;

import f.b_2;

import i.a.a_2;

public final class SearchQueryFragment_MembersInjector implements b_2<SearchQueryFragment> {
  private final a_2<v.b_2> viewModelFactoryProvider;

  public SearchQueryFragment_MembersInjector(a_2<v.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<SearchQueryFragment> create(a_2<v.b_2> viewModelFactoryProvider) {
    return new SearchQueryFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchQueryFragment instance) {
    // A null instance fails at once, before the provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
