/*
 * Value object wrapping a list of log requests, with equality, hashing and text all derived from
 * that list.
 */
package unnamed;

import java.util.ArrayList;

public final class BatchedLogRequest extends BatchedLogRequestBase {
    public final ArrayList logRequests;

    public BatchedLogRequest(ArrayList logRequests){
        this.logRequests = logRequests;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BatchedLogRequestBase) {
            // Two instances match when their lists are equal element by element in order,
            // following the List.equals contract.
            return this.logRequests.equals(((BatchedLogRequest) ((BatchedLogRequestBase) obj)).logRequests);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // XOR with 1000003 mixes the list hash. For example, an empty list hashes to 1, giving 1 ^
        // 1000003 = 1000002.
        return this.logRequests.hashCode() ^ 1000003;
    }

    @Override
    public final String toString() {
        StringBuilder sb2 = new StringBuilder();
        sb2.append("BatchedLogRequest{logRequests=");
        sb2.append(this.logRequests);
        sb2.append("}");
        return sb2.toString();
    }
}
