package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Receives a single result value of any type, or either a failure status or a result.
 */
public interface ResultCallback {
    void onResult(Object result);

    void setFailedResult(Status status);

    void setResult(Object result);
}
