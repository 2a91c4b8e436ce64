/*
 * Keeps a flags constant that is always zero and, on API 30 or later, queries several SDK
 * extension versions while the class initializes.
 */
package unnamed;

import android.os.Build;

public abstract class BuildVersionFlags {
    public static final int DEFAULT_FLAGS;

    static {
        DEFAULT_FLAGS = 0;
        int sdkInt = Build.VERSION.SDK_INT;
        // SdkExtensions only exists from API 30, so each query is guarded by this check.
        if (sdkInt >= 30) {
            SdkExtensionsHelper.getExtensionVersion(30);
        }
        if (sdkInt >= 30) {
            SdkExtensionsHelper.getExtensionVersion(31);
        }
        if (sdkInt >= 30) {
            SdkExtensionsHelper.getExtensionVersion(33);
        }
        if (sdkInt >= 30) {
            SdkExtensionsHelper.getExtensionVersion(1000000);
        }
    }
}
