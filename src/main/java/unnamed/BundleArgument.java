/*
 * Passes a bundle and a string straight to the BundleHolder constructor.
 */
package unnamed;

import android.os.Bundle;

public final class BundleArgument extends BundleHolder {
    public BundleArgument(Bundle bundle, String str) {
        super(bundle, str);
    }
}
