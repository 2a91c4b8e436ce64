/*
 * Holds a single default RetryPolicy, built once when the class loads.
 */
package unnamed;

public abstract class RetryPolicies2 {
    public static final RetryPolicy DEFAULT_RETRY_POLICY = new RetryPolicy(0, new ProviderFactory3(7));
}
