/*
 * Holds a volatile SoftReference, so every thread reads the latest cache reference.
 */
package unnamed;

import java.lang.ref.SoftReference;

public final class SoftReferenceHolder {

    public volatile SoftReference cache;
}
