/*
 * Pairs a data source with an insertion-ordered map of entries that starts empty.
 */
package unnamed;

import java.util.LinkedHashMap;

public final class KeyedCache {

    public final FirebaseDataSource dataSource;

    public final LinkedHashMap entries;

    public KeyedCache(FirebaseDataSource firebaseDataSource) {
        this.dataSource = firebaseDataSource;
        this.entries = new LinkedHashMap();
    }
}
