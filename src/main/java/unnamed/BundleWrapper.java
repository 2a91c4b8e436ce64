/*
 * Wraps an Android Bundle so that two wrappers are equal when they hold the same keys with
 * pairwise equal values, as judged by ParcelReader.areEqual.
 */
package unnamed;

import android.os.Bundle;

import java.util.Arrays;
import java.util.Iterator;
import java.util.Set;

public final class BundleWrapper implements BundleData {
    /**
     * EMPTY wraps its own Bundle, so it equals any wrapper whose Bundle has no keys.
     */
    public static final BundleWrapper EMPTY = new BundleWrapper(new Bundle());

    public final Bundle bundle;

    public BundleWrapper(Bundle bundle) {
        this.bundle = bundle;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj != this) {
            if (obj instanceof BundleWrapper) {
                Bundle other = ((BundleWrapper) obj).bundle;
                Bundle own = this.bundle;
                // Equal size plus containment of the other key set means the two key sets are
                // identical, so only the values remain to compare.
                if (own.size() == other.size()) {
                    Set keySet = own.keySet();
                    if (keySet.containsAll(other.keySet())) {
                        Iterator it = keySet.iterator();
                        while (it.hasNext()) {
                            String str = (String) it.next();
                            // Each value is looked up by the same key in both bundles, and the
                            // first mismatch ends the check with false.
                            if (!ParcelReader.areEqual(own.get(str), other.get(str))) {
                                return false;
                            }
                        }
                        return true;
                    }
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        Bundle bundle = this.bundle;
        // Hashes only the key set, which equal wrappers always share under the entry-wise equals above.
        return Arrays.hashCode(new Object[]{bundle.keySet()});
    }
}
