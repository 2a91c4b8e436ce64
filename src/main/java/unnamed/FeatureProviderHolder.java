/*
 * Picks the DensityProvider once per instance from the running SDK level:
 * Api34DensityProvider.INSTANCE on API 34 or later, otherwise DispatchHelper.listHelper.
 */
package unnamed;

import android.os.Build;

public final class FeatureProviderHolder
implements DisplayProvider {
    public final DensityProvider featureProvider;

    public FeatureProviderHolder() {
        DensityProvider densityProvider = Build.VERSION.SDK_INT >= 34 ? Api34DensityProvider.INSTANCE : DispatchHelper.listHelper;
        featureProvider = densityProvider;
        EqualityUtil.arrayListOf(new Integer[]{1, 2, 4, 8, 16, 32, 64, 128});
    }
}
