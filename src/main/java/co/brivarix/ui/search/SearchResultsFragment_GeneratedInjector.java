/*
 * Declares the one method that fills a SearchResultsFragment's injected members.
 */
package co.brivarix.ui.search;

public interface SearchResultsFragment_GeneratedInjector {
  void injectSearchResultsFragment(SearchResultsFragment fragment);
}
