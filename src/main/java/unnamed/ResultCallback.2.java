package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Receives either a failure status or a result.
 */
public interface ResultCallback {
    void setFailedResult(Status status);

    void setResult(Object obj);
}
