/*
 * HomeFragment_MembersInjector is not involved here. Hilt_BeelineMapFragment casts its generated
 * component to this interface to inject a BeelineMapFragment.
 */
package co.brivarix.ui.map.fragments;

public interface BeelineMapFragment_GeneratedInjector {
  void injectBeelineMapFragment(BeelineMapFragment beelineMapFragment);
}
