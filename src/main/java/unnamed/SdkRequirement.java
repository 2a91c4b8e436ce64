/*
 * Ties each requirement constant to the minimum SDK level it needs.
 */
package unnamed;

public enum SdkRequirement {
    MergePathsApi19(19);

    public final int minRequiredSdkVersion;

    private SdkRequirement(int min) {
        this.minRequiredSdkVersion = min;
    }
}
