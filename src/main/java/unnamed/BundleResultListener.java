/*
 * Callback that receives a result Bundle and an error-reporting exception.
 */
package unnamed;

import android.os.Bundle;

public interface BundleResultListener {
    void onResult(Bundle bundle, ErrorReportingException errorReportingException);
}
