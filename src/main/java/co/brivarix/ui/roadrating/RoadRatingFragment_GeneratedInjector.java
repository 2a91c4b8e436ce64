/*
 * Injection entry point: Hilt_RoadRatingFragment.inject() casts the generated component to this
 * type and calls it once per fragment.
 */
package co.brivarix.ui.roadrating;

public interface RoadRatingFragment_GeneratedInjector {
    void injectRoadRatingFragment(RoadRatingFragment unsafeCast);
}
