/*
 * Enabled is a singleton; Disabled compares by its reason, which may be null.
 */
package unnamed

/** Whether a settings action can be used now; a disabled one may carry the reason to show. */
sealed class Feature {
    object Enabled : Feature()
    data class Disabled(val reason: ErrorMessage?) : Feature()
}
