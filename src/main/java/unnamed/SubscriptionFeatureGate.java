/*
 * Holds the two objects it was built with in package-visible fields and does nothing with them
 * itself.
 */
package unnamed;

/** Built by the app component ({@link SwitchingProvider}); holds what the graph hands it.
 * Parameters typed Object take graph bindings whose classes are not in the build yet. */
public final class SubscriptionFeatureGate {
    final Object subscriptionRepo;
    final Object featureFlags;

    public SubscriptionFeatureGate(Object subscriptionRepo, Object featureFlags) {
        this.subscriptionRepo = subscriptionRepo;
        this.featureFlags = featureFlags;
    }
}
