/*
 * Fills the viewModelFactory field of a SearchResultsFragment from the held provider. create only
 * wraps the provider, and each injectMembers call asks it for one value.
 */
package co.brivarix.ui.search;

import androidx.lifecycle.v;

import f.b_2;

import i.a.a_2;

public final class SearchResultsFragment_MembersInjector implements b_2<SearchResultsFragment> {
  private final a_2<v.b_2> viewModelFactoryProvider;

  public SearchResultsFragment_MembersInjector(a_2<v.b_2> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static b_2<SearchResultsFragment> create(a_2<v.b_2> viewModelFactoryProvider) {
    return new SearchResultsFragment_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SearchResultsFragment instance) {
    // A null instance is rejected before the provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.viewModelFactory = viewModelFactoryProvider.get();
  }
}
