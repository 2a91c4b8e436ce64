/*
 * Immutable pairing of a path list and a parameter map, compared and hashed by both and printed
 * using Firebase's ConnectionUtils path formatting.
 */
package unnamed;

import com.google.firebase.database.connection.ConnectionUtils;

import java.util.List;
import java.util.Map;

public final class PathAndParams {
    public final List path;
    public final Map params;

    public PathAndParams(List path, Map params) {
        this.path = path;
        this.params = params;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof PathAndParams)) {
            return false;
        }
        PathAndParams other = (PathAndParams) o;
        // Either field being null makes equals throw NullPointerException rather than return
        // false.
        if (!path.equals(other.path)) {
            return false;
        }
        return params.equals(other.params);
    }

    @Override
    public final int hashCode() {
        // Computes 31 * path.hashCode() + params.hashCode(); e.g. hashes 2 and 5 give 67.
        int hash = path.hashCode();
        hash *= 31;
        return hash + params.hashCode();
    }

    @Override
    public final String toString() {
        return ConnectionUtils.pathToString(path) + " (params: " + params + ")";
    }
}
