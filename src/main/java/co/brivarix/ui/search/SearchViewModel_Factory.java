/*
 * Builds SearchViewModel instances from four d_2 fields. get() calls get() on each field in
 * constructor order, casts the results to l_2, g_2, E3.a_2 and j_2, and passes them to
 * newInstance, which calls the SearchViewModel constructor directly. Both create overloads build
 * the factory; the a_2 overload first passes each argument through e_2.a.
 */
package co.brivarix.ui.search;

import D4.j_2;

import Da.d_2;
import Da.e_2;

import T3.g_2;

import Vb.a_2;

import Z4.l_2;

public final class SearchViewModel_Factory implements d_2 {
  private final d_2 searchControllerProvider;

  private final d_2 locationProvider;

  private final d_2 distanceFormatterProvider;

  private final d_2 destinationRepositoryProvider;

  public SearchViewModel_Factory(d_2 searchControllerProvider,
      d_2 locationProvider, d_2 distanceFormatterProvider,
      d_2 destinationRepositoryProvider) {
    this.searchControllerProvider = searchControllerProvider;
    this.locationProvider = locationProvider;
    this.distanceFormatterProvider = distanceFormatterProvider;
    this.destinationRepositoryProvider = destinationRepositoryProvider;
  }

  @Override
  public SearchViewModel get() {
    // Each call builds a new SearchViewModel; a value whose runtime type does not match its cast
    // fails here with a ClassCastException.
    return newInstance((l_2) searchControllerProvider.get(), (g_2) locationProvider.get(), (E3.a_2) distanceFormatterProvider.get(), (j_2) destinationRepositoryProvider.get());
  }

  public static SearchViewModel_Factory create(
      a_2 searchControllerProvider, a_2 locationProvider,
      a_2 distanceFormatterProvider, a_2 destinationRepositoryProvider) {
    return new SearchViewModel_Factory(e_2.a(searchControllerProvider), e_2.a(locationProvider), e_2.a(distanceFormatterProvider), e_2.a(destinationRepositoryProvider));
  }

  public static SearchViewModel_Factory create(
      d_2 searchControllerProvider, d_2 locationProvider,
      d_2 distanceFormatterProvider, d_2 destinationRepositoryProvider) {
    // The d_2 values are stored as given, with no conversion.
    return new SearchViewModel_Factory(searchControllerProvider, locationProvider, distanceFormatterProvider, destinationRepositoryProvider);
  }

  /**
   * Static, so code that already holds the four dependencies can build a SearchViewModel without a
   * factory instance.
   */
  public static SearchViewModel newInstance(l_2 searchController, g_2 location,
      E3.a_2 distanceFormatter, j_2 destinationRepository) {
    return new SearchViewModel(searchController, location, distanceFormatter, destinationRepository);
  }
}
